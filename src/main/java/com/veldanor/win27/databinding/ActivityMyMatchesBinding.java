/*
 * Gives callers the views of a layout whose RelativeLayout root holds an ImageView, a floating
 * action button, a TabLayout, a RelativeLayout and a ViewPager. inflate builds the tree and passes
 * it to bind. bind makes five lookups in order and returns a binding only if all of them succeed;
 * otherwise it throws, naming the first missing id.
 */
package com.veldanor.win27.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.veldanor.win27.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public final class ActivityMyMatchesBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backPress;

  @NonNull
  public final FloatingActionButton matchBt;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RelativeLayout toolbar;

  /**
   * The androidx.viewpager ViewPager, which takes a PagerAdapter, unlike the ViewPager2 held by
   * ActivityMatchBinding, which takes a RecyclerView.Adapter.
   */
  @NonNull
  public final ViewPager viewPager;

  private ActivityMyMatchesBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backPress,
      @NonNull FloatingActionButton matchBt, @NonNull TabLayout tabLayout,
      @NonNull RelativeLayout toolbar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.backPress = backPress;
    this.matchBt = matchBt;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyMatchesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root the parent's layout parameters without attaching
    // it; attaching is done below, only when asked.
    View root = inflater.inflate(R.layout.activity_my_matches, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyMatchesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block to the error path; the order decides the report, so
    // with both matchBt and view_pager missing, matchBt is named.
    missingId: {
      id = R.id.backPress;
      ImageView backPress = ViewBindings.findChildViewById(rootView, id);
      if (backPress == null) {
        break missingId;
      }

      id = R.id.matchBt;
      FloatingActionButton matchBt =
          ViewBindings.findChildViewById(rootView, id);
      if (matchBt == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a different root type fails here with
      // ClassCastException, after all five lookups have succeeded.
      return new ActivityMyMatchesBinding((RelativeLayout) rootView, backPress, matchBt, tabLayout,
          toolbar, viewPager);
    }
    // getResourceName returns the full name, so the message reads like "Missing required view with
    // ID: com.veldanor.win27:id/tab_layout"; the NullPointerException signals a layout that does
    // not match these fields, not a null argument.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
