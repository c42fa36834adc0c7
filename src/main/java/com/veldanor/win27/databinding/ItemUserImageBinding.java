/*
 * Wraps the item_user_image layout and exposes eight of its views: bubbleRoot, a cancel button, a
 * Material ShapeableImageView, messageTime, a metaChip container, progressText, statusIcon and a
 * circular upload indicator. A caller either inflates the layout through one of the inflate
 * overloads or passes an existing tree to bind. bind resolves each id in a fixed order and returns
 * the holder only when none is null. getRoot returns the LinearLayout root for adding to a parent.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class ItemUserImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bubbleRoot;

  @NonNull
  public final ImageView cancelUploadBtn;

  @NonNull
  public final ShapeableImageView messageImage;

  @NonNull
  public final TextView messageTime;

  @NonNull
  public final LinearLayout metaChip;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final CircularProgressIndicator uploadProgress;

  private ItemUserImageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bubbleRoot,
      @NonNull ImageView cancelUploadBtn, @NonNull ShapeableImageView messageImage,
      @NonNull TextView messageTime, @NonNull LinearLayout metaChip,
      @NonNull TextView progressText, @NonNull ImageView statusIcon,
      @NonNull CircularProgressIndicator uploadProgress) {
    this.rootView = rootView;
    this.bubbleRoot = bubbleRoot;
    this.cancelUploadBtn = cancelUploadBtn;
    this.messageImage = messageImage;
    this.messageTime = messageTime;
    this.metaChip = metaChip;
    this.progressText = progressText;
    this.statusIcon = statusIcon;
    this.uploadProgress = uploadProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to generate layout params for the root. Attaching stays under the
    // control of attachToParent below.
    View root = inflater.inflate(R.layout.item_user_image, parent, false);
    // If this is true and parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run from bubbleRoot to uploadProgress. A break from any one of them skips every
    // later lookup and the constructor call, so a partly found tree never yields a holder.
    missingId: {
      id = R.id.bubbleRoot;
      LinearLayout bubbleRoot = ViewBindings.findChildViewById(rootView, R.id.bubbleRoot);
      if (bubbleRoot == null) {
        break missingId;
      }

      id = R.id.cancelUploadBtn;
      ImageView cancelUploadBtn = ViewBindings.findChildViewById(rootView, R.id.cancelUploadBtn);
      if (cancelUploadBtn == null) {
        break missingId;
      }

      id = R.id.messageImage;
      ShapeableImageView messageImage = ViewBindings.findChildViewById(rootView, R.id.messageImage);
      if (messageImage == null) {
        break missingId;
      }

      id = R.id.messageTime;
      TextView messageTime = ViewBindings.findChildViewById(rootView, R.id.messageTime);
      if (messageTime == null) {
        break missingId;
      }

      id = R.id.metaChip;
      LinearLayout metaChip = ViewBindings.findChildViewById(rootView, R.id.metaChip);
      if (metaChip == null) {
        break missingId;
      }

      id = R.id.progressText;
      TextView progressText = ViewBindings.findChildViewById(rootView, R.id.progressText);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.statusIcon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, R.id.statusIcon);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.uploadProgress;
      CircularProgressIndicator uploadProgress = ViewBindings.findChildViewById(rootView, R.id.uploadProgress);
      if (uploadProgress == null) {
        break missingId;
      }

      // The root is cast, not looked up, so the layout's top element itself must be a
      // LinearLayout.
      return new ItemUserImageBinding((LinearLayout) rootView, bubbleRoot, cancelUploadBtn,
          messageImage, messageTime, metaChip, progressText, statusIcon, uploadProgress);
    }
    // id keeps the last value assigned before the break, which is exactly the view that came back
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
