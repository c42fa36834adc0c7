/*
 * Binds the lottery ongoing layout: a LinearLayout root holding a scroll view, one RecyclerView
 * and two LinearLayout sections. Callers either inflate it or bind an existing root. bind looks up
 * the four children in order and builds the binding only when all are present; otherwise it throws
 * with the missing child's resource name. The ids match ones used by the ongoing layout, but only
 * views under the root passed to bind are searched.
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

public final class FragmentOngoingLotteryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LinearLayout noOnGoingLL;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout upcomingLL;

  /**
   * Stores the four views as given; null checks were already done in bind.
   */
  private FragmentOngoingLotteryBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollView nestedScrollView, @NonNull LinearLayout noOnGoingLL,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout upcomingLL) {
    this.rootView = rootView;
    this.nestedScrollView = nestedScrollView;
    this.noOnGoingLL = noOnGoingLL;
    this.recyclerView = recyclerView;
    this.upcomingLL = upcomingLL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOngoingLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOngoingLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // R.layout.fragment_ongoing_lottery is inflated without attaching; the parent, when given,
    // only sets layout params, and a true flag adds the root via addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_ongoing_lottery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOngoingLotteryBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Lookup order is nestedScrollView, noOnGoingLL, recyclerView, upcomingLL; if only
      // recyclerView is missing, id holds R.id.recyclerView when the block ends.
      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, R.id.nestedScrollView);
      if (nestedScrollView != null) {
        id = R.id.noOnGoingLL;
        LinearLayout noOnGoingLL = ViewBindings.findChildViewById(rootView, R.id.noOnGoingLL);
        if (noOnGoingLL != null) {
          id = R.id.recyclerView;
          RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
          if (recyclerView != null) {
            id = R.id.upcomingLL;
            LinearLayout upcomingLL = ViewBindings.findChildViewById(rootView, R.id.upcomingLL);
            if (upcomingLL != null) {
              // The root is cast to LinearLayout only after every child is found, so a wrong root
              // type surfaces here as ClassCastException.
              return new FragmentOngoingLotteryBinding((LinearLayout) rootView, nestedScrollView,
                  noOnGoingLL, recyclerView, upcomingLL);
            }
          }
        }
      }
    }
    // Gives the resource name of the child that was absent, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
