/*
 * Wraps an item_support_type_grid cell, a LinearLayout root holding an image and a name, in typed
 * fields. inflate creates the view tree and hands it to bind. bind resolves both children by ID
 * and only then calls the private constructor, so a returned binding always has both views set.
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

public final class ItemSupportTypeGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView typeImage;

  @NonNull
  public final TextView typeName;

  private ItemSupportTypeGridBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView typeImage, @NonNull TextView typeName) {
    this.rootView = rootView;
    this.typeImage = typeImage;
    this.typeName = typeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSupportTypeGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, so the root gets no layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSupportTypeGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping the attach flag out of inflate makes it return the cell itself for bind. The addView
    // step below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_support_type_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSupportTypeGridBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each step records the ID it is about to look up. The first null result breaks out of the
    // block with id naming that child, so a missing typeImage is reported before typeName is
    // checked.
    missingId: {
      id = R.id.typeImage;
      ImageView typeImage = ViewBindings.findChildViewById(rootView, id);
      if (typeImage == null) {
        break missingId;
      }

      id = R.id.typeName;
      TextView typeName = ViewBindings.findChildViewById(rootView, id);
      if (typeName == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a LinearLayout throws ClassCastException even
      // after both lookups succeed.
      return new ItemSupportTypeGridBinding((LinearLayout) rootView, typeImage, typeName);
    }
    // The resource name, rather than the raw integer, goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
