/*
 * Wraps the fragment_live layout, rooted in a LinearLayout, with typed fields for a scroll view, a
 * swipe-to-refresh container, two lists and three linear sections. inflate builds the view tree
 * and hands it to bind, which looks up all seven children by id in a fixed order. Any missing
 * child makes bind throw with that child's resource name, so no binding exists with a null field.
 */
package com.veldanor.win27.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.veldanor.win27.R;

public final class FragmentLiveBinding {
  /**
   * The top-level view of the layout, exposed through getRoot and getRootView.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LinearLayout noOnGoingLL;

  @NonNull
  public final LinearLayout participatedLL;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewParticipated;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final LinearLayout upcomingLL;

  /**
   * Stores the views found by bind without further checks; the private access means bind is the
   * only caller.
   */
  private FragmentLiveBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollView nestedScrollView, @NonNull LinearLayout noOnGoingLL,
      @NonNull LinearLayout participatedLL, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewParticipated, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull LinearLayout upcomingLL) {
    this.rootView = rootView;
    this.nestedScrollView = nestedScrollView;
    this.noOnGoingLL = noOnGoingLL;
    this.participatedLL = participatedLL;
    this.recyclerView = recyclerView;
    this.recyclerViewParticipated = recyclerViewParticipated;
    this.swipeRefresh = swipeRefresh;
    this.upcomingLL = upcomingLL;
  }

  @NonNull
  public View getRoot() {
    // Returns rootView typed as View.
    return getRootView();
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the layout params here; the view is attached in the next
    // step.
    View root = inflater.inflate(R.layout.fragment_live, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    // May throw for a missing id after the view has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentLiveBinding bind(@NonNull View rootView) {
    // Looks up every required child view; throws naming the first one that is missing.
    int id;
    // A failed lookup breaks out of this labeled block with id still set to the id that was not
    // found; the return inside runs only when all seven are present.
    missingId: {
      id = R.id.nestedScrollView;
      // findChildViewById returns null rather than throwing when the id is absent, which the check
      // below relies on.
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.noOnGoingLL;
      LinearLayout noOnGoingLL = ViewBindings.findChildViewById(rootView, id);
      if (noOnGoingLL == null) {
        break missingId;
      }

      id = R.id.participatedLL;
      LinearLayout participatedLL = ViewBindings.findChildViewById(rootView, id);
      if (participatedLL == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewParticipated;
      RecyclerView recyclerViewParticipated = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewParticipated == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.upcomingLL;
      LinearLayout upcomingLL = ViewBindings.findChildViewById(rootView, id);
      if (upcomingLL == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout.
      return new FragmentLiveBinding((LinearLayout) rootView, nestedScrollView, noOnGoingLL,
          participatedLL, recyclerView, recyclerViewParticipated, swipeRefresh, upcomingLL);
    }
    // Converts the failing id into its resource name; for example, if recyclerView is found but
    // recyclerViewParticipated is not, the message names recyclerViewParticipated.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
