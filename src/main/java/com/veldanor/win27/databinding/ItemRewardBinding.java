/*
 * Binds an item_reward row: a LinearLayout root with a chip text, an image, a title and a
 * subtitle. bind looks up four children by ID and reuses the root itself as rewardRow, then passes
 * everything to the private constructor. Both inflate overloads create the layout and delegate to
 * bind, so bind is the only place where instances are created.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemRewardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rewardChip;

  @NonNull
  public final ShapeableImageView rewardImage;

  @NonNull
  public final LinearLayout rewardRow;

  @NonNull
  public final TextView rewardSub;

  @NonNull
  public final TextView rewardTitle;

  private ItemRewardBinding(@NonNull LinearLayout rootView, @NonNull TextView rewardChip,
      @NonNull ShapeableImageView rewardImage, @NonNull LinearLayout rewardRow,
      @NonNull TextView rewardSub, @NonNull TextView rewardTitle) {
    this.rootView = rootView;
    this.rewardChip = rewardChip;
    this.rewardImage = rewardImage;
    this.rewardRow = rewardRow;
    this.rewardSub = rewardSub;
    this.rewardTitle = rewardTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is not passed to inflate, so inflate returns the row rather than the parent.
    // Attaching is done afterwards through addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRewardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Children are looked up in the order rewardChip, rewardImage, rewardSub, rewardTitle. The
    // first one missing ends the block with id still holding that child's ID.
    missingId: {
      id = R.id.rewardChip;
      TextView rewardChip = ViewBindings.findChildViewById(rootView, id);
      if (rewardChip == null) {
        break missingId;
      }

      id = R.id.rewardImage;
      ShapeableImageView rewardImage = ViewBindings.findChildViewById(rootView, id);
      if (rewardImage == null) {
        break missingId;
      }

      // rewardRow is not searched for by ID; the root is taken directly. id is left at
      // R.id.rewardImage, but the next assignment overwrites it before any later break. A root
      // that is not a LinearLayout throws ClassCastException here, before rewardSub is looked up.
      LinearLayout rewardRow = (LinearLayout) rootView;

      id = R.id.rewardSub;
      TextView rewardSub = ViewBindings.findChildViewById(rootView, id);
      if (rewardSub == null) {
        break missingId;
      }

      id = R.id.rewardTitle;
      TextView rewardTitle = ViewBindings.findChildViewById(rootView, id);
      if (rewardTitle == null) {
        break missingId;
      }

      return new ItemRewardBinding((LinearLayout) rootView, rewardChip, rewardImage, rewardRow,
          rewardSub, rewardTitle);
    }
    // Builds the message from the resource name of the failed lookup. For example, a missing
    // rewardSub yields a name ending in id/rewardSub.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
