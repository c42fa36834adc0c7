/*
 * Wraps the activity_sign_up layout, whose CoordinatorLayout root is also exposed as the public
 * field parentLyt; inflate inflates the layout, bind checks and casts the root, and getRoot
 * returns it.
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

public final class ActivitySignUpBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Refers to the same object as the private root, since bind fills both from the one view it
   * receives.
   */
  @NonNull
  public final CoordinatorLayout parentLyt;

  private ActivitySignUpBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout parentLyt) {
    this.rootView = rootView;
    this.parentLyt = parentLyt;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignUpBinding bind(@NonNull View rootView) {
    // A null rootView throws NullPointerException with the message rootView before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child search is made: the root view itself is taken as parentLyt, so a root that is not a
    // CoordinatorLayout throws ClassCastException here.
    CoordinatorLayout parentLyt = (CoordinatorLayout) rootView;

    return new ActivitySignUpBinding((CoordinatorLayout) rootView, parentLyt);
  }
}
