/*
 * Gives typed access to the views of the list_item_resultscrims layout, whose root is a
 * LinearLayout with a CardView among its descendants. inflate expands the layout and passes the
 * root to bind. bind searches for nineteen child ids in a fixed order, including mainCard, and
 * hands the found views with the root to the private constructor. Any absent id ends the search at
 * once and is reported through a NullPointerException carrying that id's resource name, so a
 * returned binding has every field set.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.veldanor.win27.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ListItemResultscrimsBinding {
  /**
   * Root of the inflated tree, exposed as LinearLayout by getRoot. bind's cast of the incoming
   * view to LinearLayout fails with ClassCastException for any other root type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView entryFee;

  @NonNull
  public final CircleImageView img;

  @NonNull
  public final ImageView info;

  @NonNull
  public final Button joinedButton;

  @NonNull
  public final TextView lobby;

  /**
   * Unlike the root, this card is a descendant found by id, so it is a separate view from
   * rootView.
   */
  @NonNull
  public final CardView mainCard;

  @NonNull
  public final ImageView mainTopBanner;

  @NonNull
  public final TextView matchMap;

  @NonNull
  public final TextView matchType;

  @NonNull
  public final TextView matchVersion;

  @NonNull
  public final TextView perKill;

  @NonNull
  public final LinearLayout playButtonLL;

  @NonNull
  public final LinearLayout prizePoolLL;

  @NonNull
  public final TextView sponsorText;

  /**
   * Typed as RelativeLayout, so a view with this id of another type fails when bind assigns the
   * lookup result.
   */
  @NonNull
  public final RelativeLayout sponsorTextArea;

  @NonNull
  public final TextView timedate;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button watchMatchButton;

  @NonNull
  public final TextView winPrize;

  private ListItemResultscrimsBinding(@NonNull LinearLayout rootView, @NonNull TextView entryFee,
      @NonNull CircleImageView img, @NonNull ImageView info, @NonNull Button joinedButton,
      @NonNull TextView lobby, @NonNull CardView mainCard, @NonNull ImageView mainTopBanner,
      @NonNull TextView matchMap, @NonNull TextView matchType, @NonNull TextView matchVersion,
      @NonNull TextView perKill, @NonNull LinearLayout playButtonLL,
      @NonNull LinearLayout prizePoolLL, @NonNull TextView sponsorText,
      @NonNull RelativeLayout sponsorTextArea, @NonNull TextView timedate, @NonNull TextView title,
      @NonNull Button watchMatchButton, @NonNull TextView winPrize) {
    this.rootView = rootView;
    this.entryFee = entryFee;
    this.img = img;
    this.info = info;
    this.joinedButton = joinedButton;
    this.lobby = lobby;
    this.mainCard = mainCard;
    this.mainTopBanner = mainTopBanner;
    this.matchMap = matchMap;
    this.matchType = matchType;
    this.matchVersion = matchVersion;
    this.perKill = perKill;
    this.playButtonLL = playButtonLL;
    this.prizePoolLL = prizePoolLL;
    this.sponsorText = sponsorText;
    this.sponsorTextArea = sponsorTextArea;
    this.timedate = timedate;
    this.title = title;
    this.watchMatchButton = watchMatchButton;
    this.winPrize = winPrize;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemResultscrimsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the returned tree belongs to no container
    // until the caller adds getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemResultscrimsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call. A true attachToParent is honoured by addView below and
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_resultscrims, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemResultscrimsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.entryFee;
      // findChildViewById returns its result as whatever type the variable declares. A view found
      // under this id that is not a TextView therefore raises ClassCastException here rather than
      // taking the null path.
      TextView entryFee = ViewBindings.findChildViewById(rootView, R.id.entryFee);
      if (entryFee == null) {
        break missingId;
      }

      id = R.id.img;
      CircleImageView img = ViewBindings.findChildViewById(rootView, R.id.img);
      if (img == null) {
        break missingId;
      }

      id = R.id.info;
      ImageView info = ViewBindings.findChildViewById(rootView, R.id.info);
      if (info == null) {
        break missingId;
      }

      id = R.id.joinedButton;
      Button joinedButton = ViewBindings.findChildViewById(rootView, R.id.joinedButton);
      if (joinedButton == null) {
        break missingId;
      }

      id = R.id.lobby;
      TextView lobby = ViewBindings.findChildViewById(rootView, R.id.lobby);
      if (lobby == null) {
        break missingId;
      }

      id = R.id.mainCard;
      // mainCard is searched for like the other children, so unlike in ListItemResultBinding it
      // must exist below the root. A missing card stops the search with id at R.id.mainCard.
      CardView mainCard = ViewBindings.findChildViewById(rootView, R.id.mainCard);
      if (mainCard == null) {
        break missingId;
      }

      id = R.id.mainTopBanner;
      ImageView mainTopBanner = ViewBindings.findChildViewById(rootView, R.id.mainTopBanner);
      if (mainTopBanner == null) {
        break missingId;
      }

      id = R.id.matchMap;
      TextView matchMap = ViewBindings.findChildViewById(rootView, R.id.matchMap);
      if (matchMap == null) {
        break missingId;
      }

      id = R.id.matchType;
      TextView matchType = ViewBindings.findChildViewById(rootView, R.id.matchType);
      if (matchType == null) {
        break missingId;
      }

      id = R.id.matchVersion;
      TextView matchVersion = ViewBindings.findChildViewById(rootView, R.id.matchVersion);
      if (matchVersion == null) {
        break missingId;
      }

      id = R.id.perKill;
      TextView perKill = ViewBindings.findChildViewById(rootView, R.id.perKill);
      if (perKill == null) {
        break missingId;
      }

      id = R.id.playButtonLL;
      LinearLayout playButtonLL = ViewBindings.findChildViewById(rootView, R.id.playButtonLL);
      if (playButtonLL == null) {
        break missingId;
      }

      id = R.id.prizePoolLL;
      LinearLayout prizePoolLL = ViewBindings.findChildViewById(rootView, R.id.prizePoolLL);
      if (prizePoolLL == null) {
        break missingId;
      }

      id = R.id.sponsorText;
      TextView sponsorText = ViewBindings.findChildViewById(rootView, R.id.sponsorText);
      if (sponsorText == null) {
        break missingId;
      }

      id = R.id.sponsorTextArea;
      // If sponsorTextArea is absent, the lookups for timedate, title, watchMatchButton and
      // winPrize are never made.
      RelativeLayout sponsorTextArea = ViewBindings.findChildViewById(rootView,
          R.id.sponsorTextArea);
      if (sponsorTextArea == null) {
        break missingId;
      }

      id = R.id.timedate;
      TextView timedate = ViewBindings.findChildViewById(rootView, R.id.timedate);
      if (timedate == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.watchMatchButton;
      Button watchMatchButton = ViewBindings.findChildViewById(rootView, R.id.watchMatchButton);
      if (watchMatchButton == null) {
        break missingId;
      }

      id = R.id.winPrize;
      TextView winPrize = ViewBindings.findChildViewById(rootView, R.id.winPrize);
      if (winPrize == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups returned non-null views; the root is cast to
      // LinearLayout here.
      return new ListItemResultscrimsBinding((LinearLayout) rootView, entryFee, img, info,
          joinedButton, lobby, mainCard, mainTopBanner, matchMap, matchType, matchVersion, perKill,
          playButtonLL, prizePoolLL, sponsorText, sponsorTextArea, timedate, title, watchMatchButton,
          winPrize);
    }
    // id still holds the last id tried, which is the missing one; for an absent lobby the message
    // ends with package:id/lobby.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
