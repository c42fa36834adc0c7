/*
 * Binds the fragment_resultscrims layout, whose root is a LinearLayout, to four required
 * descendant views. Both inflate overloads inflate the layout and pass the root to bind. Bind
 * checks each ID in field order and calls the private constructor only when all four are found.
 * Otherwise it throws a NullPointerException naming the first missing ID.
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

public final class FragmentResultscrimsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LinearLayout noResultsLL;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout upcomingLL;

  /**
   * Called only from bind with views already null-checked, so the public fields are never null.
   */
  private FragmentResultscrimsBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollView nestedScrollView, @NonNull LinearLayout noResultsLL,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout upcomingLL) {
    this.rootView = rootView;
    this.nestedScrollView = nestedScrollView;
    this.noResultsLL = noResultsLL;
    this.recyclerView = recyclerView;
    this.upcomingLL = upcomingLL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResultscrimsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root comes back detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResultscrimsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching is a separate step, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_resultscrims, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResultscrimsBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup. Falling out of this labeled block leaves it set to the
    // lookup that returned null.
    missingId: {
      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, R.id.nestedScrollView);
          if (nestedScrollView != null) {
            id = R.id.noResultsLL;
            LinearLayout noResultsLL = ViewBindings.findChildViewById(rootView, R.id.noResultsLL);
            if (noResultsLL != null) {
              id = R.id.recyclerView;
              RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
                  if (recyclerView != null) {
                    id = R.id.upcomingLL;
                    LinearLayout upcomingLL = ViewBindings.findChildViewById(rootView, R.id.upcomingLL);
                    if (upcomingLL != null) {
                      // Reached only when every lookup succeeded. The cast throws
                      // ClassCastException if rootView is not a LinearLayout.
                      return new FragmentResultscrimsBinding((LinearLayout) rootView,
                                                                        nestedScrollView,
                                                                        noResultsLL,
                                                                        recyclerView,
                                                                        upcomingLL);
                    }
                  }
            }
          }
    }
    // For example, a missing noResultsLL is reported as "com.veldanor.win27:id/noResultsLL".
    String missingId = rootView.getResources().getResourceName(id);
    // The binding is all or nothing: on any missing view, the caller gets this exception and no
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
