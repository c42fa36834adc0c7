/*
 * Binds the dialog_full_image_poster layout, a FrameLayout root holding two ImageViews. Inflating
 * goes through bind, which returns a binding only when both ids are found and otherwise throws
 * naming the first missing one.
 */
package com.veldanor.win27.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veldanor.win27.R;

public final class DialogFullImagePosterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView posterImageView;

  private DialogFullImagePosterBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView closeButton, @NonNull ImageView posterImageView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.posterImageView = posterImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFullImagePosterBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent from which to take layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFullImagePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. Attaching is a separate step, so the method
    // always binds the FrameLayout root itself.
    View root = inflater.inflate(R.layout.dialog_full_image_poster, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFullImagePosterBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up so a missing one can be reported by name.
    int id;
    // closeButton is checked before posterImageView. If both were absent, the message would name
    // closeButton.
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.posterImageView;
      ImageView posterImageView = ViewBindings.findChildViewById(rootView, id);
      if (posterImageView == null) {
        break missingId;
      }

      // Requires the view passed to bind to be a FrameLayout, or the cast throws
      // ClassCastException.
      return new DialogFullImagePosterBinding((FrameLayout) rootView, closeButton, posterImageView);
    }
    // Reached only on a failed lookup. The message carries the full resource name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
