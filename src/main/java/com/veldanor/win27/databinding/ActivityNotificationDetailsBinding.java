/*
 * Binds the activity_notification_details layout to six typed views, among them a
 * ShapeableImageView and a WebView, under a LinearLayout root. Either inflate method ends in bind,
 * which checks the views in field-name order, throws NullPointerException naming the first one
 * absent, and otherwise returns a binding whose fields are all non-null. The binding only keeps
 * references, so any setup of the WebView or the image is left to the caller.
 */
package com.veldanor.win27.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veldanor.win27.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ActivityNotificationDetailsBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backPress;

  @NonNull
  public final Button buttonBt;

  @NonNull
  public final TextView dateTv;

  /**
   * Declared as ShapeableImageView; if the view with R.id.imageIv is of another class, the
   * assignment in bind fails with ClassCastException rather than yielding null.
   */
  @NonNull
  public final ShapeableImageView imageIv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final WebView webView;

  /**
   * Private; bind is the only caller, so each argument has passed a null check first.
   */
  private ActivityNotificationDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backPress, @NonNull Button buttonBt, @NonNull TextView dateTv,
      @NonNull ShapeableImageView imageIv, @NonNull TextView titleTv, @NonNull WebView webView) {
    this.rootView = rootView;
    this.backPress = backPress;
    this.buttonBt = buttonBt;
    this.dateTv = dateTv;
    this.imageIv = imageIv;
    this.titleTv = titleTv;
    this.webView = webView;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given but attachToParent false, the parent only shapes the root's layout
    // params; the view is added to it below only when asked.
    View root = inflater.inflate(R.layout.activity_notification_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind then throws, a view added above stays in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.backPress;
      ImageView backPress = ViewBindings.findChildViewById(rootView, R.id.backPress);
      if (backPress == null) {
        break missingId;
      }

      id = R.id.buttonBt;
      Button buttonBt = ViewBindings.findChildViewById(rootView, R.id.buttonBt);
      if (buttonBt == null) {
        break missingId;
      }

      id = R.id.dateTv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, R.id.dateTv);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.imageIv;
      ShapeableImageView imageIv = ViewBindings.findChildViewById(rootView, R.id.imageIv);
      if (imageIv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, R.id.titleTv);
      if (titleTv == null) {
        break missingId;
      }

      // The last check, reached only after the five views before it were found.
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, R.id.webView);
      if (webView == null) {
        break missingId;
      }

      return new ActivityNotificationDetailsBinding((LinearLayout) rootView, backPress, buttonBt,
          dateTv, imageIv, titleTv, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
