/*
 * Holds direct references to the views of the activity_joining_match layout so callers can reach
 * them without their own findViewById calls. inflate builds the view tree from that layout and
 * hands its root to bind, which finds each required child by resource id and passes all of them to
 * the private constructor in one step. Each public field is final and set once, so a binding
 * always points at the views of the single tree it was built from. A missing view makes bind throw
 * rather than return a partly filled binding.
 */
package com.veldanor.win27.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.veldanor.win27.R;

/**
 * Instances exist only through bind, since the constructor is private; every field refers to a
 * view inside the tree rooted at rootView, so text or visibility set through a field shows in that
 * tree.
 */
public final class ActivityJoiningMatchBinding {
  /**
   * Kept private and reached through getRoot; it is the same View that was passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addMoneyButton;

  @NonNull
  public final LinearLayout addMoneyLL;

  /**
   * addPlayer1 through addPlayer4 come from the ids add_player1 to add_player4; the field names
   * drop the underscore, so search the layout by the id, not by the field name.
   */
  @NonNull
  public final TextView addPlayer1;

  @NonNull
  public final TextView addPlayer2;

  @NonNull
  public final TextView addPlayer3;

  @NonNull
  public final TextView addPlayer4;

  @NonNull
  public final TextView bonusTv;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextView depositedTv;

  /**
   * edit1 to edit4, like ll1 to ll4, position1 to position4 and team1 to team4 further down, form
   * sets of four matched only by their number suffix; the binding itself ties no index of one set
   * to another.
   */
  @NonNull
  public final ImageView edit1;

  @NonNull
  public final ImageView edit2;

  @NonNull
  public final ImageView edit3;

  @NonNull
  public final ImageView edit4;

  @NonNull
  public final TextView entryFee;

  @NonNull
  public final LinearLayout entryLL;

  @NonNull
  public final Toolbar joiningtoolbar;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout ll4;

  @NonNull
  public final LinearLayout mainRL;

  @NonNull
  public final Button next;

  @NonNull
  public final LinearLayout nextButtonLL;

  @NonNull
  public final TextView position1;

  @NonNull
  public final TextView position2;

  @NonNull
  public final TextView position3;

  @NonNull
  public final TextView position4;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView squadEntryFee;

  @NonNull
  public final TextView squadEntryFeeRight;

  @NonNull
  public final LinearLayout squadFeeLL;

  @NonNull
  public final TextView statusTextView;

  @NonNull
  public final TextView team1;

  @NonNull
  public final TextView team2;

  @NonNull
  public final TextView team3;

  @NonNull
  public final TextView team4;

  /**
   * Bound from R.id.team_data, whose name differs from the field in the same way as the add_player
   * ids.
   */
  @NonNull
  public final LinearLayout teamData;

  @NonNull
  public final TextView walletBalanceTv;

  @NonNull
  public final TextView winningTv;

  /**
   * Only stores the arguments; it does no null checks of its own and relies on bind to have
   * confirmed every view exists first. Argument order must match the call in bind position by
   * position, since many parameters share a type and a swap would still compile.
   */
  private ActivityJoiningMatchBinding(@NonNull LinearLayout rootView, @NonNull Button addMoneyButton,
      @NonNull LinearLayout addMoneyLL, @NonNull TextView addPlayer1, @NonNull TextView addPlayer2,
      @NonNull TextView addPlayer3, @NonNull TextView addPlayer4, @NonNull TextView bonusTv,
      @NonNull Button cancelButton, @NonNull TextView depositedTv, @NonNull ImageView edit1,
      @NonNull ImageView edit2, @NonNull ImageView edit3, @NonNull ImageView edit4,
      @NonNull TextView entryFee, @NonNull LinearLayout entryLL, @NonNull Toolbar joiningtoolbar,
      @NonNull LinearLayout ll1, @NonNull LinearLayout ll2, @NonNull LinearLayout ll3,
      @NonNull LinearLayout ll4, @NonNull LinearLayout mainRL, @NonNull Button next,
      @NonNull LinearLayout nextButtonLL, @NonNull TextView position1, @NonNull  TextView position2,
      @NonNull TextView position3, @NonNull TextView position4, @NonNull ProgressBar progressBar,
      @NonNull TextView squadEntryFee, @NonNull TextView squadEntryFeeRight,
      @NonNull LinearLayout squadFeeLL, @NonNull TextView statusTextView, @NonNull TextView team1,
      @NonNull TextView team2, @NonNull TextView team3, @NonNull TextView team4,
      @NonNull LinearLayout teamData, @NonNull TextView walletBalanceTv,
      @NonNull TextView winningTv) {
    this.rootView = rootView;
    this.addMoneyButton = addMoneyButton;
    this.addMoneyLL = addMoneyLL;
    this.addPlayer1 = addPlayer1;
    this.addPlayer2 = addPlayer2;
    this.addPlayer3 = addPlayer3;
    this.addPlayer4 = addPlayer4;
    this.bonusTv = bonusTv;
    this.cancelButton = cancelButton;
    this.depositedTv = depositedTv;
    this.edit1 = edit1;
    this.edit2 = edit2;
    this.edit3 = edit3;
    this.edit4 = edit4;
    this.entryFee = entryFee;
    this.entryLL = entryLL;
    this.joiningtoolbar = joiningtoolbar;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.mainRL = mainRL;
    this.next = next;
    this.nextButtonLL = nextButtonLL;
    this.position1 = position1;
    this.position2 = position2;
    this.position3 = position3;
    this.position4 = position4;
    this.progressBar = progressBar;
    this.squadEntryFee = squadEntryFee;
    this.squadEntryFeeRight = squadEntryFeeRight;
    this.squadFeeLL = squadFeeLL;
    this.statusTextView = statusTextView;
    this.team1 = team1;
    this.team2 = team2;
    this.team3 = team3;
    this.team4 = team4;
    this.teamData = teamData;
    this.walletBalanceTv = walletBalanceTv;
    this.winningTv = winningTv;
  }

