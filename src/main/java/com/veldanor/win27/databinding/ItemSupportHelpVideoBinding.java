/*
 * Gives typed access to the thumbnail image and title text of an item_support_help_video row whose
 * root is a LinearLayout. inflate creates the row and calls bind. bind finds both children by ID
 * and passes them to the private constructor, or throws an exception naming the first child it
 * could not find.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemSupportHelpVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView videoThumb;

  @NonNull
  public final TextView videoTitle;

  private ItemSupportHelpVideoBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView videoThumb, @NonNull TextView videoTitle) {
    this.rootView = rootView;
    this.videoThumb = videoThumb;
    this.videoTitle = videoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSupportHelpVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload without a parent: the row is inflated detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSupportHelpVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the row that bind needs. Attaching is left to
    // addView, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_support_help_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSupportHelpVideoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // videoThumb is looked up first. If it is missing, id stays R.id.videoThumb and videoTitle is
    // never checked.
    missingId: {
      id = R.id.videoThumb;
      ShapeableImageView videoThumb = ViewBindings.findChildViewById(rootView, id);
      if (videoThumb == null) {
        break missingId;
      }

      id = R.id.videoTitle;
      TextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      // A non-LinearLayout root throws ClassCastException here, after both children were found.
      return new ItemSupportHelpVideoBinding((LinearLayout) rootView, videoThumb, videoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
