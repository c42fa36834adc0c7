/*
 * Binds the dialog_follow_prompt layout to eight final references under a NestedScrollView root.
 * These are a MaterialButton, an ImageView, a CircleImageView, three TextViews and two views held
 * only as plain View. Both inflate overloads end in bind, which checks each id in a fixed order.
 * bind throws on the first missing one, so a returned binding never holds a null reference.
 */
package com.veldanor.win27.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.veldanor.win27.R;
import com.google.android.material.button.MaterialButton;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DialogFollowPromptBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Held as a plain View, so bind accepts any view class under this id, and callers get only View
   * methods unless they cast.
   */
  @NonNull
  public final View followAccent;

  @NonNull
  public final MaterialButton followAction;

  @NonNull
  public final ImageView followClose;

  /**
   * CircleImageView comes from the de.hdodenhof library. If the view under this id is another
   * class, bind throws ClassCastException rather than reporting a missing view.
   */
  @NonNull
  public final CircleImageView followIcon;

  /**
   * Like followAccent, this is typed only as View, so its lookup can fail only by the id being
   * absent, never by a class mismatch.
   */
  @NonNull
  public final View followIconHalo;

  @NonNull
  public final TextView followLater;

  @NonNull
  public final TextView followSubtitle;

  @NonNull
  public final TextView followTitle;

  /**
   * Only bind reaches this constructor, and only once all eight lookups have returned non-null.
   */
  private DialogFollowPromptBinding(@NonNull NestedScrollView rootView,
      @NonNull View followAccent, @NonNull MaterialButton followAction,
      @NonNull ImageView followClose, @NonNull CircleImageView followIcon,
      @NonNull View followIconHalo, @NonNull TextView followLater,
      @NonNull TextView followSubtitle, @NonNull TextView followTitle) {
    this.rootView = rootView;
    this.followAccent = followAccent;
    this.followAction = followAction;
    this.followClose = followClose;
    this.followIcon = followIcon;
    this.followIconHalo = followIconHalo;
    this.followLater = followLater;
    this.followSubtitle = followSubtitle;
    this.followTitle = followTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFollowPromptBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFollowPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned View is the NestedScrollView root. Attaching, when
    // requested, happens in the next step.
    View root = inflater.inflate(R.layout.dialog_follow_prompt, parent, false);
    // Attaching with a null parent fails on this call, so a true flag needs a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFollowPromptBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up so a missing one can be reported by name.
    int id;
    // The order here decides which id is reported when several are missing. If followClose and
    // followTitle were both absent, followClose would be named.
    missingId: {
      id = R.id.followAccent;
      View followAccent = ViewBindings.findChildViewById(rootView, id);
      if (followAccent == null) {
        break missingId;
      }

      id = R.id.followAction;
      MaterialButton followAction = ViewBindings.findChildViewById(rootView, id);
      if (followAction == null) {
        break missingId;
      }

      id = R.id.followClose;
      ImageView followClose = ViewBindings.findChildViewById(rootView, id);
      if (followClose == null) {
        break missingId;
      }

      id = R.id.followIcon;
      CircleImageView followIcon = ViewBindings.findChildViewById(rootView, id);
      if (followIcon == null) {
        break missingId;
      }

      id = R.id.followIconHalo;
      View followIconHalo = ViewBindings.findChildViewById(rootView, id);
      if (followIconHalo == null) {
        break missingId;
      }

      id = R.id.followLater;
      TextView followLater = ViewBindings.findChildViewById(rootView, id);
      if (followLater == null) {
        break missingId;
      }

      id = R.id.followSubtitle;
      TextView followSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (followSubtitle == null) {
        break missingId;
      }

      id = R.id.followTitle;
      TextView followTitle = ViewBindings.findChildViewById(rootView, id);
      if (followTitle == null) {
        break missingId;
      }

      // The root passed in must be a NestedScrollView. Otherwise this cast throws
      // ClassCastException after all the child lookups have passed.
      return new DialogFollowPromptBinding((NestedScrollView) rootView, followAccent, followAction,
          followClose, followIcon, followIconHalo, followLater, followSubtitle, followTitle);
    }
    // Only a break reaches this line. id holds the lookup that failed, and getResourceName expands
    // it to package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
