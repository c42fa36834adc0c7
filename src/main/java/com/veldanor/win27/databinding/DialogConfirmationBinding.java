/*
 * Binds the dialog_confirmation layout to final, typed references for seven named views under a
 * RelativeLayout root. Both inflate overloads end in bind, and bind can also take a view that was
 * inflated somewhere else. bind looks up the ids in a fixed order and stops at the first one it
 * cannot find, throwing with that id's resource name. As a result, an instance exists only when
 * all seven references are non-null.
 */
package com.veldanor.win27.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veldanor.win27.R;

public final class DialogConfirmationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout HeadText;

  @NonNull
  public final Button cancelBt;

  @NonNull
  public final RelativeLayout mainRL;

  @NonNull
  public final TextView noteTv;

  @NonNull
  public final Button okBt;

  @NonNull
  public final TextView subTitleTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null.
   */
  private DialogConfirmationBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout HeadText, @NonNull Button cancelBt, @NonNull RelativeLayout mainRL,
      @NonNull TextView noteTv, @NonNull Button okBt, @NonNull TextView subTitleTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.HeadText = HeadText;
    this.cancelBt = cancelBt;
    this.mainRL = mainRL;
    this.noteTv = noteTv;
    this.okBt = okBt;
    this.subTitleTv = subTitleTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, and the root is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned View is the layout's own root and never
    // the parent. Passing parent still lets the inflater build layout params that fit that
    // container.
    View root = inflater.inflate(R.layout.dialog_confirmation, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmationBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up so a missing one can be reported by name.
    int id;
    // The first null lookup breaks out of this block, so only the earliest missing id in this
    // order is reported. If both cancelBt and okBt were absent, the message would name cancelBt.
    missingId: {
      id = R.id.HeadText;
      RelativeLayout HeadText = ViewBindings.findChildViewById(rootView, id);
      if (HeadText == null) {
        break missingId;
      }

      id = R.id.cancelBt;
      Button cancelBt = ViewBindings.findChildViewById(rootView, id);
      if (cancelBt == null) {
        break missingId;
      }

      id = R.id.mainRL;
      RelativeLayout mainRL = ViewBindings.findChildViewById(rootView, id);
      if (mainRL == null) {
        break missingId;
      }

      id = R.id.noteTv;
      TextView noteTv = ViewBindings.findChildViewById(rootView, id);
      if (noteTv == null) {
        break missingId;
      }

      id = R.id.okBt;
      Button okBt = ViewBindings.findChildViewById(rootView, id);
      if (okBt == null) {
        break missingId;
      }

      id = R.id.subTitleTv;
      TextView subTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast needs the view passed to bind to be a RelativeLayout. Any other type throws
      // ClassCastException here, even after all lookups have succeeded.
      return new DialogConfirmationBinding((RelativeLayout) rootView, HeadText, cancelBt, mainRL,
          noteTv, okBt, subTitleTv, titleTv);
    }
    // Reached only through a break. getResourceName returns the full package:type/entry name,
    // ending in id/titleTv for example, and that name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
