/*
 * Binds the best-deal coin card layout. inflate builds R.layout.best_deal_add_coin, and bind
 * checks for five required children inside it, returning an instance whose fields all point into
 * that one tree. The root must be a MaterialCardView and is exposed twice, through getRoot and as
 * SingleItem. The first missing child stops binding with a NullPointerException that names its
 * resource.
 */
package com.veldanor.win27.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldanor.win27.R;
import com.google.android.material.card.MaterialCardView;

public final class BestDealAddCoinBinding {
  private final MaterialCardView rootView;

  /**
   * The same object as rootView, taken from the root cast rather than found by ID.
   */
  public final MaterialCardView SingleItem;

  public final LinearLayout addll;

  public final TextView amount;

  public final TextView bestBadge;

  public final TextView tnName;

  public final TextView totalCoinsTxt;

  private BestDealAddCoinBinding(MaterialCardView rootView,
      MaterialCardView SingleItem, LinearLayout addll, TextView amount,
      TextView bestBadge, TextView tnName, TextView totalCoinsTxt) {
    this.rootView = rootView;
    this.SingleItem = SingleItem;
    this.addll = addll;
    this.amount = amount;
    this.bestBadge = bestBadge;
    this.tnName = tnName;
    this.totalCoinsTxt = totalCoinsTxt;
  }

  public MaterialCardView getRoot() {
    return rootView;
  }

  public static BestDealAddCoinBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BestDealAddCoinBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only provides layout parameters; the
    // addView below is the only attach, and with a null parent it throws NullPointerException.
    View root = inflater.inflate(R.layout.best_deal_add_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BestDealAddCoinBinding bind(View rootView) {
    // This cast runs before any lookup, so a root of the wrong type fails with ClassCastException
    // even when every child exists.
    MaterialCardView SingleItem = (MaterialCardView) rootView;
    int id;
    // Each failed lookup breaks out with id still set to that view's ID, so the error reports the
    // first missing view in this order: addll, amount, bestBadge, tnName, totalCoinsTxt.
    missingId: {
      id = R.id.addll;
      LinearLayout addll = ViewBindings.findChildViewById(rootView, id);
      if (addll == null) {
        break missingId;
      }

      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.bestBadge;
      TextView bestBadge = ViewBindings.findChildViewById(rootView, id);
      if (bestBadge == null) {
        break missingId;
      }

      id = R.id.tnName;
      TextView tnName = ViewBindings.findChildViewById(rootView, id);
      if (tnName == null) {
        break missingId;
      }

      id = R.id.totalCoinsTxt;
      TextView totalCoinsTxt = ViewBindings.findChildViewById(rootView, id);
      if (totalCoinsTxt == null) {
        break missingId;
      }

      return new BestDealAddCoinBinding((MaterialCardView) rootView, SingleItem, addll, amount,
          bestBadge, tnName, totalCoinsTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
