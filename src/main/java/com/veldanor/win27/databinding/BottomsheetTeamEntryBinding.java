/*
 * Wraps the bottomsheet_team_entry layout, whose root is a NestedScrollView, and exposes fourteen
 * typed child views. These are five EditText inputs, four LinearLayouts, four position TextViews
 * and a submit TextView. inflate turns the layout resource into views and passes the root to bind.
 * bind resolves every child in a fixed order and throws at the first one that is absent, naming it
 * by resource name. Callers read the fields directly and attach the tree through getRoot.
 */
package com.veldanor.win27.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.veldanor.win27.R;

public final class BottomsheetTeamEntryBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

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
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout ll4;

  @NonNull
  public final TextView position1;

  @NonNull
  public final TextView position2;

  @NonNull
  public final TextView position3;

  @NonNull
  public final TextView position4;

  @NonNull
  public final TextView submitButton;

  private BottomsheetTeamEntryBinding(@NonNull NestedScrollView rootView,
      @NonNull EditText addPlayer1, @NonNull EditText addPlayer2, @NonNull EditText addPlayer3,
      @NonNull EditText addPlayer4, @NonNull EditText addTeam, @NonNull LinearLayout ll1,
      @NonNull LinearLayout ll2, @NonNull LinearLayout ll3, @NonNull LinearLayout ll4,
      @NonNull TextView position1, @NonNull TextView position2, @NonNull TextView position3,
      @NonNull TextView position4, @NonNull TextView submitButton) {
    this.rootView = rootView;
    this.addPlayer1 = addPlayer1;
    this.addPlayer2 = addPlayer2;
    this.addPlayer3 = addPlayer3;
    this.addPlayer4 = addPlayer4;
    this.addTeam = addTeam;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.position1 = position1;
    this.position2 = position2;
    this.position3 = position3;
    this.position4 = position4;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetTeamEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetTeamEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root rather than
    // parent. parent is passed only so the root gets layout params for that container. When
    // attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.bottomsheet_team_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetTeamEntryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The order of these blocks decides which id is reported. If add_player1 to add_player3 exist
    // but add_player4 does not, id is left as R.id.add_player4 and the remaining ten lookups never
    // run.
    missingId: {
      id = R.id.add_player1;
      EditText addPlayer1 = ViewBindings.findChildViewById(rootView, R.id.add_player1);
      if (addPlayer1 == null) {
        break missingId;
      }

      id = R.id.add_player2;
      EditText addPlayer2 = ViewBindings.findChildViewById(rootView, R.id.add_player2);
      if (addPlayer2 == null) {
        break missingId;
      }

      id = R.id.add_player3;
      EditText addPlayer3 = ViewBindings.findChildViewById(rootView, R.id.add_player3);
      if (addPlayer3 == null) {
        break missingId;
      }

      id = R.id.add_player4;
      EditText addPlayer4 = ViewBindings.findChildViewById(rootView, R.id.add_player4);
      if (addPlayer4 == null) {
        break missingId;
      }

      id = R.id.add_team;
      EditText addTeam = ViewBindings.findChildViewById(rootView, R.id.add_team);
      if (addTeam == null) {
        break missingId;
      }

      // Layout ids with underscores, such as add_player1, map to camelCase fields such as
      // addPlayer1, while ll1 to ll4 keep their names. Changing an id in the layout changes both
      // the lookup here and the field name.
      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, R.id.ll1);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, R.id.ll2);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll3;
      LinearLayout ll3 = ViewBindings.findChildViewById(rootView, R.id.ll3);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.ll4;
      LinearLayout ll4 = ViewBindings.findChildViewById(rootView, R.id.ll4);
      if (ll4 == null) {
        break missingId;
      }

      id = R.id.position1;
      TextView position1 = ViewBindings.findChildViewById(rootView, R.id.position1);
      if (position1 == null) {
        break missingId;
      }

      id = R.id.position2;
      TextView position2 = ViewBindings.findChildViewById(rootView, R.id.position2);
      if (position2 == null) {
        break missingId;
      }

      id = R.id.position3;
      TextView position3 = ViewBindings.findChildViewById(rootView, R.id.position3);
      if (position3 == null) {
        break missingId;
      }

      id = R.id.position4;
      TextView position4 = ViewBindings.findChildViewById(rootView, R.id.position4);
      if (position4 == null) {
        break missingId;
      }

      id = R.id.submit_button;
      TextView submitButton = ViewBindings.findChildViewById(rootView, R.id.submit_button);
      if (submitButton == null) {
        break missingId;
      }

      // The root is cast only after all fourteen children are found. A root that is not a
      // NestedScrollView therefore throws ClassCastException, not the missing-view error.
      return new BottomsheetTeamEntryBinding((NestedScrollView) rootView, addPlayer1, addPlayer2,
          addPlayer3, addPlayer4, addTeam, ll1, ll2, ll3, ll4, position1, position2, position3,
          position4, submitButton);
    }
    // Converts the numeric id to its package:type/entry name, e.g. a missing submit_button yields
    // a message ending in id/submit_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
