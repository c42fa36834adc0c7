/*
 * Inflates or wraps the item_user_attach layout and keeps typed references to seven of its views,
 * from bubbleRoot to statusIcon. Both inflate overloads build the view tree and pass it to bind.
 * bind looks up every child by id and builds the holder only when all of them are found; otherwise
 * it throws an exception that names the first id it could not find. Callers read the final public
 * fields directly and use getRoot to place the tree in a parent.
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

public final class ItemUserAttachBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bubbleRoot;

  @NonNull
  public final LinearLayout fileContainer;

  @NonNull
  public final ImageView fileIcon;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final TextView fileSize;

  @NonNull
  public final TextView messageTime;

  @NonNull
  public final ImageView statusIcon;

  private ItemUserAttachBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bubbleRoot,
      @NonNull LinearLayout fileContainer, @NonNull ImageView fileIcon,
      @NonNull TextView fileName, @NonNull TextView fileSize, @NonNull TextView messageTime,
      @NonNull ImageView statusIcon) {
    this.rootView = rootView;
    this.bubbleRoot = bubbleRoot;
    this.fileContainer = fileContainer;
    this.fileIcon = fileIcon;
    this.fileName = fileName;
    this.fileSize = fileSize;
    this.messageTime = messageTime;
    this.statusIcon = statusIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserAttachBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserAttachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true the inflater would return the parent
    // and bind would search the wrong tree. A non-null parent still supplies layout params for the
    // root, and attaching is done by addView below.
    View root = inflater.inflate(R.layout.item_user_attach, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserAttachBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A null lookup breaks past the return, with id still holding the view that was missing. The
    // checks run in field order, so if both fileName and fileSize are absent, the message names
    // fileName.
    missingId: {
      id = R.id.bubbleRoot;
      LinearLayout bubbleRoot = ViewBindings.findChildViewById(rootView, R.id.bubbleRoot);
      if (bubbleRoot == null) {
        break missingId;
      }

      id = R.id.fileContainer;
      LinearLayout fileContainer = ViewBindings.findChildViewById(rootView, R.id.fileContainer);
      if (fileContainer == null) {
        break missingId;
      }

      id = R.id.fileIcon;
      ImageView fileIcon = ViewBindings.findChildViewById(rootView, R.id.fileIcon);
      if (fileIcon == null) {
        break missingId;
      }

      id = R.id.fileName;
      TextView fileName = ViewBindings.findChildViewById(rootView, R.id.fileName);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.fileSize;
      TextView fileSize = ViewBindings.findChildViewById(rootView, R.id.fileSize);
      if (fileSize == null) {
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

      // The layout's root element must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemUserAttachBinding((LinearLayout) rootView, bubbleRoot, fileContainer, fileIcon,
          fileName, fileSize, messageTime, statusIcon);
    }
    // This is reached only through a break. getResourceName turns the numeric id into its full
    // name, such as com.veldanor.win27:id/fileName, so the failure says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
