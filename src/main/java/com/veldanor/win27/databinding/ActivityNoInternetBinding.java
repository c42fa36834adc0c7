/*
 * Binds the activity_no_internet layout, whose root must be a ScrollView, to a small object
 * holding that root and two text views, retryBtn and statusTv. Instances come only from bind,
 * reached directly or through either inflate method, and bind throws rather than return a binding
 * with a missing view.
 */
package com.veldanor.win27.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veldanor.win27.R;

public final class ActivityNoInternetBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView retryBtn;

  @NonNull
  public final TextView statusTv;

  /**
   * Stores the references unchanged; it is private so that only bind, after its null checks, can
   * call it.
   */
  private ActivityNoInternetBinding(@NonNull ScrollView rootView, @NonNull TextView retryBtn,
      @NonNull TextView statusTv) {
    this.rootView = rootView;
    this.retryBtn = retryBtn;
    this.statusTv = statusTv;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public ScrollView getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ActivityNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root rather than parent, so bind gets the view it
    // expects.
    View root = inflater.inflate(R.layout.activity_no_internet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoInternetBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // If retryBtn and statusTv are both missing, only retryBtn is reported.
      id = R.id.retryBtn;
      TextView retryBtn = ViewBindings.findChildViewById(rootView, R.id.retryBtn);
      if (retryBtn == null) {
        break missingId;
      }

      id = R.id.statusTv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, R.id.statusTv);
      if (statusTv == null) {
        break missingId;
      }

      // A root that is not a ScrollView throws ClassCastException here, after both lookups have
      // passed.
      return new ActivityNoInternetBinding((ScrollView) rootView, retryBtn, statusTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
