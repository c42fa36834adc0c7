/*
 * Gives typed access to the views of the sign-in layout (R.layout.layout_sign_in_main). Either
 * inflate overload builds the view tree and passes it to bind, or a caller can pass an already
 * inflated tree straight to bind. bind looks up each required child by ID, throws at the first one
 * that is absent, and otherwise builds an instance through the private constructor. As a result,
 * each looked-up field of an instance is non-null. The root must be a ScrollView, and parentLyt
 * refers to that same root object.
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
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.veldanor.win27.R;

public final class LayoutSignInMainBinding {
  /**
   * Refers to the same ScrollView as parentLyt; code outside reaches it only through getRoot.
   */
  private final ScrollView rootView;

  public final LinearLayout authContent;

  public final CardView cvEmail;

  public final CardView cvGoogle;

  public final CardView cvPass;

  public final EditText etEmail;

  public final EditText etPwd;

  public final RelativeLayout lytSignIn;

  /**
   * Never looked up by ID: bind fills it by casting the root, so it is the same object getRoot
   * returns.
   */
  public final ScrollView parentLyt;

  public final ProgressBar progressBar;

  public final TextView txtFgtPass;

  public final TextView txtShow;

  public final TextView txtSignup;

  /**
   * Private, so bind is the only way to create an instance; it stores each reference as given, and
   * bind has already null-checked every looked-up view.
   */
  private LayoutSignInMainBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout authContent, @NonNull CardView cvEmail, @NonNull CardView cvGoogle,
      @NonNull CardView cvPass, @NonNull EditText etEmail, @NonNull EditText etPwd,
      @NonNull RelativeLayout lytSignIn, @NonNull ScrollView parentLyt,
      @NonNull ProgressBar progressBar, @NonNull TextView txtFgtPass, @NonNull TextView txtShow,
      @NonNull TextView txtSignup) {
    this.rootView = rootView;
    this.authContent = authContent;
    this.cvEmail = cvEmail;
    this.cvGoogle = cvGoogle;
    this.cvPass = cvPass;
    this.etEmail = etEmail;
    this.etPwd = etPwd;
    this.lytSignIn = lytSignIn;
    this.parentLyt = parentLyt;
    this.progressBar = progressBar;
    this.txtFgtPass = txtFgtPass;
    this.txtShow = txtShow;
    this.txtSignup = txtSignup;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSignInMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root gets no layout parameters from a parent and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSignInMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout parameters for the root without the inflater
    // attaching it; any attachment happens just below, and bind then works the same on either
    // tree.
    View root = inflater.inflate(R.layout.layout_sign_in_main, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSignInMainBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the ID that was not found; the
    // exception below reports it.
    int id;
    // Any failed lookup breaks out of this labelled block, skipping the return and falling through
    // to the throw, so only the first missing view in this order is reported.
    missingId: {
      id = R.id.authContent;
      // Searches the root's descendants and yields null when none has the ID; a view of a
      // different type than the variable fails the cast with ClassCastException instead.
      LinearLayout authContent = ViewBindings.findChildViewById(rootView, id);
      if (authContent == null) {
        break missingId;
      }

      id = R.id.cv_email;
      CardView cvEmail = ViewBindings.findChildViewById(rootView, id);
      if (cvEmail == null) {
        break missingId;
      }

      id = R.id.cv_google;
      CardView cvGoogle = ViewBindings.findChildViewById(rootView, id);
      if (cvGoogle == null) {
        break missingId;
      }

      id = R.id.cv_pass;
      CardView cvPass = ViewBindings.findChildViewById(rootView, id);
      if (cvPass == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.lyt_sign_in;
      RelativeLayout lytSignIn = ViewBindings.findChildViewById(rootView, id);
      if (lytSignIn == null) {
        break missingId;
      }

      // The root is this view itself, not one of its children, so it is cast rather than searched
      // for; a root of any other type throws ClassCastException here.
      ScrollView parentLyt = (ScrollView) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txt_fgt_pass;
      TextView txtFgtPass = ViewBindings.findChildViewById(rootView, id);
      if (txtFgtPass == null) {
        break missingId;
      }

      id = R.id.txt_show;
      TextView txtShow = ViewBindings.findChildViewById(rootView, id);
      if (txtShow == null) {
        break missingId;
      }

      id = R.id.txt_signup;
      TextView txtSignup = ViewBindings.findChildViewById(rootView, id);
      if (txtSignup == null) {
        break missingId;
      }

      return new LayoutSignInMainBinding((ScrollView) rootView, authContent, cvEmail, cvGoogle,
          cvPass, etEmail, etPwd, lytSignIn, parentLyt, progressBar, txtFgtPass, txtShow,
          txtSignup);
    }
    // Example: if authContent and the three cards are found but et_email is absent, id still
    // equals R.id.et_email, and the message ends with its full resource name, such as
    // com.veldanor.win27:id/et_email.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
