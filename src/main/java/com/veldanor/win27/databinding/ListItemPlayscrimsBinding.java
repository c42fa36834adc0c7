/*
 * Wraps the list_item_playscrims layout, whose root is a FrameLayout, with typed references to
 * twenty-four child views. These include a CardView, a Button, a FlexboxLayout and two plain View
 * dividers. Inflate creates the view tree, optionally adds it to a parent, and always ends by
 * calling bind. Bind resolves the children in a fixed order and either builds the binding or
 * throws on the first missing ID. Every field is final and assigned only from bind's results, so a
 * binding either exists with all children present or does not exist at all.
 */
package com.veldanor.win27.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.veldanor.win27.R;
import com.google.android.flexbox.FlexboxLayout;

public final class ListItemPlayscrimsBinding implements ViewBinding {
  /**
   * The FrameLayout at the top of the inflated tree, returned by getRoot().
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView clickToViewPrizeDetails;

  /**
   * Typed only as View, so the lookup accepts any view class carrying this ID.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextView entryFee;

  /**
   * Declared as Button: the view with this ID must be a Button or subclass, or the assignment in
   * bind fails with ClassCastException.
   */
  @NonNull
  public final Button joinButton;

  @NonNull
  public final TextView lobby;

  /**
   * Unlike the other card layouts here, mainCard is a child looked up by ID beneath the
   * FrameLayout root, not the root itself.
   */
  @NonNull
  public final CardView mainCard;

  @NonNull
  public final ImageView matchHeaderThumbnail;

  @NonNull
  public final TextView matchMap;

  @NonNull
  public final TextView matchType;

  @NonNull
  public final TextView modeTag;

  @NonNull
  public final TextView perKill;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout progressJoinLayout;

  @NonNull
  public final TextView size;

  @NonNull
  public final TextView spots;

  @NonNull
  public final LinearLayout statsLayout;

  @NonNull
  public final TextView statusTag;

  /**
   * FlexboxLayout comes from the Flexbox library, not the platform, so the layout must use that
   * class for this ID.
   */
  @NonNull
  public final FlexboxLayout tagsFlexbox;

  @NonNull
  public final TextView timedate;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout topInfoBar;

  @NonNull
  public final LinearLayout topPrizePoolContainer;

  @NonNull
  public final TextView topPrizePoolValue;

