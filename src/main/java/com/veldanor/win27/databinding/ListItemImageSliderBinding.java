/*
 * Binds a card layout with a single looked-up image. `bind` finds `gameImage` under a `CardView`
 * root and reuses the root itself as `mainCard`. The `inflate` overloads create the layout and
 * pass its root to `bind`.
 */
package com.veldanor.win27.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.veldanor.win27.R;

/** View binding class for layout/list_item_image_slider. */
public final class ListItemImageSliderBinding {

  private final CardView rootView;

  public final ImageView gameImage;

  /**
   * Same object as `rootView`; `bind` assigns it from the root instead of looking it up.
   */
  public final CardView mainCard;

  private ListItemImageSliderBinding(CardView rootView, ImageView gameImage, CardView mainCard) {
    this.rootView = rootView;
    this.gameImage = gameImage;
    this.mainCard = mainCard;
  }

  public CardView getRoot() {
    return rootView;
  }

  public static ListItemImageSliderBinding bind(View rootView) {
    int id;
    missingId: {
      // The only id that is searched for, so it is the only name the exception can report.
      id = R.id.gameImage;
      ImageView gameImage = ViewBindings.findChildViewById(rootView, id);
      if (gameImage == null) {
        break missingId;
      }

      // No null check is needed because the root was passed in; a root that is not a `CardView`
      // throws `ClassCastException` here.
      CardView mainCard = (CardView) rootView;

      return new ListItemImageSliderBinding((CardView) rootView, gameImage, mainCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ListItemImageSliderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemImageSliderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // `parent` supplies layout parameters only; the inflater never attaches, and the flag below
    // decides whether `addView` is called.
    View root = inflater.inflate(R.layout.list_item_image_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
