/*
 * Binds the activity_otp layout, whose root must be a ScrollView, to seventeen public fields: six
 * EditTexts etOtp1 to etOtp6, a CardView, a ProgressBar, an ImageView, a LinearLayout, six
 * TextViews, and the root again as parentLayout. Sixteen of them are looked up by id, and
 * parentLayout is the root itself. Either inflate method ends in bind, which walks the ids in
 * field-name order, throws NullPointerException naming the first missing one, and otherwise
 * returns a binding whose fields are all non-null. The binding holds references only; reading or
 * changing any of these views is up to callers.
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
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.veldanor.win27.R;

public final class ActivityOtpBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Looked up by R.id.card_submit_code; the other fields map the same way from snake-case ids,
   * except progressBar, whose id is progressBar, and parentLayout, which is not looked up.
   */
  @NonNull
  public final CardView cardSubmitCode;

  /**
   * Looked up by R.id.et_otp1; the five fields after it follow the same pattern up to
   * R.id.et_otp6, and each is checked on its own, so a layout with only five of them fails on the
   * sixth.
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
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llTimer;

  /**
   * Always the same object as rootView; bind fills both from the one cast root, so getRootLayout()
   * and parentLayout can be used interchangeably.
   */
  @NonNull
  public final ScrollView parentLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtCountryCode;

  @NonNull
  public final TextView txtDidnt;

  @NonNull
  public final TextView txtPhoneNumber;

  @NonNull
  public final TextView txtRequest;

  @NonNull
  public final TextView txtResend;

  @NonNull
  public final TextView txtTimer;

  /**
   * Private; only bind calls it, passing the cast root twice, for rootView and for parentLayout.
   */
  private ActivityOtpBinding(@NonNull ScrollView rootView, @NonNull CardView cardSubmitCode,
      @NonNull EditText etOtp1, @NonNull EditText etOtp2, @NonNull EditText etOtp3,
      @NonNull EditText etOtp4, @NonNull EditText etOtp5, @NonNull EditText etOtp6,
      @NonNull ImageView imgBack, @NonNull LinearLayout llTimer, @NonNull ScrollView parentLayout,
      @NonNull ProgressBar progressBar, @NonNull TextView txtCountryCode, @NonNull TextView txtDidnt,
      @NonNull TextView txtPhoneNumber, @NonNull TextView txtRequest, @NonNull TextView txtResend,
      @NonNull TextView txtTimer) {
    this.rootView = rootView;
    this.cardSubmitCode = cardSubmitCode;
    this.etOtp1 = etOtp1;
    this.etOtp2 = etOtp2;
    this.etOtp3 = etOtp3;
    this.etOtp4 = etOtp4;
    this.etOtp5 = etOtp5;
    this.etOtp6 = etOtp6;
    this.imgBack = imgBack;
    this.llTimer = llTimer;
    this.parentLayout = parentLayout;
    this.progressBar = progressBar;
    this.txtCountryCode = txtCountryCode;
    this.txtDidnt = txtDidnt;
    this.txtPhoneNumber = txtPhoneNumber;
    this.txtRequest = txtRequest;
    this.txtResend = txtResend;
    this.txtTimer = txtTimer;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public ScrollView getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root is the ScrollView itself, not parent; a
    // given parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_otp, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null; otherwise bind
      // runs on a root already placed in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtpBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // With sixteen lookups, order decides which id is reported: if both et_otp3 and txt_timer
      // are missing, the message names only et_otp3.
      id = R.id.card_submit_code;
      CardView cardSubmitCode = ViewBindings.findChildViewById(rootView, R.id.card_submit_code);
      if (cardSubmitCode == null) {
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

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, R.id.img_back);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.ll_timer;
      LinearLayout llTimer = ViewBindings.findChildViewById(rootView, R.id.ll_timer);
      if (llTimer == null) {
        break missingId;
      }

      // The root is cast, not searched for, because findChildViewById looks only beneath the root;
      // a root that is not a ScrollView throws ClassCastException here, after the nine lookups
      // above have passed.
      ScrollView parentLayout = (ScrollView) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txt_country_code;
      TextView txtCountryCode = ViewBindings.findChildViewById(rootView, R.id.txt_country_code);
      if (txtCountryCode == null) {
        break missingId;
      }

      id = R.id.txt_didnt;
      TextView txtDidnt = ViewBindings.findChildViewById(rootView, R.id.txt_didnt);
      if (txtDidnt == null) {
        break missingId;
      }

      id = R.id.txt_phone_number;
      TextView txtPhoneNumber = ViewBindings.findChildViewById(rootView, R.id.txt_phone_number);
      if (txtPhoneNumber == null) {
        break missingId;
      }

      id = R.id.txt_request;
      TextView txtRequest = ViewBindings.findChildViewById(rootView, R.id.txt_request);
      if (txtRequest == null) {
        break missingId;
      }

      id = R.id.txt_resend;
      TextView txtResend = ViewBindings.findChildViewById(rootView, R.id.txt_resend);
      if (txtResend == null) {
        break missingId;
      }

      id = R.id.txt_timer;
      TextView txtTimer = ViewBindings.findChildViewById(rootView, R.id.txt_timer);
      if (txtTimer == null) {
        break missingId;
      }

      // parentLayout fills both the rootView and the parentLayout arguments, so the root is cast
      // only once.
      return new ActivityOtpBinding(parentLayout, cardSubmitCode, etOtp1, etOtp2, etOtp3,
          etOtp4, etOtp5, etOtp6, imgBack, llTimer, parentLayout, progressBar, txtCountryCode,
          txtDidnt, txtPhoneNumber, txtRequest, txtResend, txtTimer);
    }
    // Only a failed lookup reaches here; a ClassCastException from the cast above leaves bind
    // without this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
