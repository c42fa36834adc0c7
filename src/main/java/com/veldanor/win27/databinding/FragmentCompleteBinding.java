/*
 * Exposes typed references to six views of a layout with a LinearLayout root: a NestedScrollView,
 * two LinearLayouts, a RecyclerView, a SwipeRefreshLayout and a TabLayout. The inflate overloads
 * inflate the layout and delegate to bind. bind checks each view in a fixed order and either
 * builds the binding or throws naming the first absent one.
 */
package com.veldanor.win27.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.veldanor.win27.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentCompleteBinding {
  /**
   * Returned by getRoot; it is the same view that was passed to bind.
   */
  private final LinearLayout rootView;

  public final NestedScrollView nestedScrollView;

  public final LinearLayout noResultsLL;

  public final RecyclerView recyclerView;

  /**
   * Looked up by id like the other fields, so refresh behaviour is left to whoever holds the
   * binding.
   */
  public final SwipeRefreshLayout swipeRefresh;

  public final TabLayout tabLayoutSecondary;

  public final LinearLayout upcomingLL;

  private FragmentCompleteBinding(LinearLayout rootView, NestedScrollView nestedScrollView,
      LinearLayout noResultsLL, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh,
      TabLayout tabLayoutSecondary, LinearLayout upcomingLL) {
    this.rootView = rootView;
    this.nestedScrollView = nestedScrollView;
    this.noResultsLL = noResultsLL;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.tabLayoutSecondary = tabLayoutSecondary;
    this.upcomingLL = upcomingLL;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentCompleteBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, the root is returned unattached; with true, parent must be non-null
   * because addView is called on it.
   */
  public static FragmentCompleteBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Six lookups run in field order. Each failure jumps straight to the throw, so later views are
   * not searched once one is missing.
   */
  public static FragmentCompleteBinding bind(View rootView) {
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

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The resource id is tab_layout_secondary; the field carries the camel-case form
      // tabLayoutSecondary.
      id = R.id.tab_layout_secondary;
      TabLayout tabLayoutSecondary = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutSecondary == null) {
        break missingId;
      }

      id = R.id.upcomingLL;
      LinearLayout upcomingLL = ViewBindings.findChildViewById(rootView, id);
      if (upcomingLL == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. A root that is not a LinearLayout fails this
      // cast with a ClassCastException.
      return new FragmentCompleteBinding((LinearLayout) rootView, nestedScrollView, noResultsLL,
          recyclerView, swipeRefresh, tabLayoutSecondary, upcomingLL);
    }
    // If only swipeRefresh is absent, the first three lookups succeed and id holds
    // R.id.swipeRefresh. The message then ends with "com.veldanor.win27:id/swipeRefresh".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
