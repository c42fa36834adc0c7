/*
 * Gives typed access to the three text views of the list_item_reward_leaderboard layout. inflate
 * expands the layout and passes its root to bind, which requires playerName, playerPosition and
 * playerWinning beneath it, checked in that order. The binding is built only when all three exist;
 * otherwise the first missing id is named in a NullPointerException.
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

import com.veldanor.win27.R;

public final class ListItemRewardLeaderboardBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView playerName;

  @NonNull
  public final TextView playerPosition;

  @NonNull
  public final TextView playerWinning;

  private ListItemRewardLeaderboardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView playerName, @NonNull TextView playerPosition,
      @NonNull TextView playerWinning) {
    this.rootView = rootView;
    this.playerName = playerName;
    this.playerPosition = playerPosition;
    this.playerWinning = playerWinning;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRewardLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root comes back detached and the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRewardLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false. A true attachToParent is carried out by addView below and requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.list_item_reward_leaderboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRewardLeaderboardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.playerName;
      // Null when no descendant carries this id; id then stays R.id.playerName and control jumps
      // to the throw.
      TextView playerName = ViewBindings.findChildViewById(rootView, R.id.playerName);
      if (playerName == null) {
        break missingId;
      }

      id = R.id.playerPosition;
      TextView playerPosition = ViewBindings.findChildViewById(rootView, R.id.playerPosition);
      if (playerPosition == null) {
        break missingId;
      }

      id = R.id.playerWinning;
      TextView playerWinning = ViewBindings.findChildViewById(rootView, R.id.playerWinning);
      if (playerWinning == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even though every
      // lookup passed.
      return new ListItemRewardLeaderboardBinding((LinearLayout) rootView, playerName,
          playerPosition, playerWinning);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
