/*
 * Holds typed references to every view of the activity_forget_password layout that has an ID, and
 * keeps the root LinearLayout behind getRoot. The two inflate overloads build the layout from XML
 * and pass the new root to bind. bind looks up each required child by ID in a fixed order and
 * throws a NullPointerException naming the first one it cannot find. Because the constructor is
 * private, bind is the only place a binding is created, so every public field is non-null once a
 * binding exists.
 */
package com.veldanor.win27.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veldanor.win27.R;

public final class ActivityForgetPasswordBinding implements ViewBinding {
  /**
   * The outermost view of the layout. parentLayout points to the same object, and callers reach
   * this field only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etIdentifier;

  @NonNull
  public final EditText etNewPassword;

  /**
   * etOtp1 to etOtp6 are six separate fields, and bind looks them up from 1 to 6. If several are
   * absent, the error names the lowest-numbered one.
   */
  @NonNull
  public final EditText etOtp1;

  @NonNull
  public final EditText etOtp2;

  @NonNull
  public final EditText etOtp3;

  @NonNull
  public final EditText etOtp4;

  @NonNull
  public final EditText etOtp5;

  @NonNull
  public final EditText etOtp6;

  @NonNull
  public final LinearLayout identifierStep;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout lytSend;

  @NonNull
  public final RelativeLayout lytVerify;

  @NonNull
  public final LinearLayout otpStep;

  /**
   * This is the same object as rootView. bind assigns it by casting the root, not by an ID lookup.
   */
  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtMaskedEmail;

  @NonNull
  public final TextView txtResend;

  private ActivityForgetPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etIdentifier, @NonNull EditText etNewPassword, @NonNull EditText etOtp1,
      @NonNull EditText etOtp2, @NonNull EditText etOtp3, @NonNull EditText etOtp4,
      @NonNull EditText etOtp5, @NonNull EditText etOtp6, @NonNull LinearLayout identifierStep,
      @NonNull ImageView imgBack, @NonNull RelativeLayout lytSend,
      @NonNull RelativeLayout lytVerify, @NonNull LinearLayout otpStep,
      @NonNull LinearLayout parentLayout, @NonNull ProgressBar progressBar,
      @NonNull TextView txtMaskedEmail, @NonNull TextView txtResend) {
    this.rootView = rootView;
    this.etIdentifier = etIdentifier;
    this.etNewPassword = etNewPassword;
    this.etOtp1 = etOtp1;
    this.etOtp2 = etOtp2;
    this.etOtp3 = etOtp3;
    this.etOtp4 = etOtp4;
    this.etOtp5 = etOtp5;
    this.etOtp6 = etOtp6;
    this.identifierStep = identifierStep;
    this.imgBack = imgBack;
    this.lytSend = lytSend;
    this.lytVerify = lytVerify;
    this.otpStep = otpStep;
    this.parentLayout = parentLayout;
    this.progressBar = progressBar;
    this.txtMaskedEmail = txtMaskedEmail;
    this.txtResend = txtResend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_* attributes have no container to be resolved
    // against, and the view is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root's layout parameters match it. Attaching
    // is always deferred to addView below. When attachToParent is true, parent must be non-null,
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_forget_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block. Before each lookup, id records that view's ID, so a break leaves id naming
    // the view that was missing and control falls through to the throw. Reaching the return means
    // all lookups succeeded.
    missingId: {
      id = R.id.et_identifier;
      // The search starts below rootView, so a child with this ID nested at any depth matches. A
      // null result means no view in the layout carries this ID.
      EditText etIdentifier = ViewBindings.findChildViewById(rootView, R.id.et_identifier);
      if (etIdentifier == null) {
        break missingId;
      }

      id = R.id.et_new_password;
      EditText etNewPassword = ViewBindings.findChildViewById(rootView, R.id.et_new_password);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.et_otp1;
      EditText etOtp1 = ViewBindings.findChildViewById(rootView, R.id.et_otp1);
      if (etOtp1 == null) {
        break missingId;
      }

      id = R.id.et_otp2;
      EditText etOtp2 = ViewBindings.findChildViewById(rootView, R.id.et_otp2);
      if (etOtp2 == null) {
        break missingId;
      }

      id = R.id.et_otp3;
      EditText etOtp3 = ViewBindings.findChildViewById(rootView, R.id.et_otp3);
      if (etOtp3 == null) {
        break missingId;
      }

      id = R.id.et_otp4;
      EditText etOtp4 = ViewBindings.findChildViewById(rootView, R.id.et_otp4);
      if (etOtp4 == null) {
        break missingId;
      }

      id = R.id.et_otp5;
      EditText etOtp5 = ViewBindings.findChildViewById(rootView, R.id.et_otp5);
      if (etOtp5 == null) {
        break missingId;
      }

      id = R.id.et_otp6;
      EditText etOtp6 = ViewBindings.findChildViewById(rootView, R.id.et_otp6);
      if (etOtp6 == null) {
        break missingId;
      }

      id = R.id.identifierStep;
      LinearLayout identifierStep = ViewBindings.findChildViewById(rootView, R.id.identifierStep);
      if (identifierStep == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, R.id.img_back);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.lyt_send;
      RelativeLayout lytSend = ViewBindings.findChildViewById(rootView, R.id.lyt_send);
      if (lytSend == null) {
        break missingId;
      }

      id = R.id.lyt_verify;
      RelativeLayout lytVerify = ViewBindings.findChildViewById(rootView, R.id.lyt_verify);
      if (lytVerify == null) {
        break missingId;
      }

      id = R.id.otpStep;
      LinearLayout otpStep = ViewBindings.findChildViewById(rootView, R.id.otpStep);
      if (otpStep == null) {
        break missingId;
      }

      // id is not updated here. A root that is not a LinearLayout fails with a ClassCastException
      // instead of the missing-view message.
      LinearLayout parentLayout = (LinearLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txt_masked_email;
      TextView txtMaskedEmail = ViewBindings.findChildViewById(rootView, R.id.txt_masked_email);
      if (txtMaskedEmail == null) {
        break missingId;
      }

      id = R.id.txt_resend;
      TextView txtResend = ViewBindings.findChildViewById(rootView, R.id.txt_resend);
      if (txtResend == null) {
        break missingId;
      }

      return new ActivityForgetPasswordBinding((LinearLayout) rootView, etIdentifier, etNewPassword,
          etOtp1, etOtp2, etOtp3, etOtp4, etOtp5, etOtp6, identifierStep, imgBack, lytSend,
          lytVerify, otpStep, parentLayout, progressBar, txtMaskedEmail, txtResend);
    }
    // Turns the int ID into its full resource name for the message. For example, an absent et_otp3
    // produces a message ending in id/et_otp3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
