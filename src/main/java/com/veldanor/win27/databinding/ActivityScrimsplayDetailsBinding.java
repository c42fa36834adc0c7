/*
 * Builds a typed holder of view references for the activity_scrimsplay_details layout, so callers
 * never look views up by id themselves. The inflate overloads inflate the layout, optionally
 * attach it to a parent, and pass the tree to bind; bind looks up every required child by id and
 * hands them to a private constructor that stores them in final fields. If any lookup returns
 * null, bind throws instead of returning a partly filled binding, so a binding that exists always
 * has every field non-null. getRoot then returns the CoordinatorLayout at the top of the tree.
 */
package com.veldanor.win27.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.veldanor.win27.R;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Immutable after construction: each view reference is public and final, and is set once by the
 * private constructor. The only way to get an instance is through bind, directly or via inflate.
 */
public final class ActivityScrimsplayDetailsBinding {
  /**
   * Kept private and exposed through getRoot. It is the same object that was passed to bind, cast
   * to CoordinatorLayout there.
   */
  private final CoordinatorLayout rootView;

  public final LinearLayout BottomButtonsLL;

  public final LinearLayout LLloadBtn;

  public final LinearLayout RLPD;

  public final RelativeLayout RLParticipants;

  public final TextView aboutMatch;

  public final LinearLayout aboutMatchListLL;

  /**
   * The XML id is collapsing_toolbar, and the field name is its camel-case form, as the lookup in
   * bind shows.
   */
  public final CollapsingToolbarLayout collapsingToolbar;

  public final Button entryButton;

  public final TextView fee;

  public final TextView fullPrizeText;

  public final Button joinButton;

  public final RecyclerView listParticipants;

  public final WebView listRules;

  public final Button loadBtn;

  public final TextView map;

  public final RelativeLayout matchIDPassLL;

  public final ImageView matchImage;

  public final CardView matchSlotCard;

  public final TextView matchSlotValue;

  public final TextView matchType;

  public final NestedScrollView nestedScroll;

  public final TextView noParticipantsText;

  public final TextView perKillPrize;

  public final TextView prizeDetails;

  public final CardView prizePoolCard;

  public final TextView refreshLVBtn;

  public final LinearLayout roomIDPassRL;

  public final TextView roomIDPassUpcoming;

  public final TextView roomIDValue;

  public final TextView roomPassValue;

  public final TextView startdate;

  public final TextView starttimer;

  public final TextView title;

  public final TextView titleMatchIDPass;

  public final Toolbar toolbar;

  public final TextView type;

  public final TextView version;

  public final TextView winnerPrize;

  /**
   * Only bind calls this, after checking each argument for null, so the constructor does no checks
   * of its own. The order of parameters must match the argument list at the end of bind, because
   * many adjacent parameters share a type and a swap would still compile.
   */
  private ActivityScrimsplayDetailsBinding(CoordinatorLayout rootView,
      LinearLayout BottomButtonsLL, LinearLayout LLloadBtn, LinearLayout RLPD,
      RelativeLayout RLParticipants, TextView aboutMatch, LinearLayout aboutMatchListLL,
      CollapsingToolbarLayout collapsingToolbar, Button entryButton, TextView fee,
      TextView fullPrizeText, Button joinButton, RecyclerView listParticipants, WebView listRules,
      Button loadBtn, TextView map, RelativeLayout matchIDPassLL, ImageView matchImage,
      CardView matchSlotCard, TextView matchSlotValue, TextView matchType,
      NestedScrollView nestedScroll, TextView noParticipantsText, TextView perKillPrize,
      TextView prizeDetails, CardView prizePoolCard, TextView refreshLVBtn,
      LinearLayout roomIDPassRL, TextView roomIDPassUpcoming, TextView roomIDValue,
      TextView roomPassValue, TextView startdate, TextView starttimer, TextView title,
      TextView titleMatchIDPass, Toolbar toolbar, TextView type, TextView version,
      TextView winnerPrize) {
    this.rootView = rootView;
    this.BottomButtonsLL = BottomButtonsLL;
    this.LLloadBtn = LLloadBtn;
    this.RLPD = RLPD;
    this.RLParticipants = RLParticipants;
    this.aboutMatch = aboutMatch;
    this.aboutMatchListLL = aboutMatchListLL;
    this.collapsingToolbar = collapsingToolbar;
    this.entryButton = entryButton;
    this.fee = fee;
    this.fullPrizeText = fullPrizeText;
    this.joinButton = joinButton;
    this.listParticipants = listParticipants;
    this.listRules = listRules;
    this.loadBtn = loadBtn;
    this.map = map;
    this.matchIDPassLL = matchIDPassLL;
    this.matchImage = matchImage;
    this.matchSlotCard = matchSlotCard;
    this.matchSlotValue = matchSlotValue;
    this.matchType = matchType;
    this.nestedScroll = nestedScroll;
    this.noParticipantsText = noParticipantsText;
    this.perKillPrize = perKillPrize;
    this.prizeDetails = prizeDetails;
    this.prizePoolCard = prizePoolCard;
    this.refreshLVBtn = refreshLVBtn;
    this.roomIDPassRL = roomIDPassRL;
    this.roomIDPassUpcoming = roomIDPassUpcoming;
    this.roomIDValue = roomIDValue;
    this.roomPassValue = roomPassValue;
    this.startdate = startdate;
    this.starttimer = starttimer;
    this.title = title;
    this.titleMatchIDPass = titleMatchIDPass;
    this.toolbar = toolbar;
    this.type = type;
    this.version = version;
    this.winnerPrize = winnerPrize;
  }

