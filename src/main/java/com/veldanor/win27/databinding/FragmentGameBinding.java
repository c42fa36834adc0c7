/*
 * Wraps the fragment_game layout in an object holding typed references to its root FrameLayout and
 * twenty-three child views, so callers reach each view through a final field instead of repeated
 * lookups. Callers either inflate the layout through inflate, which ends in bind, or pass an
 * already inflated root straight to bind. bind resolves each child by id in a fixed order and
 * builds the object only when all of them are found, otherwise it throws, so any instance that
 * exists has every field non-null.
 */
package com.veldanor.win27.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.veldanor.win27.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Instances come only from bind, since the constructor is private, and the fields are final and
 * set once, so a binding always points at the views of the single root it was built from.
 */
public final class FragmentGameBinding {
  /**
   * The layout's top-level view, exposed through getRoot and getRootView; bind casts the view it
   * is given to FrameLayout to fill this.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView announceText;

  @NonNull
  public final LinearLayout bannerDots;

  @NonNull
  public final ImageView btnReloadRecent;

  @NonNull
  public final LinearLayout btnViewAllMatches;

  @NonNull
  public final LinearLayout exclusive;

  /**
   * Filled from the view whose resource id is game_type_rec; the field name is the camel-case form
   * of that id.
   */
  @NonNull
  public final RecyclerView gameTypeRec;

  @NonNull
  public final LinearLayout gamesHeader;

  @NonNull
  public final LinearLayout homeModes;

  @NonNull
  public final ImageView instagram;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final LinearLayout myMatchesSection;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LinearLayout notificationCard;

  @NonNull
  public final LinearLayout recentMatchesEmpty;

  @NonNull
  public final RecyclerView recyclerRecentMatches;

  @NonNull
  public final LinearLayout share;

  /**
   * Filled from the view whose resource id is shimmer_view_container.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final FrameLayout sliderLayout;

  @NonNull
  public final ViewPager2 sliderViewPager;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final ImageView telegram;

  @NonNull
  public final ImageView whatsapp;

  /**
   * Filled from the view whose resource id is whatsapp_share.
   */
  @NonNull
  public final LinearLayout whatsappShare;

  /**
   * Receives views that bind has already looked up and null-checked; it only stores them and
   * performs no checks of its own.
   */
  private FragmentGameBinding(@NonNull FrameLayout rootView, @NonNull TextView announceText,
      @NonNull LinearLayout bannerDots, @NonNull ImageView btnReloadRecent,
      @NonNull LinearLayout btnViewAllMatches, @NonNull LinearLayout exclusive,
      @NonNull RecyclerView gameTypeRec, @NonNull LinearLayout gamesHeader,
      @NonNull LinearLayout homeModes, @NonNull ImageView instagram, @NonNull LinearLayout mainLayout,
      @NonNull LinearLayout myMatchesSection, @NonNull NestedScrollView nestedScrollView,
      @NonNull LinearLayout notificationCard, @NonNull LinearLayout recentMatchesEmpty,
      @NonNull RecyclerView recyclerRecentMatches, @NonNull LinearLayout share,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull FrameLayout sliderLayout,
      @NonNull ViewPager2 sliderViewPager, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull ImageView telegram, @NonNull ImageView whatsapp,
      @NonNull LinearLayout whatsappShare) {
    this.rootView = rootView;
    this.announceText = announceText;
    this.bannerDots = bannerDots;
    this.btnReloadRecent = btnReloadRecent;
    this.btnViewAllMatches = btnViewAllMatches;
    this.exclusive = exclusive;
    this.gameTypeRec = gameTypeRec;
    this.gamesHeader = gamesHeader;
    this.homeModes = homeModes;
    this.instagram = instagram;
    this.mainLayout = mainLayout;
    this.myMatchesSection = myMatchesSection;
    this.nestedScrollView = nestedScrollView;
    this.notificationCard = notificationCard;
    this.recentMatchesEmpty = recentMatchesEmpty;
    this.recyclerRecentMatches = recyclerRecentMatches;
    this.share = share;
    this.shimmerViewContainer = shimmerViewContainer;
    this.sliderLayout = sliderLayout;
    this.sliderViewPager = sliderViewPager;
    this.swipeRefresh = swipeRefresh;
    this.telegram = telegram;
    this.whatsapp = whatsapp;
    this.whatsappShare = whatsappShare;
  }

  @NonNull
  public View getRoot() {
    // Returns the same object as getRootView, typed as plain View for callers that need no
    // FrameLayout methods.
    return getRootView();
  }

