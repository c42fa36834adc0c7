/*
 * Binds the dialog_offer_popup layout to typed fields. Under a LinearLayout root it exposes three
 * image views, seven text views and two linear containers. The two inflate methods build the view
 * tree and defer to bind, which looks up all twelve ids and builds the binding only when each one
 * is present. None of the fields is a Button, so any click handling is attached to these plain
 * image and text views.
 */
package com.veldanor.win27.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veldanor.win27.R;

public final class DialogOfferPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An ImageView rather than a Button, so it reacts to taps only once a click listener is set on
   * it.
   */
  @NonNull
  public final ImageView popupClose;

  @NonNull
  public final LinearLayout popupCoupon;

  @NonNull
  public final TextView popupCta;

  @NonNull
  public final ImageView popupIcon;

  @NonNull
  public final ImageView popupImage;

  @NonNull
  public final TextView popupLabel;

  @NonNull
  public final TextView popupLater;

  @NonNull
  public final TextView popupText;

  @NonNull
  public final TextView popupTimer;

  /**
   * A container distinct from the popupTimer text view; the two are separate objects with separate
   * visibility and content.
   */
  @NonNull
  public final LinearLayout popupTimerBox;

  @NonNull
  public final TextView popupTitle;

  @NonNull
  public final TextView popupValue;

  /**
   * Private, so every instance comes from bind and carries twelve non-null child views plus the
   * root.
   */
  private DialogOfferPopupBinding(@NonNull LinearLayout rootView, @NonNull ImageView popupClose,
      @NonNull LinearLayout popupCoupon, @NonNull TextView popupCta, @NonNull ImageView popupIcon,
      @NonNull ImageView popupImage, @NonNull TextView popupLabel, @NonNull TextView popupLater,
      @NonNull TextView popupText, @NonNull TextView popupTimer,
      @NonNull LinearLayout popupTimerBox, @NonNull TextView popupTitle,
      @NonNull TextView popupValue) {
    this.rootView = rootView;
    this.popupClose = popupClose;
    this.popupCoupon = popupCoupon;
    this.popupCta = popupCta;
    this.popupIcon = popupIcon;
    this.popupImage = popupImage;
    this.popupLabel = popupLabel;
    this.popupLater = popupLater;
    this.popupText = popupText;
    this.popupTimer = popupTimer;
    this.popupTimerBox = popupTimerBox;
    this.popupTitle = popupTitle;
    this.popupValue = popupValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOfferPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller must place getRoot() into a window or container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOfferPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout params; attaching is done separately so bind
    // receives the inflated root itself.
    View root = inflater.inflate(R.layout.dialog_offer_popup, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly and would
    // throw NullPointerException on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOfferPopupBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.popupClose;
      // The local's declared type drives the generic lookup's cast, so an id bound to a different
      // widget class throws ClassCastException here instead of breaking out.
      ImageView popupClose = ViewBindings.findChildViewById(rootView, id);
      if (popupClose == null) {
        break missingId;
      }

      id = R.id.popupCoupon;
      LinearLayout popupCoupon = ViewBindings.findChildViewById(rootView, id);
      if (popupCoupon == null) {
        break missingId;
      }

      id = R.id.popupCta;
      TextView popupCta = ViewBindings.findChildViewById(rootView, id);
      if (popupCta == null) {
        break missingId;
      }

      id = R.id.popupIcon;
      ImageView popupIcon = ViewBindings.findChildViewById(rootView, id);
      if (popupIcon == null) {
        break missingId;
      }

      id = R.id.popupImage;
      ImageView popupImage = ViewBindings.findChildViewById(rootView, id);
      if (popupImage == null) {
        break missingId;
      }

      id = R.id.popupLabel;
      TextView popupLabel = ViewBindings.findChildViewById(rootView, id);
      if (popupLabel == null) {
        break missingId;
      }

      id = R.id.popupLater;
      TextView popupLater = ViewBindings.findChildViewById(rootView, id);
      if (popupLater == null) {
        break missingId;
      }

      id = R.id.popupText;
      TextView popupText = ViewBindings.findChildViewById(rootView, id);
      if (popupText == null) {
        break missingId;
      }

      id = R.id.popupTimer;
      TextView popupTimer = ViewBindings.findChildViewById(rootView, id);
      if (popupTimer == null) {
        break missingId;
      }

      id = R.id.popupTimerBox;
      LinearLayout popupTimerBox = ViewBindings.findChildViewById(rootView, id);
      if (popupTimerBox == null) {
        break missingId;
      }

      id = R.id.popupTitle;
      TextView popupTitle = ViewBindings.findChildViewById(rootView, id);
      if (popupTitle == null) {
        break missingId;
      }

      id = R.id.popupValue;
      TextView popupValue = ViewBindings.findChildViewById(rootView, id);
      if (popupValue == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the root is cast to LinearLayout and
      // throws ClassCastException if the layout's top element is another type.
      return new DialogOfferPopupBinding((LinearLayout) rootView, popupClose, popupCoupon, popupCta,
          popupIcon, popupImage, popupLabel, popupLater, popupText, popupTimer, popupTimerBox,
          popupTitle, popupValue);
    }
    // id still holds the id whose lookup failed, so the message names only the first missing view;
    // with popupCta and popupValue both absent it names popupCta.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
