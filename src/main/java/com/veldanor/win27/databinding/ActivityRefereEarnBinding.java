/*
 * Binds the activity_refere_earn layout to typed fields. Either inflate overload builds the view
 * tree from the layout resource and hands its root to bind. bind looks up nine required child
 * views by id and passes them, with the LinearLayout root, to the private constructor. bind can
 * also be called directly on a tree that was inflated elsewhere. If any id is absent, binding
 * stops with a NullPointerException that names that id, so a returned instance has every field
 * set.
 */
package com.veldanor.win27.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.veldanor.win27.R;

public final class ActivityRefereEarnBinding implements ViewBinding {
  /**
   * Top of the tree, kept private and reached through getRoot. Its LinearLayout type is fixed by
   * the cast in bind, so a layout with a different root class fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView howrefer;

  @NonNull
  public final LinearLayout noReferOffer;

  @NonNull
  public final TextView refMessage;

  @NonNull
  public final Button referButton;

  @NonNull
  public final TextView referCode;

  @NonNull
  public final TextView referralExpiredText;

  @NonNull
  public final LinearLayout referralLL;

  @NonNull
  public final TextView toolName;

  /**
   * This is the androidx.appcompat Toolbar, so the view with this id in the layout must be of that
   * class for the assignment in bind to succeed.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * The constructor is private, so bind is the only way to create an instance and each argument
   * has already been null-checked before it arrives here.
   */
  private ActivityRefereEarnBinding(@NonNull LinearLayout rootView, @NonNull ImageView howrefer,
      @NonNull LinearLayout noReferOffer, @NonNull TextView refMessage,
      @NonNull Button referButton, @NonNull TextView referCode,
      @NonNull TextView referralExpiredText, @NonNull LinearLayout referralLL,
      @NonNull TextView toolName, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.howrefer = howrefer;
    this.noReferOffer = noReferOffer;
    this.refMessage = refMessage;
    this.referButton = referButton;
    this.referCode = referCode;
    this.referralExpiredText = referralExpiredText;
    this.referralLL = referralLL;
    this.toolName = toolName;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefereEarnBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefereEarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built from it; attaching is always
    // deferred to the next step by passing false here.
    View root = inflater.inflate(R.layout.activity_refere_earn, parent, false);
    if (attachToParent) {
      // When attachToParent is true the caller must pass a non-null parent, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefereEarnBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Every lookup must succeed before the constructor runs; the first null leaves the block,
    // skipping the return and falling through to the throw with that view's id still in id.
    missingId: {
      id = R.id.howrefer;
      ImageView howrefer = ViewBindings.findChildViewById(rootView, id);
      if (howrefer == null) {
        break missingId;
      }

      id = R.id.noReferOffer;
      LinearLayout noReferOffer = ViewBindings.findChildViewById(rootView, id);
      if (noReferOffer == null) {
        break missingId;
      }

      id = R.id.refMessage;
      TextView refMessage = ViewBindings.findChildViewById(rootView, id);
      if (refMessage == null) {
        break missingId;
      }

      id = R.id.referButton;
      Button referButton = ViewBindings.findChildViewById(rootView, id);
      if (referButton == null) {
        break missingId;
      }

      id = R.id.referCode;
      TextView referCode = ViewBindings.findChildViewById(rootView, id);
      if (referCode == null) {
        break missingId;
      }

      id = R.id.referralExpiredText;
      TextView referralExpiredText = ViewBindings.findChildViewById(rootView, id);
      if (referralExpiredText == null) {
        break missingId;
      }

      id = R.id.referralLL;
      LinearLayout referralLL = ViewBindings.findChildViewById(rootView, id);
      if (referralLL == null) {
        break missingId;
      }

      id = R.id.tool_name;
      TextView toolName = ViewBindings.findChildViewById(rootView, id);
      if (toolName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityRefereEarnBinding((LinearLayout) rootView, howrefer, noReferOffer,
          refMessage, referButton, referCode, referralExpiredText, referralLL, toolName, toolbar);
    }
    // Turns the numeric id into its full resource name; for example, if only toolbar is missing,
    // the message ends with the resource name of R.id.toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
