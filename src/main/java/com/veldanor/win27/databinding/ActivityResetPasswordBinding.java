/*
 * Binds the activity_reset_password layout, whose root is a ScrollView, to eight typed child
 * views. The inflate overloads turn the layout resource into a view tree and pass it to bind. bind
 * finds each required view by id in a fixed order and hands them all to the private constructor. A
 * view that is absent from the tree aborts binding with a NullPointerException naming its id, so a
 * returned binding never holds a null field.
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
import androidx.viewbinding.ViewBinding;

import com.veldanor.win27.R;

public final class ActivityResetPasswordBinding implements ViewBinding {
  /**
   * The root is typed as ScrollView, matching the cast in bind; a layout whose top-level view is
   * another class fails there with ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText etConfPwd;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final RelativeLayout lytSavePwd;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtCshow;

  @NonNull
  public final TextView txtMobileLogin;

  @NonNull
  public final TextView txtPshow;

  /**
   * The constructor is private, so instances come only from bind, after all eight lookups have
   * returned non-null views.
   */
  private ActivityResetPasswordBinding(@NonNull ScrollView rootView, @NonNull EditText etConfPwd,
      @NonNull EditText etPassword, @NonNull RelativeLayout lytSavePwd,
      @NonNull LinearLayout parentLayout, @NonNull ProgressBar progressBar,
      @NonNull TextView txtCshow, @NonNull TextView txtMobileLogin, @NonNull TextView txtPshow) {
    this.rootView = rootView;
    this.etConfPwd = etConfPwd;
    this.etPassword = etPassword;
    this.lytSavePwd = lytSavePwd;
    this.parentLayout = parentLayout;
    this.progressBar = progressBar;
    this.txtCshow = txtCshow;
    this.txtMobileLogin = txtMobileLogin;
    this.txtPshow = txtPshow;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same ScrollView that bind received, so this is the view to pass to
    // setContentView or to add to a container.
    return rootView;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always deferred to the check below; parent here only supplies layout params for
    // the root.
    View root = inflater.inflate(R.layout.activity_reset_password, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Lookups run in field order, so when several views are missing the exception names only the
    // first, for example et_conf_pwd before et_password.
    missingId: {
      id = R.id.et_conf_pwd;
      EditText etConfPwd = ViewBindings.findChildViewById(rootView, id);
      if (etConfPwd == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.lyt_save_pwd;
      RelativeLayout lytSavePwd = ViewBindings.findChildViewById(rootView, id);
      if (lytSavePwd == null) {
        break missingId;
      }

      id = R.id.parent_layout;
      LinearLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txt_cshow;
      TextView txtCshow = ViewBindings.findChildViewById(rootView, id);
      if (txtCshow == null) {
        break missingId;
      }

      id = R.id.txt_mobile_login;
      TextView txtMobileLogin = ViewBindings.findChildViewById(rootView, id);
      if (txtMobileLogin == null) {
        break missingId;
      }

      id = R.id.txt_pshow;
      TextView txtPshow = ViewBindings.findChildViewById(rootView, id);
      if (txtPshow == null) {
        break missingId;
      }

      // This point is reached only after all eight checks have passed; the cast assumes the
      // layout's top-level view is a ScrollView.
      return new ActivityResetPasswordBinding((ScrollView) rootView, etConfPwd, etPassword,
          lytSavePwd, parentLayout, progressBar, txtCshow, txtMobileLogin, txtPshow);
    }
    // Resolves the id of the first missing view to its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
