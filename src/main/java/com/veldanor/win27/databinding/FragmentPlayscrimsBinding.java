/*
 * Binds the fragment_playscrims layout. It inflates or accepts a view tree whose root must be a
 * RelativeLayout, and bind looks up six required descendant views in field order. The two inflate
 * overloads both finish in bind, and only bind calls the constructor. An instance is therefore
 * returned only when all six views exist; otherwise a NullPointerException names the first view
 * that was not found.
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

public final class FragmentPlayscrimsBinding implements ViewBinding {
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
  public final LinearLayout upcomingLL;

  /**
   * Only bind calls this constructor, after null-checking every argument, so all public fields are
   * guaranteed non-null.
   */
  private FragmentPlayscrimsBinding(@NonNull RelativeLayout rootView,
      @NonNull NestedScrollView nestedScrollView, @NonNull LinearLayout noMatchesLL,
      @NonNull LinearLayout participatedLL, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewParticipated, @NonNull LinearLayout upcomingLL) {
    this.rootView = rootView;
    this.nestedScrollView = nestedScrollView;
    this.noMatchesLL = noMatchesLL;
    this.participatedLL = participatedLL;
    this.recyclerView = recyclerView;
    this.recyclerViewParticipated = recyclerViewParticipated;
    this.upcomingLL = upcomingLL;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayscrimsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the caller receives a detached root and must
    // add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayscrimsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attaching is done by hand below.
    // attachToParent set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_playscrims, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the attach, so a layout missing a view throws even though its root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentPlayscrimsBinding bind(@NonNull View rootView) {
    int id;
    // Nested ifs inside a labeled block replace early returns: any null lookup exits the block
    // with id holding the ID that failed.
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
                                id = R.id.upcomingLL;
                                LinearLayout upcomingLL = ViewBindings.findChildViewById(rootView, R.id.upcomingLL);
                                if (upcomingLL != null) {
                                  // Reached only when all six views were found. The cast fails
                                  // with ClassCastException if a non-RelativeLayout root reaches
                                  // bind directly.
                                  return new FragmentPlayscrimsBinding((RelativeLayout) rootView,
                                                                               nestedScrollView,
                                                                               noMatchesLL,
                                                                               participatedLL,
                                                                               recyclerView,
                                                                               recyclerViewParticipated,
                                                                               upcomingLL);
                                }
                              }
                        }
                  }
            }
          }
    }
    // For example, a missing upcomingLL is reported as "com.veldanor.win27:id/upcomingLL".
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding escapes; the exception propagates out of bind and out of either inflate
    // overload.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
