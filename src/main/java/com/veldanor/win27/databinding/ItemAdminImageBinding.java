/*
 * Binds the item_admin_image layout, a LinearLayout row holding an avatar, a ShapeableImageView
 * for the image, a time label, a meta chip and upload controls: a cancel button, progress text and
 * a circular progress indicator. The inflate overloads produce the row and pass its root to bind.
 * bind resolves eight children in a fixed order and throws, naming the ID, at the first one
 * absent. All fields are final, so a binding keeps the views found at bind time.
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

public final class ItemAdminImageBinding implements ViewBinding {
  /**
   * The row root returned by getRoot, the same view that was given to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView adminAvatar;

  @NonNull
  public final LinearLayout bubbleRoot;

  @NonNull
  public final ImageView cancelUploadBtn;

  /**
   * Must be a Material ShapeableImageView in the layout, or the typed lookup in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final ShapeableImageView messageImage;

  @NonNull
  public final TextView messageTime;

  @NonNull
  public final LinearLayout metaChip;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final CircularProgressIndicator uploadProgress;

  /**
   * Private; every instance therefore passes through the null checks in bind.
   */
  private ItemAdminImageBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView adminAvatar, @NonNull LinearLayout bubbleRoot,
      @NonNull ImageView cancelUploadBtn, @NonNull ShapeableImageView messageImage,
      @NonNull TextView messageTime, @NonNull LinearLayout metaChip,
      @NonNull TextView progressText, @NonNull CircularProgressIndicator uploadProgress) {
    this.rootView = rootView;
    this.adminAvatar = adminAvatar;
    this.bubbleRoot = bubbleRoot;
    this.cancelUploadBtn = cancelUploadBtn;
    this.messageImage = messageImage;
    this.messageTime = messageTime;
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
  public static ItemAdminImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdminImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the row root, which bind needs;
    // the parent, when given, supplies layout parameters.
    View root = inflater.inflate(R.layout.item_admin_image, parent, false);
    if (attachToParent) {
      // parent must be non-null here whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdminImageBinding bind(@NonNull View rootView) {
    // Set before each lookup so the failed lookup's ID survives the break.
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

      id = R.id.cancelUploadBtn;
      ImageView cancelUploadBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelUploadBtn == null) {
        break missingId;
      }

      id = R.id.messageImage;
      ShapeableImageView messageImage = ViewBindings.findChildViewById(rootView, id);
      if (messageImage == null) {
        break missingId;
      }

      id = R.id.messageTime;
      TextView messageTime = ViewBindings.findChildViewById(rootView, id);
      if (messageTime == null) {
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
      CircularProgressIndicator uploadProgress =
          ViewBindings.findChildViewById(rootView, id);
      if (uploadProgress == null) {
        break missingId;
      }

      // Only reached if all eight lookups succeeded; the root must be a LinearLayout for the cast.
      return new ItemAdminImageBinding((LinearLayout) rootView, adminAvatar, bubbleRoot,
          cancelUploadBtn, messageImage, messageTime, metaChip, progressText, uploadProgress);
    }
    // Converts the failing numeric ID into its resource name for the message. If cancelUploadBtn
    // and progressText are both missing, only cancelUploadBtn is reported, since it is checked
    // earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
