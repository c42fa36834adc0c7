/*
 * Binds the matches screen layout, a LinearLayout root holding a ViewPager and a TabLayout, so
 * callers reach both without lookups. inflate builds the layout and passes its root to bind. bind
 * finds the pager first, then the tabs, and either returns a binding holding both or throws naming
 * the first one absent. Nothing here links the tabs to the pager; that is up to the caller.
 */
package com.veldanor.win27.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.veldanor.win27.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentMyMatchesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager myMatchesPager;

  @NonNull
  public final TabLayout myMatchesTabs;

  private FragmentMyMatchesBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager myMatchesPager, @NonNull TabLayout myMatchesTabs) {
    this.rootView = rootView;
    this.myMatchesPager = myMatchesPager;
    this.myMatchesTabs = myMatchesTabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyMatchesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater; attaching is done by addView, so a
    // true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_matches, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyMatchesBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // If the pager is missing, id stays R.id.myMatchesPager and the tab lookup never runs.
      id = R.id.myMatchesPager;
      ViewPager myMatchesPager = ViewBindings.findChildViewById(rootView, R.id.myMatchesPager);
      if (myMatchesPager != null) {
        id = R.id.myMatchesTabs;
        TabLayout myMatchesTabs = ViewBindings.findChildViewById(rootView, R.id.myMatchesTabs);
        if (myMatchesTabs != null) {
          // Reached only with both children present; the cast requires the layout root to be a
          // LinearLayout.
          return new FragmentMyMatchesBinding((LinearLayout) rootView, myMatchesPager,
              myMatchesTabs);
        }
      }
    }
    // Full resource name of the child that was absent, appended to the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
