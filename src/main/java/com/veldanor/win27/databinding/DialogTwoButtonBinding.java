/*
 * Binds the dialog_two_button layout, exposing its header, image, title, message, main container
 * and the cancel and next buttons. Each inflate overload builds the view tree and passes the root
 * to bind; bind looks up the seven required children in field order and constructs the binding
 * with the CardView root. Any child that cannot be found ends binding with an exception naming it,
 * so callers either get a fully populated binding or none.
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

public final class DialogTwoButtonBinding implements ViewBinding {
  /**
   * Private so callers reach the root only through getRoot, typed as CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout mainRL;

  @NonNull
  public final TextView message;

  @NonNull
  public final Button next;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout topHeader;

  private DialogTwoButtonBinding(@NonNull CardView rootView, @NonNull Button cancel,
      @NonNull ImageView image, @NonNull LinearLayout mainRL, @NonNull TextView message,
      @NonNull Button next, @NonNull TextView title, @NonNull RelativeLayout topHeader) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.image = image;
    this.mainRL = mainRL;
    this.message = message;
    this.next = next;
    this.title = title;
    this.topHeader = topHeader;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTwoButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTwoButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The unattached inflate returns the layout root itself; attaching afterwards requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_two_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTwoButtonBinding bind(@NonNull View rootView) {
    int id;
    // Checks run cancel, image, mainRL, message, next, title, topHeader; if next is the first one
    // missing, id equals R.id.next and none of the later lookups run.
    missingId: {
      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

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

      id = R.id.next;
      Button next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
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

      // The cast requires a CardView root; cancel and next are both Button, so their places in
      // this call must match the constructor exactly.
      return new DialogTwoButtonBinding((CardView) rootView, cancel, image, mainRL, message, next,
          title, topHeader);
    }
    // Only reachable by a break, so id is always the id of a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
