/*
 * Binds the layout_attachment_options layout, whose three child LinearLayouts are attachDocument,
 * attachImage and attachVideo. inflate creates the tree and delegates to bind. bind finds the
 * three views by id and returns the holder, or throws naming the first one it could not find.
 */
package com.veldanor.win27.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veldanor.win27.R;

public final class LayoutAttachmentOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout attachDocument;

  @NonNull
  public final LinearLayout attachImage;

  @NonNull
  public final LinearLayout attachVideo;

  /**
   * Every argument comes from bind after a successful lookup, so no field is ever null.
   */
  private LayoutAttachmentOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout attachDocument, @NonNull LinearLayout attachImage,
      @NonNull LinearLayout attachVideo) {
    this.rootView = rootView;
    this.attachDocument = attachDocument;
    this.attachImage = attachImage;
    this.attachVideo = attachVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAttachmentOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAttachmentOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying a parent here gives the root layout params from that container without attaching
    // it.
    View root = inflater.inflate(R.layout.layout_attachment_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAttachmentOptionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The checks run as document, image, video. If the tree lacks both attachImage and
    // attachVideo, the exception mentions attachImage only.
    missingId: {
      id = R.id.attachDocument;
      LinearLayout attachDocument = ViewBindings.findChildViewById(rootView, R.id.attachDocument);
      if (attachDocument == null) {
        break missingId;
      }

      id = R.id.attachImage;
      LinearLayout attachImage = ViewBindings.findChildViewById(rootView, R.id.attachImage);
      if (attachImage == null) {
        break missingId;
      }

      id = R.id.attachVideo;
      LinearLayout attachVideo = ViewBindings.findChildViewById(rootView, R.id.attachVideo);
      if (attachVideo == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new LayoutAttachmentOptionsBinding((LinearLayout) rootView, attachDocument,
          attachImage, attachVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
