/*
 * Wraps the dialog_single_button layout in an object exposing its image, title, message, header,
 * main container and OK button. inflate builds the views from the layout and passes the root to
 * bind; bind resolves all six required children in alphabetical order of their fields and builds
 * the binding through the private constructor. A missing child stops binding with an exception
 * naming it, so a returned binding never holds a null field.
 */
package com.veldanor.win27.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.veldanor.win27.R;

public final class DialogSingleButtonBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout mainRL;

  @NonNull
  public final TextView message;

  @NonNull
  public final Button okBtn;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout topHeader;

  private DialogSingleButtonBinding(@NonNull CardView rootView, @NonNull ImageView image,
      @NonNull LinearLayout mainRL, @NonNull TextView message, @NonNull Button okBtn,
      @NonNull TextView title, @NonNull RelativeLayout topHeader) {
    this.rootView = rootView;
    this.image = image;
    this.mainRL = mainRL;
    this.message = message;
    this.okBtn = okBtn;
    this.title = title;
    this.topHeader = topHeader;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSingleButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSingleButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the returned view is its CardView root; the optional
    // attach step follows only when requested, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_single_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSingleButtonBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which id is reported when several are missing: with both
    // message and title absent, only message is named because it is checked first.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.mainRL;
      LinearLayout mainRL = ViewBindings.findChildViewById(rootView, id);
      if (mainRL == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.okBtn;
      Button okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topHeader;
      RelativeLayout topHeader = ViewBindings.findChildViewById(rootView, id);
      if (topHeader == null) {
        break missingId;
      }

      // The CardView cast ties this class to a layout whose root is a CardView, matching the
      // return type of getRoot.
      return new DialogSingleButtonBinding((CardView) rootView, image, mainRL, message, okBtn,
          title, topHeader);
    }
    // The lookup block is left only by a break, so reaching this line means some required view was
    // not found and id names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
