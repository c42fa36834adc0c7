/*
 * Binds the views of one grid row layout whose root is a `LinearLayout`. `bind` finds eight named
 * children, and the `inflate` overloads create the layout and feed its root to `bind`. The
 * finished binding exposes each child as a public final field and the root through `getRoot`. A
 * lookup that returns null stops the search and ends in a `NullPointerException` naming that id.
 */
package com.veldanor.win27.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldanor.win27.R;
import com.google.android.material.imageview.ShapeableImageView;

/** View binding class for layout/list_item_games_grid. */
public final class ListItemGamesGridBinding {

  /**
   * Returned by `getRoot`; filled from the view given to `bind`, never from an id lookup.
   */
  private final LinearLayout rootView;

  public final ShapeableImageView gameImage;

  public final TextView gameTitle;

  public final LinearLayout mainCard;

  public final TextView modeTag;

  public final LinearLayout openBadge;

  public final TextView openCount;

  /**
   * Typed as plain `View`, so a view of any class with this id passes the lookup.
   */
  public final View rowDivider;

  public final TextView statusCount;

  private ListItemGamesGridBinding(LinearLayout rootView, ShapeableImageView gameImage,
      TextView gameTitle, LinearLayout mainCard, TextView modeTag, LinearLayout openBadge,
      TextView openCount, View rowDivider, TextView statusCount) {
    this.rootView = rootView;
    this.gameImage = gameImage;
    this.gameTitle = gameTitle;
    this.mainCard = mainCard;
    this.modeTag = modeTag;
    this.openBadge = openBadge;
    this.openCount = openCount;
    this.rowDivider = rowDivider;
    this.statusCount = statusCount;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ListItemGamesGridBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // `parent` is passed for layout parameters while attaching stays off. Attachment, if asked
    // for, happens on the next lines and needs `parent` to be non-null.
    View root = inflater.inflate(R.layout.list_item_games_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemGamesGridBinding inflate(LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  public static ListItemGamesGridBinding bind(View rootView) {
    // Tracks the id being tried; the code after the block reads it to name the missing view.
    int id;
    // The checks run in a fixed order and stop at the first null, so only one missing view is
    // reported even if several are absent.
    missingId: {
      id = R.id.gameImage;
      ShapeableImageView gameImage = ViewBindings.findChildViewById(rootView, id);
      if (gameImage == null) {
        break missingId;
      }

      id = R.id.gameTitle;
      TextView gameTitle = ViewBindings.findChildViewById(rootView, id);
      if (gameTitle == null) {
        break missingId;
      }

      id = R.id.mainCard;
      LinearLayout mainCard = ViewBindings.findChildViewById(rootView, id);
      if (mainCard == null) {
        break missingId;
      }

      id = R.id.modeTag;
      TextView modeTag = ViewBindings.findChildViewById(rootView, id);
      if (modeTag == null) {
        break missingId;
      }

      id = R.id.openBadge;
      LinearLayout openBadge = ViewBindings.findChildViewById(rootView, id);
      if (openBadge == null) {
        break missingId;
      }

      id = R.id.openCount;
      TextView openCount = ViewBindings.findChildViewById(rootView, id);
      if (openCount == null) {
        break missingId;
      }

      id = R.id.rowDivider;
      View rowDivider = ViewBindings.findChildViewById(rootView, id);
      if (rowDivider == null) {
        break missingId;
      }

      id = R.id.statusCount;
      TextView statusCount = ViewBindings.findChildViewById(rootView, id);
      if (statusCount == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view; the cast expects `rootView` itself to be
      // a `LinearLayout`.
      return new ListItemGamesGridBinding((LinearLayout) rootView, gameImage, gameTitle, mainCard,
          modeTag, openBadge, openCount, rowDivider, statusCount);
    }
    // Example: with `gameTitle` absent, the break leaves `id` at `R.id.gameTitle`, and the message
    // ends with that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
