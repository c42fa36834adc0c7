/*
 * Binds the activity_notifications_center layout, under a LinearLayout root, to a MaterialToolbar,
 * a SwipeRefreshLayout, a RecyclerView, a ProgressBar and a LinearLayout named notifEmpty.
 * Building goes through bind, reached directly or through either inflate method; bind checks the
 * five views in field-name order and throws NullPointerException naming the first one it cannot
 * find. The binding stores references only, so showing, hiding or filling these views is left to
 * callers.
 */
package com.veldanor.win27.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.veldanor.win27.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityNotificationsCenterBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout notifEmpty;

  @NonNull
  public final ProgressBar notifLoading;

  @NonNull
  public final RecyclerView notifRecycler;

  /**
   * findChildViewById searches every level beneath the root, so notifSwipe and notifRecycler are
   * found whether or not one sits inside the other.
   */
  @NonNull
  public final SwipeRefreshLayout notifSwipe;

  @NonNull
  public final MaterialToolbar notifToolbar;

  /**
   * Private; only bind calls it, after checking each view for null.
   */
  private ActivityNotificationsCenterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout notifEmpty, @NonNull ProgressBar notifLoading,
      @NonNull RecyclerView notifRecycler, @NonNull SwipeRefreshLayout notifSwipe,
      @NonNull MaterialToolbar notifToolbar) {
    this.rootView = rootView;
    this.notifEmpty = notifEmpty;
    this.notifLoading = notifLoading;
    this.notifRecycler = notifRecycler;
    this.notifSwipe = notifSwipe;
    this.notifToolbar = notifToolbar;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationsCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationsCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attachToRoot false, so it returns the layout's own root, which bind
    // then casts to LinearLayout.
    View root = inflater.inflate(R.layout.activity_notifications_center, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationsCenterBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // Order matters only for the message: if notifEmpty and notifToolbar are both missing, only
      // notifEmpty is named.
      id = R.id.notifEmpty;
      LinearLayout notifEmpty = ViewBindings.findChildViewById(rootView, R.id.notifEmpty);
      if (notifEmpty == null) {
        break missingId;
      }

      id = R.id.notifLoading;
      ProgressBar notifLoading = ViewBindings.findChildViewById(rootView, R.id.notifLoading);
      if (notifLoading == null) {
        break missingId;
      }

      id = R.id.notifRecycler;
      RecyclerView notifRecycler = ViewBindings.findChildViewById(rootView, R.id.notifRecycler);
      if (notifRecycler == null) {
        break missingId;
      }

      id = R.id.notifSwipe;
      SwipeRefreshLayout notifSwipe = ViewBindings.findChildViewById(rootView, R.id.notifSwipe);
      if (notifSwipe == null) {
        break missingId;
      }

      id = R.id.notifToolbar;
      MaterialToolbar notifToolbar = ViewBindings.findChildViewById(rootView, R.id.notifToolbar);
      if (notifToolbar == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view; a root that is not a LinearLayout throws
      // ClassCastException here instead.
      return new ActivityNotificationsCenterBinding((LinearLayout) rootView, notifEmpty,
          notifLoading, notifRecycler, notifSwipe, notifToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
