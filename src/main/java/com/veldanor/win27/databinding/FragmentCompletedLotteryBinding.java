/*
 * Wraps a layout with a LinearLayout root and gives typed access to four of its views: a
 * NestedScrollView, a RecyclerView and two LinearLayouts. The inflate overloads inflate the layout
 * and pass its root to bind. bind verifies all four children and is the only way to construct the
 * object.
 */
package com.veldanor.win27.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.veldanor.win27.R;

public final class FragmentCompletedLotteryBinding {
  private final LinearLayout rootView;

  /**
   * Non-null in every returned binding, because bind throws before construction if the lookup
   * fails.
   */
  public final NestedScrollView nestedScrollView;

  public final LinearLayout noResultsLL;

  public final RecyclerView recyclerView;

  public final LinearLayout upcomingLL;

  /**
   * Private, so callers go through inflate or bind, which do the null checks this constructor
   * relies on.
   */
  private FragmentCompletedLotteryBinding(LinearLayout rootView, NestedScrollView nestedScrollView,
      LinearLayout noResultsLL, RecyclerView recyclerView, LinearLayout upcomingLL) {
    this.rootView = rootView;
    this.nestedScrollView = nestedScrollView;
    this.noResultsLL = noResultsLL;
    this.recyclerView = recyclerView;
    this.upcomingLL = upcomingLL;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentCompletedLotteryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentCompletedLotteryBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout parameters at this point; it is not attached unless
    // attachToParent is set below.
    View root = inflater.inflate(R.layout.fragment_completed_lottery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks nestedScrollView, noResultsLL, recyclerView and upcomingLL in that order. The first
   * null ends the search and determines the reported id.
   */
  public static FragmentCompletedLotteryBinding bind(View rootView) {
    // Looks up each required child view; the first one that is missing is reported.
    int id;
    missingId: {
      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.noResultsLL;
      LinearLayout noResultsLL = ViewBindings.findChildViewById(rootView, id);
      if (noResultsLL == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.upcomingLL;
      LinearLayout upcomingLL = ViewBindings.findChildViewById(rootView, id);
      if (upcomingLL == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The cast assumes the root is a LinearLayout
      // and throws a ClassCastException otherwise.
      return new FragmentCompletedLotteryBinding((LinearLayout) rootView, nestedScrollView,
          noResultsLL, recyclerView, upcomingLL);
    }
    // With only upcomingLL absent, the three earlier lookups succeed and the message names
    // "com.veldanor.win27:id/upcomingLL".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