  /**
   * Returns the top of the inflated tree, the view to hand to whatever hosts this layout.
   */
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attachment, so the inflated root gets no layout params generated
   * from a parent, and the caller must place it in the hierarchy.
   */
  public static ActivityScrimsplayDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityScrimsplayDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches manually afterwards. With attachToRoot
    // true, LayoutInflater would return the parent rather than the layout's own root, and bind
    // would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_scrimsplay_details, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null. When it
    // is false, the parent only supplies layout params and is left unchanged.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of an activity_scrimsplay_details tree. findChildViewById searches rootView's
   * descendants, and the cast at the end requires rootView itself to be a CoordinatorLayout, or a
   * ClassCastException follows after all lookups succeed.
   */
  public static ActivityScrimsplayDetailsBinding bind(View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // A labelled block stands in for a chain of nested ifs: any break skips the constructor call
    // and falls through to the throw below. At that point id still holds the id of the lookup that
    // failed.
    missingId: {
      // Lookups run in field order and stop at the first null, so only the first missing view is
      // reported. If both fee and title were absent, the message would name fee, because its
      // lookup comes first.
      id = R.id.BottomButtonsLL;
      LinearLayout BottomButtonsLL = ViewBindings.findChildViewById(rootView, id);
      if (BottomButtonsLL == null) {
        break missingId;
      }

      id = R.id.LLloadBtn;
      LinearLayout LLloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (LLloadBtn == null) {
        break missingId;
      }

      id = R.id.RLPD;
      LinearLayout RLPD = ViewBindings.findChildViewById(rootView, id);
      if (RLPD == null) {
        break missingId;
      }

      id = R.id.RLParticipants;
      RelativeLayout RLParticipants = ViewBindings.findChildViewById(rootView, id);
      if (RLParticipants == null) {
        break missingId;
      }

      id = R.id.aboutMatch;
      TextView aboutMatch = ViewBindings.findChildViewById(rootView, id);
      if (aboutMatch == null) {
        break missingId;
      }

      id = R.id.aboutMatchListLL;
      LinearLayout aboutMatchListLL = ViewBindings.findChildViewById(rootView, id);
      if (aboutMatchListLL == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      // The declared type comes from the generic return of findChildViewById. A view with this id
      // but of another class fails with a ClassCastException here, not with the missing-view
      // exception.
      CollapsingToolbarLayout collapsingToolbar =
          ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.entryButton;
      Button entryButton = ViewBindings.findChildViewById(rootView, id);
      if (entryButton == null) {
        break missingId;
      }

      id = R.id.fee;
      TextView fee = ViewBindings.findChildViewById(rootView, id);
      if (fee == null) {
        break missingId;
      }

      id = R.id.fullPrizeText;
      TextView fullPrizeText = ViewBindings.findChildViewById(rootView, id);
      if (fullPrizeText == null) {
        break missingId;
      }

      id = R.id.joinButton;
      Button joinButton = ViewBindings.findChildViewById(rootView, id);
      if (joinButton == null) {
        break missingId;
      }

      id = R.id.listParticipants;
      // Binding only finds the RecyclerView. Setting its layout manager and adapter is left to the
      // code that uses this binding.
      RecyclerView listParticipants = ViewBindings.findChildViewById(rootView, id);
      if (listParticipants == null) {
        break missingId;
      }

      id = R.id.listRules;
      // Like every other lookup, this one is required: a layout variant without the WebView makes
      // bind throw rather than leave the field null.
      WebView listRules = ViewBindings.findChildViewById(rootView, id);
      if (listRules == null) {
        break missingId;
      }

      id = R.id.loadBtn;
      Button loadBtn = ViewBindings.findChildViewById(rootView, id);
      if (loadBtn == null) {
        break missingId;
      }

      id = R.id.map;
      TextView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.matchIDPassLL;
      RelativeLayout matchIDPassLL = ViewBindings.findChildViewById(rootView, id);
      if (matchIDPassLL == null) {
        break missingId;
      }

      id = R.id.matchImage;
      ImageView matchImage = ViewBindings.findChildViewById(rootView, id);
      if (matchImage == null) {
        break missingId;
      }

      id = R.id.matchSlotCard;
      CardView matchSlotCard = ViewBindings.findChildViewById(rootView, id);
      if (matchSlotCard == null) {
        break missingId;
      }

      id = R.id.matchSlotValue;
      TextView matchSlotValue = ViewBindings.findChildViewById(rootView, id);
      if (matchSlotValue == null) {
        break missingId;
      }

      id = R.id.matchType;
      TextView matchType = ViewBindings.findChildViewById(rootView, id);
      if (matchType == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.noParticipantsText;
      TextView noParticipantsText = ViewBindings.findChildViewById(rootView, id);
      if (noParticipantsText == null) {
        break missingId;
      }

      id = R.id.perKillPrize;
      TextView perKillPrize = ViewBindings.findChildViewById(rootView, id);
      if (perKillPrize == null) {
        break missingId;
      }

      id = R.id.prizeDetails;
      TextView prizeDetails = ViewBindings.findChildViewById(rootView, id);
      if (prizeDetails == null) {
        break missingId;
      }

      id = R.id.prizePoolCard;
      CardView prizePoolCard = ViewBindings.findChildViewById(rootView, id);
      if (prizePoolCard == null) {
        break missingId;
      }

      id = R.id.refreshLVBtn;
      TextView refreshLVBtn = ViewBindings.findChildViewById(rootView, id);
      if (refreshLVBtn == null) {
        break missingId;
      }

      id = R.id.roomIDPassRL;
      LinearLayout roomIDPassRL = ViewBindings.findChildViewById(rootView, id);
      if (roomIDPassRL == null) {
        break missingId;
      }

      id = R.id.roomIDPassUpcoming;
      TextView roomIDPassUpcoming = ViewBindings.findChildViewById(rootView, id);
      if (roomIDPassUpcoming == null) {
        break missingId;
      }

      id = R.id.roomIDValue;
      TextView roomIDValue = ViewBindings.findChildViewById(rootView, id);
      if (roomIDValue == null) {
        break missingId;
      }

      id = R.id.roomPassValue;
      TextView roomPassValue = ViewBindings.findChildViewById(rootView, id);
      if (roomPassValue == null) {
        break missingId;
      }

      id = R.id.startdate;
      TextView startdate = ViewBindings.findChildViewById(rootView, id);
      if (startdate == null) {
        break missingId;
      }

      id = R.id.starttimer;
      TextView starttimer = ViewBindings.findChildViewById(rootView, id);
      if (starttimer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleMatchIDPass;
      TextView titleMatchIDPass = ViewBindings.findChildViewById(rootView, id);
      if (titleMatchIDPass == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // This is the androidx.appcompat Toolbar, so the layout's toolbar element must be that
      // class, not the platform android.widget.Toolbar.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      id = R.id.winnerPrize;
      TextView winnerPrize = ViewBindings.findChildViewById(rootView, id);
      if (winnerPrize == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded, so every argument passed here is non-null.
      return new ActivityScrimsplayDetailsBinding((CoordinatorLayout) rootView, BottomButtonsLL,
          LLloadBtn, RLPD, RLParticipants, aboutMatch, aboutMatchListLL, collapsingToolbar,
          entryButton, fee, fullPrizeText, joinButton, listParticipants, listRules, loadBtn, map,
          matchIDPassLL, matchImage, matchSlotCard, matchSlotValue, matchType, nestedScroll,
          noParticipantsText, perKillPrize, prizeDetails, prizePoolCard, refreshLVBtn,
          roomIDPassRL, roomIDPassUpcoming, roomIDValue, roomPassValue, startdate, starttimer, title,
          titleMatchIDPass, toolbar, type, version, winnerPrize);
    }
    // Turns the numeric id into its full resource name, in the form package:type/entry, for
    // example com.veldanor.win27:id/fee, so the message shows which XML id is absent rather than a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException because the missing view would have been a null reference.
    // The message joins a fixed prefix with the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
