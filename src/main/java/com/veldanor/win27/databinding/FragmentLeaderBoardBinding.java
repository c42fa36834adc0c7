/*
 * Wraps the fragment_leader_board layout, rooted in a LinearLayout, with typed fields for a chip
 * row, an empty-state text, a tab bar, a player list and a footer of three text views. Callers
 * inflate the layout or pass an existing root to bind, which resolves all eight children by id in
 * a fixed order. The binding is created only when every lookup succeeds; otherwise bind throws,
 * naming the first missing id.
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
import com.google.android.material.tabs.TabLayout;

public final class FragmentLeaderBoardBinding {
  /**
   * The top-level view returned by getRoot and getRootView; bind casts it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout gameTypeChipRow;

  @NonNull
  public final TextView lbEmpty;

  @NonNull
  public final TabLayout tabname;

  @NonNull
  public final RecyclerView topPlayersListRecyclerView;

  @NonNull
  public final TextView tvYourName;

  @NonNull
  public final TextView tvYourPrize;

  @NonNull
  public final TextView tvYourRank;

  @NonNull
  public final LinearLayout yourRankFooter;

  /**
   * Only bind calls this, after null-checking each argument, so all fields are non-null once
   * built.
   */
  private FragmentLeaderBoardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout gameTypeChipRow, @NonNull TextView lbEmpty,
      @NonNull TabLayout tabname, @NonNull RecyclerView topPlayersListRecyclerView,
      @NonNull TextView tvYourName, @NonNull TextView tvYourPrize, @NonNull TextView tvYourRank,
      @NonNull LinearLayout yourRankFooter) {
    this.rootView = rootView;
    this.gameTypeChipRow = gameTypeChipRow;
    this.lbEmpty = lbEmpty;
    this.tabname = tabname;
    this.topPlayersListRecyclerView = topPlayersListRecyclerView;
    this.tvYourName = tvYourName;
    this.tvYourPrize = tvYourPrize;
    this.tvYourRank = tvYourRank;
    this.yourRankFooter = yourRankFooter;
  }

  @NonNull
  public View getRoot() {
    // Same object as getRootView, typed as View.
    return getRootView();
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static FragmentLeaderBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeaderBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and attaching by hand means the binding is built from the
    // inflated root itself, whether or not a parent is given.
    View root = inflater.inflate(R.layout.fragment_leader_board, parent, false);
    // parent must be non-null whenever attachToParent is true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeaderBoardBinding bind(@NonNull View rootView) {
    // Looks up every required child view; throws naming the first one that is missing.
    int id;
    // Each null result breaks out of this block with id left at the id that failed, skipping the
    // return.
    missingId: {
      id = R.id.gameTypeChipRow;
      LinearLayout gameTypeChipRow = ViewBindings.findChildViewById(rootView, id);
      if (gameTypeChipRow == null) {
        break missingId;
      }

      id = R.id.lbEmpty;
      TextView lbEmpty = ViewBindings.findChildViewById(rootView, id);
      if (lbEmpty == null) {
        break missingId;
      }

      id = R.id.tabname;
      TabLayout tabname = ViewBindings.findChildViewById(rootView, id);
      if (tabname == null) {
        break missingId;
      }

      // The view with id topPlayersListRecyclerView; a null here stops the lookups before the
      // three footer text views are checked.
      id = R.id.topPlayersListRecyclerView;
      RecyclerView topPlayersListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (topPlayersListRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvYourName;
      TextView tvYourName = ViewBindings.findChildViewById(rootView, id);
      if (tvYourName == null) {
        break missingId;
      }

      id = R.id.tvYourPrize;
      TextView tvYourPrize = ViewBindings.findChildViewById(rootView, id);
      if (tvYourPrize == null) {
        break missingId;
      }

      id = R.id.tvYourRank;
      TextView tvYourRank = ViewBindings.findChildViewById(rootView, id);
      if (tvYourRank == null) {
        break missingId;
      }

      id = R.id.yourRankFooter;
      LinearLayout yourRankFooter = ViewBindings.findChildViewById(rootView, id);
      if (yourRankFooter == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all lookups succeed, so a wrong root type
      // shows up as ClassCastException rather than a missing-id message.
      return new FragmentLeaderBoardBinding((LinearLayout) rootView, gameTypeChipRow, lbEmpty,
          tabname, topPlayersListRecyclerView, tvYourName, tvYourPrize, tvYourRank, yourRankFooter);
    }
    // id still holds the first id in lookup order that was not found, for example R.id.lbEmpty
    // when gameTypeChipRow exists but lbEmpty does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
