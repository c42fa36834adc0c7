/*
 * Wraps the design_game_type layout, whose root is a MaterialCardView, exposing an image, a
 * LinearLayout and three TextViews as typed fields. inflate turns the layout resource into views
 * and passes the root to bind. bind finds each required child in a fixed order and throws at the
 * first one absent, naming it by resource name. If all are found, it returns a binding whose
 * getRoot is the card itself.
 */
package com.veldanor.win27.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veldanor.win27.R;
import com.google.android.material.card.MaterialCardView;

public final class DesignGameTypeBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final LinearLayout gameBadge;

  @NonNull
  public final TextView gameBadgeText;

  @NonNull
  public final TextView gameName;

  @NonNull
  public final TextView gameSub;

  private DesignGameTypeBinding(@NonNull MaterialCardView rootView, @NonNull ImageView banner,
      @NonNull LinearLayout gameBadge, @NonNull TextView gameBadgeText, @NonNull TextView gameName,
      @NonNull TextView gameSub) {
    this.rootView = rootView;
    this.banner = banner;
    this.gameBadge = gameBadge;
    this.gameBadgeText = gameBadgeText;
    this.gameName = gameName;
    this.gameSub = gameSub;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DesignGameTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the card gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DesignGameTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the card itself reaches bind. When attachToParent is true,
    // parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.design_game_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DesignGameTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in field order, so the first missing one decides the error. With banner and
    // gameBadge present but gameBadgeText absent, id is left as R.id.gameBadgeText, and gameName
    // and gameSub are never looked up.
    missingId: {
      id = R.id.banner;
      ImageView banner = ViewBindings.findChildViewById(rootView, R.id.banner);
      if (banner == null) {
        break missingId;
      }

      id = R.id.gameBadge;
      LinearLayout gameBadge = ViewBindings.findChildViewById(rootView, R.id.gameBadge);
      if (gameBadge == null) {
        break missingId;
      }

      id = R.id.gameBadgeText;
      TextView gameBadgeText = ViewBindings.findChildViewById(rootView, R.id.gameBadgeText);
      if (gameBadgeText == null) {
        break missingId;
      }

      id = R.id.gameName;
      TextView gameName = ViewBindings.findChildViewById(rootView, R.id.gameName);
      if (gameName == null) {
        break missingId;
      }

      id = R.id.gameSub;
      TextView gameSub = ViewBindings.findChildViewById(rootView, R.id.gameSub);
      if (gameSub == null) {
        break missingId;
      }

      // The root is cast only after all five children are found. A root that is not a
      // MaterialCardView throws ClassCastException instead of the missing-view error.
      return new DesignGameTypeBinding((MaterialCardView) rootView, banner, gameBadge,
          gameBadgeText, gameName, gameSub);
    }
    // getResourceName gives package:type/entry, e.g. a missing gameSub yields a message ending in
    // id/gameSub.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