  /**
   * Parameter order must match the argument order in bind. Many parameters share the TextView
   * type, so a swap would still compile but bind the wrong views.
   */
  private ListItemPlayscrimsBinding(@NonNull FrameLayout rootView,
      @NonNull TextView clickToViewPrizeDetails, @NonNull View divider1, @NonNull View divider2,
      @NonNull TextView entryFee, @NonNull Button joinButton, @NonNull TextView lobby,
      @NonNull CardView mainCard, @NonNull ImageView matchHeaderThumbnail,
      @NonNull TextView matchMap, @NonNull TextView matchType, @NonNull TextView modeTag,
      @NonNull TextView perKill, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout progressJoinLayout, @NonNull TextView size, @NonNull TextView spots,
      @NonNull LinearLayout statsLayout, @NonNull TextView statusTag,
      @NonNull FlexboxLayout tagsFlexbox, @NonNull TextView timedate, @NonNull TextView title,
      @NonNull LinearLayout topInfoBar, @NonNull LinearLayout topPrizePoolContainer,
      @NonNull TextView topPrizePoolValue) {
    this.rootView = rootView;
    this.clickToViewPrizeDetails = clickToViewPrizeDetails;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.entryFee = entryFee;
    this.joinButton = joinButton;
    this.lobby = lobby;
    this.mainCard = mainCard;
    this.matchHeaderThumbnail = matchHeaderThumbnail;
    this.matchMap = matchMap;
    this.matchType = matchType;
    this.modeTag = modeTag;
    this.perKill = perKill;
    this.progressBar = progressBar;
    this.progressJoinLayout = progressJoinLayout;
    this.size = size;
    this.spots = spots;
    this.statsLayout = statsLayout;
    this.statusTag = statusTag;
    this.tagsFlexbox = tagsFlexbox;
    this.timedate = timedate;
    this.title = title;
    this.topInfoBar = topInfoBar;
    this.topPrizePoolContainer = topPrizePoolContainer;
    this.topPrizePoolValue = topPrizePoolValue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes are not applied as layout params.
   */
  @NonNull
  public static ListItemPlayscrimsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPlayscrimsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false uses it only to create layout params. Attaching is left to the
    // check below, so the inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.list_item_playscrims, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPlayscrimsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The block's only normal exit is the return. Every break carries the failing ID in id to the
    // code after the block.
    missingId: {
      id = R.id.clickToViewPrizeDetails;
      TextView clickToViewPrizeDetails = ViewBindings.findChildViewById(rootView, id);
      if (clickToViewPrizeDetails == null) {
        break missingId;
      }

      id = R.id.divider1;
      // Assigned to View, the widest type, so no cast can fail here; only absence stops the bind.
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.entryFee;
      TextView entryFee = ViewBindings.findChildViewById(rootView, id);
      if (entryFee == null) {
        break missingId;
      }

      id = R.id.joinButton;
      Button joinButton = ViewBindings.findChildViewById(rootView, id);
      if (joinButton == null) {
        break missingId;
      }

      id = R.id.lobby;
      TextView lobby = ViewBindings.findChildViewById(rootView, id);
      if (lobby == null) {
        break missingId;
      }

      // Looked up by ID like any other child, so a layout without a card carrying this ID fails
      // here with the mainCard ID in the message.
      id = R.id.mainCard;
      CardView mainCard = ViewBindings.findChildViewById(rootView, id);
      if (mainCard == null) {
        break missingId;
      }

      id = R.id.matchHeaderThumbnail;
      ImageView matchHeaderThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (matchHeaderThumbnail == null) {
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

      id = R.id.modeTag;
      TextView modeTag = ViewBindings.findChildViewById(rootView, id);
      if (modeTag == null) {
        break missingId;
      }

      id = R.id.perKill;
      TextView perKill = ViewBindings.findChildViewById(rootView, id);
      if (perKill == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressJoinLayout;
      LinearLayout progressJoinLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressJoinLayout == null) {
        break missingId;
      }

      id = R.id.size;
      TextView size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      id = R.id.spots;
      TextView spots = ViewBindings.findChildViewById(rootView, id);
      if (spots == null) {
        break missingId;
      }

      id = R.id.statsLayout;
      LinearLayout statsLayout = ViewBindings.findChildViewById(rootView, id);
      if (statsLayout == null) {
        break missingId;
      }

      id = R.id.statusTag;
      TextView statusTag = ViewBindings.findChildViewById(rootView, id);
      if (statusTag == null) {
        break missingId;
      }

      id = R.id.tagsFlexbox;
      // The generic lookup result is cast to FlexboxLayout. A different view type under this ID
      // throws ClassCastException rather than the missing-view exception.
      FlexboxLayout tagsFlexbox = ViewBindings.findChildViewById(rootView, id);
      if (tagsFlexbox == null) {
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

      id = R.id.topInfoBar;
      LinearLayout topInfoBar = ViewBindings.findChildViewById(rootView, id);
      if (topInfoBar == null) {
        break missingId;
      }

      id = R.id.topPrizePoolContainer;
      LinearLayout topPrizePoolContainer = ViewBindings.findChildViewById(rootView, id);
      if (topPrizePoolContainer == null) {
        break missingId;
      }

      id = R.id.topPrizePoolValue;
      TextView topPrizePoolValue = ViewBindings.findChildViewById(rootView, id);
      if (topPrizePoolValue == null) {
        break missingId;
      }

      // Reached only after all twenty-four lookups returned non-null. The root cast requires the
      // layout's top view to be a FrameLayout.
      return new ListItemPlayscrimsBinding((FrameLayout) rootView, clickToViewPrizeDetails, divider1,
          divider2, entryFee, joinButton, lobby, mainCard, matchHeaderThumbnail, matchMap,
          matchType, modeTag, perKill, progressBar, progressJoinLayout, size, spots, statsLayout,
          statusTag, tagsFlexbox, timedate, title, topInfoBar, topPrizePoolContainer,
          topPrizePoolValue);
    }
    // For example, if only statusTag and title are missing, the lookups stop at statusTag first.
    // The message names statusTag, and title is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never hold a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
