/*
 * Holds typed references to the views of an item_team_card layout whose root is a RelativeLayout:
 * edit and delete buttons, a player list text, a circular team icon inside an image container, and
 * a team name. inflate builds the view tree and passes it to bind. bind looks up six children by
 * ID in a fixed order and constructs the binding only when all are found. Otherwise it throws with
 * the name of the first missing ID.
 */
package com.veldanor.win27.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veldanor.win27.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemTeamCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView deleteTeamBtn;

  @NonNull
  public final ImageView editTeamBtn;

  @NonNull
  public final TextView playerList;

  @NonNull
  public final CircleImageView teamIcon;

  @NonNull
  public final RelativeLayout teamImageContainer;

  @NonNull
  public final TextView teamName;

  private ItemTeamCardBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView deleteTeamBtn, @NonNull ImageView editTeamBtn,
      @NonNull TextView playerList, @NonNull CircleImageView teamIcon,
      @NonNull RelativeLayout teamImageContainer, @NonNull TextView teamName) {
    this.rootView = rootView;
    this.deleteTeamBtn = deleteTeamBtn;
    this.editTeamBtn = editTeamBtn;
    this.playerList = playerList;
    this.teamIcon = teamIcon;
    this.teamImageContainer = teamImageContainer;
    this.teamName = teamName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, leaving the card detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is withheld from inflate so that it returns the card, not the parent, which is what
    // bind expects. The row is attached afterwards with addView, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_team_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamCardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run deleteTeamBtn, editTeamBtn, playerList, teamIcon, teamImageContainer, teamName,
    // each setting id first. If teamIcon and teamName are both missing, only teamIcon is reported,
    // because the block exits at the first failure.
    missingId: {
      id = R.id.deleteTeamBtn;
      ImageView deleteTeamBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteTeamBtn == null) {
        break missingId;
      }

      id = R.id.editTeamBtn;
      ImageView editTeamBtn = ViewBindings.findChildViewById(rootView, id);
      if (editTeamBtn == null) {
        break missingId;
      }

      id = R.id.playerList;
      TextView playerList = ViewBindings.findChildViewById(rootView, id);
      if (playerList == null) {
        break missingId;
      }

      id = R.id.teamIcon;
      CircleImageView teamIcon = ViewBindings.findChildViewById(rootView, id);
      if (teamIcon == null) {
        break missingId;
      }

      id = R.id.teamImageContainer;
      RelativeLayout teamImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (teamImageContainer == null) {
        break missingId;
      }

      id = R.id.teamName;
      TextView teamName = ViewBindings.findChildViewById(rootView, id);
      if (teamName == null) {
        break missingId;
      }

      // Reached only when all six children are non-null. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ItemTeamCardBinding((RelativeLayout) rootView, deleteTeamBtn, editTeamBtn,
          playerList, teamIcon, teamImageContainer, teamName);
    }
    // The thrown message ends with the resource name of whichever ID stopped the lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
