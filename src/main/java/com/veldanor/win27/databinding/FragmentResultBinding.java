/*
 * Binds the fragment_result layout, whose root is a LinearLayout. It inflates or accepts a tree,
 * then bind finds five required descendant views, including a SwipeRefreshLayout, in field order.
 * Both inflate overloads end in bind, and only bind calls the constructor. It therefore returns a
 * fully populated binding or throws a NullPointerException naming the first missing ID.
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

/**
 * The root type here is LinearLayout, so getRoot and the cast in bind use LinearLayout rather than
 * RelativeLayout.
 */
public final class FragmentResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LinearLayout noResultsLL;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final LinearLayout upcomingLL;

  /**
   * Private: instances come only from bind, which has already confirmed that every view is
   * non-null.
   */
  private FragmentResultBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollView nestedScrollView, @NonNull LinearLayout noResultsLL,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull LinearLayout upcomingLL) {
    this.rootView = rootView;
    this.nestedScrollView = nestedScrollView;
    this.noResultsLL = noResultsLL;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.upcomingLL = upcomingLL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, and attaches by hand below. A null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResultBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup leaves this block with id naming the absent view, and execution continues to
    // the error report below.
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
                    id = R.id.swipeRefresh;
                    SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, R.id.swipeRefresh);
                    if (swipeRefresh != null) {
                      id = R.id.upcomingLL;
                      LinearLayout upcomingLL = ViewBindings.findChildViewById(rootView, R.id.upcomingLL);
                      if (upcomingLL != null) {
                        // Reached only when all five views were found. A rootView that is not a
                        // LinearLayout throws ClassCastException here.
                        return new FragmentResultBinding((LinearLayout) rootView,
                                                                  nestedScrollView,
                                                                  noResultsLL,
                                                                  recyclerView,
                                                                  swipeRefresh,
                                                                  upcomingLL);
                      }
                    }
                  }
            }
          }
    }
    // Example message: "Missing required view with ID: com.veldanor.win27:id/swipeRefresh".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception propagates to callers of bind and of both inflate overloads; no binding is
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
