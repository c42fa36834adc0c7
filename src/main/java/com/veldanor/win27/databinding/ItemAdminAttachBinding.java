/*
 * Binds the item_admin_attach layout, a LinearLayout row holding an avatar, a file container with
 * icon, name and size text, and a time label. inflate creates the row and passes its root to bind,
 * which resolves the seven children in a fixed order and throws, naming the ID, at the first one
 * missing. The fields are final and are assigned once.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemAdminAttachBinding implements ViewBinding {
  /**
   * The row's root, returned by getRoot after bind casts it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view under this ID must be a CircleImageView, or the typed assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final CircleImageView adminAvatar;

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

  private ItemAdminAttachBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView adminAvatar, @NonNull LinearLayout bubbleRoot,
      @NonNull LinearLayout fileContainer, @NonNull ImageView fileIcon,
      @NonNull TextView fileName, @NonNull TextView fileSize, @NonNull TextView messageTime) {
    this.rootView = rootView;
    this.adminAvatar = adminAvatar;
    this.bubbleRoot = bubbleRoot;
    this.fileContainer = fileContainer;
    this.fileIcon = fileIcon;
    this.fileName = fileName;
    this.fileSize = fileSize;
    this.messageTime = messageTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdminAttachBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the row has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdminAttachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false yields the row itself, with layout parameters suited
    // to parent. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_admin_attach, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdminAttachBinding bind(@NonNull View rootView) {
    // Records the ID under lookup so the error path can name it.
    int id;
    // Each break leaves this block early and lands on the exception.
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

      id = R.id.fileContainer;
      LinearLayout fileContainer = ViewBindings.findChildViewById(rootView, id);
      if (fileContainer == null) {
        break missingId;
      }

      id = R.id.fileIcon;
      ImageView fileIcon = ViewBindings.findChildViewById(rootView, id);
      if (fileIcon == null) {
        break missingId;
      }

      id = R.id.fileName;
      TextView fileName = ViewBindings.findChildViewById(rootView, id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.fileSize;
      TextView fileSize = ViewBindings.findChildViewById(rootView, id);
      if (fileSize == null) {
        break missingId;
      }

      id = R.id.messageTime;
      TextView messageTime = ViewBindings.findChildViewById(rootView, id);
      if (messageTime == null) {
        break missingId;
      }

      // Reached only when all seven children exist; the root must be a LinearLayout for this cast.
      return new ItemAdminAttachBinding((LinearLayout) rootView, adminAvatar, bubbleRoot,
          fileContainer, fileIcon, fileName, fileSize, messageTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
