/*
 * Binds the activity_result_details layout to thirteen typed views: text fields, a prize-pool row,
 * three RecyclerViews and two MaterialCardViews, under a LinearLayout root. An inflate overload
 * turns the layout resource into a view tree and passes the root to bind. bind resolves every view
 * by id in a fixed order and builds the binding through the private constructor. If a lookup finds
 * nothing, bind throws a NullPointerException naming the missing id, so a returned instance has
 * all thirteen references set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.veldanor.win27.R;
import com.google.android.material.card.MaterialCardView;

public final class ActivityResultDetailsBinding implements ViewBinding {
  /**
   * The root is typed as LinearLayout to match the cast in bind; any other root class fails with
   * ClassCastException.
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
   * The three RecyclerViews are separate lookups; each needs its own adapter and layout manager
   * from the caller before it shows anything.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewRunnerUps;

  @NonNull
  public final RecyclerView recyclerViewWinner;

  /**
   * These cards are MaterialCardView from the Material library; the views with these ids in the
   * layout must be of that class for the assignment in bind to succeed.
   */
  @NonNull
  public final MaterialCardView runnerUpsCard;

  @NonNull
  public final MaterialCardView specialNotesCard;

  @NonNull
  public final TextView winPrize;

  /**
   * The constructor is private, so bind is the only path to an instance, and every argument has
   * already been checked for null.
   */
  private ActivityResultDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView datetime,
      @NonNull TextView entryFee, @NonNull TextView matchTitle, @NonNull TextView noteTitle,
      @NonNull TextView notesText, @NonNull TextView perKill, @NonNull LinearLayout prizePoolLL,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewRunnerUps,
      @NonNull RecyclerView recyclerViewWinner, @NonNull MaterialCardView runnerUpsCard,
      @NonNull MaterialCardView specialNotesCard, @NonNull TextView winPrize) {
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
  public static ActivityResultDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root has no parent and no layout params taken from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResultDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; passing false keeps attaching under the
    // control of the flag below.
    View root = inflater.inflate(R.layout.activity_result_details, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResultDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Each of the thirteen lookups must succeed before the return is reached; the first failure
    // leaves the block, so when several views are missing only the earliest, in field order, is
    // reported.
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
      MaterialCardView runnerUpsCard = ViewBindings.findChildViewById(rootView, id);
      if (runnerUpsCard == null) {
        break missingId;
      }

      id = R.id.specialNotesCard;
      MaterialCardView specialNotesCard = ViewBindings.findChildViewById(rootView, id);
      if (specialNotesCard == null) {
        break missingId;
      }

      id = R.id.winPrize;
      TextView winPrize = ViewBindings.findChildViewById(rootView, id);
      if (winPrize == null) {
        break missingId;
      }

      // The thirteen views go to the constructor in its parameter order, which matches the field
      // order above.
      return new ActivityResultDetailsBinding((LinearLayout) rootView, datetime, entryFee,
          matchTitle, noteTitle, notesText, perKill, prizePoolLL, recyclerView,
          recyclerViewRunnerUps, recyclerViewWinner, runnerUpsCard, specialNotesCard, winPrize);
    }
    // Converts the id of the first missing view into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
