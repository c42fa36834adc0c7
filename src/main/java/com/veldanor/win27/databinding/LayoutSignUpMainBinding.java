/*
 * Gives typed access to the views of the sign-up layout (R.layout.layout_sign_up_main). This
 * layout holds a form step and a separate step with six single-field inputs, plus optional-looking
 * promo and coupon widgets. bind still requires all of these views to be present. Callers either
 * inflate through one of the inflate overloads or hand an existing tree to bind. bind checks each
 * ID in a fixed order, throws a NullPointerException that names the first ID it cannot find, and
 * otherwise passes the results to the private constructor. The root must be a RelativeLayout and
 * is exposed twice, through getRoot and through parentLyt.
 */
package com.veldanor.win27.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.veldanor.win27.R;

public final class LayoutSignUpMainBinding {
  /**
   * Refers to the same RelativeLayout as parentLyt; outside code reaches it only through getRoot.
   */
  private final RelativeLayout rootView;

  public final LinearLayout authContent;

  public final TextView btnSignupChangeEmail;

  public final TextView btnSignupResend;

  /**
   * Declared as a RelativeLayout, not a Button, so the layout's element with this ID must be a
   * RelativeLayout or a subclass of it, or bind throws ClassCastException.
   */
  public final RelativeLayout btnSignupVerify;

  public final CardView cvApplyCoupon;

  public final CardView cvEmail;

  public final CardView cvFname;

  public final CardView cvGoogle;

  public final CardView cvLname;

  public final CardView cvPass;

  public final CardView cvPhone;

  public final CardView cvPromo;

  public final CardView cvUname;

  public final EditText etCoupon;

  public final EditText etEmail;

  public final EditText etFname;

  public final EditText etLname;

  public final EditText etPhn;

  public final EditText etPwd;

  public final EditText etUname;

  /**
   * Declared as a TextView whatever its name suggests; the layout element with this ID must be a
   * TextView or a subclass of it.
   */
  public final TextView imgRemoveCoupon;

  public final RelativeLayout lytSignup;

  /**
   * Not looked up by ID: bind sets it by casting the root, so it is the same object as rootView.
   */
  public final RelativeLayout parentLyt;

  public final ProgressBar progressBar;

  public final TextView promoAppliedText;

  /**
   * Both this and signupOtpStep are required by bind; bind checks that they exist in the tree and
   * ignores whether they are visible.
   */
  public final LinearLayout signupFormStep;

  public final TextView signupMaskedEmail;

  public final LinearLayout signupOtpStep;

  /**
   * suOtp1 to suOtp6 are six separate EditText fields rather than an array, so code that reads
   * them all must name each one.
   */
  public final EditText suOtp1;

  public final EditText suOtp2;

  public final EditText suOtp3;

  public final EditText suOtp4;

  public final EditText suOtp5;

  public final EditText suOtp6;

  public final TextView txtHavePromo;

  public final TextView txtPrivacy;

  public final TextView txtShow;

  public final TextView txtSignIn;

  public final TextView txtTc;

