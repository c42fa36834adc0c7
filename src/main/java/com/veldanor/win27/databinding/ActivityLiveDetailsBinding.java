/*
 * Gives typed access to the views of the activity_live_details layout. A caller gets an instance
 * either from inflate, which builds the layout and then binds it, or from bind, which takes an
 * already built root view. bind looks up each required child by its resource id in a fixed order
 * and stops at the first one it cannot find, throwing with that id's resource name. When every
 * lookup succeeds, the results go to the private constructor and become final public fields that
 * never change afterwards. No instance is ever built with a missing view, so callers can use any
 * field without a null check.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.veldanor.win27.R;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Instances come only from bind or inflate because the constructor is private, so each instance
 * holds views from one layout tree that passed every lookup in bind.
 */
public final class ActivityLiveDetailsBinding {
  /**
   * Kept private and typed as CoordinatorLayout. bind casts the view it receives to this type, and
   * getRoot returns it unchanged.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout BottomButtonsLL;

  @NonNull
  public final LinearLayout LLloadBtn;

  /**
   * The declared type is the type bind assigns the lookup result to. If the view with this id is
   * of an unrelated class, the assignment in bind throws ClassCastException instead of the
   * missing-view exception.
   */
  @NonNull
  public final FlexboxLayout RLMTEF;

  @NonNull
  public final FlexboxLayout RLPD;

  @NonNull
  public final RelativeLayout RLParticipants;

  @NonNull
  public final FlexboxLayout RLTVM;

  @NonNull
  public final RelativeLayout RLtimedate;

  @NonNull
  public final TextView RoomIDPassUpcoming;

  @NonNull
  public final TextView aboutMatch;

  @NonNull
  public final LinearLayout aboutMatchListLL;

  /**
   * The field is the camel-case form of the layout id collapsing_toolbar, which is the id bind
   * looks up for it.
   */
  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextView fee;

  @NonNull
  public final TextView fullPrizeText;

  @NonNull
  public final RecyclerView listParticipants;

  /**
   * Typed as WebView, so callers fill it through WebView methods rather than through setText as
   * with the TextView fields.
   */
  @NonNull
  public final WebView listRules;

  @NonNull
  public final Button loadBtn;

  @NonNull
  public final TextView map;

  @NonNull
  public final RelativeLayout matchIDPassLL;

  @NonNull
  public final ImageView matchImage;

  @NonNull
  public final LinearLayout matchSlotRow;

  @NonNull
  public final TextView matchSlotText;

  @NonNull
  public final TextView matchSlotValue;

  @NonNull
  public final TextView matchType;

  @NonNull
  public final CardView matchTypeCard;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final TextView noParticipantsText;

  @NonNull
  public final TextView perKillPrize;

  @NonNull
  public final CardView perKillPrizeCard;

  @NonNull
  public final Button playButton;

  @NonNull
  public final TextView prizeDetails;

  @NonNull
  public final CardView prizePoolCard;

  /**
   * Declared as a TextView, not a Button, so callers attach click handling through the plain View
   * API on a TextView.
   */
  @NonNull
  public final TextView refreshLVBtn;

  @NonNull
  public final RelativeLayout roomIDPassRL;

  @NonNull
  public final LinearLayout roomIDRow;

  @NonNull
  public final TextView roomIDText;

  @NonNull
  public final TextView roomIDValue;

  @NonNull
  public final LinearLayout roomPassRow;

  @NonNull
  public final TextView roomPassText;

  @NonNull
  public final TextView roomPassValue;

  @NonNull
  public final Button spectateButton;

  @NonNull
  public final LinearLayout spectatePlayLL;

  @NonNull
  public final TextView startdate;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleMatchIDPass;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView type;

  @NonNull
  public final CardView typeCard;

  @NonNull
  public final TextView version;

  @NonNull
  public final CardView versionCard;

  @NonNull
  public final TextView winnerPrize;

  @NonNull
  public final CardView winnerPrizeCard;

