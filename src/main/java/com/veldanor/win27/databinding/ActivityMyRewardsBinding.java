/*
 * Wraps the activity_my_rewards view tree, whose root is a LinearLayout, and holds final
 * references to its ten named children, including a RecyclerView and a NestedScrollView. inflate
 * builds the tree from the layout and passes its root to bind. bind looks up each child by ID in a
 * fixed order and throws on the first one absent; only a complete set reaches the private
 * constructor.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.veldanor.win27.R;

public final class ActivityMyRewardsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView earningsCount;

  @NonNull
  public final LinearLayout noRewardsLL;

  @NonNull
  public final TextView noRewardsText;

  @NonNull
  public final TextView playerName;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as NestedScrollView, so the view with ID referralLL in this layout must be of that class
   * or bind fails on the typed assignment.
   */
  @NonNull
  public final NestedScrollView referralLL;

  @NonNull
  public final TextView rewardsCount;

  @NonNull
  public final LinearLayout rewardsListLL;

  @NonNull
  public final TextView srNo;

  @NonNull
  public final TextView totalAmountWon;

  /**
   * Plain assignment with no checks; bind ensures every argument is non-null.
   */
  private ActivityMyRewardsBinding(@NonNull LinearLayout rootView, @NonNull TextView earningsCount,
      @NonNull LinearLayout noRewardsLL, @NonNull TextView noRewardsText,
      @NonNull TextView playerName, @NonNull RecyclerView recyclerView,
      @NonNull NestedScrollView referralLL, @NonNull TextView rewardsCount,
      @NonNull LinearLayout rewardsListLL, @NonNull TextView srNo,
      @NonNull TextView totalAmountWon) {
    this.rootView = rootView;
    this.earningsCount = earningsCount;
    this.noRewardsLL = noRewardsLL;
    this.noRewardsText = noRewardsText;
    this.playerName = playerName;
    this.recyclerView = recyclerView;
    this.referralLL = referralLL;
    this.rewardsCount = rewardsCount;
    this.rewardsListLL = rewardsListLL;
    this.srNo = srNo;
    this.totalAmountWon = totalAmountWon;
  }

  /**
   * Narrows the ViewBinding root type from View to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and attachToParent false.
   */
  @NonNull
  public static ActivityMyRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout's own root is returned; parent, when given, only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.activity_my_rewards, parent, false);
    // Attaches manually, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyRewardsBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its resource name.
    int id;
    // id is set before every lookup, so a break carries the failing ID out of the block; the
    // success path returns and never reaches the code below.
    missingId: {
      // When several views are missing, the earliest in this order is the one reported, for
      // example earningsCount before srNo.
      id = R.id.earningsCount;
      TextView earningsCount = ViewBindings.findChildViewById(rootView, id);
      if (earningsCount == null) {
        break missingId;
      }

      id = R.id.noRewardsLL;
      LinearLayout noRewardsLL = ViewBindings.findChildViewById(rootView, id);
      if (noRewardsLL == null) {
        break missingId;
      }

      id = R.id.noRewardsText;
      TextView noRewardsText = ViewBindings.findChildViewById(rootView, id);
      if (noRewardsText == null) {
        break missingId;
      }

      id = R.id.playerName;
      TextView playerName = ViewBindings.findChildViewById(rootView, id);
      if (playerName == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.referralLL;
      NestedScrollView referralLL = ViewBindings.findChildViewById(rootView, id);
      if (referralLL == null) {
        break missingId;
      }

      id = R.id.rewardsCount;
      TextView rewardsCount = ViewBindings.findChildViewById(rootView, id);
      if (rewardsCount == null) {
        break missingId;
      }

      id = R.id.rewardsListLL;
      LinearLayout rewardsListLL = ViewBindings.findChildViewById(rootView, id);
      if (rewardsListLL == null) {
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

      // Runs only after all ten lookups succeed, and casts the root, which throws if it is not a
      // LinearLayout.
      return new ActivityMyRewardsBinding((LinearLayout) rootView, earningsCount, noRewardsLL,
          noRewardsText, playerName, recyclerView, referralLL, rewardsCount, rewardsListLL, srNo,
          totalAmountWon);
    }
    // Reports the missing view by its full resource name instead of the raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
