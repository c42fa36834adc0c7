/*
 * Binds the phone-number bottom sheet layout, a NestedScrollView root containing two EditText
 * fields, a CountryCodePicker, two CardViews and several image and text views. inflate builds
 * R.layout.bottom_sheet_phone_number and passes it to bind. bind finds twelve required descendants
 * by ID in a fixed order and stores them in final fields. All twelve must exist: the first absent
 * one stops the search and raises a NullPointerException naming its resource, so a returned
 * instance never has a null field.
 */
package com.veldanor.win27.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import com.veldanor.win27.R;
import com.hbb20.CountryCodePicker;

public final class BottomSheetPhoneNumberBinding {
  /**
   * The outer NestedScrollView; bottomSheetNumber is a separate LinearLayout found inside it, not
   * the root.
   */
  private final NestedScrollView rootView;

  public final LinearLayout bottomSheetNumber;

  public final CardView cardSubmitNumber;

  /**
   * Found by ID like the others, so the picker must carry the id ccp in the layout or binding
   * fails.
   */
  public final CountryCodePicker ccp;

  public final CardView cvApplyCouponSocial;

  public final EditText etCouponSocial;

  public final EditText etPhnoneBotom;

  public final TextView imgCc;

  public final ImageView imgCheckSocial;

  public final ImageView imgClose;

  public final TextView imgRemoveCouponSocial;

  public final TextView promoAppliedTextSocial;

  public final TextView txtApplySocial;

  private BottomSheetPhoneNumberBinding(NestedScrollView rootView,
      LinearLayout bottomSheetNumber, CardView cardSubmitNumber,
      CountryCodePicker ccp, CardView cvApplyCouponSocial,
      EditText etCouponSocial, EditText etPhnoneBotom, TextView imgCc,
      ImageView imgCheckSocial, ImageView imgClose,
      TextView imgRemoveCouponSocial, TextView promoAppliedTextSocial,
      TextView txtApplySocial) {
    this.rootView = rootView;
    this.bottomSheetNumber = bottomSheetNumber;
    this.cardSubmitNumber = cardSubmitNumber;
    this.ccp = ccp;
    this.cvApplyCouponSocial = cvApplyCouponSocial;
    this.etCouponSocial = etCouponSocial;
    this.etPhnoneBotom = etPhnoneBotom;
    this.imgCc = imgCc;
    this.imgCheckSocial = imgCheckSocial;
    this.imgClose = imgClose;
    this.imgRemoveCouponSocial = imgRemoveCouponSocial;
    this.promoAppliedTextSocial = promoAppliedTextSocial;
    this.txtApplySocial = txtApplySocial;
  }

  public NestedScrollView getRoot() {
    return rootView;
  }

  public static BottomSheetPhoneNumberBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BottomSheetPhoneNumberBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes false so inflation only borrows the parent's layout parameters; the explicit addView
    // below does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BottomSheetPhoneNumberBinding bind(View rootView) {
    int id;
    // Lookup order decides which ID is reported: if card_submit_number and ccp are both absent,
    // only card_submit_number is named, because the block exits at the first null.
    missingId: {
      id = R.id.bottom_sheet_number;
      LinearLayout bottomSheetNumber = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetNumber == null) {
        break missingId;
      }

      id = R.id.card_submit_number;
      CardView cardSubmitNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardSubmitNumber == null) {
        break missingId;
      }

      id = R.id.ccp;
      CountryCodePicker ccp = ViewBindings.findChildViewById(rootView, id);
      if (ccp == null) {
        break missingId;
      }

      id = R.id.cv_apply_coupon_social;
      CardView cvApplyCouponSocial = ViewBindings.findChildViewById(rootView, id);
      if (cvApplyCouponSocial == null) {
        break missingId;
      }

      id = R.id.et_coupon_social;
      EditText etCouponSocial = ViewBindings.findChildViewById(rootView, id);
      if (etCouponSocial == null) {
        break missingId;
      }

      id = R.id.et_phnone_botom;
      EditText etPhnoneBotom = ViewBindings.findChildViewById(rootView, id);
      if (etPhnoneBotom == null) {
        break missingId;
      }

      id = R.id.img_cc;
      // findChildViewById returns its result as the requested type, so a view of another class
      // under img_cc fails with ClassCastException at this assignment rather than breaking out.
      TextView imgCc = ViewBindings.findChildViewById(rootView, id);
      if (imgCc == null) {
        break missingId;
      }

      id = R.id.img_check_social;
      ImageView imgCheckSocial = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckSocial == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_remove_coupon_social;
      TextView imgRemoveCouponSocial = ViewBindings.findChildViewById(rootView, id);
      if (imgRemoveCouponSocial == null) {
        break missingId;
      }

      id = R.id.promo_applied_text_social;
      TextView promoAppliedTextSocial = ViewBindings.findChildViewById(rootView, id);
      if (promoAppliedTextSocial == null) {
        break missingId;
      }

      id = R.id.txt_apply_social;
      TextView txtApplySocial = ViewBindings.findChildViewById(rootView, id);
      if (txtApplySocial == null) {
        break missingId;
      }

      // The root is cast last, after all twelve lookups, so a root that is not a NestedScrollView
      // throws ClassCastException only when every child was found.
      return new BottomSheetPhoneNumberBinding((NestedScrollView) rootView, bottomSheetNumber,
          cardSubmitNumber, ccp, cvApplyCouponSocial, etCouponSocial, etPhnoneBotom, imgCc,
          imgCheckSocial, imgClose, imgRemoveCouponSocial, promoAppliedTextSocial, txtApplySocial);
    }
    // Converts the stored numeric id into its full package:type/entry resource name for the
    // message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
