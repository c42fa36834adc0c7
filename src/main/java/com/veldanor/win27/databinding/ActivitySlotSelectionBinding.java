/*
 * Gives typed access to the views of the activity_slot_selection layout. Either inflate overload
 * builds the tree and passes its root to bind, which looks up eight required children by ID and
 * hands them, with the root, to the private constructor. Calling bind alone wires a tree that is
 * already inflated. All fields are final, so one binding always reflects the single tree it was
 * built from.
 */
package com.veldanor.win27.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.veldanor.win27.R;

public final class ActivitySlotSelectionBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backimg;

  @NonNull
  public final Button next;

  @NonNull
  public final LinearLayout nextButtonLL;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titileB;

  @NonNull
  public final TextView titileC;

  @NonNull
  public final TextView titileD;

  @NonNull
  public final LinearLayout topheader;

  /**
   * Private, so an instance exists only after bind has found every child non-null.
   */
  private ActivitySlotSelectionBinding(@NonNull LinearLayout rootView, @NonNull ImageView backimg,
      @NonNull Button next, @NonNull LinearLayout nextButtonLL, @NonNull RecyclerView recyclerView,
      @NonNull TextView titileB, @NonNull TextView titileC, @NonNull TextView titileD,
      @NonNull LinearLayout topheader) {
    this.rootView = rootView;
    this.backimg = backimg;
    this.next = next;
    this.nextButtonLL = nextButtonLL;
    this.recyclerView = recyclerView;
    this.titileB = titileB;
    this.titileC = titileC;
    this.titileD = titileD;
    this.topheader = topheader;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the root gets no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivitySlotSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySlotSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; passing parent still lets it derive the root's
    // layout params from that container.
    View root = inflater.inflate(R.layout.activity_slot_selection, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySlotSelectionBinding bind(@NonNull View rootView) {
    // Always holds the ID of the lookup in progress, so after a break it names the view that was
    // not found.
    int id;
    // Any failed lookup breaks out of this block past the return. Lookups run in field order, so
    // if next and titileC are both absent, only next is reported.
    missingId: {
      id = R.id.backimg;
      ImageView backimg = ViewBindings.findChildViewById(rootView, R.id.backimg);
      if (backimg == null) {
        break missingId;
      }

      id = R.id.next;
      Button next = ViewBindings.findChildViewById(rootView, R.id.next);
      if (next == null) {
        break missingId;
      }

      id = R.id.nextButtonLL;
      LinearLayout nextButtonLL = ViewBindings.findChildViewById(rootView, R.id.nextButtonLL);
      if (nextButtonLL == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titileB;
      TextView titileB = ViewBindings.findChildViewById(rootView, R.id.titileB);
      if (titileB == null) {
        break missingId;
      }

      id = R.id.titileC;
      TextView titileC = ViewBindings.findChildViewById(rootView, R.id.titileC);
      if (titileC == null) {
        break missingId;
      }

      id = R.id.titileD;
      TextView titileD = ViewBindings.findChildViewById(rootView, R.id.titileD);
      if (titileD == null) {
        break missingId;
      }

      id = R.id.topheader;
      LinearLayout topheader = ViewBindings.findChildViewById(rootView, R.id.topheader);
      if (topheader == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another root type fails here with ClassCastException
      // instead of the missing-view message.
      return new ActivitySlotSelectionBinding((LinearLayout) rootView, backimg, next, nextButtonLL,
          recyclerView, titileB, titileC, titileD, topheader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
