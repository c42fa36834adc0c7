/*
 * Wraps the design_slots layout, exposing four LinearLayouts, four CheckBoxes and one TextView as
 * typed fields under a LinearLayout root. inflate builds the tree from the layout resource and
 * passes its root to bind. bind resolves each child in a fixed order, first llA to llD, then posA
 * to posD, then slotSequance. It throws at the first one missing, naming it by resource name;
 * otherwise it returns a binding that holds them all.
 */
package com.veldanor.win27.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veldanor.win27.R;

public final class DesignSlotsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llA;

  @NonNull
  public final LinearLayout llB;

  @NonNull
  public final LinearLayout llC;

  @NonNull
  public final LinearLayout llD;

  @NonNull
  public final CheckBox posA;

  @NonNull
  public final CheckBox posB;

  @NonNull
  public final CheckBox posC;

  @NonNull
  public final CheckBox posD;

  /**
   * Bound from the id slot_sequance; renaming that id in the layout renames both this field and
   * its lookup in bind.
   */
  @NonNull
  public final TextView slotSequance;

  private DesignSlotsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llA,
      @NonNull LinearLayout llB, @NonNull LinearLayout llC, @NonNull LinearLayout llD,
      @NonNull CheckBox posA, @NonNull CheckBox posB, @NonNull CheckBox posC,
      @NonNull CheckBox posD, @NonNull TextView slotSequance) {
    this.rootView = rootView;
    this.llA = llA;
    this.llB = llB;
    this.llC = llC;
    this.llD = llD;
    this.posA = posA;
    this.posB = posB;
    this.posC = posC;
    this.posD = posD;
    this.slotSequance = slotSequance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DesignSlotsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DesignSlotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and adds the root to parent itself. When attachToParent is
    // true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.design_slots, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DesignSlotsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set ahead of every lookup, so a break reports that view. If llA to llD exist but posA
    // does not, the message names posA, and posB, posC, posD and slot_sequance are never looked
    // up.
    missingId: {
      id = R.id.llA;
      LinearLayout llA = ViewBindings.findChildViewById(rootView, R.id.llA);
      if (llA == null) {
        break missingId;
      }

      id = R.id.llB;
      LinearLayout llB = ViewBindings.findChildViewById(rootView, R.id.llB);
      if (llB == null) {
        break missingId;
      }

      id = R.id.llC;
      LinearLayout llC = ViewBindings.findChildViewById(rootView, R.id.llC);
      if (llC == null) {
        break missingId;
      }

      id = R.id.llD;
      LinearLayout llD = ViewBindings.findChildViewById(rootView, R.id.llD);
      if (llD == null) {
        break missingId;
      }

      id = R.id.posA;
      CheckBox posA = ViewBindings.findChildViewById(rootView, R.id.posA);
      if (posA == null) {
        break missingId;
      }

      id = R.id.posB;
      CheckBox posB = ViewBindings.findChildViewById(rootView, R.id.posB);
      if (posB == null) {
        break missingId;
      }

      id = R.id.posC;
      CheckBox posC = ViewBindings.findChildViewById(rootView, R.id.posC);
      if (posC == null) {
        break missingId;
      }

      id = R.id.posD;
      CheckBox posD = ViewBindings.findChildViewById(rootView, R.id.posD);
      if (posD == null) {
        break missingId;
      }

      id = R.id.slot_sequance;
      TextView slotSequance = ViewBindings.findChildViewById(rootView, R.id.slot_sequance);
      if (slotSequance == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a LinearLayout throws ClassCastException only
      // after all nine children are found.
      return new DesignSlotsBinding((LinearLayout) rootView, llA, llB, llC, llD, posA, posB, posC,
          posD, slotSequance);
    }
    // Converts the id to its package:type/entry name, e.g. a missing posC gives a message ending
    // in id/posC.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
