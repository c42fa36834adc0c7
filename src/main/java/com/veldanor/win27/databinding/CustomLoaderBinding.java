/*
 * Wraps the custom_loader layout, exposing its image and progress bar as typed fields under a
 * FrameLayout root. inflate builds the view tree and passes its root to bind. bind looks up both
 * children and throws, naming the first one missing, before the binding is built.
 */
package com.veldanor.win27.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veldanor.win27.R;

public final class CustomLoaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgDialog;

  @NonNull
  public final ProgressBar loaderSpinner;

  private CustomLoaderBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgDialog,
      @NonNull ProgressBar loaderSpinner) {
    this.rootView = rootView;
    this.imgDialog = imgDialog;
    this.loaderSpinner = loaderSpinner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is unattached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, then adds the root to parent itself. When attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(R.layout.custom_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomLoaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // img_dialog is checked first, so if it is missing the error names it and loaderSpinner is
    // never looked up.
    missingId: {
      id = R.id.img_dialog;
      ImageView imgDialog = ViewBindings.findChildViewById(rootView, R.id.img_dialog);
      if (imgDialog == null) {
        break missingId;
      }

      id = R.id.loaderSpinner;
      ProgressBar loaderSpinner = ViewBindings.findChildViewById(rootView, R.id.loaderSpinner);
      if (loaderSpinner == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after both children have
      // been found.
      return new CustomLoaderBinding((FrameLayout) rootView, imgDialog, loaderSpinner);
    }
    // The message carries the id's package:type/entry name, e.g. ending in id/loaderSpinner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
