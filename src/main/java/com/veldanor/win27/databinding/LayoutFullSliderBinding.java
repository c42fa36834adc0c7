/*
 * Wraps the layout_full_slider layout, which has a RelativeLayout root holding the app's
 * TouchImageView and a ProgressBar. inflate builds the tree and calls bind. bind resolves both ids
 * and returns the holder, or throws naming the one it could not find.
 */
package com.veldanor.win27.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veldanor.win27.R;
import com.veldanor.win27.views.TouchImageView;

public final class LayoutFullSliderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TouchImageView ivDetails;

  @NonNull
  public final ProgressBar pbDetails;

  /**
   * Reachable only from bind, once both child views have been found.
   */
  private LayoutFullSliderBinding(@NonNull RelativeLayout rootView,
      @NonNull TouchImageView ivDetails, @NonNull ProgressBar pbDetails) {
    this.rootView = rootView;
    this.ivDetails = ivDetails;
    this.pbDetails = pbDetails;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFullSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFullSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_full_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFullSliderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // The resource ids use underscores, iv_details and pb_details, while the fields are
      // ivDetails and pbDetails. Renaming one of the ids in the layout would break this lookup.
      id = R.id.iv_details;
      TouchImageView ivDetails = ViewBindings.findChildViewById(rootView, R.id.iv_details);
      if (ivDetails == null) {
        break missingId;
      }

      id = R.id.pb_details;
      ProgressBar pbDetails = ViewBindings.findChildViewById(rootView, R.id.pb_details);
      if (pbDetails == null) {
        break missingId;
      }

      // Unlike the other bindings here, the root is cast to RelativeLayout, so the layout's top
      // element must be of that type.
      return new LayoutFullSliderBinding((RelativeLayout) rootView, ivDetails, pbDetails);
    }
    // For example, if iv_details is absent, the message ends with the full resource name of that
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
