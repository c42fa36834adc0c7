/*
 * Gives typed access to the nine child views of the item_admin_video layout plus its LinearLayout
 * root, for the avatar, bubble, thumbnail, cancel and download icons, time and progress views the
 * layout declares. Both inflate overloads build the tree from R.layout.item_admin_video and hand
 * it to bind. bind resolves every child by id before calling the private constructor. As a result,
 * each public field is non-null once an instance exists, and a layout lacking any child fails
 * immediately rather than when the field is first used.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemAdminVideoBinding implements ViewBinding {
  /**
   * Private so callers reach the root only through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView adminAvatar;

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
  public final CircularProgressIndicator uploadProgress;

  private ItemAdminVideoBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView adminAvatar, @NonNull LinearLayout bubbleRoot,
      @NonNull ImageView cancelUploadBtn, @NonNull ImageView downloadIcon,
      @NonNull TextView messageTime, @NonNull ShapeableImageView messageVideo,
      @NonNull LinearLayout metaChip, @NonNull TextView progressText,
      @NonNull CircularProgressIndicator uploadProgress) {
    this.rootView = rootView;
    this.adminAvatar = adminAvatar;
    this.bubbleRoot = bubbleRoot;
    this.cancelUploadBtn = cancelUploadBtn;
    this.downloadIcon = downloadIcon;
    this.messageTime = messageTime;
    this.messageVideo = messageVideo;
    this.metaChip = metaChip;
    this.progressText = progressText;
    this.uploadProgress = uploadProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdminVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent means the root's own layout_ attributes have no parent to
    // produce layout params, so a list adapter would normally use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdminVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false so that attaching happens only through the explicit
    // addView below. Calling with attachToParent true and a null parent fails at that addView.
    View root = inflater.inflate(R.layout.item_admin_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdminVideoBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Every check breaks out of this block to the throw after it; falling through to the return
    // means all nine lookups succeeded.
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

      id = R.id.cancelUploadBtn;
      ImageView cancelUploadBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelUploadBtn == null) {
        break missingId;
      }

      id = R.id.downloadIcon;
      ImageView downloadIcon = ViewBindings.findChildViewById(rootView, id);
      if (downloadIcon == null) {
        break missingId;
      }

      id = R.id.messageTime;
      TextView messageTime = ViewBindings.findChildViewById(rootView, id);
      if (messageTime == null) {
        break missingId;
      }

      id = R.id.messageVideo;
      ShapeableImageView messageVideo = ViewBindings.findChildViewById(rootView, id);
      if (messageVideo == null) {
        break missingId;
      }

      id = R.id.metaChip;
      LinearLayout metaChip = ViewBindings.findChildViewById(rootView, id);
      if (metaChip == null) {
        break missingId;
      }

      id = R.id.progressText;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.uploadProgress;
      // The lookups run in field order, so a missing uploadProgress is reported only when the
      // eight views before it were all found.
      CircularProgressIndicator uploadProgress =
          ViewBindings.findChildViewById(rootView, id);
      if (uploadProgress == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type ends
      // in a ClassCastException here rather than the missing-view error.
      return new ItemAdminVideoBinding((LinearLayout) rootView, adminAvatar, bubbleRoot,
          cancelUploadBtn, downloadIcon, messageTime, messageVideo, metaChip, progressText,
          uploadProgress);
    }
    // getResourceName turns the id saved by the failed step back into its full resource name for
    // the message. For example, a missing cancelUploadBtn is reported even when downloadIcon is
    // also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
