/*
 * Binds the earn layout: a LinearLayout root holding a back image and a FrameLayout container,
 * both required. inflate builds the tree from R.layout.activity_earn and hands the root to bind.
 * bind checks earnBack before earnContainer and throws a NullPointerException naming the first one
 * missing.
 */
package com.veldanor.win27.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veldanor.win27.R;

public final class ActivityEarnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView earnBack;

  /**
   * Typed FrameLayout, so the view holding the earnContainer id must be a FrameLayout or a
   * subclass for bind's assignment to succeed.
   */
  @NonNull
  public final FrameLayout earnContainer;

  private ActivityEarnBinding(@NonNull LinearLayout rootView, @NonNull ImageView earnBack,
      @NonNull FrameLayout earnContainer) {
    this.rootView = rootView;
    this.earnBack = earnBack;
    this.earnContainer = earnContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The root is added to parent by hand,
    // which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.activity_earn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEarnBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.earnBack;
      ImageView earnBack = ViewBindings.findChildViewById(rootView, id);
      if (earnBack == null) {
        break missingId;
      }

      id = R.id.earnContainer;
      FrameLayout earnContainer = ViewBindings.findChildViewById(rootView, id);
      if (earnContainer == null) {
        break missingId;
      }

      // Built only after both lookups succeed, and the cast requires a LinearLayout root.
      return new ActivityEarnBinding((LinearLayout) rootView, earnBack, earnContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
