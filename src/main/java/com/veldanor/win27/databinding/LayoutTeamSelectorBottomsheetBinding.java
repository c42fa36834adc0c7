/*
 * Gives typed access to the views of the team selector bottom-sheet layout
 * (R.layout.layout_team_selector_bottomsheet), whose root must be a LinearLayout. The inflate
 * overloads create the tree and pass it to bind. bind looks up the three required children in
 * order, throws a NullPointerException that names the first one missing, and otherwise builds the
 * instance.
 */
package com.veldanor.win27.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.veldanor.win27.R;

public final class LayoutTeamSelectorBottomsheetBinding {
  private final LinearLayout rootView;

  public final TextView addNewTeamBtn;

  public final TextView noTeamsText;

  public final RecyclerView teamRecycler;

  /**
   * Private, so instances come only from bind, after each child has been null-checked.
   */
  private LayoutTeamSelectorBottomsheetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addNewTeamBtn, @NonNull TextView noTeamsText,
      @NonNull RecyclerView teamRecycler) {
    this.rootView = rootView;
    this.addNewTeamBtn = addNewTeamBtn;
    this.noTeamsText = noTeamsText;
    this.teamRecycler = teamRecycler;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTeamSelectorBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTeamSelectorBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout parameters without the inflater attaching the root;
    // attaching happens below only on request.
    View root = inflater.inflate(R.layout.layout_team_selector_bottomsheet, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTeamSelectorBottomsheetBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block and reaches the throw with id still set to that
    // view's ID; for example, a missing teamRecycler reports R.id.teamRecycler.
    missingId: {
      id = R.id.addNewTeamBtn;
      TextView addNewTeamBtn = ViewBindings.findChildViewById(rootView, id);
      if (addNewTeamBtn == null) {
        break missingId;
      }

      id = R.id.noTeamsText;
      TextView noTeamsText = ViewBindings.findChildViewById(rootView, id);
      if (noTeamsText == null) {
        break missingId;
      }

      id = R.id.teamRecycler;
      RecyclerView teamRecycler = ViewBindings.findChildViewById(rootView, id);
      if (teamRecycler == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new LayoutTeamSelectorBottomsheetBinding((LinearLayout) rootView, addNewTeamBtn,
          noTeamsText, teamRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
