/*
 * Binds the prize-pool bottom sheet layout. inflate builds R.layout.bottom_sheet_prizepool, and
 * bind searches it for five required children, returning an instance that also exposes the
 * LinearLayout root as mainLL. The order is closeBtn, mainCard, the root cast, then matchID,
 * noteTitle and prizePoolText. That order decides which failure is reported when the layout does
 * not match.
 */
package com.veldanor.win27.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.veldanor.win27.R;

public final class BottomSheetPrizepoolBinding {
  private final LinearLayout rootView;

  public final ImageView closeBtn;

  public final CardView mainCard;

  /**
   * Taken from the root by a cast rather than by ID, so it is always the same object getRoot
   * returns.
   */
  public final LinearLayout mainLL;

  public final TextView matchID;

  public final TextView noteTitle;

  public final TextView prizePoolText;

  private BottomSheetPrizepoolBinding(LinearLayout rootView,
      ImageView closeBtn, CardView mainCard, LinearLayout mainLL,
      TextView matchID, TextView noteTitle, TextView prizePoolText) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.mainCard = mainCard;
    this.mainLL = mainLL;
    this.matchID = matchID;
    this.noteTitle = noteTitle;
    this.prizePoolText = prizePoolText;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static BottomSheetPrizepoolBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BottomSheetPrizepoolBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout parameters; the addView below
    // attaches explicitly and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.bottom_sheet_prizepool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BottomSheetPrizepoolBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.mainCard;
      CardView mainCard = ViewBindings.findChildViewById(rootView, id);
      if (mainCard == null) {
        break missingId;
      }

      // Placed after two lookups, so a missing closeBtn or mainCard is reported before a wrong
      // root type; past this point a non-LinearLayout root has already thrown ClassCastException.
      LinearLayout mainLL = (LinearLayout) rootView;

      id = R.id.matchID;
      TextView matchID = ViewBindings.findChildViewById(rootView, id);
      if (matchID == null) {
        break missingId;
      }

      id = R.id.noteTitle;
      TextView noteTitle = ViewBindings.findChildViewById(rootView, id);
      if (noteTitle == null) {
        break missingId;
      }

      id = R.id.prizePoolText;
      TextView prizePoolText = ViewBindings.findChildViewById(rootView, id);
      if (prizePoolText == null) {
        break missingId;
      }

      return new BottomSheetPrizepoolBinding((LinearLayout) rootView, closeBtn, mainCard, mainLL,
          matchID, noteTitle, prizePoolText);
    }
    // Reached only by a break, with id left at the failing lookup; a missing matchID, for
    // instance, yields a message naming matchID and skips the last two searches.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
