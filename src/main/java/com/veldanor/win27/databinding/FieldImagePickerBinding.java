/*
 * Binds the field_image_picker layout, exposing a pick zone, a picked-state container with its
 * label and remove text, and a ShapeableImageView thumbnail. inflate builds the view tree from the
 * layout and passes its root to bind, which resolves the five children in order and requires a
 * FrameLayout root. Callers get one object through which they can switch between the pick and
 * picked containers and fill the thumbnail, with no state kept beyond the view references.
 */
package com.veldanor.win27.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veldanor.win27.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class FieldImagePickerBinding implements ViewBinding {
  /**
   * Returned by getRoot as a FrameLayout, the type bind casts the root to.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout fieldImagePickZone;

  @NonNull
  public final LinearLayout fieldImagePicked;

  @NonNull
  public final TextView fieldImagePickedLabel;

  @NonNull
  public final TextView fieldImageRemove;

  @NonNull
  public final ShapeableImageView fieldImageThumb;

  private FieldImagePickerBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout fieldImagePickZone, @NonNull LinearLayout fieldImagePicked,
      @NonNull TextView fieldImagePickedLabel, @NonNull TextView fieldImageRemove,
      @NonNull ShapeableImageView fieldImageThumb) {
    this.rootView = rootView;
    this.fieldImagePickZone = fieldImagePickZone;
    this.fieldImagePicked = fieldImagePicked;
    this.fieldImagePickedLabel = fieldImagePickedLabel;
    this.fieldImageRemove = fieldImageRemove;
    this.fieldImageThumb = fieldImageThumb;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FieldImagePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FieldImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout's own root for bind; the parent, if any, only supplies layout
    // params until the optional addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.field_image_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FieldImagePickerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits at the first null lookup, leaving id set to that view's id for the
    // message below.
    missingId: {
      id = R.id.fieldImagePickZone;
      LinearLayout fieldImagePickZone = ViewBindings.findChildViewById(rootView, id);
      if (fieldImagePickZone == null) {
        break missingId;
      }

      id = R.id.fieldImagePicked;
      LinearLayout fieldImagePicked = ViewBindings.findChildViewById(rootView, id);
      if (fieldImagePicked == null) {
        break missingId;
      }

      id = R.id.fieldImagePickedLabel;
      TextView fieldImagePickedLabel = ViewBindings.findChildViewById(rootView, id);
      if (fieldImagePickedLabel == null) {
        break missingId;
      }

      id = R.id.fieldImageRemove;
      TextView fieldImageRemove = ViewBindings.findChildViewById(rootView, id);
      if (fieldImageRemove == null) {
        break missingId;
      }

      id = R.id.fieldImageThumb;
      // The thumbnail's type comes from the Material library; the lookup is typed by the
      // assignment, so a view of another type under this id would fail with ClassCastException,
      // not the missing-view error.
      ShapeableImageView fieldImageThumb =
          ViewBindings.findChildViewById(rootView, id);
      if (fieldImageThumb == null) {
        break missingId;
      }

      // Reached only when all five children were found; the root must be a FrameLayout.
      return new FieldImagePickerBinding((FrameLayout) rootView, fieldImagePickZone, fieldImagePicked,
          fieldImagePickedLabel, fieldImageRemove, fieldImageThumb);
    }
    // For a missing fieldImageRemove, the message ends with the resource name ending in
    // id/fieldImageRemove.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
