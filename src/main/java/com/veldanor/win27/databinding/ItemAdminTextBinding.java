/*
 * Holds typed, non-null references to the root and four child views of the item_admin_text layout.
 * Both inflate overloads build the view tree and pass it to bind. Callers can also call bind
 * directly on a tree built elsewhere. The constructor is private, so these static methods are the
 * only way to get an instance. bind throws before constructing anything if a child is absent, so a
 * returned instance never holds a null field.
 */
package com.veldanor.win27.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veldanor.win27.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemAdminTextBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView adminAvatar;

  @NonNull
  public final LinearLayout bubbleRoot;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView messageTime;

  private ItemAdminTextBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView adminAvatar,
      @NonNull LinearLayout bubbleRoot, @NonNull TextView messageText,
      @NonNull TextView messageTime) {
    this.rootView = rootView;
    this.adminAvatar = adminAvatar;
    this.bubbleRoot = bubbleRoot;
    this.messageText = messageText;
    this.messageTime = messageTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdminTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdminTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attachment
    // is done by addView below instead, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_admin_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdminTextBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.adminAvatar;
      CircleImageView adminAvatar = ViewBindings.findChildViewById(rootView, id);
      if (adminAvatar == null) {
        break missingId;
      }

      id = R.id.bubbleRoot;
      LinearLayout bubbleRoot = ViewBindings.findChildViewById(rootView, id);
      if (bubbleRoot == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.messageTime;
      TextView messageTime = ViewBindings.findChildViewById(rootView, id);
      if (messageTime == null) {
        break missingId;
      }

      return new ItemAdminTextBinding((LinearLayout) rootView, adminAvatar, bubbleRoot, messageText,
          messageTime);
    }
    // Reached only through a break, when id still holds the failed lookup. If bubbleRoot and
    // messageTime were both absent, the search stops at bubbleRoot and only that name appears in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
