/*
 * Holds typed references to the seven named children of an item_notification_center row under a
 * LinearLayout root: an icon and its background view, a title, a message, a time, a type badge and
 * an unread dot. inflate builds the view tree and hands it to bind. bind resolves each child in a
 * fixed order and runs the private constructor only after all seven are found, so a binding never
 * exists with a missing child. Callers reach the views through public final fields that cannot be
 * reassigned after construction.
 */
package com.veldanor.win27.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veldanor.win27.R;

public final class ItemNotificationCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView notifIcon;

  @NonNull
  public final View notifIconBg;

  @NonNull
  public final TextView notifMessage;

  @NonNull
  public final TextView notifTime;

  @NonNull
  public final TextView notifTitle;

  @NonNull
  public final TextView notifTypeBadge;

  @NonNull
  public final View notifUnreadDot;

  private ItemNotificationCenterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView notifIcon, @NonNull View notifIconBg, @NonNull TextView notifMessage,
      @NonNull TextView notifTime, @NonNull TextView notifTitle, @NonNull TextView notifTypeBadge,
      @NonNull View notifUnreadDot) {
    this.rootView = rootView;
    this.notifIcon = notifIcon;
    this.notifIconBg = notifIconBg;
    this.notifMessage = notifMessage;
    this.notifTime = notifTime;
    this.notifTitle = notifTitle;
    this.notifTypeBadge = notifTypeBadge;
    this.notifUnreadDot = notifUnreadDot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent: the row gets no layout params from a container and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is not forwarded, so inflate returns the row itself, which bind needs as its
    // root. Attaching afterwards with addView requires a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_notification_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationCenterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // id is reassigned just before each lookup, so when a break fires it holds the ID of the first
    // child not found. For example, if notifTime and notifTitle are both absent, only notifTime is
    // reported, because the search stops there.
    missingId: {
      id = R.id.notifIcon;
      ImageView notifIcon = ViewBindings.findChildViewById(rootView, id);
      if (notifIcon == null) {
        break missingId;
      }

      id = R.id.notifIconBg;
      View notifIconBg = ViewBindings.findChildViewById(rootView, id);
      if (notifIconBg == null) {
        break missingId;
      }

      id = R.id.notifMessage;
      TextView notifMessage = ViewBindings.findChildViewById(rootView, id);
      if (notifMessage == null) {
        break missingId;
      }

      id = R.id.notifTime;
      TextView notifTime = ViewBindings.findChildViewById(rootView, id);
      if (notifTime == null) {
        break missingId;
      }

      id = R.id.notifTitle;
      TextView notifTitle = ViewBindings.findChildViewById(rootView, id);
      if (notifTitle == null) {
        break missingId;
      }

      id = R.id.notifTypeBadge;
      TextView notifTypeBadge = ViewBindings.findChildViewById(rootView, id);
      if (notifTypeBadge == null) {
        break missingId;
      }

      id = R.id.notifUnreadDot;
      View notifUnreadDot = ViewBindings.findChildViewById(rootView, id);
      if (notifUnreadDot == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The root cast fails with ClassCastException
      // if the layout's root is not a LinearLayout.
      return new ItemNotificationCenterBinding((LinearLayout) rootView, notifIcon, notifIconBg,
          notifMessage, notifTime, notifTitle, notifTypeBadge, notifUnreadDot);
    }
    // Converts the numeric ID into its resource name so the message is readable. It then throws
    // NullPointerException instead of returning a binding with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
