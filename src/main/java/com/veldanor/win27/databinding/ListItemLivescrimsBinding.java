/*
 * Binds the views of a list row whose root is a `LinearLayout` holding a card and its contents.
 * `bind` searches for nineteen children by id, one after another, and only when every one is found
 * does it build the binding with the root and all children. The `inflate` overloads create the
 * layout, optionally add it to a given parent, and then run `bind` on the new root. The first
 * child that cannot be found ends the search with a `NullPointerException` naming its resource.
 */
package com.veldanor.win27.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.veldanor.win27.R;

import de.hdodenhof.circleimageview.CircleImageView;

/** View binding class for layout/list_item_livescrims. */
public final class ListItemLivescrimsBinding {

  /**
   * The outer `LinearLayout` passed to `bind`; `getRoot` returns it, and it is never looked up by
   * id.
   */
  private final LinearLayout rootView;

  public final TextView entryFee;

  public final CircleImageView img;

  public final ImageView info;

  public final TextView lobby;

  /**
   * Unlike the root, this `CardView` is a child found by id, so it is a separate view inside the
   * row.
   */
  public final CardView mainCard;

  public final ImageView mainTopBanner;

  public final TextView matchMap;

  public final TextView matchType;

  public final TextView matchVersion;

  public final TextView perKill;

  /**
   * Typed as `Button`, so the view carrying this id must be a `Button` or a subclass, or the
   * assignment in `bind` throws `ClassCastException`.
   */
  public final Button playButton;

  public final LinearLayout playButtonLL;

  public final LinearLayout prizePoolLL;

  public final Button spectateButton;

  public final TextView sponsorText;

  /**
   * A `RelativeLayout` child; the lookup fails with `ClassCastException`, not the missing-view
   * error, if this id belongs to another view class.
   */
  public final RelativeLayout sponsorTextArea;

  public final TextView timedate;

  public final TextView title;

  public final TextView winPrize;

  private ListItemLivescrimsBinding(LinearLayout rootView, TextView entryFee, CircleImageView img,
      ImageView info, TextView lobby, CardView mainCard, ImageView mainTopBanner, TextView matchMap,
      TextView matchType, TextView matchVersion, TextView perKill, Button playButton,
      LinearLayout playButtonLL, LinearLayout prizePoolLL, Button spectateButton,
      TextView sponsorText, RelativeLayout sponsorTextArea, TextView timedate, TextView title,
      TextView winPrize) {
    this.rootView = rootView;
    this.entryFee = entryFee;
    this.img = img;
    this.info = info;
    this.lobby = lobby;
    this.mainCard = mainCard;
    this.mainTopBanner = mainTopBanner;
    this.matchMap = matchMap;
    this.matchType = matchType;
    this.matchVersion = matchVersion;
    this.perKill = perKill;
    this.playButton = playButton;
    this.playButtonLL = playButtonLL;
    this.prizePoolLL = prizePoolLL;
    this.spectateButton = spectateButton;
    this.sponsorText = sponsorText;
    this.sponsorTextArea = sponsorTextArea;
    this.timedate = timedate;
    this.title = title;
    this.winPrize = winPrize;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ListItemLivescrimsBinding bind(View rootView) {
    // Updated before every lookup, so when a lookup returns null it already holds the id to
    // report.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below, skipping all
    // remaining lookups and the return.
    missingId: {
      id = R.id.entryFee;
      TextView entryFee = ViewBindings.findChildViewById(rootView, id);
      if (entryFee == null) {
        break missingId;
      }

      id = R.id.img;
      CircleImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.info;
      ImageView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.lobby;
      TextView lobby = ViewBindings.findChildViewById(rootView, id);
      if (lobby == null) {
        break missingId;
      }

      id = R.id.mainCard;
      // Searched for under the root like the other children, so the root itself cannot satisfy
      // this lookup even though both are cards or layouts in the row.
      CardView mainCard = ViewBindings.findChildViewById(rootView, id);
      if (mainCard == null) {
        break missingId;
      }

      id = R.id.mainTopBanner;
      ImageView mainTopBanner = ViewBindings.findChildViewById(rootView, id);
      if (mainTopBanner == null) {
        break missingId;
      }

      id = R.id.matchMap;
      TextView matchMap = ViewBindings.findChildViewById(rootView, id);
      if (matchMap == null) {
        break missingId;
      }

      id = R.id.matchType;
      TextView matchType = ViewBindings.findChildViewById(rootView, id);
      if (matchType == null) {
        break missingId;
      }

      id = R.id.matchVersion;
      TextView matchVersion = ViewBindings.findChildViewById(rootView, id);
      if (matchVersion == null) {
        break missingId;
      }

      id = R.id.perKill;
      TextView perKill = ViewBindings.findChildViewById(rootView, id);
      if (perKill == null) {
        break missingId;
      }

      id = R.id.playButton;
      Button playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.playButtonLL;
      LinearLayout playButtonLL = ViewBindings.findChildViewById(rootView, id);
      if (playButtonLL == null) {
        break missingId;
      }

      id = R.id.prizePoolLL;
      LinearLayout prizePoolLL = ViewBindings.findChildViewById(rootView, id);
      if (prizePoolLL == null) {
        break missingId;
      }

      id = R.id.spectateButton;
      Button spectateButton = ViewBindings.findChildViewById(rootView, id);
      if (spectateButton == null) {
        break missingId;
      }

      id = R.id.sponsorText;
      TextView sponsorText = ViewBindings.findChildViewById(rootView, id);
      if (sponsorText == null) {
        break missingId;
      }

      id = R.id.sponsorTextArea;
      RelativeLayout sponsorTextArea = ViewBindings.findChildViewById(rootView, id);
      if (sponsorTextArea == null) {
        break missingId;
      }

      id = R.id.timedate;
      TextView timedate = ViewBindings.findChildViewById(rootView, id);
      if (timedate == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.winPrize;
      TextView winPrize = ViewBindings.findChildViewById(rootView, id);
      if (winPrize == null) {
        break missingId;
      }

      // Runs only after all nineteen lookups return views. The cast then needs the given root to
      // be a `LinearLayout`, or `ClassCastException` is thrown.
      return new ListItemLivescrimsBinding((LinearLayout) rootView, entryFee, img, info, lobby,
          mainCard, mainTopBanner, matchMap, matchType, matchVersion, perKill, playButton,
          playButtonLL, prizePoolLL, spectateButton, sponsorText, sponsorTextArea, timedate, title,
          winPrize);
    }
    // Example: if `matchMap` and `title` are both missing, the search stops at `matchMap` first,
    // so `id` is `R.id.matchMap` and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ListItemLivescrimsBinding inflate(LayoutInflater inflater) {
    // With a null parent and no attaching, the returned root belongs to no container until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  public static ListItemLivescrimsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. `parent`, if present, only lets it build the root's layout
    // parameters, and attaching is decided just below.
    View root = inflater.inflate(R.layout.list_item_livescrims, parent, false);
    // A true flag with a null `parent` fails at `addView`, so callers asking to attach must pass a
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