  /**
   * Private, so bind is the only way to create an instance; the parameter order must match the
   * argument order at bind's return, because many neighbouring parameters share a type and a swap
   * would still compile.
   */
  private LayoutSignUpMainBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout authContent, @NonNull TextView btnSignupChangeEmail,
      @NonNull TextView btnSignupResend, @NonNull RelativeLayout btnSignupVerify,
      @NonNull CardView cvApplyCoupon, @NonNull CardView cvEmail, @NonNull CardView cvFname,
      @NonNull CardView cvGoogle, @NonNull CardView cvLname, @NonNull CardView cvPass,
      @NonNull CardView cvPhone, @NonNull CardView cvPromo, @NonNull CardView cvUname,
      @NonNull EditText etCoupon, @NonNull EditText etEmail, @NonNull EditText etFname,
      @NonNull EditText etLname, @NonNull EditText etPhn, @NonNull EditText etPwd,
      @NonNull EditText etUname, @NonNull TextView imgRemoveCoupon, @NonNull RelativeLayout lytSignup,
      @NonNull RelativeLayout parentLyt, @NonNull ProgressBar progressBar,
      @NonNull TextView promoAppliedText, @NonNull LinearLayout signupFormStep,
      @NonNull TextView signupMaskedEmail, @NonNull LinearLayout signupOtpStep,
      @NonNull EditText suOtp1, @NonNull EditText suOtp2, @NonNull EditText suOtp3,
      @NonNull EditText suOtp4, @NonNull EditText suOtp5, @NonNull EditText suOtp6,
      @NonNull TextView txtHavePromo, @NonNull TextView txtPrivacy, @NonNull TextView txtShow,
      @NonNull TextView txtSignIn, @NonNull TextView txtTc) {
    this.rootView = rootView;
    this.authContent = authContent;
    this.btnSignupChangeEmail = btnSignupChangeEmail;
    this.btnSignupResend = btnSignupResend;
    this.btnSignupVerify = btnSignupVerify;
    this.cvApplyCoupon = cvApplyCoupon;
    this.cvEmail = cvEmail;
    this.cvFname = cvFname;
    this.cvGoogle = cvGoogle;
    this.cvLname = cvLname;
    this.cvPass = cvPass;
    this.cvPhone = cvPhone;
    this.cvPromo = cvPromo;
    this.cvUname = cvUname;
    this.etCoupon = etCoupon;
    this.etEmail = etEmail;
    this.etFname = etFname;
    this.etLname = etLname;
    this.etPhn = etPhn;
    this.etPwd = etPwd;
    this.etUname = etUname;
    this.imgRemoveCoupon = imgRemoveCoupon;
    this.lytSignup = lytSignup;
    this.parentLyt = parentLyt;
    this.progressBar = progressBar;
    this.promoAppliedText = promoAppliedText;
    this.signupFormStep = signupFormStep;
    this.signupMaskedEmail = signupMaskedEmail;
    this.signupOtpStep = signupOtpStep;
    this.suOtp1 = suOtp1;
    this.suOtp2 = suOtp2;
    this.suOtp3 = suOtp3;
    this.suOtp4 = suOtp4;
    this.suOtp5 = suOtp5;
    this.suOtp6 = suOtp6;
    this.txtHavePromo = txtHavePromo;
    this.txtPrivacy = txtPrivacy;
    this.txtShow = txtShow;
    this.txtSignIn = txtSignIn;
    this.txtTc = txtTc;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSignUpMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root gets no layout parameters from a parent and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSignUpMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout parameters for the root while the inflater leaves it
    // detached; attaching is done explicitly below, only if asked for.
    View root = inflater.inflate(R.layout.layout_sign_up_main, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSignUpMainBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up; after a break it still names the missing view, which
    // the exception reports.
    int id;
    // Any null lookup breaks out of this labelled block, skipping the constructor call and
    // reaching the throw, so at most one missing ID is ever reported.
    missingId: {
      id = R.id.authContent;
      // Searches the root's descendants, not the root itself, and yields null if none has this ID;
      // views set to GONE are still found, because only presence is checked.
      LinearLayout authContent = ViewBindings.findChildViewById(rootView, id);
      if (authContent == null) {
        break missingId;
      }

      id = R.id.btn_signup_change_email;
      TextView btnSignupChangeEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnSignupChangeEmail == null) {
        break missingId;
      }

      id = R.id.btn_signup_resend;
      TextView btnSignupResend = ViewBindings.findChildViewById(rootView, id);
      if (btnSignupResend == null) {
        break missingId;
      }

      id = R.id.btn_signup_verify;
      RelativeLayout btnSignupVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnSignupVerify == null) {
        break missingId;
      }

      id = R.id.cv_apply_coupon;
      CardView cvApplyCoupon = ViewBindings.findChildViewById(rootView, id);
      if (cvApplyCoupon == null) {
        break missingId;
      }

      id = R.id.cv_email;
      CardView cvEmail = ViewBindings.findChildViewById(rootView, id);
      if (cvEmail == null) {
        break missingId;
      }

      id = R.id.cv_fname;
      CardView cvFname = ViewBindings.findChildViewById(rootView, id);
      if (cvFname == null) {
        break missingId;
      }

      id = R.id.cv_google;
      CardView cvGoogle = ViewBindings.findChildViewById(rootView, id);
      if (cvGoogle == null) {
        break missingId;
      }

      id = R.id.cv_lname;
      CardView cvLname = ViewBindings.findChildViewById(rootView, id);
      if (cvLname == null) {
        break missingId;
      }

      id = R.id.cv_pass;
      CardView cvPass = ViewBindings.findChildViewById(rootView, id);
      if (cvPass == null) {
        break missingId;
      }

      id = R.id.cv_phone;
      CardView cvPhone = ViewBindings.findChildViewById(rootView, id);
      if (cvPhone == null) {
        break missingId;
      }

      // The promo and coupon views from here on are as mandatory as the form fields: a layout
      // variant without them makes bind throw even if callers never use them.
      id = R.id.cv_promo;
      CardView cvPromo = ViewBindings.findChildViewById(rootView, id);
      if (cvPromo == null) {
        break missingId;
      }

      id = R.id.cv_uname;
      CardView cvUname = ViewBindings.findChildViewById(rootView, id);
      if (cvUname == null) {
        break missingId;
      }

      id = R.id.et_coupon;
      EditText etCoupon = ViewBindings.findChildViewById(rootView, id);
      if (etCoupon == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_fname;
      EditText etFname = ViewBindings.findChildViewById(rootView, id);
      if (etFname == null) {
        break missingId;
      }

      id = R.id.et_lname;
      EditText etLname = ViewBindings.findChildViewById(rootView, id);
      if (etLname == null) {
        break missingId;
      }

      id = R.id.et_phn;
      EditText etPhn = ViewBindings.findChildViewById(rootView, id);
      if (etPhn == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.et_uname;
      EditText etUname = ViewBindings.findChildViewById(rootView, id);
      if (etUname == null) {
        break missingId;
      }

      id = R.id.img_remove_coupon;
      TextView imgRemoveCoupon = ViewBindings.findChildViewById(rootView, id);
      if (imgRemoveCoupon == null) {
        break missingId;
      }

      id = R.id.lyt_signup;
      RelativeLayout lytSignup = ViewBindings.findChildViewById(rootView, id);
      if (lytSignup == null) {
        break missingId;
      }

      // The root is not one of its own children, so it is taken by casting rather than by lookup;
      // a root of any other type throws ClassCastException here.
      RelativeLayout parentLyt = (RelativeLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.promo_applied_text;
      TextView promoAppliedText = ViewBindings.findChildViewById(rootView, id);
      if (promoAppliedText == null) {
        break missingId;
      }

      id = R.id.signupFormStep;
      LinearLayout signupFormStep = ViewBindings.findChildViewById(rootView, id);
      if (signupFormStep == null) {
        break missingId;
      }

      id = R.id.signup_masked_email;
      TextView signupMaskedEmail = ViewBindings.findChildViewById(rootView, id);
      if (signupMaskedEmail == null) {
        break missingId;
      }

      id = R.id.signupOtpStep;
      LinearLayout signupOtpStep = ViewBindings.findChildViewById(rootView, id);
      if (signupOtpStep == null) {
        break missingId;
      }

      // Example: if su_otp1 to su_otp3 are found but su_otp4 is absent, the block breaks with id
      // equal to R.id.su_otp4, and su_otp5, su_otp6 and the txt_ views are never looked up.
      id = R.id.su_otp1;
      EditText suOtp1 = ViewBindings.findChildViewById(rootView, id);
      if (suOtp1 == null) {
        break missingId;
      }

      id = R.id.su_otp2;
      EditText suOtp2 = ViewBindings.findChildViewById(rootView, id);
      if (suOtp2 == null) {
        break missingId;
      }

      id = R.id.su_otp3;
      EditText suOtp3 = ViewBindings.findChildViewById(rootView, id);
      if (suOtp3 == null) {
        break missingId;
      }

      id = R.id.su_otp4;
      EditText suOtp4 = ViewBindings.findChildViewById(rootView, id);
      if (suOtp4 == null) {
        break missingId;
      }

      id = R.id.su_otp5;
      EditText suOtp5 = ViewBindings.findChildViewById(rootView, id);
      if (suOtp5 == null) {
        break missingId;
      }

      id = R.id.su_otp6;
      EditText suOtp6 = ViewBindings.findChildViewById(rootView, id);
      if (suOtp6 == null) {
        break missingId;
      }

      id = R.id.txt_have_promo;
      TextView txtHavePromo = ViewBindings.findChildViewById(rootView, id);
      if (txtHavePromo == null) {
        break missingId;
      }

      id = R.id.txt_privacy;
      TextView txtPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (txtPrivacy == null) {
        break missingId;
      }

      id = R.id.txt_show;
      TextView txtShow = ViewBindings.findChildViewById(rootView, id);
      if (txtShow == null) {
        break missingId;
      }

      id = R.id.txt_sign_in;
      TextView txtSignIn = ViewBindings.findChildViewById(rootView, id);
      if (txtSignIn == null) {
        break missingId;
      }

      id = R.id.txt_tc;
      TextView txtTc = ViewBindings.findChildViewById(rootView, id);
      if (txtTc == null) {
        break missingId;
      }

      // Reached only when every lookup above has succeeded, so each argument except the root is a
      // found, non-null view.
      return new LayoutSignUpMainBinding((RelativeLayout) rootView, authContent,
          btnSignupChangeEmail, btnSignupResend, btnSignupVerify, cvApplyCoupon, cvEmail, cvFname,
          cvGoogle, cvLname, cvPass, cvPhone, cvPromo, cvUname, etCoupon, etEmail, etFname, etLname,
          etPhn, etPwd, etUname, imgRemoveCoupon, lytSignup, parentLyt, progressBar,
          promoAppliedText, signupFormStep, signupMaskedEmail, signupOtpStep, suOtp1, suOtp2,
          suOtp3, suOtp4, suOtp5, suOtp6, txtHavePromo, txtPrivacy, txtShow, txtSignIn, txtTc);
    }
    // Turns the last attempted ID into its full resource name, such as
    // com.veldanor.win27:id/su_otp4, so the message shows which view is missing rather than a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
