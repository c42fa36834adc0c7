/*
 * Binds the item_favourite_game layout, whose root is a MaterialCardView holding a check icon, a
 * game icon and a name text view. inflate creates the tree and bind resolves the three children by
 * id. The card itself needs no lookup because it is the root, so the instance exposes the same
 * card twice, as getRoot and as cardGame.
 */
package com.veldanor.win27.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veldanor.win27.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemFavouriteGameBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Holds the same object as rootView, set by the cast in bind, so changes made through either
   * reference affect one view.
   */
  @NonNull
  public final MaterialCardView cardGame;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivGameIcon;

  @NonNull
  public final TextView tvGameName;

  private ItemFavouriteGameBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardGame, @NonNull ImageView ivCheck,
      @NonNull ImageView ivGameIcon, @NonNull TextView tvGameName) {
    this.rootView = rootView;
    this.cardGame = cardGame;
    this.ivCheck = ivCheck;
    this.ivGameIcon = ivGameIcon;
    this.tvGameName = tvGameName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavouriteGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavouriteGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true relies on parent being non-null, since the root is attached by the
    // addView call that follows rather than by the inflater.
    View root = inflater.inflate(R.layout.item_favourite_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavouriteGameBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The card is the root itself rather than a child, so it is taken by cast with no missing-id
      // check. A root that is not a MaterialCardView fails here with ClassCastException before any
      // lookup runs.
      MaterialCardView cardGame = (MaterialCardView) rootView;

      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ivGameIcon;
      ImageView ivGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGameIcon == null) {
        break missingId;
      }

      id = R.id.tvGameName;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      return new ItemFavouriteGameBinding((MaterialCardView) rootView, cardGame, ivCheck, ivGameIcon,
          tvGameName);
    }
    // id holds the first failed lookup in the order ivCheck, ivGameIcon, tvGameName. For example,
    // with ivGameIcon and tvGameName both absent, only ivGameIcon is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
