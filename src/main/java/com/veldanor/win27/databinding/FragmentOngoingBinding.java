/*
 * Binds the ongoing layout: a LinearLayout root holding a scroll view, a swipe-refresh container,
 * a secondary tab bar, two RecyclerViews and three LinearLayout sections. inflate builds
 * R.layout.fragment_ongoing and routes its root through bind. bind looks up the eight children in
 * a fixed order and hands them to the private constructor. Any missing child stops bind with an
 * exception naming it, so a returned binding has every field set. The class only stores views; no
 * list loading, section toggling or refresh handling happens in it.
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
import androidx.viewbinding.ViewBinding;

import com.veldanor.win27.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Field names match the layout ids, except tabLayoutSecondary, whose id is tab_layout_secondary.
 */
public final class FragmentOngoingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LinearLayout noOnGoingLL;

  @NonNull
  public final LinearLayout participatedLL;

  /**
   * recyclerView and recyclerViewParticipated are distinct children with separate ids; no adapter
   * or layout manager is set on either here.
   */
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
   * Only stores the views; bind has already confirmed each one is non-null before calling.
   */
  private FragmentOngoingBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollView nestedScrollView, @NonNull LinearLayout noOnGoingLL,
      @NonNull LinearLayout participatedLL, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewParticipated, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TabLayout tabLayoutSecondary, @NonNull LinearLayout upcomingLL) {
    this.rootView = rootView;
    this.nestedScrollView = nestedScrollView;
    this.noOnGoingLL = noOnGoingLL;
    this.participatedLL = participatedLL;
    this.recyclerView = recyclerView;
    this.recyclerViewParticipated = recyclerViewParticipated;
    this.swipeRefresh = swipeRefresh;
    this.tabLayoutSecondary = tabLayoutSecondary;
    this.upcomingLL = upcomingLL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOngoingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOngoingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; the root is attached solely through addView
    // below, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ongoing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOngoingBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Because lookups run in this fixed order, the message names the earliest missing child;
      // with both noOnGoingLL and upcomingLL absent it reports noOnGoingLL.
      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, R.id.nestedScrollView);
      if (nestedScrollView != null) {
        id = R.id.noOnGoingLL;
        LinearLayout noOnGoingLL = ViewBindings.findChildViewById(rootView, R.id.noOnGoingLL);
        if (noOnGoingLL != null) {
          id = R.id.participatedLL;
          LinearLayout participatedLL = ViewBindings.findChildViewById(rootView, R.id.participatedLL);
          if (participatedLL != null) {
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
            if (recyclerView != null) {
              id = R.id.recyclerViewParticipated;
              RecyclerView recyclerViewParticipated = ViewBindings.findChildViewById(rootView, R.id.recyclerViewParticipated);
              if (recyclerViewParticipated != null) {
                id = R.id.swipeRefresh;
                SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, R.id.swipeRefresh);
                if (swipeRefresh != null) {
                  // The snake_case id is the one looked up, while the local and field use the
                  // camelCase name.
                  id = R.id.tab_layout_secondary;
                  TabLayout tabLayoutSecondary = ViewBindings.findChildViewById(rootView, R.id.tab_layout_secondary);
                  if (tabLayoutSecondary != null) {
                    id = R.id.upcomingLL;
                    LinearLayout upcomingLL = ViewBindings.findChildViewById(rootView, R.id.upcomingLL);
                    if (upcomingLL != null) {
                      // Reached only when all eight lookups succeed; the root must be a
                      // LinearLayout or this cast throws ClassCastException.
                      return new FragmentOngoingBinding((LinearLayout) rootView, nestedScrollView,
                          noOnGoingLL, participatedLL, recyclerView, recyclerViewParticipated,
                          swipeRefresh, tabLayoutSecondary, upcomingLL);
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Resolves the id left by the failed lookup to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
