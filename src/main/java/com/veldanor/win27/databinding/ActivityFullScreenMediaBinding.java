/*
 * Binds the activity_full_screen_media layout. The root is a FrameLayout holding a back button, an
 * image view that supports zooming, a progress bar and a Media3 player view. bind checks the four
 * children in declaration order and throws a NullPointerException naming the first one it cannot
 * find. The inflate overloads create the layout and delegate to bind.
 */
package com.veldanor.win27.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;

import com.veldanor.win27.R;
import com.github.chrisbanes.photoview.PhotoView;

public final class ActivityFullScreenMediaBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to FrameLayout, so a layout with a different root
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backBtn;

  /**
   * A PhotoView from the PhotoView library. Like videoView, it is looked up by ID, so a plain
   * ImageView under this ID would fail the cast.
   */
  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final PlayerView videoView;

  private ActivityFullScreenMediaBinding(@NonNull FrameLayout rootView, @NonNull ImageView backBtn,
      @NonNull PhotoView photoView, @NonNull ProgressBar progressBar,
      @NonNull PlayerView videoView) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.photoView = photoView;
    this.progressBar = progressBar;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullScreenMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullScreenMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach=false sizes the root for that container without adding it.
    // attachToParent=true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_full_screen_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullScreenMediaBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so breaking out leaves id naming the absent view for
    // the message below. Success returns from inside the block.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, R.id.backBtn);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.photoView;
      PhotoView photoView = ViewBindings.findChildViewById(rootView, R.id.photoView);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.videoView;
      PlayerView videoView = ViewBindings.findChildViewById(rootView, R.id.videoView);
      if (videoView == null) {
        break missingId;
      }

      return new ActivityFullScreenMediaBinding((FrameLayout) rootView, backBtn, photoView,
          progressBar, videoView);
    }
    // getResourceName gives the readable name of the failing ID, for example id/videoView, instead
    // of the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
