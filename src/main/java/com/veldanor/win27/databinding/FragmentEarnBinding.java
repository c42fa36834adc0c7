/*
 * Wraps a layout with a RelativeLayout root that holds a NestedScrollView and five LinearLayouts,
 * exposing each through a public final field. The inflate overloads inflate the layout and hand
 * the root to bind. bind looks up the six children in field order and either builds the binding or
 * throws a NullPointerException naming the first absent one. The private constructor can only be
 * reached through bind.
 */
package com.veldanor.win27.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;

import com.veldanor.win27.R;

public final class FragmentEarnBinding {
  /**
   * Root of the inflated hierarchy; getRoot returns it for the caller to display or attach.
   */
  private final RelativeLayout rootView;

  public final LinearLayout lotterycard;

  public final NestedScrollView nestedScrollView;

  public final LinearLayout playandearncard;

  public final LinearLayout referandearncard;

  public final LinearLayout shopcard;

  public final LinearLayout watchandearncard;

  /**
   * Takes views already checked by bind, so every field of an instance is non-null.
   */
  private FragmentEarnBinding(RelativeLayout rootView, LinearLayout lotterycard,
      NestedScrollView nestedScrollView, LinearLayout playandearncard,
      LinearLayout referandearncard, LinearLayout shopcard, LinearLayout watchandearncard) {
    this.rootView = rootView;
    this.lotterycard = lotterycard;
    this.nestedScrollView = nestedScrollView;
    this.playandearncard = playandearncard;
    this.referandearncard = referandearncard;
    this.shopcard = shopcard;
    this.watchandearncard = watchandearncard;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentEarnBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent lends layout parameters to the inflated root without attaching it. The root is
   * added to parent only when attachToParent is true, which requires a non-null parent.
   */
  public static FragmentEarnBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_earn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Six lookups run in field order, and the first null aborts the rest. A layout lacking both
   * lotterycard and shopcard reports only lotterycard.
   */
  public static FragmentEarnBinding bind(View rootView) {
    // Looks up each required child view; the first one that is missing is reported.
    int id;
    // A break leaves this block early, skips the return and reaches the throw with id unchanged
    // since the failed lookup.
    missingId: {
      id = R.id.lotterycard;
      LinearLayout lotterycard = ViewBindings.findChildViewById(rootView, id);
      if (lotterycard == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.playandearncard;
      LinearLayout playandearncard = ViewBindings.findChildViewById(rootView, id);
      if (playandearncard == null) {
        break missingId;
      }

      id = R.id.referandearncard;
      LinearLayout referandearncard = ViewBindings.findChildViewById(rootView, id);
      if (referandearncard == null) {
        break missingId;
      }

      id = R.id.shopcard;
      LinearLayout shopcard = ViewBindings.findChildViewById(rootView, id);
      if (shopcard == null) {
        break missingId;
      }

      id = R.id.watchandearncard;
      LinearLayout watchandearncard = ViewBindings.findChildViewById(rootView, id);
      if (watchandearncard == null) {
        break missingId;
      }

      // Runs only when all six views are found. The root must be a RelativeLayout, otherwise this
      // cast throws a ClassCastException.
      return new FragmentEarnBinding((RelativeLayout) rootView, lotterycard, nestedScrollView,
          playandearncard, referandearncard, shopcard, watchandearncard);
    }
    // id holds the lookup that returned null. For example, a missing shopcard after four
    // successful lookups yields "Missing required view with ID: com.veldanor.win27:id/shopcard".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
