/*
 * Gives typed, null-checked access to the views of the fragment_upcoming layout. The inflate
 * overloads inflate the layout and pass its root to bind, and bind can also be called on a root
 * inflated elsewhere. bind looks up eight required children in a fixed order and builds the
 * binding only if all of them are found; otherwise it throws, naming the first absent ID. Every
 * reference is final and is set once in the private constructor.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.veldanor.win27.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentUpcomingBinding implements ViewBinding {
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
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TabLayout tabLayoutSecondary;

  @NonNull
  public final LinearLayout upcomingLL;

  /**
   * Private, so each instance comes from bind after all eight children have been found.
   */
  private FragmentUpcomingBinding(@NonNull RelativeLayout rootView,
      @NonNull NestedScrollView nestedScrollView, @NonNull LinearLayout noMatchesLL,
      @NonNull LinearLayout participatedLL, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewParticipated, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TabLayout tabLayoutSecondary, @NonNull LinearLayout upcomingLL) {
    this.rootView = rootView;
    this.nestedScrollView = nestedScrollView;
    this.noMatchesLL = noMatchesLL;
    this.participatedLL = participatedLL;
    this.recyclerView = recyclerView;
    this.recyclerViewParticipated = recyclerViewParticipated;
    this.swipeRefresh = swipeRefresh;
    this.tabLayoutSecondary = tabLayoutSecondary;
    this.upcomingLL = upcomingLL;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpcomingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpcomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters. attachToRoot
    // stays false so the returned view is the layout root, which bind needs.
    View root = inflater.inflate(R.layout.fragment_upcoming, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpcomingBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that after a break it still holds the ID that failed.
    int id;
    // A break from this labeled block skips the return and reaches the exception below.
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

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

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

      // The root must be a RelativeLayout; any other root type fails this cast with
      // ClassCastException.
      return new FragmentUpcomingBinding((RelativeLayout) rootView, nestedScrollView, noMatchesLL,
          participatedLL, recyclerView, recyclerViewParticipated, swipeRefresh, tabLayoutSecondary,
          upcomingLL);
    }
    // Resolves the numeric ID to its resource name, such as the name for R.id.swipeRefresh, so the
    // message identifies the layout entry. If several views are missing, only the first in check
    // order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
