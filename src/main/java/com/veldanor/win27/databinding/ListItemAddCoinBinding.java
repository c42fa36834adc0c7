/*
 * Builds a typed holder for one list row layout. `bind` looks up ten child views by id under a
 * `LinearLayout` root, and both `inflate` methods create the row from its layout and pass the new
 * root to `bind`. Callers get every child through public final fields and the root through
 * `getRoot`, or else an exception naming the first child that could not be found. Each call
 * returns a new, independent binding that shares no state with others.
 */
package com.veldanor.win27.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldanor.win27.R;

import de.hdodenhof.circleimageview.CircleImageView;

/** View binding class for layout/list_item_add_coin. */
public final class ListItemAddCoinBinding {

  /**
   * The row's outermost view. `bind` stores the view it was given here, cast to `LinearLayout`,
   * rather than finding it by id.
   */
  private final LinearLayout rootView;

  /**
   * A child `LinearLayout` found by id under the root; the lookup searches below the root, so this
   * is a separate view from `rootView`.
   */
  public final LinearLayout SingleItem;

  public final TextView amount;

  public final TextView bestBadge;

  public final TextView date;

  public final CircleImageView image;

  public final TextView offerBonus;

  public final TextView offerTotal;

  public final TextView subtitle;

  public final TextView tnName;

  public final TextView tnType;

  private ListItemAddCoinBinding(LinearLayout rootView, LinearLayout SingleItem,
      TextView amount, TextView bestBadge, TextView date, CircleImageView image,
      TextView offerBonus, TextView offerTotal, TextView subtitle, TextView tnName,
      TextView tnType) {
    this.rootView = rootView;
    this.SingleItem = SingleItem;
    this.amount = amount;
    this.bestBadge = bestBadge;
    this.date = date;
    this.image = image;
    this.offerBonus = offerBonus;
    this.offerTotal = offerTotal;
    this.subtitle = subtitle;
    this.tnName = tnName;
    this.tnType = tnType;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ListItemAddCoinBinding bind(View rootView) {
    // Holds the id currently being looked up, so after a failed lookup it still names the view
    // that was missing.
    int id;
    // Every lookup below breaks out of this labeled block on null. Only a full set of ten views
    // reaches the return; any break falls through to the exception after the block.
    missingId: {
      id = R.id.SingleItem;
      // The generic result is cast to the variable's type on assignment, so a view of another
      // class carrying this id throws `ClassCastException` instead of breaking out.
      LinearLayout SingleItem = ViewBindings.findChildViewById(rootView, id);
      if (SingleItem == null) {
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

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.image;
      CircleImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.offerBonus;
      TextView offerBonus = ViewBindings.findChildViewById(rootView, id);
      if (offerBonus == null) {
        break missingId;
      }

      id = R.id.offerTotal;
      TextView offerTotal = ViewBindings.findChildViewById(rootView, id);
      if (offerTotal == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.tnName;
      TextView tnName = ViewBindings.findChildViewById(rootView, id);
      if (tnName == null) {
        break missingId;
      }

      id = R.id.tnType;
      TextView tnType = ViewBindings.findChildViewById(rootView, id);
      if (tnType == null) {
        break missingId;
      }

      // The cast requires the passed view to be a `LinearLayout`. Any other view class throws
      // `ClassCastException` here, and only after all ten lookups have succeeded.
      return new ListItemAddCoinBinding((LinearLayout) rootView, SingleItem, amount, bestBadge,
          date, image, offerBonus, offerTotal, subtitle, tnName, tnType);
    }
    // Example: if `date` is the first view absent, `id` still equals `R.id.date`, and the message
    // ends with the resource name whose entry is `date`.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ListItemAddCoinBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the root comes back unattached and the caller must add it to a
    // container.
    return inflate(inflater, null, false);
  }

  public static ListItemAddCoinBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // `attachToParent` is passed as false here and handled by hand below. `parent` is still given
    // to the inflater so it can build the root's layout parameters.
    View root = inflater.inflate(R.layout.list_item_add_coin, parent, false);
    // A true flag needs a non-null parent, since `addView` is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
