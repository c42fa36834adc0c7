/*
 * Binds an item_team_expandable card: a CardView root with an expand arrow, a team title and a
 * LinearLayout that holds participants. inflate builds the view tree and calls bind. bind finds
 * the three children in order and then uses the private constructor. A missing child raises an
 * exception that names its resource.
 */
package com.veldanor.win27.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.veldanor.win27.R;

public final class ItemTeamExpandableBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView expandArrow;

  @NonNull
  public final LinearLayout participantContainer;

  @NonNull
  public final TextView teamTitle;

  private ItemTeamExpandableBinding(@NonNull CardView rootView, @NonNull ImageView expandArrow,
      @NonNull LinearLayout participantContainer, @NonNull TextView teamTitle) {
    this.rootView = rootView;
    this.expandArrow = expandArrow;
    this.participantContainer = participantContainer;
    this.teamTitle = teamTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamExpandableBinding inflate(@NonNull LayoutInflater inflater) {
    // No-parent overload: the card is inflated detached, without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamExpandableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the attach flag is not passed here, inflate returns the card and not the parent, so
    // bind receives the right root. Attaching then goes through addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_team_expandable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamExpandableBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The order is expandArrow, participantContainer, teamTitle. A missing participantContainer
    // leaves id at its ID, so the message names it and teamTitle is skipped.
    missingId: {
      id = R.id.expandArrow;
      ImageView expandArrow = ViewBindings.findChildViewById(rootView, id);
      if (expandArrow == null) {
        break missingId;
      }

      id = R.id.participantContainer;
      LinearLayout participantContainer = ViewBindings.findChildViewById(rootView, id);
      if (participantContainer == null) {
        break missingId;
      }

      id = R.id.teamTitle;
      TextView teamTitle = ViewBindings.findChildViewById(rootView, id);
      if (teamTitle == null) {
        break missingId;
      }

      // All three children are present here. The root cast throws ClassCastException if the
      // layout's root is not a CardView.
      return new ItemTeamExpandableBinding((CardView) rootView, expandArrow, participantContainer,
          teamTitle);
    }
    // Resolves the last assigned id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
