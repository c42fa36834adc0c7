/*
 * Binds the dialog_info_popup layout to five final references under a MaterialCardView root: a
 * LinearLayout, two ImageViews and two TextViews. The inflate overloads end in bind, and bind also
 * accepts an already inflated view. It checks each id in a fixed order and throws on the first one
 * missing, so a returned binding never holds null.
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
import com.google.android.material.card.MaterialCardView;

public final class DialogInfoPopupBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout clickableArea;

  /**
   * closeButton and posterImageView use the same ids and ImageView class as in the full-image
   * poster dialog.
   */
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final ImageView posterImageView;

  @NonNull
  public final TextView posterMessageView;

  /**
   * Only bind constructs this, after all five lookups have succeeded.
   */
  private DialogInfoPopupBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout clickableArea, @NonNull ImageView closeButton,
      @NonNull TextView dialogTitle, @NonNull ImageView posterImageView,
      @NonNull TextView posterMessageView) {
    this.rootView = rootView;
    this.clickableArea = clickableArea;
    this.closeButton = closeButton;
    this.dialogTitle = dialogTitle;
    this.posterImageView = posterImageView;
    this.posterMessageView = posterMessageView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInfoPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the card detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInfoPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned root is the MaterialCardView. The parent only supplies
    // layout params, and attaching is done below.
    View root = inflater.inflate(R.layout.dialog_info_popup, parent, false);
    // Attaching needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInfoPopupBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up so a missing one can be reported by name.
    int id;
    // Lookups go clickableArea, closeButton, dialogTitle, posterImageView, posterMessageView. If
    // dialogTitle and posterMessageView were both missing, dialogTitle would be named.
    missingId: {
      id = R.id.clickableArea;
      LinearLayout clickableArea = ViewBindings.findChildViewById(rootView, id);
      if (clickableArea == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.posterImageView;
      ImageView posterImageView = ViewBindings.findChildViewById(rootView, id);
      if (posterImageView == null) {
        break missingId;
      }

      id = R.id.posterMessageView;
      TextView posterMessageView = ViewBindings.findChildViewById(rootView, id);
      if (posterMessageView == null) {
        break missingId;
      }

      // The view passed in must be a MaterialCardView for this cast to succeed.
      return new DialogInfoPopupBinding((MaterialCardView) rootView, clickableArea, closeButton,
          dialogTitle, posterImageView, posterMessageView);
    }
    // Only a break reaches this line. getResourceName expands the failed id into the full name
    // shown in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
