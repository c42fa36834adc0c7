/*
 * Gives typed access to the list_item_myrewards layout: a LinearLayout root holding the dateTv,
 * earningTv and rewardTv text views. inflate produces the view hierarchy and hands it to bind.
 * bind resolves the three ids in order, then either constructs the binding or throws
 * NullPointerException naming the first one missing.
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

public final class ListItemMyrewardsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView earningTv;

  @NonNull
  public final TextView rewardTv;

  /**
   * Private, so every instance passes through the lookups in bind first.
   */
  private ListItemMyrewardsBinding(@NonNull LinearLayout rootView, @NonNull TextView dateTv,
      @NonNull TextView earningTv, @NonNull TextView rewardTv) {
    this.rootView = rootView;
    this.dateTv = dateTv;
    this.earningTv = earningTv;
    this.rewardTv = rewardTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMyrewardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMyrewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false; attaching is done below only when asked and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.list_item_myrewards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMyrewardsBinding bind(@NonNull View rootView) {
    // The first missing child view leaves the block with its id still set.
    int id = R.id.dateTv;
    // A null result at any step exits here with id holding that step's resource, e.g.
    // R.id.earningTv if dateTv was found but earningTv was not.
    missingId: {
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.earningTv;
      TextView earningTv = ViewBindings.findChildViewById(rootView, id);
      if (earningTv == null) {
        break missingId;
      }

      id = R.id.rewardTv;
      TextView rewardTv = ViewBindings.findChildViewById(rootView, id);
      if (rewardTv == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new ListItemMyrewardsBinding((LinearLayout) rootView, dateTv, earningTv, rewardTv);
    }
    // getResourceName maps the failing numeric id to its resource name for the message.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
