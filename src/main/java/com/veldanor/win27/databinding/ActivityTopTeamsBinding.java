/*
 * Gives typed access to five children of the activity_top_teams layout under a LinearLayout root:
 * a back image, a TabLayout, the titileB text view, a RecyclerView and the topheader container. It
 * reuses ID names also bound by ActivityTopPlayersBinding and ActivitySlotSelectionBinding.
 * Because bind searches only below the given root, the shared names do not conflict. bind succeeds
 * only if all five exist.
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
import androidx.recyclerview.widget.RecyclerView;

import com.veldanor.win27.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityTopTeamsBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backPress;

  @NonNull
  public final TabLayout tabname;

  @NonNull
  public final TextView titileB;

  /**
   * Bound to R.id.topPlayersListRecyclerView, the same ID name used for the list in
   * ActivityTopPlayersBinding.
   */
  @NonNull
  public final RecyclerView topPlayersListRecyclerView;

  @NonNull
  public final LinearLayout topheader;

  private ActivityTopTeamsBinding(@NonNull LinearLayout rootView, @NonNull ImageView backPress,
      @NonNull TabLayout tabname, @NonNull TextView titileB,
      @NonNull RecyclerView topPlayersListRecyclerView, @NonNull LinearLayout topheader) {
    this.rootView = rootView;
    this.backPress = backPress;
    this.tabname = tabname;
    this.titileB = titileB;
    this.topPlayersListRecyclerView = topPlayersListRecyclerView;
    this.topheader = topheader;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopTeamsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopTeamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always handled outside the inflater, so bind receives the layout's own root in
    // both cases.
    View root = inflater.inflate(R.layout.activity_top_teams, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopTeamsBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks out here. With backPress present but tabname missing, id is
    // R.id.tabname when the block exits.
    missingId: {
      id = R.id.backPress;
      ImageView backPress = ViewBindings.findChildViewById(rootView, R.id.backPress);
      if (backPress == null) {
        break missingId;
      }

      id = R.id.tabname;
      TabLayout tabname = ViewBindings.findChildViewById(rootView, R.id.tabname);
      if (tabname == null) {
        break missingId;
      }

      id = R.id.titileB;
      TextView titileB = ViewBindings.findChildViewById(rootView, R.id.titileB);
      if (titileB == null) {
        break missingId;
      }

      id = R.id.topPlayersListRecyclerView;
      RecyclerView topPlayersListRecyclerView = ViewBindings.findChildViewById(rootView, R.id.topPlayersListRecyclerView);
      if (topPlayersListRecyclerView == null) {
        break missingId;
      }

      id = R.id.topheader;
      LinearLayout topheader = ViewBindings.findChildViewById(rootView, R.id.topheader);
      if (topheader == null) {
        break missingId;
      }

      // Reached only after all five checks pass; the cast then requires a LinearLayout root.
      return new ActivityTopTeamsBinding((LinearLayout) rootView, backPress, tabname, titileB,
          topPlayersListRecyclerView, topheader);
    }
    // The message carries the full resource name of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