  /**
   * Assigns every argument straight to its field with no checks. Every argument must come from the
   * same root, which bind guarantees by finding each one under the view it casts and passes as the
   * first argument.
   */
  private ActivityLiveDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout BottomButtonsLL, @NonNull LinearLayout LLloadBtn,
      @NonNull FlexboxLayout RLMTEF, @NonNull FlexboxLayout RLPD,
      @NonNull RelativeLayout RLParticipants, @NonNull FlexboxLayout RLTVM,
      @NonNull RelativeLayout RLtimedate, @NonNull TextView RoomIDPassUpcoming,
      @NonNull TextView aboutMatch, @NonNull LinearLayout aboutMatchListLL,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull TextView fee,
      @NonNull TextView fullPrizeText, @NonNull RecyclerView listParticipants,
      @NonNull WebView listRules, @NonNull Button loadBtn, @NonNull TextView map,
      @NonNull RelativeLayout matchIDPassLL, @NonNull ImageView matchImage,
      @NonNull LinearLayout matchSlotRow, @NonNull TextView matchSlotText,
      @NonNull TextView matchSlotValue, @NonNull TextView matchType,
      @NonNull CardView matchTypeCard, @NonNull NestedScrollView nestedScroll,
      @NonNull TextView noParticipantsText, @NonNull TextView perKillPrize,
      @NonNull CardView perKillPrizeCard, @NonNull Button playButton,
      @NonNull TextView prizeDetails, @NonNull CardView prizePoolCard,
      @NonNull TextView refreshLVBtn, @NonNull RelativeLayout roomIDPassRL,
      @NonNull LinearLayout roomIDRow, @NonNull TextView roomIDText,
      @NonNull TextView roomIDValue, @NonNull LinearLayout roomPassRow,
      @NonNull TextView roomPassText, @NonNull TextView roomPassValue,
      @NonNull Button spectateButton, @NonNull LinearLayout spectatePlayLL,
      @NonNull TextView startdate, @NonNull TextView title,
      @NonNull TextView titleMatchIDPass, @NonNull Toolbar toolbar, @NonNull TextView type,
      @NonNull CardView typeCard, @NonNull TextView version, @NonNull CardView versionCard,
      @NonNull TextView winnerPrize, @NonNull CardView winnerPrizeCard) {
    this.rootView = rootView;
    this.BottomButtonsLL = BottomButtonsLL;
    this.LLloadBtn = LLloadBtn;
    this.RLMTEF = RLMTEF;
    this.RLPD = RLPD;
    this.RLParticipants = RLParticipants;
    this.RLTVM = RLTVM;
    this.RLtimedate = RLtimedate;
    this.RoomIDPassUpcoming = RoomIDPassUpcoming;
    this.aboutMatch = aboutMatch;
    this.aboutMatchListLL = aboutMatchListLL;
    this.collapsingToolbar = collapsingToolbar;
    this.fee = fee;
    this.fullPrizeText = fullPrizeText;
    this.listParticipants = listParticipants;
    this.listRules = listRules;
    this.loadBtn = loadBtn;
    this.map = map;
    this.matchIDPassLL = matchIDPassLL;
    this.matchImage = matchImage;
    this.matchSlotRow = matchSlotRow;
    this.matchSlotText = matchSlotText;
    this.matchSlotValue = matchSlotValue;
    this.matchType = matchType;
    this.matchTypeCard = matchTypeCard;
    this.nestedScroll = nestedScroll;
    this.noParticipantsText = noParticipantsText;
    this.perKillPrize = perKillPrize;
    this.perKillPrizeCard = perKillPrizeCard;
    this.playButton = playButton;
    this.prizeDetails = prizeDetails;
    this.prizePoolCard = prizePoolCard;
    this.refreshLVBtn = refreshLVBtn;
    this.roomIDPassRL = roomIDPassRL;
    this.roomIDRow = roomIDRow;
    this.roomIDText = roomIDText;
    this.roomIDValue = roomIDValue;
    this.roomPassRow = roomPassRow;
    this.roomPassText = roomPassText;
    this.roomPassValue = roomPassValue;
    this.spectateButton = spectateButton;
    this.spectatePlayLL = spectatePlayLL;
    this.startdate = startdate;
    this.title = title;
    this.titleMatchIDPass = titleMatchIDPass;
    this.toolbar = toolbar;
    this.type = type;
    this.typeCard = typeCard;
    this.version = version;
    this.versionCard = versionCard;
    this.winnerPrize = winnerPrize;
    this.winnerPrizeCard = winnerPrizeCard;
  }

  /**
   * Returns the top view of the bound layout. This is the view a caller hands to setContentView or
   * adds to a hierarchy, and every public field is a descendant of it.
   */
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false. The root is therefore inflated without
   * layout params from any parent and is not added anywhere.
   */
  @NonNull
  public static ActivityLiveDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, even when the caller asked to attach. The parent,
    // when given, still supplies the layout params, and the explicit addView below does the
    // attaching afterwards.
    View root = inflater.inflate(R.layout.activity_live_details, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional attach. Either way the lookups search the freshly
    // inflated root, so attaching does not change which views are found.
    return bind(root);
  }

  @NonNull
  public static ActivityLiveDetailsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that it still holds the id of the failed lookup after
    // a break. The code after the block reads that value to build the error message.
    int id;
    // A break leaves this block and falls through to the throw at the end, while full success
    // returns from inside the block. Only those two exits exist, so bind never returns a partly
    // filled binding.
    missingId: {
      id = R.id.BottomButtonsLL;
      // findChildViewById returns null when no view with this id exists under rootView. That null
      // result is the only signal the checks below act on.
      LinearLayout BottomButtonsLL = ViewBindings.findChildViewById(rootView, id);
      if (BottomButtonsLL == null) {
        break missingId;
      }

      // The checks run strictly top to bottom and stop at the first miss. For example, if both
      // loadBtn and map were absent, only LLloadBtn's neighbour loadBtn would be reported, because
      // it is looked up before map.
      id = R.id.LLloadBtn;
      LinearLayout LLloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (LLloadBtn == null) {
        break missingId;
      }

      id = R.id.RLMTEF;
      FlexboxLayout RLMTEF = ViewBindings.findChildViewById(rootView, id);
      if (RLMTEF == null) {
        break missingId;
      }

      id = R.id.RLPD;
      FlexboxLayout RLPD = ViewBindings.findChildViewById(rootView, id);
      if (RLPD == null) {
        break missingId;
      }

      id = R.id.RLParticipants;
      RelativeLayout RLParticipants = ViewBindings.findChildViewById(rootView, id);
      if (RLParticipants == null) {
        break missingId;
      }

      id = R.id.RLTVM;
      FlexboxLayout RLTVM = ViewBindings.findChildViewById(rootView, id);
      if (RLTVM == null) {
        break missingId;
      }

      id = R.id.RLtimedate;
      RelativeLayout RLtimedate = ViewBindings.findChildViewById(rootView, id);
      if (RLtimedate == null) {
        break missingId;
      }

      id = R.id.RoomIDPassUpcoming;
      TextView RoomIDPassUpcoming = ViewBindings.findChildViewById(rootView, id);
      if (RoomIDPassUpcoming == null) {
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

      // The resource id uses the underscore name collapsing_toolbar, while the local and the field
      // use collapsingToolbar. When renaming, change the id here and keep the field name in step.
      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar =
          ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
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

      id = R.id.listParticipants;
      // The RecyclerView is only located here. It has no adapter or layout manager attached, so
      // the caller must set those before it shows anything.
      RecyclerView listParticipants = ViewBindings.findChildViewById(rootView, id);
      if (listParticipants == null) {
        break missingId;
      }

      id = R.id.listRules;
      // Looked up like the other views, with no WebView settings applied. Any configuration is up
      // to the caller after bind returns.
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

      id = R.id.matchSlotRow;
      LinearLayout matchSlotRow = ViewBindings.findChildViewById(rootView, id);
      if (matchSlotRow == null) {
        break missingId;
      }

      id = R.id.matchSlotText;
      TextView matchSlotText = ViewBindings.findChildViewById(rootView, id);
      if (matchSlotText == null) {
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

      id = R.id.matchTypeCard;
      CardView matchTypeCard = ViewBindings.findChildViewById(rootView, id);
      if (matchTypeCard == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.noParticipantsText;
      // This is required just like listParticipants. A layout that drops either of them makes bind
      // throw even if the other is present.
      TextView noParticipantsText = ViewBindings.findChildViewById(rootView, id);
      if (noParticipantsText == null) {
        break missingId;
      }

      id = R.id.perKillPrize;
      TextView perKillPrize = ViewBindings.findChildViewById(rootView, id);
      if (perKillPrize == null) {
        break missingId;
      }

      id = R.id.perKillPrizeCard;
      CardView perKillPrizeCard = ViewBindings.findChildViewById(rootView, id);
      if (perKillPrizeCard == null) {
        break missingId;
      }

      id = R.id.playButton;
      // playButton and spectateButton are both required Buttons. Removing either from the layout
      // breaks bind for the whole screen, not just that button.
      Button playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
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
      RelativeLayout roomIDPassRL = ViewBindings.findChildViewById(rootView, id);
      if (roomIDPassRL == null) {
        break missingId;
      }

      id = R.id.roomIDRow;
      LinearLayout roomIDRow = ViewBindings.findChildViewById(rootView, id);
      if (roomIDRow == null) {
        break missingId;
      }

      id = R.id.roomIDText;
      TextView roomIDText = ViewBindings.findChildViewById(rootView, id);
      if (roomIDText == null) {
        break missingId;
      }

      id = R.id.roomIDValue;
      TextView roomIDValue = ViewBindings.findChildViewById(rootView, id);
      if (roomIDValue == null) {
        break missingId;
      }

      id = R.id.roomPassRow;
      LinearLayout roomPassRow = ViewBindings.findChildViewById(rootView, id);
      if (roomPassRow == null) {
        break missingId;
      }

      id = R.id.roomPassText;
      TextView roomPassText = ViewBindings.findChildViewById(rootView, id);
      if (roomPassText == null) {
        break missingId;
      }

      id = R.id.roomPassValue;
      TextView roomPassValue = ViewBindings.findChildViewById(rootView, id);
      if (roomPassValue == null) {
        break missingId;
      }

      id = R.id.spectateButton;
      Button spectateButton = ViewBindings.findChildViewById(rootView, id);
      if (spectateButton == null) {
        break missingId;
      }

      id = R.id.spectatePlayLL;
      LinearLayout spectatePlayLL = ViewBindings.findChildViewById(rootView, id);
      if (spectatePlayLL == null) {
        break missingId;
      }

      id = R.id.startdate;
      TextView startdate = ViewBindings.findChildViewById(rootView, id);
      if (startdate == null) {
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

      // The Toolbar type is the androidx.appcompat one. If the layout declared the platform
      // android.widget.Toolbar under this id, the assignment would fail with ClassCastException.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.typeCard;
      CardView typeCard = ViewBindings.findChildViewById(rootView, id);
      if (typeCard == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      id = R.id.versionCard;
      CardView versionCard = ViewBindings.findChildViewById(rootView, id);
      if (versionCard == null) {
        break missingId;
      }

      id = R.id.winnerPrize;
      TextView winnerPrize = ViewBindings.findChildViewById(rootView, id);
      if (winnerPrize == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means every earlier check found its
      // view.
      id = R.id.winnerPrizeCard;
      CardView winnerPrizeCard = ViewBindings.findChildViewById(rootView, id);
      if (winnerPrizeCard == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be the layout's CoordinatorLayout root. A
      // different view type that happens to contain all these ids still fails here with
      // ClassCastException.
      return new ActivityLiveDetailsBinding((CoordinatorLayout) rootView, BottomButtonsLL,
          LLloadBtn, RLMTEF, RLPD, RLParticipants, RLTVM, RLtimedate, RoomIDPassUpcoming, aboutMatch,
          aboutMatchListLL, collapsingToolbar, fee, fullPrizeText, listParticipants, listRules,
          loadBtn, map, matchIDPassLL, matchImage, matchSlotRow, matchSlotText, matchSlotValue,
          matchType, matchTypeCard, nestedScroll, noParticipantsText, perKillPrize,
          perKillPrizeCard, playButton, prizeDetails, prizePoolCard, refreshLVBtn, roomIDPassRL,
          roomIDRow, roomIDText, roomIDValue, roomPassRow, roomPassText, roomPassValue,
          spectateButton, spectatePlayLL, startdate, title, titleMatchIDPass, toolbar, type,
          typeCard, version, versionCard, winnerPrize, winnerPrizeCard);
    }
    // Turns the numeric id into its full resource name in package:type/entry form. For example, a
    // missing fee view is reported as "com.veldanor.win27:id/fee", which is easier to trace than
    // the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind's @NonNull return contract. The message joins the fixed prefix with the
    // resource name produced above, so the exception names the exact id that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
