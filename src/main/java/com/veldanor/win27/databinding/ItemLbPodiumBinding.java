/*
 * Binds the item_lb_podium layout, a LinearLayout root holding three rank containers, a list
 * header, a ConstraintLayout, and three name and three prize text views. inflate builds the tree
 * and bind resolves all eleven children by id before the private constructor runs. Each public
 * field is therefore non-null, and a layout missing any of them fails at bind time with a
 * NullPointerException naming the first missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.veldanor.win27.R;

public final class ItemLbPodiumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The numbered fields come in parallel sets: layoutRank1, tvName1 and tvPrize1 share suffix 1,
   * and the same holds for 2 and 3, which lets callers address all three by index.
   */
  @NonNull
  public final LinearLayout layoutRank1;

  @NonNull
  public final LinearLayout layoutRank2;

  @NonNull
  public final LinearLayout layoutRank3;

  @NonNull
  public final LinearLayout listHeader;

  /**
   * Typed as ConstraintLayout, so the layout must declare podiumLayout as that class; the
   * assignment in bind needs it.
   */
  @NonNull
  public final ConstraintLayout podiumLayout;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvName3;

  @NonNull
  public final TextView tvPrize1;

  @NonNull
  public final TextView tvPrize2;

  @NonNull
  public final TextView tvPrize3;

  private ItemLbPodiumBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutRank1,
      @NonNull LinearLayout layoutRank2, @NonNull LinearLayout layoutRank3,
      @NonNull LinearLayout listHeader, @NonNull ConstraintLayout podiumLayout,
      @NonNull TextView tvName1, @NonNull TextView tvName2, @NonNull TextView tvName3,
      @NonNull TextView tvPrize1, @NonNull TextView tvPrize2, @NonNull TextView tvPrize3) {
    this.rootView = rootView;
    this.layoutRank1 = layoutRank1;
    this.layoutRank2 = layoutRank2;
    this.layoutRank3 = layoutRank3;
    this.listHeader = listHeader;
    this.podiumLayout = podiumLayout;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
    this.tvPrize1 = tvPrize1;
    this.tvPrize2 = tvPrize2;
    this.tvPrize3 = tvPrize3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLbPodiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLbPodiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true calls addView on parent, so parent must be non-null in that case; the
    // inflater itself never attaches the root.
    View root = inflater.inflate(R.layout.item_lb_podium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLbPodiumBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in field order: the three rank containers, listHeader, podiumLayout, then the
      // names and prizes. That order decides which id is named on failure.
      id = R.id.layoutRank1;
      LinearLayout layoutRank1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutRank1 == null) {
        break missingId;
      }

      id = R.id.layoutRank2;
      LinearLayout layoutRank2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutRank2 == null) {
        break missingId;
      }

      id = R.id.layoutRank3;
      LinearLayout layoutRank3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutRank3 == null) {
        break missingId;
      }

      id = R.id.listHeader;
      LinearLayout listHeader = ViewBindings.findChildViewById(rootView, id);
      if (listHeader == null) {
        break missingId;
      }

      id = R.id.podiumLayout;
      ConstraintLayout podiumLayout = ViewBindings.findChildViewById(rootView, id);
      if (podiumLayout == null) {
        break missingId;
      }

      id = R.id.tvName1;
      TextView tvName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tvName2;
      TextView tvName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tvName3;
      TextView tvName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvName3 == null) {
        break missingId;
      }

      id = R.id.tvPrize1;
      TextView tvPrize1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrize1 == null) {
        break missingId;
      }

      id = R.id.tvPrize2;
      TextView tvPrize2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrize2 == null) {
        break missingId;
      }

      id = R.id.tvPrize3;
      TextView tvPrize3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrize3 == null) {
        break missingId;
      }

      // Reached only after all eleven lookups return a view; the cast still throws
      // ClassCastException if the root is not a LinearLayout.
      return new ItemLbPodiumBinding((LinearLayout) rootView, layoutRank1, layoutRank2, layoutRank3,
          listHeader, podiumLayout, tvName1, tvName2, tvName3, tvPrize1, tvPrize2, tvPrize3);
    }
    // id holds the step that broke out of the block. If tvName3 and tvPrize1 are both missing, the
    // tvName3 check runs first, so only tvName3 is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
