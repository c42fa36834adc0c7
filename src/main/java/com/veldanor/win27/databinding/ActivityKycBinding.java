/*
 * Gives typed access to the seven required views of the activity_kyc layout: three CardViews,
 * three TextViews and one EditText. inflate builds the tree from that layout and hands it to bind.
 * bind checks each id in turn and either returns a binding with every field set or throws a
 * NullPointerException naming the first absent view. The root must be a LinearLayout, or the cast
 * in bind fails.
 */
package com.veldanor.win27.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.veldanor.win27.R;

public final class ActivityKycBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView backAdhar;

  @NonNull
  public final TextView backAdharTv;

  @NonNull
  public final CardView cvEmail;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final CardView frontAdharCv;

  @NonNull
  public final TextView frontAdhartv;

  @NonNull
  public final TextView txtContinue;

  /**
   * The parameter order must match the call in bind. The three CardView parameters share a type,
   * and so do the three TextView parameters, so a swap would still compile.
   */
  private ActivityKycBinding(@NonNull LinearLayout rootView, @NonNull CardView backAdhar,
      @NonNull TextView backAdharTv, @NonNull CardView cvEmail, @NonNull EditText etNumber,
      @NonNull CardView frontAdharCv, @NonNull TextView frontAdhartv,
      @NonNull TextView txtContinue) {
    this.rootView = rootView;
    this.backAdhar = backAdhar;
    this.backAdharTv = backAdharTv;
    this.cvEmail = cvEmail;
    this.etNumber = etNumber;
    this.frontAdharCv = frontAdharCv;
    this.frontAdhartv = frontAdhartv;
    this.txtContinue = txtContinue;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKycBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it.
   * Inflating against parent without attaching lets the inflater apply layout parameters from
   * parent first.
   */
  @NonNull
  public static ActivityKycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_kyc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKycBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // of the block so that its resource name can be reported.
    int id;
    missingId: {
      id = R.id.back_adhar;
      CardView backAdhar = ViewBindings.findChildViewById(rootView, id);
      if (backAdhar == null) {
        break missingId;
      }

      id = R.id.back_adhar_tv;
      TextView backAdharTv = ViewBindings.findChildViewById(rootView, id);
      if (backAdharTv == null) {
        break missingId;
      }

      id = R.id.cv_email;
      CardView cvEmail = ViewBindings.findChildViewById(rootView, id);
      if (cvEmail == null) {
        break missingId;
      }

      id = R.id.et_number;
      EditText etNumber = ViewBindings.findChildViewById(rootView, id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.front_adhar_cv;
      CardView frontAdharCv = ViewBindings.findChildViewById(rootView, id);
      if (frontAdharCv == null) {
        break missingId;
      }

      // The id front_adhartv has no underscore before tv, so its field is frontAdhartv, whereas
      // back_adhar_tv gives backAdharTv; callers must use each spelling exactly.
      id = R.id.front_adhartv;
      TextView frontAdhartv = ViewBindings.findChildViewById(rootView, id);
      if (frontAdhartv == null) {
        break missingId;
      }

      id = R.id.txt_continue;
      TextView txtContinue = ViewBindings.findChildViewById(rootView, id);
      if (txtContinue == null) {
        break missingId;
      }

      return new ActivityKycBinding((LinearLayout) rootView, backAdhar, backAdharTv, cvEmail,
          etNumber, frontAdharCv, frontAdhartv, txtContinue);
    }
    // Reached only through a break. For example, with only et_number absent, the first three
    // lookups succeed and the fourth leaves id set to R.id.et_number. getResourceName turns that
    // id into the name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
