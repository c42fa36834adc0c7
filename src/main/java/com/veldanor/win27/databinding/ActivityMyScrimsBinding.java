/*
 * Wraps the activity_my_scrims view tree, whose root is a RelativeLayout, and holds final
 * references to five named children, among them a TabLayout, a ViewPager and a
 * FloatingActionButton. inflate builds the tree from the layout and hands it to bind. bind
 * resolves each child by ID and throws with the first missing ID's name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.veldanor.win27.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public final class ActivityMyScrimsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backPress;

  @NonNull
  public final FloatingActionButton matchBt;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * The view under R.id.toolbar is a RelativeLayout in this layout, not a Toolbar widget.
   */
  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final ViewPager viewPager;

  private ActivityMyScrimsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backPress,
      @NonNull FloatingActionButton matchBt, @NonNull TabLayout tabLayout,
      @NonNull RelativeLayout toolbar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.backPress = backPress;
    this.matchBt = matchBt;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  /**
   * Returns RelativeLayout, the root's real type, rather than View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyScrimsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyScrimsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root is returned; if attachToParent is true, parent
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_my_scrims, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyScrimsBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its resource name.
    int id;
    // Each lookup records its ID in id first, so a break carries the failing ID to the message
    // after the block.
    missingId: {
      id = R.id.backPress;
      ImageView backPress = ViewBindings.findChildViewById(rootView, id);
      if (backPress == null) {
        break missingId;
      }

      id = R.id.matchBt;
      FloatingActionButton matchBt = ViewBindings.findChildViewById(rootView, id);
      if (matchBt == null) {
        break missingId;
      }

      // Layout IDs tab_layout and view_pager map to the fields tabLayout and viewPager.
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

      // Reached only when all five views exist. rootView must be a RelativeLayout, or the cast
      // throws.
      return new ActivityMyScrimsBinding((RelativeLayout) rootView, backPress, matchBt, tabLayout,
          toolbar, viewPager);
    }
    // The message uses the full resource name of the first missing ID in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
