/*
 * Gives typed access to the views of the activity_tickets layout, whose root is a
 * ConstraintLayout. These are a back image, an empty-state container, a loading progress bar, a
 * new-ticket bar and card, the tickets RecyclerView and a toolbar container. inflate builds the
 * tree and calls bind. bind checks all seven children in declaration order and either returns a
 * fully populated binding or throws, naming the first absent ID.
 */
package com.veldanor.win27.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.veldanor.win27.R;

public final class ActivityTicketsBinding {
  /**
   * Typed as ConstraintLayout because bind casts the inflated root to that class; getRoot hands
   * back this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backPress;

  @NonNull
  public final LinearLayout emptyStateView;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final FrameLayout newTicketBar;

  @NonNull
  public final CardView newTicketButton;

  @NonNull
  public final RecyclerView ticketsRecyclerView;

  @NonNull
  public final ConstraintLayout toolbarContainer;

  private ActivityTicketsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backPress,
      @NonNull LinearLayout emptyStateView, @NonNull ProgressBar loadingProgressBar,
      @NonNull FrameLayout newTicketBar, @NonNull CardView newTicketButton,
      @NonNull RecyclerView ticketsRecyclerView, @NonNull ConstraintLayout toolbarContainer) {
    this.rootView = rootView;
    this.backPress = backPress;
    this.emptyStateView = emptyStateView;
    this.loadingProgressBar = loadingProgressBar;
    this.newTicketBar = newTicketBar;
    this.newTicketButton = newTicketButton;
    this.ticketsRecyclerView = ticketsRecyclerView;
    this.toolbarContainer = toolbarContainer;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent false with a non-null parent gives a root sized by that parent's layout
   * params but still detached.
   */
  @NonNull
  public static ActivityTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tickets, parent, false);
    // Manual attachment requires a non-null parent; a null one fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTicketsBinding bind(@NonNull View rootView) {
    // Tracks the current lookup so the error path after the block knows which view broke the
    // chain.
    int id;
    missingId: {
      id = R.id.backPress;
      ImageView backPress = ViewBindings.findChildViewById(rootView, R.id.backPress);
      if (backPress == null) {
        break missingId;
      }

      id = R.id.emptyStateView;
      LinearLayout emptyStateView = ViewBindings.findChildViewById(rootView, R.id.emptyStateView);
      if (emptyStateView == null) {
        break missingId;
      }

      id = R.id.loadingProgressBar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, R.id.loadingProgressBar);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.newTicketBar;
      FrameLayout newTicketBar = ViewBindings.findChildViewById(rootView, R.id.newTicketBar);
      if (newTicketBar == null) {
        break missingId;
      }

      id = R.id.newTicketButton;
      CardView newTicketButton = ViewBindings.findChildViewById(rootView, R.id.newTicketButton);
      if (newTicketButton == null) {
        break missingId;
      }

      // Reached only when the five earlier lookups succeeded. For example, if both emptyStateView
      // and ticketsRecyclerView are missing, the break at emptyStateView stops the chain and only
      // that ID is reported.
      id = R.id.ticketsRecyclerView;
      RecyclerView ticketsRecyclerView = ViewBindings.findChildViewById(rootView, R.id.ticketsRecyclerView);
      if (ticketsRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      ConstraintLayout toolbarContainer = ViewBindings.findChildViewById(rootView, R.id.toolbarContainer);
      if (toolbarContainer == null) {
        break missingId;
      }

      // Every argument here has passed its null check, which is what lets the fields carry
      // @NonNull.
      return new ActivityTicketsBinding((ConstraintLayout) rootView, backPress, emptyStateView,
          loadingProgressBar, newTicketBar, newTicketButton, ticketsRecyclerView, toolbarContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
