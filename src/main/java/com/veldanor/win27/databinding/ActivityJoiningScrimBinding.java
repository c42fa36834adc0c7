/*
 * Holds typed references to the views of the activity_joining_scrim layout, so calling code can
 * reach them without doing its own id lookups. Both inflate methods build the view tree from that
 * layout and pass its root to bind. bind also accepts a tree that already exists; it finds each
 * required child by id and passes all of them to the private constructor in one call. The child
 * under R.id.joiningtoolbar is kept as an AppbarBinding rather than as a plain view. The fields
 * are final, so they keep pointing at the views found when bind ran.
 */
package com.veldanor.win27.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.veldanor.win27.R;

/**
 * Only bind creates instances, because the constructor is private, and bind throws before
 * constructing if any lookup fails. Every field of an instance is therefore set.
 */
public final class ActivityJoiningScrimBinding {
  /**
   * Private and read through getRoot. bind casts the given view to LinearLayout before it gets
   * here, so a layout whose root has another type fails with a ClassCastException inside bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addMoneyButton;

  @NonNull
  public final LinearLayout addMoneyLL;

  @NonNull
  public final EditText addPlayer1;

  @NonNull
  public final EditText addPlayer2;

  @NonNull
  public final EditText addPlayer3;

  @NonNull
  public final EditText addPlayer4;

  @NonNull
  public final EditText addTeam;

  @NonNull
  public final TextView bonusTv;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextView changeTeamButton;

  @NonNull
  public final TextView depositedTv;

  @NonNull
  public final TextView entryFee;

  @NonNull
  public final LinearLayout entryLL;

  /**
   * Unlike the other fields, this holds a binding, not a view: bind stores the result of
   * AppbarBinding.bind on the view found under this id.
   */
  @NonNull
  public final AppbarBinding joiningtoolbar;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout ll4;

  @NonNull
  public final RelativeLayout mainRL;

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
  public final TextView selectedTeamName;

  @NonNull
  public final TextView squadEntryFee;

  @NonNull
  public final TextView squadEntryFeeRight;

  @NonNull
  public final LinearLayout squadFeeLL;

  @NonNull
  public final TextView statusTextView;

  @NonNull
  public final CardView teamData;

  @NonNull
  public final TextView teamSummaryText;

  @NonNull
  public final TextView walletBalanceTv;

  @NonNull
  public final TextView winningTv;

  /**
   * The constructor only assigns; it checks nothing and relies on bind to have rejected missing
   * views. Many neighbouring parameters share a type, such as the four player EditTexts and the
   * four position TextViews. Swapping two of them in the call from bind would still compile but
   * would store the wrong view in each field.
   */
  private ActivityJoiningScrimBinding(@NonNull LinearLayout rootView,
      @NonNull Button addMoneyButton, @NonNull LinearLayout addMoneyLL,
      @NonNull EditText addPlayer1, @NonNull EditText addPlayer2, @NonNull EditText addPlayer3,
      @NonNull EditText addPlayer4, @NonNull EditText addTeam, @NonNull TextView bonusTv,
      @NonNull Button cancelButton, @NonNull TextView changeTeamButton,
      @NonNull TextView depositedTv, @NonNull TextView entryFee, @NonNull LinearLayout entryLL,
      @NonNull AppbarBinding joiningtoolbar, @NonNull LinearLayout ll1, @NonNull LinearLayout ll2,
      @NonNull LinearLayout ll3, @NonNull LinearLayout ll4, @NonNull RelativeLayout mainRL,
      @NonNull Button next, @NonNull LinearLayout nextButtonLL, @NonNull TextView position1,
      @NonNull TextView position2, @NonNull TextView position3, @NonNull TextView position4,
      @NonNull ProgressBar progressBar, @NonNull TextView selectedTeamName,
      @NonNull TextView squadEntryFee, @NonNull TextView squadEntryFeeRight,
      @NonNull LinearLayout squadFeeLL, @NonNull TextView statusTextView,
      @NonNull CardView teamData, @NonNull TextView teamSummaryText,
      @NonNull TextView walletBalanceTv, @NonNull TextView winningTv) {
    this.rootView = rootView;
    this.addMoneyButton = addMoneyButton;
    this.addMoneyLL = addMoneyLL;
    this.addPlayer1 = addPlayer1;
    this.addPlayer2 = addPlayer2;
    this.addPlayer3 = addPlayer3;
    this.addPlayer4 = addPlayer4;
    this.addTeam = addTeam;
    this.bonusTv = bonusTv;
    this.cancelButton = cancelButton;
    this.changeTeamButton = changeTeamButton;
    this.depositedTv = depositedTv;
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
    this.selectedTeamName = selectedTeamName;
    this.squadEntryFee = squadEntryFee;
    this.squadEntryFeeRight = squadEntryFeeRight;
    this.squadFeeLL = squadFeeLL;
    this.statusTextView = statusTextView;
    this.teamData = teamData;
    this.teamSummaryText = teamSummaryText;
    this.walletBalanceTv = walletBalanceTv;
    this.winningTv = winningTv;
  }

