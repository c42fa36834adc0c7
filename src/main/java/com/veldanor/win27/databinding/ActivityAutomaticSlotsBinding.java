/*
 * Holds typed references to the views of the automatic-slots layout: a back image, a RecyclerView,
 * a button and the LinearLayout around it, all under a LinearLayout root. inflate builds the tree
 * from R.layout.activity_automatic_slots and hands it to bind, and bind can also be called on an
 * existing tree. bind returns a binding only when all four ids resolve. Otherwise it throws a
 * NullPointerException naming the first one missing, checked in the order backimg,
 * mainRecyclerView, next, nextButtonLL.
 */
package com.veldanor.win27.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.veldanor.win27.R;

public final class ActivityAutomaticSlotsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backimg;

  @NonNull
  public final RecyclerView mainRecyclerView;

  @NonNull
  public final Button next;

  @NonNull
  public final LinearLayout nextButtonLL;

  private ActivityAutomaticSlotsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backimg, @NonNull RecyclerView mainRecyclerView, @NonNull Button next,
      @NonNull LinearLayout nextButtonLL) {
    this.rootView = rootView;
    this.backimg = backimg;
    this.mainRecyclerView = mainRecyclerView;
    this.next = next;
    this.nextButtonLL = nextButtonLL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAutomaticSlotsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAutomaticSlotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never passed to the inflater and is done by addView below, so bind always
    // receives the inflated root itself. A true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_automatic_slots, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAutomaticSlotsBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.backimg;
      ImageView backimg = ViewBindings.findChildViewById(rootView, id);
      if (backimg == null) {
        break missingId;
      }

      id = R.id.mainRecyclerView;
      RecyclerView mainRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mainRecyclerView == null) {
        break missingId;
      }

      id = R.id.next;
      Button next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.nextButtonLL;
      LinearLayout nextButtonLL = ViewBindings.findChildViewById(rootView, id);
      if (nextButtonLL == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. A tree with a different root type
      // fails here with a ClassCastException, even though all ids were found.
      return new ActivityAutomaticSlotsBinding((LinearLayout) rootView, backimg, mainRecyclerView,
          next, nextButtonLL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
