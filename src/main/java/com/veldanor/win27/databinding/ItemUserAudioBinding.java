/*
 * Binds the item_user_audio layout to a holder with eight typed child views. These include a
 * ProgressBar, a Material CircularProgressIndicator and the app's own VoiceBarsView, alongside
 * text and image views. inflate creates the tree and delegates to bind. bind resolves every id in
 * turn and either returns a fully populated holder or throws on the first view it could not find.
 * The holder never changes after construction, so the same instance can be kept for as long as its
 * views are reused.
 */
package com.veldanor.win27.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veldanor.win27.R;
import com.veldanor.win27.utils.VoiceBarsView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class ItemUserAudioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView audioDurationText;

  @NonNull
  public final LinearLayout bubbleRoot;

  @NonNull
  public final ProgressBar bufferProgress;

  @NonNull
  public final TextView messageTime;

  @NonNull
  public final ImageView playAudioBtn;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final CircularProgressIndicator uploadProgress;

  @NonNull
  public final VoiceBarsView voiceWave;

  /**
   * The constructor is private, so bind is the only path to an instance, and every field it
   * receives has already been checked for null.
   */
  private ItemUserAudioBinding(@NonNull LinearLayout rootView,
      @NonNull TextView audioDurationText, @NonNull LinearLayout bubbleRoot,
      @NonNull ProgressBar bufferProgress, @NonNull TextView messageTime,
      @NonNull ImageView playAudioBtn, @NonNull ImageView statusIcon,
      @NonNull CircularProgressIndicator uploadProgress, @NonNull VoiceBarsView voiceWave) {
    this.rootView = rootView;
    this.audioDurationText = audioDurationText;
    this.bubbleRoot = bubbleRoot;
    this.bufferProgress = bufferProgress;
    this.messageTime = messageTime;
    this.playAudioBtn = playAudioBtn;
    this.statusIcon = statusIcon;
    this.uploadProgress = uploadProgress;
    this.voiceWave = voiceWave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user_audio, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserAudioBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The ids are checked alphabetically by field name. If, say, playAudioBtn and voiceWave are
    // both missing, the loop stops at playAudioBtn and never looks for voiceWave.
    missingId: {
      id = R.id.audioDurationText;
      TextView audioDurationText = ViewBindings.findChildViewById(rootView, R.id.audioDurationText);
      if (audioDurationText == null) {
        break missingId;
      }

      id = R.id.bubbleRoot;
      LinearLayout bubbleRoot = ViewBindings.findChildViewById(rootView, R.id.bubbleRoot);
      if (bubbleRoot == null) {
        break missingId;
      }

      id = R.id.bufferProgress;
      ProgressBar bufferProgress = ViewBindings.findChildViewById(rootView, R.id.bufferProgress);
      if (bufferProgress == null) {
        break missingId;
      }

      id = R.id.messageTime;
      TextView messageTime = ViewBindings.findChildViewById(rootView, R.id.messageTime);
      if (messageTime == null) {
        break missingId;
      }

      id = R.id.playAudioBtn;
      ImageView playAudioBtn = ViewBindings.findChildViewById(rootView, R.id.playAudioBtn);
      if (playAudioBtn == null) {
        break missingId;
      }

      id = R.id.statusIcon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, R.id.statusIcon);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.uploadProgress;
      // findChildViewById infers its return type from the assignment. If a view with this id
      // exists but is not a CircularProgressIndicator, the mismatch fails at runtime as a
      // ClassCastException rather than as the missing-view error.
      CircularProgressIndicator uploadProgress = ViewBindings.findChildViewById(rootView, R.id.uploadProgress);
      if (uploadProgress == null) {
        break missingId;
      }

      id = R.id.voiceWave;
      VoiceBarsView voiceWave = ViewBindings.findChildViewById(rootView, R.id.voiceWave);
      if (voiceWave == null) {
        break missingId;
      }

      return new ItemUserAudioBinding((LinearLayout) rootView, audioDurationText, bubbleRoot,
          bufferProgress, messageTime, playAudioBtn, statusIcon, uploadProgress, voiceWave);
    }
    // getResourceName expands the id recorded before the break into a readable name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
