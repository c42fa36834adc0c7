/*
 * Wraps the activity_leaderboard_refer layout, whose LinearLayout root must contain one
 * RecyclerView under the id topPlayersListRecyclerView. inflate builds the layout, and bind checks
 * for that single child, throwing a NullPointerException with its resource name if it is absent.
 */
package com.veldanor.win27.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.veldanor.win27.R;

public final class ActivityLeaderboardReferBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView topPlayersListRecyclerView;

  private ActivityLeaderboardReferBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView topPlayersListRecyclerView) {
    this.rootView = rootView;
    this.topPlayersListRecyclerView = topPlayersListRecyclerView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeaderboardReferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. The view is attached before bind runs,
   * which does not affect the lookup, since bind only searches beneath the root.
   */
  @NonNull
  public static ActivityLeaderboardReferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_leaderboard_refer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeaderboardReferBinding bind(@NonNull View rootView) {
    // A missing required child breaks out of the block so that its resource name
    // can be reported.
    int id;
    // With one lookup there is only one possible break, so any failure ends in the throw below
    // with id holding R.id.topPlayersListRecyclerView.
    missingId: {
      id = R.id.topPlayersListRecyclerView;
      RecyclerView topPlayersListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (topPlayersListRecyclerView == null) {
        break missingId;
      }

      return new ActivityLeaderboardReferBinding((LinearLayout) rootView,
          topPlayersListRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
