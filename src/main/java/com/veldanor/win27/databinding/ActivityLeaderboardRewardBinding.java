/*
 * Wraps the activity_leaderboard_reward layout: a LinearLayout root holding a TextView, a Toolbar
 * and a RecyclerView. inflate builds the tree, and bind looks the three children up in the order
 * tool_name, toolbar, topPlayersListRecyclerView, returning a binding only when all three are
 * found. The RecyclerView id is the same one used in ActivityLeaderboardReferBinding. Each binding
 * still searches only its own root, so the two fields never share a view unless the same tree is
 * bound twice.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.veldanor.win27.R;

public final class ActivityLeaderboardRewardBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView toolName;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar. The view under
   * R.id.toolbar must be of that class, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView topPlayersListRecyclerView;

  private ActivityLeaderboardRewardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView toolName, @NonNull Toolbar toolbar,
      @NonNull RecyclerView topPlayersListRecyclerView) {
    this.rootView = rootView;
    this.toolName = toolName;
    this.toolbar = toolbar;
    this.topPlayersListRecyclerView = topPlayersListRecyclerView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeaderboardRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is called on it without a
   * check.
   */
  @NonNull
  public static ActivityLeaderboardRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_leaderboard_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeaderboardRewardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // of the block so that its resource name can be reported.
    int id;
    missingId: {
      // tool_name is checked first, so when both it and toolbar are missing, the exception names
      // tool_name.
      id = R.id.tool_name;
      TextView toolName = ViewBindings.findChildViewById(rootView, id);
      if (toolName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topPlayersListRecyclerView;
      RecyclerView topPlayersListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (topPlayersListRecyclerView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. The three children are passed in
      // the constructor's parameter order.
      return new ActivityLeaderboardRewardBinding((LinearLayout) rootView, toolName, toolbar,
          topPlayersListRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
