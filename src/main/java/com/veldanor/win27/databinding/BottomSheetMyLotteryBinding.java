/*
 * Binds the my-lottery bottom sheet layout, whose LinearLayout root also serves as mainLL. inflate
 * builds R.layout.bottom_sheet_my_lottery and passes it to bind. bind searches the tree for eight
 * required children by ID and either returns an instance holding all of them or throws a
 * NullPointerException naming the first ID not found. This class sets no adapter or layout manager
 * on recyclerView; those are left to the caller after binding.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.veldanor.win27.R;

public final class BottomSheetMyLotteryBinding {
  /**
   * Shared with mainLL; both fields refer to the same LinearLayout.
   */
  private final LinearLayout rootView;

  public final TextView cancelButton;

  public final ImageView closeBtn;

  public final CardView mainCard;

  /**
   * Taken from the root rather than looked up by ID, so it can never be reported missing.
   */
  public final LinearLayout mainLL;

  public final TextView myTotalBidsText;

  public final TextView noEntriesText;

  public final TextView noteTitle;

  public final RecyclerView recyclerView;

  public final NestedScrollView scroll;

  private BottomSheetMyLotteryBinding(LinearLayout rootView,
      TextView cancelButton, ImageView closeBtn, CardView mainCard,
      LinearLayout mainLL, TextView myTotalBidsText,
      TextView noEntriesText, TextView noteTitle,
      RecyclerView recyclerView, NestedScrollView scroll) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.closeBtn = closeBtn;
    this.mainCard = mainCard;
    this.mainLL = mainLL;
    this.myTotalBidsText = myTotalBidsText;
    this.noEntriesText = noEntriesText;
    this.noteTitle = noteTitle;
    this.recyclerView = recyclerView;
    this.scroll = scroll;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static BottomSheetMyLotteryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BottomSheetMyLotteryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching is done explicitly below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_my_lottery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BottomSheetMyLotteryBinding bind(View rootView) {
    // Holds the ID being searched at each step, so the exception message names exactly the view
    // whose lookup broke out of the block.
    int id;
    missingId: {
      id = R.id.cancelButton;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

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

      // The root cast comes after the first three lookups, so a missing closeBtn is reported even
      // when the root is not a LinearLayout; a wrong root type raises ClassCastException only once
      // cancelButton, closeBtn and mainCard have all been found.
      LinearLayout mainLL = (LinearLayout) rootView;

      id = R.id.myTotalBidsText;
      TextView myTotalBidsText = ViewBindings.findChildViewById(rootView, id);
      if (myTotalBidsText == null) {
        break missingId;
      }

      id = R.id.noEntriesText;
      TextView noEntriesText = ViewBindings.findChildViewById(rootView, id);
      if (noEntriesText == null) {
        break missingId;
      }

      id = R.id.noteTitle;
      TextView noteTitle = ViewBindings.findChildViewById(rootView, id);
      if (noteTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      return new BottomSheetMyLotteryBinding((LinearLayout) rootView, cancelButton, closeBtn,
          mainCard, mainLL, myTotalBidsText, noEntriesText, noteTitle, recyclerView, scroll);
    }
    // Reached only after a break, which means one of the eight lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
