/*
 * Binds the not-allowed bottom sheet layout, whose root is a NestedScrollView holding a Button, an
 * ImageView and two TextViews. inflate builds R.layout.bottom_sheet_not_allowed, and bind finds
 * the four children by ID in a fixed order, stopping at the first absent one. A missing child
 * raises a NullPointerException that names its resource.
 */
package com.veldanor.win27.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.veldanor.win27.R;

public final class BottomSheetNotAllowedBinding {
  private final NestedScrollView rootView;

  public final Button btnDismiss;

  public final ImageView iconStatus;

  public final TextView tvMessage;

  public final TextView tvTitle;

  private BottomSheetNotAllowedBinding(NestedScrollView rootView,
      Button btnDismiss, ImageView iconStatus, TextView tvMessage,
      TextView tvTitle) {
    this.rootView = rootView;
    this.btnDismiss = btnDismiss;
    this.iconStatus = iconStatus;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  public NestedScrollView getRoot() {
    return rootView;
  }

  public static BottomSheetNotAllowedBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BottomSheetNotAllowedBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The false argument keeps inflate from attaching; the parent only shapes layout parameters,
    // and attachment happens solely through the addView below.
    View root = inflater.inflate(R.layout.bottom_sheet_not_allowed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BottomSheetNotAllowedBinding bind(View rootView) {
    // Each step stores the next ID before searching, so a break leaves the message naming that
    // view; if btn_dismiss exists but icon_status does not, icon_status is reported and tv_message
    // and tv_title are never searched.
    int id;
    missingId: {
      id = R.id.btn_dismiss;
      Button btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.icon_status;
      ImageView iconStatus = ViewBindings.findChildViewById(rootView, id);
      if (iconStatus == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all four children are found, so a wrong root type surfaces as
      // ClassCastException rather than as a missing-view error.
      return new BottomSheetNotAllowedBinding((NestedScrollView) rootView, btnDismiss, iconStatus,
          tvMessage, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
