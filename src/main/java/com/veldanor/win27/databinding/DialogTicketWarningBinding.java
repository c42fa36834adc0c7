/*
 * Binds the dialog_ticket_warning layout to an object holding its two clickable text views, cancel
 * and continue. inflate creates the views and calls bind, which requires both children and a
 * FrameLayout root before it builds the binding.
 */
package com.veldanor.win27.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veldanor.win27.R;

public final class DialogTicketWarningBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView warnCancel;

  @NonNull
  public final TextView warnContinue;

  private DialogTicketWarningBinding(@NonNull FrameLayout rootView, @NonNull TextView warnCancel,
      @NonNull TextView warnContinue) {
    this.rootView = rootView;
    this.warnCancel = warnCancel;
    this.warnContinue = warnContinue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTicketWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTicketWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the FrameLayout root, not the parent, so bind can cast it.
    View root = inflater.inflate(R.layout.dialog_ticket_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTicketWarningBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.warnCancel;
      TextView warnCancel = ViewBindings.findChildViewById(rootView, id);
      if (warnCancel == null) {
        break missingId;
      }

      id = R.id.warnContinue;
      TextView warnContinue = ViewBindings.findChildViewById(rootView, id);
      if (warnContinue == null) {
        break missingId;
      }

      // Built only when both warnCancel and warnContinue were found.
      return new DialogTicketWarningBinding((FrameLayout) rootView, warnCancel, warnContinue);
    }
    // Names the first of the two that was missing, since warnCancel is checked before
    // warnContinue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
