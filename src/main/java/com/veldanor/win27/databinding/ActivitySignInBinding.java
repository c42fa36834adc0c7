/*
 * Wraps the activity_sign_in layout, whose root is a CoordinatorLayout, with no child fields:
 * inflate inflates the layout, bind only checks and casts the root, and getRoot returns it.
 */
package com.veldanor.win27.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.veldanor.win27.R;

public final class ActivitySignInBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  private ActivitySignInBinding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignInBinding bind(@NonNull View rootView) {
    // A null rootView throws NullPointerException whose message is just rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No children are looked up, so the only requirement is that rootView is a CoordinatorLayout;
    // any other type throws ClassCastException.
    return new ActivitySignInBinding((CoordinatorLayout) rootView);
  }
}
