/*
 * Gives typed access to the views of a layout with a LinearLayout root: a NestedScrollView, a
 * RecyclerView and two LinearLayouts. Inflation goes through the inflate overloads. Both end in
 * bind, which looks up each child, builds the binding, or throws when one is absent.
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

public final class FragmentCompletescrimsBinding {
  private final LinearLayout rootView;

  /**
   * Set once in the constructor and final, so the binding keeps pointing at the views found during
   * bind.
   */
  public final NestedScrollView nestedScrollView;

  public final LinearLayout noResultsLL;

  public final RecyclerView recyclerView;

  public final LinearLayout upcomingLL;

  /**
   * Called only from bind, after every lookup has returned a non-null view.
   */
  private FragmentCompletescrimsBinding(LinearLayout rootView, NestedScrollView nestedScrollView,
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

  public static FragmentCompletescrimsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent passed to the inflater provides layout parameters only. Attachment happens through
   * addView, and only when attachToParent is true, so a null parent is allowed only with false.
   */
  public static FragmentCompletescrimsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_completescrims, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Four lookups run in a fixed order. A null result breaks out of the labeled block, leaving id
   * set to the failed lookup.
   */
  public static FragmentCompletescrimsBinding bind(View rootView) {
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

      // The cast to LinearLayout assumes the layout's root type; a different root throws a
      // ClassCastException here rather than the NullPointerException below.
      return new FragmentCompletescrimsBinding((LinearLayout) rootView, nestedScrollView,
          noResultsLL, recyclerView, upcomingLL);
    }
    // For example, a missing noResultsLL stops the search after nestedScrollView is found. It is
    // reported as "com.veldanor.win27:id/noResultsLL".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
