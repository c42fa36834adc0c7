/*
 * Binds a layout whose LinearLayout root holds two text views, exposed as fieldNo and fieldYes.
 * The inflate overloads inflate the layout and delegate to bind. bind finds both children or
 * throws, and it is the only caller of the private constructor.
 */
package com.veldanor.win27.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldanor.win27.R;

public final class FieldYesnoBinding {
  private final LinearLayout rootView;

  public final TextView fieldNo;

  public final TextView fieldYes;

  /**
   * Only bind calls this constructor, after both lookups have succeeded, so neither text field is
   * null.
   */
  private FieldYesnoBinding(LinearLayout rootView, TextView fieldNo, TextView fieldYes) {
    this.rootView = rootView;
    this.fieldNo = fieldNo;
    this.fieldYes = fieldYes;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static FieldYesnoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FieldYesnoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout parameters here; attaching is done separately below, and only
    // when requested.
    View root = inflater.inflate(R.layout.field_yesno, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FieldYesnoBinding bind(View rootView) {
    // Looks up each required child view; the first one that is missing is reported.
    int id;
    missingId: {
      id = R.id.fieldNo;
      // The lookups run in field order, fieldNo first. If both views are absent, only fieldNo is
      // named in the exception.
      TextView fieldNo = ViewBindings.findChildViewById(rootView, id);
      if (fieldNo == null) {
        break missingId;
      }

      id = R.id.fieldYes;
      TextView fieldYes = ViewBindings.findChildViewById(rootView, id);
      if (fieldYes == null) {
        break missingId;
      }

      // Reached only after both lookups succeed. The cast assumes the layout root is a
      // LinearLayout; any other root type throws a ClassCastException instead.
      return new FieldYesnoBinding((LinearLayout) rootView, fieldNo, fieldYes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
