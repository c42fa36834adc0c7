/*
 * Binds the activity_notification layout, whose root must be a LinearLayout, to the views
 * backPress and recyclerView. Either inflate method ends in bind, which fails with
 * NullPointerException naming the first missing id and otherwise returns a binding whose fields
 * are all non-null.
 */
package com.veldanor.win27.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.veldanor.win27.R;

public final class ActivityNotificationBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backPress;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backPress, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.backPress = backPress;
    this.recyclerView = recyclerView;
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
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view afterward means the returned root is the inflated
    // LinearLayout even when a parent is given.
    View root = inflater.inflate(R.layout.activity_notification, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.backPress;
      ImageView backPress = ViewBindings.findChildViewById(rootView, R.id.backPress);
      if (backPress == null) {
        break missingId;
      }

      // Reached only if backPress was found; when both views are missing, only backPress is named.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast, not the lookups, rejects a root of the wrong type, with ClassCastException.
      return new ActivityNotificationBinding((LinearLayout) rootView, backPress, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
