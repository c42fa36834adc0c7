/*
 * Wraps the list_item_slider layout, whose root is itself the only bound view. bind performs no
 * child lookups and just casts the root to ImageView, using it for both the root field and
 * imageIv.
 */
package com.veldanor.win27.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veldanor.win27.R;

public final class ListItemSliderBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView imageIv;

  private ListItemSliderBinding(@NonNull ImageView rootView, @NonNull ImageView imageIv) {
    this.rootView = rootView;
    this.imageIv = imageIv;
  }

  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSliderBinding bind(@NonNull View rootView) {
    // Fails with a NullPointerException naming rootView when given null, before the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // imageIv is the root itself, so getRoot and imageIv return the same ImageView; a root of
    // another type throws ClassCastException here.
    ImageView imageIv = (ImageView) rootView;

    return new ListItemSliderBinding((ImageView) rootView, imageIv);
  }
}
