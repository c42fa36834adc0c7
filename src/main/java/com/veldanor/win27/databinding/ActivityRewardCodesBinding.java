/*
 * Binds the activity_reward_codes layout to five views under a LinearLayout root: a back button
 * image, an empty-state container, a progress bar, a SwipeRefreshLayout and a RecyclerView. The
 * inflate overloads turn the layout into a view tree and pass it to bind. bind finds each view by
 * id and builds the instance through the private constructor. If any view is absent, bind throws a
 * NullPointerException naming its id, so a returned binding has all five references set.
 */
package com.veldanor.win27.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.veldanor.win27.R;

public final class ActivityRewardCodesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backPress;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final ProgressBar loading;

  /**
   * This is the androidx SwipeRefreshLayout; the view with this id must be of that class for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView rewardsList;

  /**
   * The constructor is private, so bind is the only source of instances and each argument has
   * already been null-checked.
   */
  private ActivityRewardCodesBinding(@NonNull LinearLayout rootView, @NonNull ImageView backPress,
      @NonNull LinearLayout emptyView, @NonNull ProgressBar loading,
      @NonNull SwipeRefreshLayout refresh, @NonNull RecyclerView rewardsList) {
    this.rootView = rootView;
    this.backPress = backPress;
    this.emptyView = emptyView;
    this.loading = loading;
    this.refresh = refresh;
    this.rewardsList = rewardsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRewardCodesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root is neither attached nor given layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRewardCodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is left to the branch below.
    View root = inflater.inflate(R.layout.activity_reward_codes, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRewardCodesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The five lookups run in field order, and the first one that returns null ends the block, so
    // only that view's id reaches the exception.
    missingId: {
      id = R.id.backPress;
      ImageView backPress = ViewBindings.findChildViewById(rootView, id);
      if (backPress == null) {
        break missingId;
      }

      id = R.id.emptyView;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rewardsList;
      RecyclerView rewardsList = ViewBindings.findChildViewById(rootView, id);
      if (rewardsList == null) {
        break missingId;
      }

      return new ActivityRewardCodesBinding((LinearLayout) rootView, backPress, emptyView, loading,
          refresh, rewardsList);
    }
    // Turns the id of the first missing view into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
