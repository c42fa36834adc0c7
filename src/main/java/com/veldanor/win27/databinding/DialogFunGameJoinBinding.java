/*
 * Binds the dialog_fun_game_join layout to five final references under a CardView root: two
 * Buttons, a LinearLayout, a TextView and a RelativeLayout. The inflate overloads inflate the
 * layout and then call bind. bind checks the ids in a fixed order and throws on the first one not
 * found, so a returned binding holds no null references.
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

public final class DialogFunGameJoinBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button cancel;

  /**
   * In this layout mainRL is typed as a LinearLayout, while the confirmation and edit-user dialogs
   * bind a RelativeLayout under the same id. Code shared across these dialogs cannot assume a
   * single class for it.
   */
  @NonNull
  public final LinearLayout mainRL;

  @NonNull
  public final Button next;

  @NonNull
  public final TextView noteUsername;

  @NonNull
  public final RelativeLayout topHeader;

  /**
   * Called only from bind, after all five lookups have returned non-null.
   */
  private DialogFunGameJoinBinding(@NonNull CardView rootView, @NonNull Button cancel,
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
  public static DialogFunGameJoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the CardView is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFunGameJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. The returned root is always the CardView,
    // whether or not it is attached below.
    View root = inflater.inflate(R.layout.dialog_fun_game_join, parent, false);
    // Requesting attachment with a null parent fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFunGameJoinBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up so a missing one can be reported by name.
    int id;
    // Lookups go cancel, mainRL, next, noteUsername, topHeader, and the first null ends the block.
    // If next and topHeader were both missing, next would be reported.
    missingId: {
      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.mainRL;
      // A view under this id that is not a LinearLayout throws ClassCastException here, not the
      // missing-view NullPointerException.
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

      // The root passed in must be a CardView for this cast to pass.
      return new DialogFunGameJoinBinding((CardView) rootView, cancel, mainRL, next, noteUsername,
          topHeader);
    }
    // Only a break reaches this line. The failed id is turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
