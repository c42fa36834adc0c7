/*
 * Wraps the bottomsheet_view_entries layout, exposing eight typed views under a LinearLayout root.
 * inflate builds the tree from the layout resource and passes its root to bind. bind looks up each
 * required child in order and throws at the first one missing, reporting its resource name;
 * otherwise it returns a binding holding them all. mainLL is the root itself, not a child.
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

public final class BottomsheetViewEntriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final CardView mainCard;

  /**
   * bind fills this with the root view, so mainLL and getRoot() are the same LinearLayout.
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

  private BottomsheetViewEntriesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeBtn, @NonNull CardView mainCard, @NonNull LinearLayout mainLL,
      @NonNull TextView matchID, @NonNull TextView noEntriesText, @NonNull TextView noteTitle,
      @NonNull RecyclerView recyclerView, @NonNull NestedScrollView scroll) {
    this.rootView = rootView;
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
  public static BottomsheetViewEntriesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetViewEntriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the view passed to bind is the layout's own root. When
    // attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.bottomsheet_view_entries, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetViewEntriesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each block sets id before its lookup, so a break reports that view. With closeBtn present
    // but mainCard absent, the message names mainCard and the remaining lookups are skipped.
    missingId: {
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

      // The root is reused with no lookup and no id check. If it is not a LinearLayout, this cast
      // throws ClassCastException, after closeBtn and mainCard have already been found.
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

      return new BottomsheetViewEntriesBinding((LinearLayout) rootView, closeBtn, mainCard, mainLL,
          matchID, noEntriesText, noteTitle, recyclerView, scroll);
    }
    // getResourceName yields package:type/entry, e.g. a missing scroll produces a message ending
    // in id/scroll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
