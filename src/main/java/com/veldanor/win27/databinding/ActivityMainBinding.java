/*
 * Gives the main screen's views to callers: a bottom navigation bar, a floating action button, a
 * container frame and an included toolbar, all under a RelativeLayout root. inflate feeds the tree
 * to bind, which returns all of them or throws, naming the first missing id. The toolbar is
 * exposed as its own ToolbarBinding rather than as a plain view.
 */
package com.veldanor.win27.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veldanor.win27.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityMainBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final FloatingActionButton fabSupport;

  @NonNull
  public final FrameLayout mainContainer;

  /**
   * Holds the same object as rootView, because bind fills it from the root itself rather than from
   * a lookup.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final ToolbarBinding myWalletAppbar;

  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomNavigationView bottomNavigation, @NonNull FloatingActionButton fabSupport,
      @NonNull FrameLayout mainContainer, @NonNull RelativeLayout mainLayout,
      @NonNull ToolbarBinding myWalletAppbar) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.fabSupport = fabSupport;
    this.mainContainer = mainContainer;
    this.mainLayout = mainLayout;
    this.myWalletAppbar = myWalletAppbar;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The lookup order decides which id is reported when several are missing: bottom_navigation is
    // checked first and my_wallet_appbar last.
    missingId: {
      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation =
          ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.fab_support;
      FloatingActionButton fabSupport =
          ViewBindings.findChildViewById(rootView, id);
      if (fabSupport == null) {
        break missingId;
      }

      id = R.id.mainContainer;
      FrameLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      // No lookup and no change to id here, because the root itself is this layout; id still holds
      // mainContainer's value, which has already been found.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.my_wallet_appbar;
      // Fetched as a plain View, because it only serves as the handle for the included layout;
      // ToolbarBinding.bind binds its children next.
      View myWalletAppbar = ViewBindings.findChildViewById(rootView, id);
      if (myWalletAppbar == null) {
        break missingId;
      }
      // Runs only after the included root was found; the field keeps this nested binding, not the
      // raw view.
      ToolbarBinding binding_myWalletAppbar = ToolbarBinding.bind(myWalletAppbar);

      return new ActivityMainBinding((RelativeLayout) rootView, bottomNavigation, fabSupport,
          mainContainer, mainLayout, binding_myWalletAppbar);
    }
    // Resolves the id that was set last; if only the button is absent, the message ends with
    // id/fab_support.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
