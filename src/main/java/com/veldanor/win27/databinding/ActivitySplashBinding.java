/*
 * Gives typed access to the progress bar, status text and video view of the activity_splash
 * layout, whose root is a RelativeLayout. The inflate overloads build the tree and forward its
 * root to bind. bind finds the three children in a fixed order and builds the instance only when
 * all are present; the first missing one raises a NullPointerException naming its resource.
 */
package com.veldanor.win27.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veldanor.win27.R;

public final class ActivitySplashBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar splashProgressBar;

  @NonNull
  public final TextView splashStatus;

  @NonNull
  public final VideoView videoView;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar splashProgressBar, @NonNull TextView splashStatus,
      @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.splashProgressBar = splashProgressBar;
    this.splashStatus = splashStatus;
    this.videoView = videoView;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching is done by hand below, so the returned root is the
    // same view whether or not it joined parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the constructor call and reaches the error path,
    // with id still set to the lookup that failed.
    missingId: {
      id = R.id.splashProgressBar;
      ProgressBar splashProgressBar = ViewBindings.findChildViewById(rootView, R.id.splashProgressBar);
      if (splashProgressBar == null) {
        break missingId;
      }

      id = R.id.splashStatus;
      TextView splashStatus = ViewBindings.findChildViewById(rootView, R.id.splashStatus);
      if (splashStatus == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, R.id.videoView);
      if (videoView == null) {
        break missingId;
      }

      return new ActivitySplashBinding((RelativeLayout) rootView, splashProgressBar, splashStatus,
          videoView);
    }
    // getResourceName converts the int ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
