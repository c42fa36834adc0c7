/*
 * Wraps a text-input field layout in an object that holds typed references to its views. Either
 * inflate overload inflates the layout and passes the root to bind. bind does the single child
 * lookup and builds the instance through the private constructor.
 */
package com.veldanor.win27.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.veldanor.win27.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FieldTextinputBinding {
  private final TextInputLayout rootView;

  /**
   * Found beneath the root during bind, so it is never null in a binding that was returned.
   */
  public final TextInputEditText fieldInputEdit;

  public final TextInputLayout fieldInputLayout;

  private FieldTextinputBinding(TextInputLayout rootView, TextInputEditText fieldInputEdit,
      TextInputLayout fieldInputLayout) {
    this.rootView = rootView;
    this.fieldInputEdit = fieldInputEdit;
    this.fieldInputLayout = fieldInputLayout;
  }

  public TextInputLayout getRoot() {
    return rootView;
  }

  public static FieldTextinputBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root gets layout parameters from it. The view
   * is then added by hand when attachToParent is true, so parent must not be null in that case.
   */
  public static FieldTextinputBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.field_textinput, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FieldTextinputBinding bind(View rootView) {
    // Looks up each required child view; the first one that is missing is reported.
    int id;
    missingId: {
      id = R.id.fieldInputEdit;
      TextInputEditText fieldInputEdit = ViewBindings.findChildViewById(rootView, id);
      if (fieldInputEdit != null) {
        // The root itself is used as the layout field, so fieldInputLayout and getRoot return the
        // same object. A root that is not a TextInputLayout fails this cast with a
        // ClassCastException before any binding is built.
        TextInputLayout fieldInputLayout = (TextInputLayout) rootView;
        return new FieldTextinputBinding((TextInputLayout) rootView, fieldInputEdit,
            fieldInputLayout);
      }
      break missingId;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
