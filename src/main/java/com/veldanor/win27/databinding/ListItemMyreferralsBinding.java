/*
 * Binds the list_item_myreferrals layout: a LinearLayout root with date, status and username text
 * views. Inflating a new view and binding an existing one both end in bind. bind looks up the
 * three children in that order and throws on the first one absent, so a returned binding has all
 * fields set.
 */
package com.veldanor.win27.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veldanor.win27.R;

public final class ListItemMyreferralsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView username;

  /**
   * Only bind constructs instances, and only after every lookup returned a view.
   */
  private ListItemMyreferralsBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
      @NonNull TextView status, @NonNull TextView username) {
    this.rootView = rootView;
    this.date = date;
    this.status = status;
    this.username = username;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMyreferralsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the new root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMyreferralsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent is used only for layout params; attaching is done by addView below and fails
    // if parent is null.
    View root = inflater.inflate(R.layout.list_item_myreferrals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMyreferralsBinding bind(@NonNull View rootView) {
    // The first missing child view leaves the block with its id still set.
    int id = R.id.date;
    // For example, when date and status are found but username is not, the break leaves id at
    // R.id.username, which getResourceName below turns into the message.
    missingId: {
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new ListItemMyreferralsBinding((LinearLayout) rootView, date, status, username);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
