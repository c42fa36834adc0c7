/*
 * Turns the play-details screen layout into an object that holds a typed reference to each of its
 * named views. inflate builds the view tree from the layout resource, may add it to a parent, and
 * hands the root to bind. bind looks each id up in a fixed order and wraps the room-id section in
 * its own nested binding. It builds the object only once every lookup has succeeded. If an id is
 * absent, bind stops at the first one and throws with that view's resource name, so a caller gets
 * either a fully populated binding or an exception, never a partial one.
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
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.veldanor.win27.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public final class ActivityPlayDetailsBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout bottomActionContainer;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final Button entryButton;

  @NonNull
  public final TextView fullPrizeText;

  @NonNull
  public final TextView joinActionText;

  @NonNull
  public final LinearLayout joinButtonLayout;

  @NonNull
  public final ImageView joinCoinIcon;

  @NonNull
  public final TextView joinFeeText;

  @NonNull
  public final View joinSeparator;

  @NonNull
  public final LinearLayout layoutPlayers;

  @NonNull
  public final LinearLayout layoutPrizePool;

  @NonNull
  public final LinearLayout layoutRoomDetails;

  @NonNull
  public final LinearLayout layoutRules;

  @NonNull
  public final RecyclerView listParticipants;

  @NonNull
  public final WebView listRules;

  @NonNull
  public final ImageView matchImage;

  @NonNull
  public final TextView noParticipantsText;

  @NonNull
  public final TextView perKillPrize;

  @NonNull
  public final TextView refreshLVBtn;

  /**
   * Unlike the other fields, this is not a view but a second binding, built from the view with id
   * roomIDPassRL. The views inside that section are reached through it.
   */
  @NonNull
  public final DialogIdPasswordPromptBinding roomIDPassRL;

  @NonNull
  public final TextView roomIDPassUpcoming;

  @NonNull
  public final TextView spotsLeftText;

  @NonNull
  public final ProgressBar spotsProgressBar;

  @NonNull
  public final TextView startdate;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView totalPlayersBadge;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView winnerPrize;

  /**
   * The constructor is private, so instances come only from bind, which passes a non-null value
   * for every parameter after all lookups have succeeded. The argument order here must match the
   * call at the end of bind, since many parameters share a type and a swap would still compile.
   */
  private ActivityPlayDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView backButton,
      @NonNull LinearLayout bottomActionContainer,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull Button entryButton,
      @NonNull TextView fullPrizeText, @NonNull TextView joinActionText,
      @NonNull LinearLayout joinButtonLayout, @NonNull ImageView joinCoinIcon,
      @NonNull TextView joinFeeText, @NonNull View joinSeparator,
      @NonNull LinearLayout layoutPlayers, @NonNull LinearLayout layoutPrizePool,
      @NonNull LinearLayout layoutRoomDetails, @NonNull LinearLayout layoutRules,
      @NonNull RecyclerView listParticipants, @NonNull WebView listRules,
      @NonNull ImageView matchImage, @NonNull TextView noParticipantsText,
      @NonNull TextView perKillPrize, @NonNull TextView refreshLVBtn,
      @NonNull DialogIdPasswordPromptBinding roomIDPassRL, @NonNull TextView roomIDPassUpcoming,
      @NonNull TextView spotsLeftText, @NonNull ProgressBar spotsProgressBar,
      @NonNull TextView startdate, @NonNull TabLayout tabLayout, @NonNull TextView title,
      @NonNull Toolbar toolbar, @NonNull TextView totalPlayersBadge, @NonNull TextView type,
      @NonNull TextView winnerPrize) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.backButton = backButton;
    this.bottomActionContainer = bottomActionContainer;
    this.collapsingToolbar = collapsingToolbar;
    this.entryButton = entryButton;
    this.fullPrizeText = fullPrizeText;
    this.joinActionText = joinActionText;
    this.joinButtonLayout = joinButtonLayout;
    this.joinCoinIcon = joinCoinIcon;
    this.joinFeeText = joinFeeText;
    this.joinSeparator = joinSeparator;
    this.layoutPlayers = layoutPlayers;
    this.layoutPrizePool = layoutPrizePool;
    this.layoutRoomDetails = layoutRoomDetails;
    this.layoutRules = layoutRules;
    this.listParticipants = listParticipants;
    this.listRules = listRules;
    this.matchImage = matchImage;
    this.noParticipantsText = noParticipantsText;
    this.perKillPrize = perKillPrize;
    this.refreshLVBtn = refreshLVBtn;
    this.roomIDPassRL = roomIDPassRL;
    this.roomIDPassUpcoming = roomIDPassUpcoming;
    this.spotsLeftText = spotsLeftText;
    this.spotsProgressBar = spotsProgressBar;
    this.startdate = startdate;
    this.tabLayout = tabLayout;
    this.title = title;
    this.toolbar = toolbar;
    this.totalPlayersBadge = totalPlayersBadge;
    this.type = type;
    this.winnerPrize = winnerPrize;
  }

  @NonNull
  public View getRoot() {
    // Returns the same object as getRootView, typed as View for callers that do not need the
    // RelativeLayout.
    return getRootView();
  }

  @NonNull
  public RelativeLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and gets no layout params from a
    // container; the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. With a non-null parent it still uses that parent to
    // build the root's layout params, and attaching is then done by hand below.
    View root = inflater.inflate(R.layout.activity_play_details, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing view still throws even though the root has already
    // been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPlayDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block is the single exit for failure. Every break jumps past the return to the
    // code that builds the error, with id still holding the id whose lookup just failed.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches below rootView and returns null when no view has that id. A
      // view of the wrong type would instead fail at this assignment with a ClassCastException.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bottomActionContainer;
      LinearLayout bottomActionContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomActionContainer == null) {
        break missingId;
      }

      // The resource id is collapsing_toolbar while the field is collapsingToolbar. The lookup
      // goes by the id, so only the id has to match the layout.
      id = R.id.collapsing_toolbar;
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

      id = R.id.fullPrizeText;
      TextView fullPrizeText = ViewBindings.findChildViewById(rootView, id);
      if (fullPrizeText == null) {
        break missingId;
      }

      id = R.id.joinActionText;
      TextView joinActionText = ViewBindings.findChildViewById(rootView, id);
      if (joinActionText == null) {
        break missingId;
      }

      id = R.id.joinButtonLayout;
      LinearLayout joinButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (joinButtonLayout == null) {
        break missingId;
      }

      id = R.id.joinCoinIcon;
      ImageView joinCoinIcon = ViewBindings.findChildViewById(rootView, id);
      if (joinCoinIcon == null) {
        break missingId;
      }

      id = R.id.joinFeeText;
      TextView joinFeeText = ViewBindings.findChildViewById(rootView, id);
      if (joinFeeText == null) {
        break missingId;
      }

      id = R.id.joinSeparator;
      View joinSeparator = ViewBindings.findChildViewById(rootView, id);
      if (joinSeparator == null) {
        break missingId;
      }

      id = R.id.layoutPlayers;
      LinearLayout layoutPlayers = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlayers == null) {
        break missingId;
      }

      id = R.id.layoutPrizePool;
      LinearLayout layoutPrizePool = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrizePool == null) {
        break missingId;
      }

      id = R.id.layoutRoomDetails;
      LinearLayout layoutRoomDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoomDetails == null) {
        break missingId;
      }

      id = R.id.layoutRules;
      LinearLayout layoutRules = ViewBindings.findChildViewById(rootView, id);
      if (layoutRules == null) {
        break missingId;
      }

      id = R.id.listParticipants;
      RecyclerView listParticipants = ViewBindings.findChildViewById(rootView, id);
      if (listParticipants == null) {
        break missingId;
      }

      id = R.id.listRules;
      // The rules area is a WebView, not a list widget, so the layout element with id listRules
      // must be a WebView or a subclass.
      WebView listRules = ViewBindings.findChildViewById(rootView, id);
      if (listRules == null) {
        break missingId;
      }

      id = R.id.matchImage;
      ImageView matchImage = ViewBindings.findChildViewById(rootView, id);
      if (matchImage == null) {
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

      id = R.id.refreshLVBtn;
      TextView refreshLVBtn = ViewBindings.findChildViewById(rootView, id);
      if (refreshLVBtn == null) {
        break missingId;
      }

      id = R.id.roomIDPassRL;
      // Looked up as a plain View because it is only used to build the nested binding on the next
      // line.
      View roomIDPassRL = ViewBindings.findChildViewById(rootView, id);
      if (roomIDPassRL == null) {
        break missingId;
      }
      // The nested bind resolves the views inside this section. It is reached only when every
      // earlier lookup has succeeded, and it runs before roomIDPassUpcoming and the later ids are
      // checked.
      DialogIdPasswordPromptBinding binding_roomIDPassRL = DialogIdPasswordPromptBinding.bind(roomIDPassRL);

      id = R.id.roomIDPassUpcoming;
      TextView roomIDPassUpcoming = ViewBindings.findChildViewById(rootView, id);
      if (roomIDPassUpcoming == null) {
        break missingId;
      }

      id = R.id.spotsLeftText;
      TextView spotsLeftText = ViewBindings.findChildViewById(rootView, id);
      if (spotsLeftText == null) {
        break missingId;
      }

      id = R.id.spotsProgressBar;
      ProgressBar spotsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (spotsProgressBar == null) {
        break missingId;
      }

      id = R.id.startdate;
      TextView startdate = ViewBindings.findChildViewById(rootView, id);
      if (startdate == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.totalPlayersBadge;
      TextView totalPlayersBadge = ViewBindings.findChildViewById(rootView, id);
      if (totalPlayersBadge == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all thirty-two views were found.
      id = R.id.winnerPrize;
      TextView winnerPrize = ViewBindings.findChildViewById(rootView, id);
      if (winnerPrize == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up. A layout whose top element is not a
      // RelativeLayout therefore fails here with a ClassCastException, after all lookups have
      // passed.
      return new ActivityPlayDetailsBinding((RelativeLayout) rootView, appBarLayout, backButton,
          bottomActionContainer, collapsingToolbar, entryButton, fullPrizeText, joinActionText,
          joinButtonLayout, joinCoinIcon, joinFeeText, joinSeparator, layoutPlayers,
          layoutPrizePool, layoutRoomDetails, layoutRules, listParticipants, listRules, matchImage,
          noParticipantsText, perKillPrize, refreshLVBtn, binding_roomIDPassRL, roomIDPassUpcoming,
          spotsLeftText, spotsProgressBar, startdate, tabLayout, title, toolbar, totalPlayersBadge,
          type, winnerPrize);
    }
    // Reached only through a break. getResourceName turns the numeric id into package:type/entry
    // form, so a missing back button is reported with a name ending in id/backButton.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so it propagates out of inflate as well and callers are not made
    // to declare it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
