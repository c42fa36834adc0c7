/*
 * Gives typed access to the views of the list_item_redeem layout. The inflate overloads expand the
 * layout and pass its root to bind. bind looks up ten required child views by id in a fixed order
 * and hands them, with the root, to the private constructor. A binding exists only when every
 * lookup succeeds; the first absent id ends the search and becomes a NullPointerException that
 * names it. Callers then read the final fields instead of searching the tree again.
 */
package com.veldanor.win27.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veldanor.win27.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ListItemRedeemBinding {
  /**
   * Root of the inflated tree, reachable through getRoot. bind casts the view it receives to
   * LinearLayout, so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout SingleItem;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView date;

  @NonNull
  public final CircleImageView image;

  @NonNull
  public final ProgressBar needBar;

  @NonNull
  public final LinearLayout needBox;

  @NonNull
  public final TextView needTv;

  @NonNull
  public final TextView tnMethod;

  @NonNull
  public final TextView tnName;

  @NonNull
  public final TextView tnType;

  private ListItemRedeemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout SingleItem,
      @NonNull TextView amount, @NonNull TextView date, @NonNull CircleImageView image,
      @NonNull ProgressBar needBar, @NonNull LinearLayout needBox, @NonNull TextView needTv,
      @NonNull TextView tnMethod, @NonNull TextView tnName, @NonNull TextView tnType) {
    this.rootView = rootView;
    this.SingleItem = SingleItem;
    this.amount = amount;
    this.date = date;
    this.image = image;
    this.needBar = needBar;
    this.needBox = needBox;
    this.needTv = needTv;
    this.tnMethod = tnMethod;
    this.tnName = tnName;
    this.tnType = tnType;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRedeemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout parameters from, so the root is
    // created without parent-derived layout parameters and is not placed in any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call, so a non-null parent only supplies layout parameters.
    // The add happens in the explicit addView below, which throws if attachToParent is true while
    // parent is null.
    View root = inflater.inflate(R.layout.list_item_redeem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRedeemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.SingleItem;
      // A null result, for instance when the layout lacks a SingleItem view, leaves id at
      // R.id.SingleItem and breaks straight to the throw below without trying the later ids.
      LinearLayout SingleItem = ViewBindings.findChildViewById(rootView, R.id.SingleItem);
      if (SingleItem == null) {
        break missingId;
      }

      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, R.id.amount);
      if (amount == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, R.id.date);
      if (date == null) {
        break missingId;
      }

      id = R.id.image;
      CircleImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
      if (image == null) {
        break missingId;
      }

      id = R.id.needBar;
      ProgressBar needBar = ViewBindings.findChildViewById(rootView, R.id.needBar);
      if (needBar == null) {
        break missingId;
      }

      id = R.id.needBox;
      LinearLayout needBox = ViewBindings.findChildViewById(rootView, R.id.needBox);
      if (needBox == null) {
        break missingId;
      }

      id = R.id.needTv;
      TextView needTv = ViewBindings.findChildViewById(rootView, R.id.needTv);
      if (needTv == null) {
        break missingId;
      }

      id = R.id.tnMethod;
      TextView tnMethod = ViewBindings.findChildViewById(rootView, R.id.tnMethod);
      if (tnMethod == null) {
        break missingId;
      }

      id = R.id.tnName;
      TextView tnName = ViewBindings.findChildViewById(rootView, R.id.tnName);
      if (tnName == null) {
        break missingId;
      }

      id = R.id.tnType;
      TextView tnType = ViewBindings.findChildViewById(rootView, R.id.tnType);
      if (tnType == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned non-null views.
      return new ListItemRedeemBinding((LinearLayout) rootView, SingleItem, amount, date, image,
          needBar, needBox, needTv, tnMethod, tnName, tnType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For a missing amount view, the message ends with the name from getResourceName, in the form
    // package:id/amount.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