  /**
   * Returns the view bind received, so for a binding made by inflate it is the freshly inflated
   * layout root, already added to parent when attachToParent was true.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJoiningMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's own layout_ attributes have no container to produce
    // LayoutParams from, so they are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJoiningMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater only uses parent to build the root's
    // LayoutParams; attaching is done on the next lines instead, which keeps root as the layout's
    // own root view rather than parent, the value the inflater returns when it attaches by itself.
    View root = inflater.inflate(R.layout.activity_joining_match, parent, false);
    // When attachToParent is true the caller must pass a non-null parent, since addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so when a view is missing the root has already been added to parent
    // before the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityJoiningMatchBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing ends in the exception below.
    int id;
    // The labeled block lets any failed lookup jump straight past the return to the throw at the
    // end, with id still holding the id that failed. Lookups run in a fixed order, so if both
    // addMoneyButton and winningTv are absent, the message names addMoneyButton, the first one
    // checked.
    missingId: {
      // Assigning id before each lookup is what keeps the error message accurate; a lookup added
      // without this step would report the previous id.
      id = R.id.addMoneyButton;
      // findChildViewById returns null when no view with this id is found under rootView, and its
      // generic return type is taken from the local variable, so a view of another class with this
      // id fails with ClassCastException here rather than returning null.
      Button addMoneyButton = ViewBindings.findChildViewById(rootView, id);
      if (addMoneyButton == null) {
        break missingId;
      }

      id = R.id.addMoneyLL;
      LinearLayout addMoneyLL = ViewBindings.findChildViewById(rootView, id);
      if (addMoneyLL == null) {
        break missingId;
      }

      id = R.id.add_player1;
      TextView addPlayer1 = ViewBindings.findChildViewById(rootView, id);
      if (addPlayer1 == null) {
        break missingId;
      }

      id = R.id.add_player2;
      TextView addPlayer2 = ViewBindings.findChildViewById(rootView, id);
      if (addPlayer2 == null) {
        break missingId;
      }

      id = R.id.add_player3;
      TextView addPlayer3 = ViewBindings.findChildViewById(rootView, id);
      if (addPlayer3 == null) {
        break missingId;
      }

      id = R.id.add_player4;
      TextView addPlayer4 = ViewBindings.findChildViewById(rootView, id);
      if (addPlayer4 == null) {
        break missingId;
      }

      id = R.id.bonusTv;
      TextView bonusTv = ViewBindings.findChildViewById(rootView, id);
      if (bonusTv == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.depositedTv;
      TextView depositedTv = ViewBindings.findChildViewById(rootView, id);
      if (depositedTv == null) {
        break missingId;
      }

      id = R.id.edit1;
      ImageView edit1 = ViewBindings.findChildViewById(rootView, id);
      if (edit1 == null) {
        break missingId;
      }

      id = R.id.edit2;
      ImageView edit2 = ViewBindings.findChildViewById(rootView, id);
      if (edit2 == null) {
        break missingId;
      }

      id = R.id.edit3;
      ImageView edit3 = ViewBindings.findChildViewById(rootView, id);
      if (edit3 == null) {
        break missingId;
      }

      id = R.id.edit4;
      ImageView edit4 = ViewBindings.findChildViewById(rootView, id);
      if (edit4 == null) {
        break missingId;
      }

      id = R.id.entryFee;
      TextView entryFee = ViewBindings.findChildViewById(rootView, id);
      if (entryFee == null) {
        break missingId;
      }

      id = R.id.entryLL;
      LinearLayout entryLL = ViewBindings.findChildViewById(rootView, id);
      if (entryLL == null) {
        break missingId;
      }

      id = R.id.joiningtoolbar;
      // Toolbar here is the androidx appcompat widget imported above, not android.widget.Toolbar,
      // so the layout must declare that class for the assignment to hold.
      Toolbar joiningtoolbar = ViewBindings.findChildViewById(rootView, id);
      if (joiningtoolbar == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll3;
      LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.ll4;
      LinearLayout ll4 = ViewBindings.findChildViewById(rootView, id);
      if (ll4 == null) {
        break missingId;
      }

      id = R.id.mainRL;
      LinearLayout mainRL = ViewBindings.findChildViewById(rootView, id);
      if (mainRL == null) {
        break missingId;
      }

      id = R.id.next;
      Button next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.nextButtonLL;
      LinearLayout nextButtonLL = ViewBindings.findChildViewById(rootView, id);
      if (nextButtonLL == null) {
        break missingId;
      }

      id = R.id.position1;
      TextView position1 = ViewBindings.findChildViewById(rootView, id);
      if (position1 == null) {
        break missingId;
      }

      id = R.id.position2;
      TextView position2 = ViewBindings.findChildViewById(rootView, id);
      if (position2 == null) {
        break missingId;
      }

      id = R.id.position3;
      TextView position3 = ViewBindings.findChildViewById(rootView, id);
      if (position3 == null) {
        break missingId;
      }

      id = R.id.position4;
      TextView position4 = ViewBindings.findChildViewById(rootView, id);
      if (position4 == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.squadEntryFee;
      TextView squadEntryFee = ViewBindings.findChildViewById(rootView, id);
      if (squadEntryFee == null) {
        break missingId;
      }

      id = R.id.squadEntryFeeRight;
      TextView squadEntryFeeRight = ViewBindings.findChildViewById(rootView, id);
      if (squadEntryFeeRight == null) {
        break missingId;
      }

      id = R.id.squadFeeLL;
      LinearLayout squadFeeLL = ViewBindings.findChildViewById(rootView, id);
      if (squadFeeLL == null) {
        break missingId;
      }

      id = R.id.statusTextView;
      TextView statusTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusTextView == null) {
        break missingId;
      }

      id = R.id.team1;
      TextView team1 = ViewBindings.findChildViewById(rootView, id);
      if (team1 == null) {
        break missingId;
      }

      id = R.id.team2;
      TextView team2 = ViewBindings.findChildViewById(rootView, id);
      if (team2 == null) {
        break missingId;
      }

      id = R.id.team3;
      TextView team3 = ViewBindings.findChildViewById(rootView, id);
      if (team3 == null) {
        break missingId;
      }

      id = R.id.team4;
      TextView team4 = ViewBindings.findChildViewById(rootView, id);
      if (team4 == null) {
        break missingId;
      }

      id = R.id.team_data;
      LinearLayout teamData = ViewBindings.findChildViewById(rootView, id);
      if (teamData == null) {
        break missingId;
      }

      id = R.id.walletBalanceTv;
      TextView walletBalanceTv = ViewBindings.findChildViewById(rootView, id);
      if (walletBalanceTv == null) {
        break missingId;
      }

      id = R.id.winningTv;
      TextView winningTv = ViewBindings.findChildViewById(rootView, id);
      if (winningTv == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast requires the root passed to bind to be a
      // LinearLayout; any other type throws ClassCastException here, after all children were
      // already found.
      return new ActivityJoiningMatchBinding((LinearLayout) rootView, addMoneyButton, addMoneyLL,
          addPlayer1, addPlayer2, addPlayer3, addPlayer4, bonusTv, cancelButton, depositedTv, edit1,
          edit2, edit3, edit4, entryFee, entryLL, joiningtoolbar, ll1, ll2, ll3, ll4, mainRL, next,
          nextButtonLL, position1, position2, position3, position4, progressBar, squadEntryFee,
          squadEntryFeeRight, squadFeeLL, statusTextView, team1, team2, team3, team4, teamData,
          walletBalanceTv, winningTv);
    }
    // getResourceName gives the full "package:type/entry" name. It throws
    // Resources.NotFoundException instead if id is not a known resource, which cannot happen here
    // because every id comes from id.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, in keeping with the @NonNull on
    // bind; for example a missing winningTv gives a message ending in id/winningTv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
