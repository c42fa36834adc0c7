/*
 * Gives a small layout's views to callers: a RelativeLayout root holding an ImageView, a
 * FrameLayout, a TextView and a RelativeLayout. bind looks up the four children in order and
 * returns them as final fields, or throws naming the first one not found. inflate builds the tree
 * and hands it to bind.
 */
package com.veldanor.win27.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veldanor.win27.R;

public final class ActivityMyContestBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backPress;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView title;

  /**
   * The declared type drives the generic lookup's cast, so a view with this id that is not a
   * RelativeLayout fails with ClassCastException rather than the missing-view message.
   */
  @NonNull
  public final RelativeLayout toolbar;

  private ActivityMyContestBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backPress,
      @NonNull FrameLayout frameLayout, @NonNull TextView title, @NonNull RelativeLayout toolbar) {
    this.rootView = rootView;
    this.backPress = backPress;
    this.frameLayout = frameLayout;
    this.title = title;
    this.toolbar = toolbar;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyContestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyContestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false, so parent only supplies layout parameters; attaching happens in the
    // next step, and only when asked.
    View root = inflater.inflate(R.layout.activity_my_contest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyContestBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Control reaches the return only when all four lookups succeed; any null jumps to the
    // resource-name lookup below.
    missingId: {
      id = R.id.backPress;
      ImageView backPress = ViewBindings.findChildViewById(rootView, id);
      if (backPress == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout means bind must receive this layout's top view; any
      // other root type throws ClassCastException here.
      return new ActivityMyContestBinding((RelativeLayout) rootView, backPress, frameLayout, title,
          toolbar);
    }
    // id holds the last value set, so if only frameLayout is absent, backPress was found first and
    // the message ends with id/frameLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
