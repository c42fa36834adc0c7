/*
 * Binds the list_item_player_details layout, a LinearLayout root holding four TextViews, to a
 * typed holder. Inflate creates the tree and passes it to bind. Bind looks up each child by ID and
 * throws NullPointerException naming the first one absent; otherwise the private constructor
 * stores all four references once.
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
import androidx.viewbinding.ViewBinding;

import com.veldanor.win27.R;

public final class ListItemPlayerDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView playerName;

  @NonNull
  public final TextView srNo;

  @NonNull
  public final TextView totalAmountWon;

  @NonNull
  public final TextView totalKills;

  /**
   * Only bind calls this, and only after every lookup has succeeded.
   */
  private ListItemPlayerDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView playerName, @NonNull TextView srNo, @NonNull TextView totalAmountWon,
      @NonNull TextView totalKills) {
    this.rootView = rootView;
    this.playerName = playerName;
    this.srNo = srNo;
    this.totalAmountWon = totalAmountWon;
    this.totalKills = totalKills;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPlayerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPlayerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so the returned root is the item view
    // itself. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.list_item_player_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPlayerDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The order of lookups fixes which ID is reported: with both srNo and totalKills absent, the
    // exception names srNo.
    missingId: {
      id = R.id.playerName;
      TextView playerName = ViewBindings.findChildViewById(rootView, id);
      if (playerName == null) {
        break missingId;
      }

      id = R.id.srNo;
      TextView srNo = ViewBindings.findChildViewById(rootView, id);
      if (srNo == null) {
        break missingId;
      }

      id = R.id.totalAmountWon;
      TextView totalAmountWon = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountWon == null) {
        break missingId;
      }

      id = R.id.totalKills;
      TextView totalKills = ViewBindings.findChildViewById(rootView, id);
      if (totalKills == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root is some
      // other view type.
      return new ListItemPlayerDetailsBinding((LinearLayout) rootView, playerName, srNo,
          totalAmountWon, totalKills);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
