/*
 * Holds only the root LinearLayout of layout_result_table_header and exposes no child views.
 * inflate builds the tree and passes it to bind, which wraps it after a null check.
 */
package com.veldanor.win27.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veldanor.win27.R;

public final class LayoutResultTableHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutResultTableHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutResultTableHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutResultTableHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_result_table_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutResultTableHeaderBinding bind(@NonNull View rootView) {
    // No child lookup touches rootView here. Without this check, a null would pass the cast and be
    // stored, and getRoot would break its @NonNull promise.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutResultTableHeaderBinding((LinearLayout) rootView);
  }
}
