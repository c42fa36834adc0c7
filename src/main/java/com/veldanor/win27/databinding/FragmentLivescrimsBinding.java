/*
 * Wraps the fragment_livescrims layout, rooted in a LinearLayout, with typed fields for a scroll
 * view, two lists and three linear sections. inflate produces the view tree and calls bind, which
 * finds all six children by id in a fixed order and throws, naming the first missing one, if any
 * lookup fails.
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

import com.veldanor.win27.R;

public final class FragmentLivescrimsBinding {
  /**
   * The top-level view returned by getRoot and getRootView; bind casts it to LinearLayout.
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
  public final LinearLayout upcomingLL;

  /**
   * Called only from bind, after each of the six child views has been checked for null.
   */
  private FragmentLivescrimsBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollView nestedScrollView, @NonNull LinearLayout noOnGoingLL,
      @NonNull LinearLayout participatedLL, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewParticipated, @NonNull LinearLayout upcomingLL) {
    this.rootView = rootView;
    this.nestedScrollView = nestedScrollView;
    this.noOnGoingLL = noOnGoingLL;
    this.participatedLL = participatedLL;
    this.recyclerView = recyclerView;
    this.recyclerViewParticipated = recyclerViewParticipated;
    this.upcomingLL = upcomingLL;
  }

  @NonNull
  public View getRoot() {
    // Same object as getRootView, typed as View.
    return getRootView();
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static FragmentLivescrimsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLivescrimsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root itself is returned and bound; attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.fragment_livescrims, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLivescrimsBinding bind(@NonNull View rootView) {
    // Looks up every required child view; throws naming the first one that is missing.
    int id;
    // Each failed lookup leaves id at the missing view's id and jumps past the return to the throw
    // below.
    missingId: {
      id = R.id.nestedScrollView;
      // Lookups run in this fixed order, so the first missing id in this sequence is the one
      // reported.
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

      id = R.id.upcomingLL;
      LinearLayout upcomingLL = ViewBindings.findChildViewById(rootView, id);
      if (upcomingLL == null) {
        break missingId;
      }

      // A root that is not a LinearLayout causes ClassCastException here, after every lookup has
      // succeeded.
      return new FragmentLivescrimsBinding((LinearLayout) rootView, nestedScrollView, noOnGoingLL,
          participatedLL, recyclerView, recyclerViewParticipated, upcomingLL);
    }
    // For example, if only upcomingLL is missing, every earlier check passes, id ends as
    // R.id.upcomingLL, and its resource name forms the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
