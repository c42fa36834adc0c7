/*
 * Binds the dialog_payout layout to typed fields. It exposes two AppCompat buttons, an image
 * button, two text input layouts, two edit texts, seven text views, a plain handle view and
 * several containers. Unlike the other dialog bindings in this package, the root is itself one of
 * the exposed views. bind casts it to RelativeLayout and stores it as both rootView and mainRL,
 * then checks the other seventeen ids one by one. Both inflate overloads route through bind, so
 * that is where every instance is built.
 */
package com.veldanor.win27.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.veldanor.win27.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogPayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton cancelBt;

  @NonNull
  public final ImageButton closeBt;

  @NonNull
  public final TextInputLayout editText1;

  @NonNull
  public final TextInputLayout editText2;

  @NonNull
  public final TextInputEditText idEt;

  @NonNull
  public final TextView idLabel;

  @NonNull
  public final TextView leftTv;

  /**
   * Set from the same object as rootView, so it never comes from a child lookup.
   */
  @NonNull
  public final RelativeLayout mainRL;

  @NonNull
  public final TextInputEditText nameEt;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final AppCompatButton nextBt;

  @NonNull
  public final TextView noteTv;

  @NonNull
  public final TextView receiveTv;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View sheetHandle;

  @NonNull
  public final TextView spendTv;

  @NonNull
  public final LinearLayout summaryBox;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RelativeLayout topHeader;

  /**
   * Private; bind is the only caller, and it passes the root twice, once as rootView and once as
   * mainRL.
   */
  private DialogPayoutBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton cancelBt,
      @NonNull ImageButton closeBt, @NonNull TextInputLayout editText1,
      @NonNull TextInputLayout editText2, @NonNull TextInputEditText idEt,
      @NonNull TextView idLabel, @NonNull TextView leftTv, @NonNull RelativeLayout mainRL,
      @NonNull TextInputEditText nameEt, @NonNull TextView nameLabel,
      @NonNull AppCompatButton nextBt, @NonNull TextView noteTv, @NonNull TextView receiveTv,
      @NonNull View sheetHandle, @NonNull TextView spendTv, @NonNull LinearLayout summaryBox,
      @NonNull TextView titleTv, @NonNull RelativeLayout topHeader) {
    this.rootView = rootView;
    this.cancelBt = cancelBt;
    this.closeBt = closeBt;
    this.editText1 = editText1;
    this.editText2 = editText2;
    this.idEt = idEt;
    this.idLabel = idLabel;
    this.leftTv = leftTv;
    this.mainRL = mainRL;
    this.nameEt = nameEt;
    this.nameLabel = nameLabel;
    this.nextBt = nextBt;
    this.noteTv = noteTv;
    this.receiveTv = receiveTv;
    this.sheetHandle = sheetHandle;
    this.spendTv = spendTv;
    this.summaryBox = summaryBox;
    this.titleTv = titleTv;
    this.topHeader = topHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching, leaving the caller to add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced false so the returned view is the RelativeLayout root that bind
    // casts, not the parent.
    View root = inflater.inflate(R.layout.dialog_payout, parent, false);
    // A true flag with a null parent calls addView on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.cancelBt;
      // The declared type of each local sets the generic lookup's cast; a view of another class
      // under this id throws ClassCastException rather than breaking out.
      AppCompatButton cancelBt = ViewBindings.findChildViewById(rootView, id);
      if (cancelBt == null) {
        break missingId;
      }

      id = R.id.closeBt;
      ImageButton closeBt = ViewBindings.findChildViewById(rootView, id);
      if (closeBt == null) {
        break missingId;
      }

      id = R.id.editText1;
      TextInputLayout editText1 = ViewBindings.findChildViewById(rootView, id);
      if (editText1 == null) {
        break missingId;
      }

      id = R.id.editText2;
      TextInputLayout editText2 = ViewBindings.findChildViewById(rootView, id);
      if (editText2 == null) {
        break missingId;
      }

      id = R.id.idEt;
      TextInputEditText idEt = ViewBindings.findChildViewById(rootView, id);
      if (idEt == null) {
        break missingId;
      }

      id = R.id.idLabel;
      TextView idLabel = ViewBindings.findChildViewById(rootView, id);
      if (idLabel == null) {
        break missingId;
      }

      id = R.id.leftTv;
      TextView leftTv = ViewBindings.findChildViewById(rootView, id);
      if (leftTv == null) {
        break missingId;
      }

      // The root layout itself is mainRL.
      RelativeLayout mainRL = (RelativeLayout) rootView;

      // The root cast above runs only after the first seven lookups succeed, so a root of the
      // wrong type shows up as ClassCastException rather than as the missing-view message.
      id = R.id.nameEt;
      TextInputEditText nameEt = ViewBindings.findChildViewById(rootView, id);
      if (nameEt == null) {
        break missingId;
      }

      id = R.id.nameLabel;
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.nextBt;
      AppCompatButton nextBt = ViewBindings.findChildViewById(rootView, id);
      if (nextBt == null) {
        break missingId;
      }

      id = R.id.noteTv;
      TextView noteTv = ViewBindings.findChildViewById(rootView, id);
      if (noteTv == null) {
        break missingId;
      }

      id = R.id.receiveTv;
      TextView receiveTv = ViewBindings.findChildViewById(rootView, id);
      if (receiveTv == null) {
        break missingId;
      }

      id = R.id.sheetHandle;
      View sheetHandle = ViewBindings.findChildViewById(rootView, id);
      if (sheetHandle == null) {
        break missingId;
      }

      id = R.id.spendTv;
      TextView spendTv = ViewBindings.findChildViewById(rootView, id);
      if (spendTv == null) {
        break missingId;
      }

      id = R.id.summaryBox;
      LinearLayout summaryBox = ViewBindings.findChildViewById(rootView, id);
      if (summaryBox == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.topHeader;
      RelativeLayout topHeader = ViewBindings.findChildViewById(rootView, id);
      if (topHeader == null) {
        break missingId;
      }

      // mainRL is passed both as rootView and as the mainRL field, so getRoot() and mainRL return
      // the same instance.
      return new DialogPayoutBinding(mainRL, cancelBt, closeBt, editText1,
          editText2, idEt, idLabel, leftTv, mainRL, nameEt, nameLabel, nextBt, noteTv, receiveTv,
          sheetHandle, spendTv, summaryBox, titleTv, topHeader);
    }
    // id holds the first id that failed in lookup order, so with closeBt and titleTv both missing
    // the message names only closeBt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
