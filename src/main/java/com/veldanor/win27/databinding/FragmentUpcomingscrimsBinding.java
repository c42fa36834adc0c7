/*
 * Binds the fragment_upcomingscrims layout to typed fields. The two inflate overloads create the
 * view tree and hand its root to bind, which resolves seven required children and wraps them in a
 * binding whose references never change. Lookups run in a fixed order, and the first child not
 * found stops the process with an exception naming its ID, so no partly filled binding is
 * returned. Unlike FragmentUpcomingBinding it has no swipe-refresh field; the other fields match
 * that class one for one.
 */
package com.veldanor.win27.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.veldanor.win27.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentUpcomingscrimsBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view handed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LinearLayout noMatchesLL;

  @NonNull
  public final LinearLayout participatedLL;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewParticipated;

  @NonNull
  public final TabLayout tabLayoutSecondary;

  @NonNull
  public final LinearLayout upcomingLL;

  private FragmentUpcomingscrimsBinding(@NonNull RelativeLayout rootView,
      @NonNull NestedScrollView nestedScrollView, @NonNull LinearLayout noMatchesLL,
      @NonNull LinearLayout participatedLL, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewParticipated, @NonNull TabLayout tabLayoutSecondary,
      @NonNull LinearLayout upcomingLL) {
    this.rootView = rootView;
    this.nestedScrollView = nestedScrollView;
    this.noMatchesLL = noMatchesLL;
    this.participatedLL = participatedLL;
    this.recyclerView = recyclerView;
    this.recyclerViewParticipated = recyclerViewParticipated;
    this.tabLayoutSecondary = tabLayoutSecondary;
    this.upcomingLL = upcomingLL;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpcomingscrimsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the root carries no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpcomingscrimsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout root; attaching, when
    // asked for, happens separately below.
    View root = inflater.inflate(R.layout.fragment_upcomingscrims, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpcomingscrimsBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, which is what the error message reports when a break occurs.
    int id;
    missingId: {
      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.noMatchesLL;
      LinearLayout noMatchesLL = ViewBindings.findChildViewById(rootView, id);
      if (noMatchesLL == null) {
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

      // Uses the resource ID tab_layout_secondary, whose spelling differs from the field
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

      // Only reached when none of the seven lookups broke out; a root that is not a RelativeLayout
      // would fail the cast.
      return new FragmentUpcomingscrimsBinding((RelativeLayout) rootView, nestedScrollView,
          noMatchesLL, participatedLL, recyclerView, recyclerViewParticipated, tabLayoutSecondary,
          upcomingLL);
    }
    // For example, if recyclerViewParticipated is absent, the message ends with that ID's full
    // resource name, and the later IDs are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
