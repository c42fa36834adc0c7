/*
 * Binds the item_user_text layout, giving typed access to bubbleRoot, messageText, messageTime and
 * statusIcon under a LinearLayout root. inflate builds the tree and hands it to bind. bind finds
 * each view by id and either constructs the holder or throws a NullPointerException that names the
 * absent id.
 */
package com.veldanor.win27.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veldanor.win27.R;

public final class ItemUserTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bubbleRoot;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView messageTime;

  @NonNull
  public final ImageView statusIcon;

  /**
   * This is reachable only from bind, after all four child lookups have succeeded.
   */
  private ItemUserTextBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bubbleRoot,
      @NonNull TextView messageText, @NonNull TextView messageTime, @NonNull ImageView statusIcon) {
    this.rootView = rootView;
    this.bubbleRoot = bubbleRoot;
    this.messageText = messageText;
    this.messageTime = messageTime;
    this.statusIcon = statusIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserTextBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The order is bubbleRoot, messageText, messageTime, statusIcon. With messageText missing, id
    // holds R.id.messageText when the break leaves the block.
    missingId: {
      id = R.id.bubbleRoot;
      LinearLayout bubbleRoot = ViewBindings.findChildViewById(rootView, R.id.bubbleRoot);
      if (bubbleRoot == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, R.id.messageText);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.messageTime;
      TextView messageTime = ViewBindings.findChildViewById(rootView, R.id.messageTime);
      if (messageTime == null) {
        break missingId;
      }

      id = R.id.statusIcon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, R.id.statusIcon);
      if (statusIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root element of item_user_text is not a
      // LinearLayout.
      return new ItemUserTextBinding((LinearLayout) rootView, bubbleRoot, messageText, messageTime,
          statusIcon);
    }
    // This line runs only after a break, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
