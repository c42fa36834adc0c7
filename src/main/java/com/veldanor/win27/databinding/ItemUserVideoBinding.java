/*
 * Inflates or wraps the item_user_video layout and holds nine typed child views. Among them are a
 * ShapeableImageView named messageVideo, cancel and download icons, a metaChip with progressText,
 * and a circular upload indicator. Both inflate overloads produce the view tree and route it
 * through bind. bind checks each id in order and returns the holder only when all nine are
 * present. The fields are public and final, so a caller updates the views through the holder but
 * cannot swap them.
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

public final class ItemUserVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bubbleRoot;

  @NonNull
  public final ImageView cancelUploadBtn;

  @NonNull
  public final ImageView downloadIcon;

  @NonNull
  public final TextView messageTime;

  @NonNull
  public final ShapeableImageView messageVideo;

  @NonNull
  public final LinearLayout metaChip;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final CircularProgressIndicator uploadProgress;

  /**
   * Private, so every instance comes from bind with all ten references non-null.
   */
  private ItemUserVideoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bubbleRoot,
      @NonNull ImageView cancelUploadBtn, @NonNull ImageView downloadIcon,
      @NonNull TextView messageTime, @NonNull ShapeableImageView messageVideo,
      @NonNull LinearLayout metaChip, @NonNull TextView progressText,
      @NonNull ImageView statusIcon, @NonNull CircularProgressIndicator uploadProgress) {
    this.rootView = rootView;
    this.bubbleRoot = bubbleRoot;
    this.cancelUploadBtn = cancelUploadBtn;
    this.downloadIcon = downloadIcon;
    this.messageTime = messageTime;
    this.messageVideo = messageVideo;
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
  public static ItemUserVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as calling the three-argument form with no parent and no attaching, so the
    // root's layout params come only from the layout file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root. With true the inflater would
    // return the parent, and bind would look for children in the wrong tree.
    View root = inflater.inflate(R.layout.item_user_video, parent, false);
    // A true flag with a null parent fails here with a NullPointerException, before any lookup
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Nine lookups in alphabetical order. For example, if only statusIcon is absent, the first
    // seven succeed, the eighth breaks, and uploadProgress is never searched for.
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

      id = R.id.downloadIcon;
      ImageView downloadIcon = ViewBindings.findChildViewById(rootView, R.id.downloadIcon);
      if (downloadIcon == null) {
        break missingId;
      }

      id = R.id.messageTime;
      TextView messageTime = ViewBindings.findChildViewById(rootView, R.id.messageTime);
      if (messageTime == null) {
        break missingId;
      }

      id = R.id.messageVideo;
      // The type comes from the declared variable, so a view with this id must be a
      // ShapeableImageView or the assignment fails with ClassCastException.
      ShapeableImageView messageVideo = ViewBindings.findChildViewById(rootView, R.id.messageVideo);
      if (messageVideo == null) {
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

      // Argument order here must match the constructor signature. Several arguments share a type,
      // so a swap would still compile and silently point fields at the wrong views.
      return new ItemUserVideoBinding((LinearLayout) rootView, bubbleRoot, cancelUploadBtn,
          downloadIcon, messageTime, messageVideo, metaChip, progressText, statusIcon,
          uploadProgress);
    }
    // The name lookup uses the id left over from the failed step, so the message identifies the
    // single view that stopped binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
