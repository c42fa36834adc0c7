/*
 * Wraps the activity_my_statistics view tree, whose root is a RelativeLayout, and keeps final
 * references to five named children, including a RecyclerView and two LinearLayouts. inflate
 * builds the tree from the layout and passes it to bind. bind looks up each child by ID and throws
 * on the first one missing; when all are found, the private constructor stores them.
 */
package com.veldanor.win27.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.veldanor.win27.R;

public final class ActivityMyStatisticsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backPress;

  @NonNull
  public final RecyclerView matchListRecyclerView;

  @NonNull
  public final LinearLayout noStatsLL;

  @NonNull
  public final LinearLayout statsLL;

  /**
   * The view under R.id.toolbar is typed RelativeLayout here, so the layout must use that class
   * for it.
   */
  @NonNull
  public final RelativeLayout toolbar;

  /**
   * Stores the references as given; bind has already made sure none is null.
   */
  private ActivityMyStatisticsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backPress, @NonNull RecyclerView matchListRecyclerView,
      @NonNull LinearLayout noStatsLL, @NonNull LinearLayout statsLL,
      @NonNull RelativeLayout toolbar) {
    this.rootView = rootView;
    this.backPress = backPress;
    this.matchListRecyclerView = matchListRecyclerView;
    this.noStatsLL = noStatsLL;
    this.statsLL = statsLL;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the full form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the layout root comes back; parent, if given, is used
    // only for layout params.
    View root = inflater.inflate(R.layout.activity_my_statistics, parent, false);
    // Attaches by hand, which needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyStatisticsBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its resource name.
    int id;
    // id is set before every lookup, so a break carries the failing ID out of the block, while the
    // success path returns inside it.
    missingId: {
      // The check order decides the report: with both backPress and statsLL missing, backPress is
      // named.
      id = R.id.backPress;
      ImageView backPress = ViewBindings.findChildViewById(rootView, id);
      if (backPress == null) {
        break missingId;
      }

      id = R.id.matchListRecyclerView;
      RecyclerView matchListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (matchListRecyclerView == null) {
        break missingId;
      }

      id = R.id.noStatsLL;
      LinearLayout noStatsLL = ViewBindings.findChildViewById(rootView, id);
      if (noStatsLL == null) {
        break missingId;
      }

      id = R.id.statsLL;
      LinearLayout statsLL = ViewBindings.findChildViewById(rootView, id);
      if (statsLL == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only once all five views are found. The cast requires the root to be a
      // RelativeLayout.
      return new ActivityMyStatisticsBinding((RelativeLayout) rootView, backPress,
          matchListRecyclerView, noStatsLL, statsLL, toolbar);
    }
    // Turns the failing ID into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