  /**
   * Returns the same view object that was passed to bind, typed as LinearLayout.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The inflater then has no parent to build layout
   * parameters from, and the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static ActivityJoiningScrimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because parent.addView is called on it
   * directly otherwise.
   */
  @NonNull
  public static ActivityJoiningScrimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent while passing false for attach lets the inflater build layout
    // parameters suited to parent without adding the view. Attaching is then done separately
    // below, so one path serves both cases.
    View root = inflater.inflate(R.layout.activity_joining_scrim, parent, false);
    if (attachToParent) {
      // The root is attached before bind runs. bind only reads the tree beneath the root, so
      // attaching first does not change which children it finds.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById searches the children of rootView and their descendants. It
   * finds nothing when rootView is not a ViewGroup, so in that case the very first lookup already
   * leads to the exception below.
   */
  @NonNull
  public static ActivityJoiningScrimBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // of the block so that its resource name can be reported.
    int id;
    missingId: {
      // id is set before each lookup and is not changed after a success, so after a break it still
      // holds the failing view's id. Moving the assignment below the null check would report the
      // previous view instead.
      id = R.id.addMoneyButton;
      Button addMoneyButton = ViewBindings.findChildViewById(rootView, id);
      // Only the first absent view is reported. For example, if addMoneyButton and cancelButton
      // are both missing, bind stops at addMoneyButton and never reaches cancelButton.
      if (addMoneyButton == null) {
        break missingId;
      }

      id = R.id.addMoneyLL;
      LinearLayout addMoneyLL = ViewBindings.findChildViewById(rootView, id);
      if (addMoneyLL == null) {
        break missingId;
      }

      // Ids and field names can differ: add_player1 becomes addPlayer1, and team_data further down
      // becomes teamData, while ids such as addMoneyLL keep their form. Search the layout by the
      // R.id name, not by the field name.
      id = R.id.add_player1;
      EditText addPlayer1 = ViewBindings.findChildViewById(rootView, id);
      if (addPlayer1 == null) {
        break missingId;
      }

      id = R.id.add_player2;
      EditText addPlayer2 = ViewBindings.findChildViewById(rootView, id);
      if (addPlayer2 == null) {
        break missingId;
      }

      id = R.id.add_player3;
      EditText addPlayer3 = ViewBindings.findChildViewById(rootView, id);
      if (addPlayer3 == null) {
        break missingId;
      }

      id = R.id.add_player4;
      EditText addPlayer4 = ViewBindings.findChildViewById(rootView, id);
      if (addPlayer4 == null) {
        break missingId;
      }

      id = R.id.add_team;
      EditText addTeam = ViewBindings.findChildViewById(rootView, id);
      if (addTeam == null) {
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

      id = R.id.changeTeamButton;
      TextView changeTeamButton = ViewBindings.findChildViewById(rootView, id);
      if (changeTeamButton == null) {
        break missingId;
      }

      id = R.id.depositedTv;
      TextView depositedTv = ViewBindings.findChildViewById(rootView, id);
      if (depositedTv == null) {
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
      // Looked up as a plain View, because here only its presence is checked; the typed wrapping
      // follows after the null check.
      View joiningtoolbar = ViewBindings.findChildViewById(rootView, id);
      if (joiningtoolbar == null) {
        break missingId;
      }
      // Runs only after the null check, so it never receives null. Nothing here catches
      // exceptions, so anything AppbarBinding.bind throws leaves this method unchanged instead of
      // taking the missing-id path.
      AppbarBinding binding_joiningtoolbar = AppbarBinding.bind(joiningtoolbar);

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
      RelativeLayout mainRL = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.selectedTeamName;
      TextView selectedTeamName = ViewBindings.findChildViewById(rootView, id);
      if (selectedTeamName == null) {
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

      id = R.id.team_data;
      CardView teamData = ViewBindings.findChildViewById(rootView, id);
      if (teamData == null) {
        break missingId;
      }

      id = R.id.teamSummaryText;
      TextView teamSummaryText = ViewBindings.findChildViewById(rootView, id);
      if (teamSummaryText == null) {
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

      // The cast requires the layout root to be a LinearLayout. The arguments follow the
      // constructor's parameter order exactly, with binding_joiningtoolbar in the position of the
      // AppbarBinding parameter.
      return new ActivityJoiningScrimBinding((LinearLayout) rootView, addMoneyButton, addMoneyLL,
          addPlayer1, addPlayer2, addPlayer3, addPlayer4, addTeam, bonusTv, cancelButton,
          changeTeamButton, depositedTv, entryFee, entryLL, binding_joiningtoolbar, ll1, ll2, ll3,
          ll4, mainRL, next, nextButtonLL, position1, position2, position3, position4, progressBar,
          selectedTeamName, squadEntryFee, squadEntryFeeRight, squadFeeLL, statusTextView, teamData,
          teamSummaryText, walletBalanceTv, winningTv);
    }
    // This line is reached only through a break. Because id is an R constant, getResourceName
    // returns a full name. For example, a missing next button gives the message "Missing required
    // view with ID: com.veldanor.win27:id/next".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing rather than by returning null, which is why bind and
    // both inflate methods can promise a non-null result. The local String may reuse the label's
    // name missingId because Java keeps labels and variables in separate namespaces.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