  @NonNull
  public FrameLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static FragmentGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to that
    // parent while leaving the attaching to the lines below.
    View root = inflater.inflate(R.layout.fragment_game, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is already attached at this point when attachToParent is true, so if bind throws
    // over a missing id, the parent keeps the new view.
    return bind(root);
  }

  @NonNull
  public static FragmentGameBinding bind(@NonNull View rootView) {
    // Looks up every required child view; throws naming the first one that is missing.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that was
    // not found; reaching the return means all twenty-three lookups succeeded.
    missingId: {
      id = R.id.announceText;
      // findChildViewById searches the views under rootView for the id and yields null when none
      // matches, which is the only thing each check below tests.
      TextView announceText = ViewBindings.findChildViewById(rootView, id);
      if (announceText == null) {
        break missingId;
      }

      id = R.id.bannerDots;
      LinearLayout bannerDots = ViewBindings.findChildViewById(rootView, id);
      if (bannerDots == null) {
        break missingId;
      }

      id = R.id.btnReloadRecent;
      ImageView btnReloadRecent = ViewBindings.findChildViewById(rootView, id);
      if (btnReloadRecent == null) {
        break missingId;
      }

      id = R.id.btnViewAllMatches;
      LinearLayout btnViewAllMatches = ViewBindings.findChildViewById(rootView, id);
      if (btnViewAllMatches == null) {
        break missingId;
      }

      id = R.id.exclusive;
      LinearLayout exclusive = ViewBindings.findChildViewById(rootView, id);
      if (exclusive == null) {
        break missingId;
      }

      id = R.id.game_type_rec;
      RecyclerView gameTypeRec = ViewBindings.findChildViewById(rootView, id);
      if (gameTypeRec == null) {
        break missingId;
      }

      id = R.id.gamesHeader;
      LinearLayout gamesHeader = ViewBindings.findChildViewById(rootView, id);
      if (gamesHeader == null) {
        break missingId;
      }

      id = R.id.homeModes;
      LinearLayout homeModes = ViewBindings.findChildViewById(rootView, id);
      if (homeModes == null) {
        break missingId;
      }

      id = R.id.instagram;
      ImageView instagram = ViewBindings.findChildViewById(rootView, id);
      if (instagram == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.myMatchesSection;
      LinearLayout myMatchesSection = ViewBindings.findChildViewById(rootView, id);
      if (myMatchesSection == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.notificationCard;
      LinearLayout notificationCard = ViewBindings.findChildViewById(rootView, id);
      if (notificationCard == null) {
        break missingId;
      }

      id = R.id.recentMatchesEmpty;
      LinearLayout recentMatchesEmpty = ViewBindings.findChildViewById(rootView, id);
      if (recentMatchesEmpty == null) {
        break missingId;
      }

      id = R.id.recyclerRecentMatches;
      RecyclerView recyclerRecentMatches = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRecentMatches == null) {
        break missingId;
      }

      id = R.id.share;
      LinearLayout share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.sliderLayout;
      FrameLayout sliderLayout = ViewBindings.findChildViewById(rootView, id);
      if (sliderLayout == null) {
        break missingId;
      }

      id = R.id.sliderViewPager;
      ViewPager2 sliderViewPager = ViewBindings.findChildViewById(rootView, id);
      if (sliderViewPager == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.telegram;
      ImageView telegram = ViewBindings.findChildViewById(rootView, id);
      if (telegram == null) {
        break missingId;
      }

      id = R.id.whatsapp;
      ImageView whatsapp = ViewBindings.findChildViewById(rootView, id);
      if (whatsapp == null) {
        break missingId;
      }

      id = R.id.whatsapp_share;
      LinearLayout whatsappShare = ViewBindings.findChildViewById(rootView, id);
      if (whatsappShare == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a FrameLayout, even though
      // every child was found.
      return new FragmentGameBinding((FrameLayout) rootView, announceText, bannerDots,
          btnReloadRecent, btnViewAllMatches, exclusive, gameTypeRec, gamesHeader, homeModes,
          instagram, mainLayout, myMatchesSection, nestedScrollView, notificationCard,
          recentMatchesEmpty, recyclerRecentMatches, share, shimmerViewContainer, sliderLayout,
          sliderViewPager, swipeRefresh, telegram, whatsapp, whatsappShare);
    }
    // Reached only through a break, so id holds the last id tried and the message names the first
    // missing view in lookup order; for example, if announceText is found but bannerDots is not,
    // id equals R.id.bannerDots and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so callers never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
