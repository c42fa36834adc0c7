/*
 * Binds the views of the dialog_insufficient_balance layout to typed fields, so callers reach its
 * two buttons, its text view and its containers without doing their own lookups. Both inflate
 * overloads end in bind. bind finds each required child by id, casts the root to CardView and
 * passes everything to the private constructor. A layout that lacks any of the five ids makes bind
 * throw instead of returning a partly filled binding.
 */
package com.veldanor.win27.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.veldanor.win27.R;

public final class DialogInsufficientBalanceBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final LinearLayout mainRL;

  @NonNull
  public final Button next;

  @NonNull
  public final TextView noteUsername;

  @NonNull
  public final RelativeLayout topHeader;

  /**
   * Private, so bind is the only way to create an instance, and every view it receives has already
   * passed a null check.
   */
  private DialogInsufficientBalanceBinding(@NonNull CardView rootView, @NonNull Button cancel,
      @NonNull LinearLayout mainRL, @NonNull Button next, @NonNull TextView noteUsername,
      @NonNull RelativeLayout topHeader) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.mainRL = mainRL;
    this.next = next;
    this.noteUsername = noteUsername;
    this.topHeader = topHeader;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInsufficientBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until the caller
    // attaches it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInsufficientBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // kept false here and done by hand below.
    View root = inflater.inflate(R.layout.dialog_insufficient_balance, parent, false);
    // A true flag needs a non-null parent, otherwise addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInsufficientBalanceBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.mainRL;
      LinearLayout mainRL = ViewBindings.findChildViewById(rootView, id);
      if (mainRL == null) {
        break missingId;
      }

      id = R.id.next;
      Button next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.noteUsername;
      TextView noteUsername = ViewBindings.findChildViewById(rootView, id);
      if (noteUsername == null) {
        break missingId;
      }

      id = R.id.topHeader;
      RelativeLayout topHeader = ViewBindings.findChildViewById(rootView, id);
      if (topHeader == null) {
        break missingId;
      }

      // Reached only after all five lookups found a view; the cast throws ClassCastException if
      // the layout's top view is not a CardView.
      return new DialogInsufficientBalanceBinding((CardView) rootView, cancel, mainRL, next,
          noteUsername, topHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
