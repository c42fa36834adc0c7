/*
 * Binds the activity_resultscrims_details layout to thirteen typed views under a LinearLayout
 * root. The views have the same names and id resources as the result-details binding, but the two
 * cards are androidx CardView rather than MaterialCardView. The inflate overloads build the view
 * tree from the layout and pass its root to bind. bind looks up each view by id and builds the
 * instance through the private constructor. The first id absent from the tree produces a
 * NullPointerException naming it, so a returned binding has no null fields.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.veldanor.win27.R;

public final class ActivityResultscrimsDetailsBinding implements ViewBinding {
  /**
   * The root is typed as LinearLayout, which the cast in bind requires of the layout's top-level
   * view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView datetime;

  @NonNull
  public final TextView entryFee;

  @NonNull
  public final TextView matchTitle;

  @NonNull
  public final TextView noteTitle;

  @NonNull
  public final TextView notesText;

  @NonNull
  public final TextView perKill;

  @NonNull
  public final LinearLayout prizePoolLL;

  /**
   * recyclerView, recyclerViewRunnerUps and recyclerViewWinner are three distinct lists; each must
   * be given an adapter and layout manager by the caller.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewRunnerUps;

  @NonNull
  public final RecyclerView recyclerViewWinner;

  /**
   * Both cards are typed as androidx CardView, so the views with these ids in this layout must be
   * CardView or a subclass of it for the assignment in bind to succeed.
   */
  @NonNull
  public final CardView runnerUpsCard;

  @NonNull
  public final CardView specialNotesCard;

  @NonNull
  public final TextView winPrize;

  /**
   * The constructor is private, so only bind creates instances, after every lookup has returned a
   * view.
   */
  private ActivityResultscrimsDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView datetime, @NonNull TextView entryFee, @NonNull TextView matchTitle,
      @NonNull TextView noteTitle, @NonNull TextView notesText, @NonNull TextView perKill,
      @NonNull LinearLayout prizePoolLL, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewRunnerUps, @NonNull RecyclerView recyclerViewWinner,
      @NonNull CardView runnerUpsCard, @NonNull CardView specialNotesCard,
      @NonNull TextView winPrize) {
    this.rootView = rootView;
    this.datetime = datetime;
    this.entryFee = entryFee;
    this.matchTitle = matchTitle;
    this.noteTitle = noteTitle;
    this.notesText = notesText;
    this.perKill = perKill;
    this.prizePoolLL = prizePoolLL;
    this.recyclerView = recyclerView;
    this.recyclerViewRunnerUps = recyclerViewRunnerUps;
    this.recyclerViewWinner = recyclerViewWinner;
    this.runnerUpsCard = runnerUpsCard;
    this.specialNotesCard = specialNotesCard;
    this.winPrize = winPrize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResultscrimsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResultscrimsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false; parent is used only for layout params, and
    // attaching happens in the branch below.
    View root = inflater.inflate(R.layout.activity_resultscrims_details, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResultscrimsDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Lookups run in field order from datetime to winPrize; a break on any null skips the return,
    // so if both cards were missing, runnerUpsCard would be the one named.
    missingId: {
      id = R.id.datetime;
      TextView datetime = ViewBindings.findChildViewById(rootView, id);
      if (datetime == null) {
        break missingId;
      }

      id = R.id.entryFee;
      TextView entryFee = ViewBindings.findChildViewById(rootView, id);
      if (entryFee == null) {
        break missingId;
      }

      id = R.id.matchTitle;
      TextView matchTitle = ViewBindings.findChildViewById(rootView, id);
      if (matchTitle == null) {
        break missingId;
      }

      id = R.id.noteTitle;
      TextView noteTitle = ViewBindings.findChildViewById(rootView, id);
      if (noteTitle == null) {
        break missingId;
      }

      id = R.id.notesText;
      TextView notesText = ViewBindings.findChildViewById(rootView, id);
      if (notesText == null) {
        break missingId;
      }

      id = R.id.perKill;
      TextView perKill = ViewBindings.findChildViewById(rootView, id);
      if (perKill == null) {
        break missingId;
      }

      id = R.id.prizePoolLL;
      LinearLayout prizePoolLL = ViewBindings.findChildViewById(rootView, id);
      if (prizePoolLL == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewRunnerUps;
      RecyclerView recyclerViewRunnerUps = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRunnerUps == null) {
        break missingId;
      }

      id = R.id.recyclerViewWinner;
      RecyclerView recyclerViewWinner = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewWinner == null) {
        break missingId;
      }

      id = R.id.runnerUpsCard;
      CardView runnerUpsCard = ViewBindings.findChildViewById(rootView, id);
      if (runnerUpsCard == null) {
        break missingId;
      }

      id = R.id.specialNotesCard;
      CardView specialNotesCard = ViewBindings.findChildViewById(rootView, id);
      if (specialNotesCard == null) {
        break missingId;
      }

      id = R.id.winPrize;
      TextView winPrize = ViewBindings.findChildViewById(rootView, id);
      if (winPrize == null) {
        break missingId;
      }

      // Reached only when all thirteen views were found; the cast assumes a LinearLayout root.
      return new ActivityResultscrimsDetailsBinding((LinearLayout) rootView, datetime, entryFee,
          matchTitle, noteTitle, notesText, perKill, prizePoolLL, recyclerView,
          recyclerViewRunnerUps, recyclerViewWinner, runnerUpsCard, specialNotesCard, winPrize);
    }
    // Resolves the failing id to its full resource name, so the message names the view rather than
    // a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
