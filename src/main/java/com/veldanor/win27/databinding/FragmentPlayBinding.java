/*
 * Wraps the fragment_play layout. It either inflates that layout or accepts an already inflated
 * tree, then finds seven required descendant views by ID and keeps them in final fields beside the
 * RelativeLayout root. Both inflate overloads end in bind, and bind is the only caller of the
 * private constructor, so an instance exists only when every lookup found its view. If any view is
 * absent, bind throws a NullPointerException that names the first missing ID, checked in field
 * order.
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

/**
 * Each public field is assigned once, so reading it returns the stored reference without searching
 * the view tree again.
 */
public final class FragmentPlayBinding implements ViewBinding {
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

  /**
   * Private: bind is the only way to get an instance, and it passes only views it has already
   * checked for null.
   */
  private FragmentPlayBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, and the root is
    // left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent is still passed so the root's layout
    // params fit it. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayBinding bind(@NonNull View rootView) {
    // id is set before each lookup. When a lookup returns null, control falls out of the labeled
    // block with id still naming that view, and the code after the block reports it.
    int id;
    missingId: {
      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, R.id.nestedScrollView);
          if (nestedScrollView != null) {
            id = R.id.noMatchesLL;
            LinearLayout noMatchesLL = ViewBindings.findChildViewById(rootView, R.id.noMatchesLL);
            if (noMatchesLL != null) {
              id = R.id.participatedLL;
              LinearLayout participatedLL = ViewBindings.findChildViewById(rootView, R.id.participatedLL);
                  if (participatedLL != null) {
                    id = R.id.recyclerView;
                    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
                        if (recyclerView != null) {
                          id = R.id.recyclerViewParticipated;
                          RecyclerView recyclerViewParticipated = ViewBindings.findChildViewById(rootView, R.id.recyclerViewParticipated);
                              if (recyclerViewParticipated != null) {
                                // The resource entry is tab_layout_secondary rather than the field
                                // name, so a failure here reports ".../id/tab_layout_secondary".
                                id = R.id.tab_layout_secondary;
                                TabLayout tabLayoutSecondary = ViewBindings.findChildViewById(rootView, R.id.tab_layout_secondary);
                                if (tabLayoutSecondary != null) {
                                  id = R.id.upcomingLL;
                                  LinearLayout upcomingLL = ViewBindings.findChildViewById(rootView, R.id.upcomingLL);
                                  if (upcomingLL != null) {
                                    // Reached only after all seven lookups succeed. The cast
                                    // throws ClassCastException if rootView is not a
                                    // RelativeLayout.
                                    return new FragmentPlayBinding((RelativeLayout) rootView,
                                                                           nestedScrollView,
                                                                           noMatchesLL,
                                                                           participatedLL,
                                                                           recyclerView,
                                                                           recyclerViewParticipated,
                                                                           tabLayoutSecondary,
                                                                           upcomingLL);
                                  }
                                }
                              }
                        }
                  }
            }
          }
    }
    // Resource names read package:type/entry, for example "com.veldanor.win27:id/upcomingLL".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
