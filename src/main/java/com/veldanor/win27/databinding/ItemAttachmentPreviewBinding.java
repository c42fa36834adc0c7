/*
 * Binds the item_attachment_preview layout, whose FrameLayout root holds an image view and an
 * image button. inflate builds the view tree and bind looks up both children by id, so a returned
 * instance always carries non-null references to each.
 */
package com.veldanor.win27.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veldanor.win27.R;

public final class ItemAttachmentPreviewBinding implements ViewBinding {
  /**
   * The root is a FrameLayout here, unlike the LinearLayout roots of the chat item bindings, and
   * getRoot returns it with that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView previewAttachmentImage;

  @NonNull
  public final ImageButton removeAttachmentBtn;

  private ItemAttachmentPreviewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView previewAttachmentImage, @NonNull ImageButton removeAttachmentBtn) {
    this.rootView = rootView;
    this.previewAttachmentImage = previewAttachmentImage;
    this.removeAttachmentBtn = removeAttachmentBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttachmentPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttachmentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true relies on a non-null parent for
    // the addView call.
    View root = inflater.inflate(R.layout.item_attachment_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttachmentPreviewBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.previewAttachmentImage;
      ImageView previewAttachmentImage = ViewBindings.findChildViewById(rootView, id);
      if (previewAttachmentImage == null) {
        break missingId;
      }

      id = R.id.removeAttachmentBtn;
      ImageButton removeAttachmentBtn = ViewBindings.findChildViewById(rootView, id);
      if (removeAttachmentBtn == null) {
        break missingId;
      }

      // Only reached when both lookups succeeded. The cast fails with ClassCastException if the
      // inflated root is not a FrameLayout.
      return new ItemAttachmentPreviewBinding((FrameLayout) rootView, previewAttachmentImage,
          removeAttachmentBtn);
    }
    // id still holds removeAttachmentBtn's id if only the button is missing, or
    // previewAttachmentImage's if the image is missing, since that check runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
