/*
 * Binds the ongoing scrims layout: a LinearLayout root holding a scroll view, two RecyclerViews
 * and three LinearLayout sections. inflate builds R.layout.fragment_ongoingscrims and passes its
 * root to bind, which is also callable on an existing root. bind finds the six children in a fixed
 * order and constructs the binding only if all exist; the first absent one is named in the thrown
 * exception. Its fields are those of FragmentOngoingBinding minus swipeRefresh and
 * tabLayoutSecondary, with the same names and ids.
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
import androidx.viewbinding.ViewBinding;

import com.veldanor.win27.R;

/**
 * Instances are immutable and reachable only through bind, so every field is non-null once an
 * instance exists.
 */
public final class FragmentOngoingscrimsBinding implements ViewBinding {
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
   * Stores the six views without further checks; bind guarantees each is non-null.
   */
  private FragmentOngoingscrimsBinding(@NonNull LinearLayout rootView,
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOngoingscrimsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOngoingscrimsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only shapes layout params; a true flag then adds
    // the root with addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ongoingscrims, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOngoingscrimsBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // id is updated before each lookup; with participatedLL and recyclerView both missing, the
      // block exits at participatedLL and id names it.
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
                id = R.id.upcomingLL;
                LinearLayout upcomingLL = ViewBindings.findChildViewById(rootView, R.id.upcomingLL);
                if (upcomingLL != null) {
                  // The cast requires the layout root to be a LinearLayout; it runs only after all
                  // six children were found.
                  return new FragmentOngoingscrimsBinding((LinearLayout) rootView, nestedScrollView,
                      noOnGoingLL, participatedLL, recyclerView, recyclerViewParticipated,
                      upcomingLL);
                }
              }
            }
          }
        }
      }
    }
    // The resource name of the missing child is resolved here and appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
