/*
 * Binds the dialog_edit_user layout to eleven final view references under a CardView root: two
 * TextInputEditText fields, two TextInputLayouts, two Buttons, two RelativeLayouts and three
 * TextViews. The inflate overloads inflate the layout and then call bind, and bind is also the
 * entry point for a view inflated elsewhere. bind resolves the ids one at a time. It either
 * returns a binding whose references are all non-null or throws a NullPointerException naming the
 * first id it could not find.
 */
package com.veldanor.win27.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.veldanor.win27.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogEditUserBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextInputEditText accessCode;

  @NonNull
  public final TextView accessCodeInfoText;

  @NonNull
  public final TextInputLayout accessCodeView;

  @NonNull
  public final Button cancel;

  /**
   * Typed as a TextInputLayout, not a text field. The two TextInputEditText references are
   * accessCode and gameID.
   */
  @NonNull
  public final TextInputLayout editText;

  @NonNull
  public final TextInputEditText gameID;

  @NonNull
  public final RelativeLayout mainRL;

  @NonNull
  public final Button next;

  @NonNull
  public final TextView noteUsername;

  @NonNull
  public final TextView textError;

  @NonNull
  public final RelativeLayout topHeader;

  /**
   * Parameters follow the same order as bind's lookups. Only bind calls this, after all eleven
   * lookups have returned non-null.
   */
  private DialogEditUserBinding(@NonNull CardView rootView,
      @NonNull TextInputEditText accessCode, @NonNull TextView accessCodeInfoText,
      @NonNull TextInputLayout accessCodeView, @NonNull Button cancel,
      @NonNull TextInputLayout editText, @NonNull TextInputEditText gameID,
      @NonNull RelativeLayout mainRL, @NonNull Button next, @NonNull TextView noteUsername,
      @NonNull TextView textError, @NonNull RelativeLayout topHeader) {
    this.rootView = rootView;
    this.accessCode = accessCode;
    this.accessCodeInfoText = accessCodeInfoText;
    this.accessCodeView = accessCodeView;
    this.cancel = cancel;
    this.editText = editText;
    this.gameID = gameID;
    this.mainRL = mainRL;
    this.next = next;
    this.noteUsername = noteUsername;
    this.textError = textError;
    this.topHeader = topHeader;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the card gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. The attach step
    // is done separately below, which keeps the returned root as the card itself.
    View root = inflater.inflate(R.layout.dialog_edit_user, parent, false);
    // A true flag with a null parent fails here, so attaching requires a real container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditUserBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up so a missing one can be reported by name.
    int id;
    // Lookups run from accessCode down to topHeader, and the first null leaves the block. If the
    // layout lacked both gameID and next, the exception would name gameID, because it is checked
    // earlier.
    missingId: {
      id = R.id.accessCode;
      TextInputEditText accessCode = ViewBindings.findChildViewById(rootView, id);
      if (accessCode == null) {
        break missingId;
      }

      id = R.id.accessCodeInfoText;
      TextView accessCodeInfoText = ViewBindings.findChildViewById(rootView, id);
      if (accessCodeInfoText == null) {
        break missingId;
      }

      id = R.id.accessCodeView;
      // The generic lookup takes its type from the variable. A view under this id that is not a
      // TextInputLayout throws ClassCastException here instead of returning null.
      TextInputLayout accessCodeView = ViewBindings.findChildViewById(rootView, id);
      if (accessCodeView == null) {
        break missingId;
      }

      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.editText;
      TextInputLayout editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.gameID;
      TextInputEditText gameID = ViewBindings.findChildViewById(rootView, id);
      if (gameID == null) {
        break missingId;
      }

      id = R.id.mainRL;
      RelativeLayout mainRL = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.textError;
      TextView textError = ViewBindings.findChildViewById(rootView, id);
      if (textError == null) {
        break missingId;
      }

      id = R.id.topHeader;
      RelativeLayout topHeader = ViewBindings.findChildViewById(rootView, id);
      if (topHeader == null) {
        break missingId;
      }

      // The view passed to bind must itself be a CardView, or this cast throws ClassCastException
      // even though every child was found.
      return new DialogEditUserBinding((CardView) rootView, accessCode, accessCodeInfoText,
          accessCodeView, cancel, editText, gameID, mainRL, next, noteUsername, textError,
          topHeader);
    }
    // Runs only after a break. id still holds the failed lookup, which getResourceName turns into
    // the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
