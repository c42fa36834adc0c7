/*
 * Binds the item_admin_audio layout, a LinearLayout row holding an avatar, a play button, duration
 * and time text, a buffering progress bar, an upload progress indicator and a VoiceBarsView. The
 * inflate overloads build the row and send its root to bind. bind finds eight required children in
 * a fixed order and either returns a fully populated binding or throws, naming the first missing
 * ID.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemAdminAudioBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the passed view to LinearLayout before storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView adminAvatar;

  @NonNull
  public final TextView audioDurationText;

  @NonNull
  public final LinearLayout bubbleRoot;

  /**
   * bufferProgress and uploadProgress are distinct views of different types, a ProgressBar and a
   * Material CircularProgressIndicator.
   */
  @NonNull
  public final ProgressBar bufferProgress;

  @NonNull
  public final TextView messageTime;

  @NonNull
  public final ImageView playAudioBtn;

  @NonNull
  public final CircularProgressIndicator uploadProgress;

  /**
   * A class from this app's utils package; the view under R.id.voiceWave must be of this type.
   */
  @NonNull
  public final VoiceBarsView voiceWave;

  private ItemAdminAudioBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView adminAvatar, @NonNull TextView audioDurationText,
      @NonNull LinearLayout bubbleRoot, @NonNull ProgressBar bufferProgress,
      @NonNull TextView messageTime, @NonNull ImageView playAudioBtn,
      @NonNull CircularProgressIndicator uploadProgress, @NonNull VoiceBarsView voiceWave) {
    this.rootView = rootView;
    this.adminAvatar = adminAvatar;
    this.audioDurationText = audioDurationText;
    this.bubbleRoot = bubbleRoot;
    this.bufferProgress = bufferProgress;
    this.messageTime = messageTime;
    this.playAudioBtn = playAudioBtn;
    this.uploadProgress = uploadProgress;
    this.voiceWave = voiceWave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdminAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the row is created detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdminAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the row itself; parent only shapes
    // its layout parameters.
    View root = inflater.inflate(R.layout.item_admin_audio, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdminAudioBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup; after a break it names the view that was not found.
    int id;
    // Breaking out of this block skips the return and reaches the exception.
    missingId: {
      id = R.id.adminAvatar;
      CircleImageView adminAvatar = ViewBindings.findChildViewById(rootView, id);
      if (adminAvatar == null) {
        break missingId;
      }

      id = R.id.audioDurationText;
      TextView audioDurationText = ViewBindings.findChildViewById(rootView, id);
      if (audioDurationText == null) {
        break missingId;
      }

      id = R.id.bubbleRoot;
      LinearLayout bubbleRoot = ViewBindings.findChildViewById(rootView, id);
      if (bubbleRoot == null) {
        break missingId;
      }

      id = R.id.bufferProgress;
      ProgressBar bufferProgress = ViewBindings.findChildViewById(rootView, id);
      if (bufferProgress == null) {
        break missingId;
      }

      id = R.id.messageTime;
      TextView messageTime = ViewBindings.findChildViewById(rootView, id);
      if (messageTime == null) {
        break missingId;
      }

      id = R.id.playAudioBtn;
      ImageView playAudioBtn = ViewBindings.findChildViewById(rootView, id);
      if (playAudioBtn == null) {
        break missingId;
      }

      id = R.id.uploadProgress;
      CircularProgressIndicator uploadProgress =
          ViewBindings.findChildViewById(rootView, id);
      if (uploadProgress == null) {
        break missingId;
      }

      id = R.id.voiceWave;
      VoiceBarsView voiceWave = ViewBindings.findChildViewById(rootView, id);
      if (voiceWave == null) {
        break missingId;
      }

      return new ItemAdminAudioBinding((LinearLayout) rootView, adminAvatar, audioDurationText,
          bubbleRoot, bufferProgress, messageTime, playAudioBtn, uploadProgress, voiceWave);
    }
    // For instance, if playAudioBtn is missing, the message carries its full resource name, and
    // uploadProgress and voiceWave are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
