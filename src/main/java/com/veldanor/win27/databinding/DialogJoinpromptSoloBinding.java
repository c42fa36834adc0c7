/*
 * Binds the dialog_joinprompt_solo layout to typed fields. The layout is a scrolling form with
 * three TextInputEditText fields, three TextInputLayout wrappers, three text views, two buttons
 * and two linear containers. The inflate overloads produce the root view and pass it to bind. bind
 * checks thirteen child ids in turn and only then builds the binding around the NestedScrollView
 * root. Callers read and change the form through the public final fields; the class keeps no other
 * state.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.veldanor.win27.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogJoinpromptSoloBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextInputEditText accessCode;

  @NonNull
  public final TextView accessCodeInfoText;

  @NonNull
  public final TextInputLayout accessCodeView;

  @NonNull
  public final Button cancel;

  /**
   * Despite its name this is a TextInputLayout, the wrapper type, not an editable field; the
   * editable views are the TextInputEditText fields.
   */
  @NonNull
  public final TextInputLayout editText;

  @NonNull
  public final TextInputEditText gameID;

  @NonNull
  public final TextInputEditText gameUID;

  @NonNull
  public final LinearLayout mainRL;

  @NonNull
  public final Button next;

  @NonNull
  public final TextView noteUsername;

  @NonNull
  public final TextView textError;

  /**
   * A LinearLayout here, while the insufficient-balance binding types its topHeader as a
   * RelativeLayout, so code shared between the two bindings cannot assume one type.
   */
  @NonNull
  public final LinearLayout topHeader;

  @NonNull
  public final TextInputLayout uidView;

  /**
   * Only bind calls this, after every argument has passed its null check, so each public field is
   * non-null for the life of the binding.
   */
  private DialogJoinpromptSoloBinding(@NonNull NestedScrollView rootView,
      @NonNull TextInputEditText accessCode, @NonNull TextView accessCodeInfoText,
      @NonNull TextInputLayout accessCodeView, @NonNull Button cancel,
      @NonNull TextInputLayout editText, @NonNull TextInputEditText gameID,
      @NonNull TextInputEditText gameUID, @NonNull LinearLayout mainRL, @NonNull Button next,
      @NonNull TextView noteUsername, @NonNull TextView textError, @NonNull LinearLayout topHeader,
      @NonNull TextInputLayout uidView) {
    this.rootView = rootView;
    this.accessCode = accessCode;
    this.accessCodeInfoText = accessCodeInfoText;
    this.accessCodeView = accessCodeView;
    this.cancel = cancel;
    this.editText = editText;
    this.gameID = gameID;
    this.gameUID = gameUID;
    this.mainRL = mainRL;
    this.next = next;
    this.noteUsername = noteUsername;
    this.textError = textError;
    this.topHeader = topHeader;
    this.uidView = uidView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJoinpromptSoloBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching; the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJoinpromptSoloBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root rather than the parent,
    // which is what bind needs; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_joinprompt_solo, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJoinpromptSoloBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.accessCode;
      // findChildViewById is generic, so the declared type of the local decides the cast; an id
      // that exists but names another widget type fails with ClassCastException rather than
      // yielding null.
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

      id = R.id.gameUID;
      TextInputEditText gameUID = ViewBindings.findChildViewById(rootView, id);
      if (gameUID == null) {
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

      id = R.id.textError;
      TextView textError = ViewBindings.findChildViewById(rootView, id);
      if (textError == null) {
        break missingId;
      }

      id = R.id.topHeader;
      LinearLayout topHeader = ViewBindings.findChildViewById(rootView, id);
      if (topHeader == null) {
        break missingId;
      }

      id = R.id.uidView;
      TextInputLayout uidView = ViewBindings.findChildViewById(rootView, id);
      if (uidView == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view; the root cast to NestedScrollView
      // fails if the layout's top element is another type.
      return new DialogJoinpromptSoloBinding((NestedScrollView) rootView, accessCode,
          accessCodeInfoText, accessCodeView, cancel, editText, gameID, gameUID, mainRL, next,
          noteUsername, textError, topHeader, uidView);
    }
    // getResourceName gives the full package:type/entry form, for example
    // com.veldanor.win27:id/textError.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported; if both gameID and uidView were
    // absent, the message names gameID and uidView is never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
