/*
 * Wraps the bottomsheet_my_entries layout so callers get its views as typed fields instead of
 * looking each one up by id. inflate builds the view tree from the layout resource and passes the
 * root to bind. bind looks up each required child in a fixed order and throws at the first one
 * that is absent, naming it by resource name; if all are found, it returns a binding that holds
 * them. getRoot returns the LinearLayout at the top of the tree, and mainLL holds that same
 * object.
 */
package com.veldanor.win27.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.veldanor.win27.R;

public final class BottomsheetMyEntriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final CardView mainCard;

  /**
   * Not a looked-up child: bind stores the root view itself here, so mainLL and getRoot() return
   * the same LinearLayout.
   */
  @NonNull
  public final LinearLayout mainLL;

  @NonNull
  public final TextView matchID;

  @NonNull
  public final TextView noEntriesText;

  @NonNull
  public final TextView noteTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scroll;

  private BottomsheetMyEntriesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelButton, @NonNull ImageView closeBtn, @NonNull CardView mainCard,
      @NonNull LinearLayout mainLL, @NonNull TextView matchID, @NonNull TextView noEntriesText,
      @NonNull TextView noteTitle, @NonNull RecyclerView recyclerView,
      @NonNull NestedScrollView scroll) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.closeBtn = closeBtn;
    this.mainCard = mainCard;
    this.mainLL = mainLL;
    this.matchID = matchID;
    this.noEntriesText = noEntriesText;
    this.noteTitle = noteTitle;
    this.recyclerView = recyclerView;
    this.scroll = scroll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetMyEntriesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetMyEntriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the view handed to bind is the
    // layout's own root, not the parent. Passing parent still gives the root layout params for
    // that container type. When attachToParent is true, parent must be non-null, because addView
    // is then called on it.
    View root = inflater.inflate(R.layout.bottomsheet_my_entries, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetMyEntriesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so a break leaves it naming that view. If several views are
    // missing, only the first in this order is reported, e.g. with cancelButton present and
    // closeBtn missing, the error names closeBtn and mainCard is never looked up.
    missingId: {
      id = R.id.cancelButton;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, R.id.cancelButton);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, R.id.closeBtn);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.mainCard;
      CardView mainCard = ViewBindings.findChildViewById(rootView, R.id.mainCard);
      if (mainCard == null) {
        break missingId;
      }

      // The root is used with no lookup and no id check. If the layout root is not a LinearLayout,
      // this cast throws ClassCastException instead of the missing-view error.
      LinearLayout mainLL = (LinearLayout) rootView;

      id = R.id.matchID;
      TextView matchID = ViewBindings.findChildViewById(rootView, R.id.matchID);
      if (matchID == null) {
        break missingId;
      }

      id = R.id.noEntriesText;
      TextView noEntriesText = ViewBindings.findChildViewById(rootView, R.id.noEntriesText);
      if (noEntriesText == null) {
        break missingId;
      }

      id = R.id.noteTitle;
      TextView noteTitle = ViewBindings.findChildViewById(rootView, R.id.noteTitle);
      if (noteTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView =
          ViewBindings.findChildViewById(rootView, R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, R.id.scroll);
      if (scroll == null) {
        break missingId;
      }

      return new BottomsheetMyEntriesBinding((LinearLayout) rootView, cancelButton, closeBtn,
          mainCard, mainLL, matchID, noEntriesText, noteTitle, recyclerView, scroll);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name, so a missing
    // closeBtn gives a message ending in id/closeBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
