/*
 * Gives typed access to the four text views of the list_item_result_player layout. bind looks up
 * playerKills, playerName, playerPosition and playerWinning by id in that order beneath the given
 * root. Only when all four are found does it build the binding around the root, cast to
 * LinearLayout. The first missing id stops the search and is reported by name through a
 * NullPointerException.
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

public final class ListItemResultPlayerBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView playerKills;

  @NonNull
  public final TextView playerName;

  @NonNull
  public final TextView playerPosition;

  @NonNull
  public final TextView playerWinning;

  private ListItemResultPlayerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView playerKills, @NonNull TextView playerName,
      @NonNull TextView playerPosition, @NonNull TextView playerWinning) {
    this.rootView = rootView;
    this.playerKills = playerKills;
    this.playerName = playerName;
    this.playerPosition = playerPosition;
    this.playerWinning = playerWinning;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemResultPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attach; the caller adds getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemResultPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout parameters here; attaching is left to the addView
    // call below.
    View root = inflater.inflate(R.layout.list_item_result_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemResultPlayerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.playerKills;
      // Null when no descendant has this id. That leaves id at R.id.playerKills and skips to the
      // throw without checking the other three.
      TextView playerKills = ViewBindings.findChildViewById(rootView, R.id.playerKills);
      if (playerKills == null) {
        break missingId;
      }

      id = R.id.playerName;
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

      return new ListItemResultPlayerBinding((LinearLayout) rootView, playerKills, playerName,
          playerPosition, playerWinning);
    }
    // getResourceName turns the integer id of the failed lookup into a readable name such as
    // package:id/playerKills for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
