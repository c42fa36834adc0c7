/*
 * Binds the dialog_lottery layout to typed fields under a CardView root: two linear containers, a
 * flexbox container, four buttons and four text views. inflate creates the view tree and hands it
 * to bind. bind resolves the eleven child ids in alphabetical order and throws on the first one
 * that is absent. All fields are final views set once by the constructor, so a binding never
 * changes after bind returns.
 */
package com.veldanor.win27.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.veldanor.win27.R;
import com.google.android.flexbox.FlexboxLayout;

public final class DialogLotteryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout betLL;

  @NonNull
  public final Button buyButton;

  /**
   * cancel and cancelButton are separate ids and separate Button instances; a listener set on one
   * does not reach the other.
   */
  @NonNull
  public final Button cancel;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextView entryFee;

  /**
   * Typed as FlexboxLayout from the flexbox library even though the name ends in LL, so
   * LinearLayout-specific calls on it do not compile.
   */
  @NonNull
  public final FlexboxLayout entryLL;

  @NonNull
  public final TextView errorTv;

  @NonNull
  public final LinearLayout noBetLL;

  @NonNull
  public final TextView noteTitle;

  @NonNull
  public final TextView noteUsername;

  @NonNull
  public final Button submitBet;

  /**
   * Private; bind is the only caller and passes eleven views that are already known to be
   * non-null.
   */
  private DialogLotteryBinding(@NonNull CardView rootView, @NonNull LinearLayout betLL,
      @NonNull Button buyButton, @NonNull Button cancel, @NonNull Button cancelButton,
      @NonNull TextView entryFee, @NonNull FlexboxLayout entryLL, @NonNull TextView errorTv,
      @NonNull LinearLayout noBetLL, @NonNull TextView noteTitle, @NonNull TextView noteUsername,
      @NonNull Button submitBet) {
    this.rootView = rootView;
    this.betLL = betLL;
    this.buyButton = buyButton;
    this.cancel = cancel;
    this.cancelButton = cancelButton;
    this.entryFee = entryFee;
    this.entryLL = entryLL;
    this.errorTv = errorTv;
    this.noBetLL = noBetLL;
    this.noteTitle = noteTitle;
    this.noteUsername = noteUsername;
    this.submitBet = submitBet;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving placement of getRoot() to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced false so the returned view is the dialog's own CardView and not the
    // parent; the flag is honoured by the manual addView below.
    View root = inflater.inflate(R.layout.dialog_lottery, parent, false);
    // Passing true with a null parent makes this call addView on null, which throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLotteryBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.betLL;
      LinearLayout betLL = ViewBindings.findChildViewById(rootView, id);
      if (betLL == null) {
        break missingId;
      }

      id = R.id.buyButton;
      Button buyButton = ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.entryFee;
      TextView entryFee = ViewBindings.findChildViewById(rootView, id);
      if (entryFee == null) {
        break missingId;
      }

      id = R.id.entryLL;
      // The generic lookup casts to FlexboxLayout on assignment, so the layout must declare that
      // class for this id or a ClassCastException is raised here.
      FlexboxLayout entryLL = ViewBindings.findChildViewById(rootView, id);
      if (entryLL == null) {
        break missingId;
      }

      id = R.id.errorTv;
      TextView errorTv = ViewBindings.findChildViewById(rootView, id);
      if (errorTv == null) {
        break missingId;
      }

      id = R.id.noBetLL;
      LinearLayout noBetLL = ViewBindings.findChildViewById(rootView, id);
      if (noBetLL == null) {
        break missingId;
      }

      id = R.id.noteTitle;
      TextView noteTitle = ViewBindings.findChildViewById(rootView, id);
      if (noteTitle == null) {
        break missingId;
      }

      id = R.id.noteUsername;
      TextView noteUsername = ViewBindings.findChildViewById(rootView, id);
      if (noteUsername == null) {
        break missingId;
      }

      id = R.id.submitBet;
      Button submitBet = ViewBindings.findChildViewById(rootView, id);
      if (submitBet == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a CardView; any other root type
      // throws ClassCastException even when every child was found.
      return new DialogLotteryBinding((CardView) rootView, betLL, buyButton, cancel, cancelButton,
          entryFee, entryLL, errorTv, noBetLL, noteTitle, noteUsername, submitBet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The label break leaves id holding the first unresolved id, so with betLL and submitBet both
    // missing the message names betLL.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
