/*
 * Serves one target through many callback interfaces, and each casts target to the type its caller
 * supplied. It ranks encoders by VBR support, builds per-track selection entries and inserts
 * IME-committed content into an edit text. It also forwards analytics events, slot clicks and
 * network responses, notifies player and analytics listeners, and resets client metrics inside a
 * synchronization critical section. onResponse and invoke choose by mode, and the rest ignore it.
 */
package com.veldanor.win27.activity;

import android.content.ClipData;
import android.media.MediaCodecInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;

import androidx.appcompat.widget.AppCompatEditText;

import com.veldanor.win27.Interface.OnSlotItemClickListener;
import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;

import org.json.JSONArray;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.media3.common.util.ListenerSet;

public final class MultiListener implements com.android.volley.Response.Listener, OnSlotItemClickListener, AnalyticsEventLogger, com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection, ListenerSet.Event, p2.h_2.h_3.a_2, z3.n_2.a_2 {
    /**
     * onResponse uses 0 to 2, and other values go to PlayDetailsActivity. invoke uses 7 and sends
     * every other mode, including 8 from the video-size constructor, to the analytics branch.
     */
    public final int mode;
    public final Object target;

    public MultiListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override // z3.n_2.a_2
    public int a(MediaCodecInfo mediaCodecInfo) {
        // target must be a MIME type string. Encoders that support variable bitrate mode score 0
        // and all others score Integer.MAX_VALUE.
        if (mediaCodecInfo.getCapabilitiesForType((String) this.target).getEncoderCapabilities().isBitrateModeSupported(MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_VBR)) {
            return 0;
        }
        return Integer.MAX_VALUE;
    }

    @Override // p2.h_2.h_3.a_2
    public com.google.common.collect.ImmutableCollection b(int rendererIndex, androidx.media3.common.TrackGroup groups, int[] support) {
        // Builds one entry per track in the group, each with the same renderer index and the
        // parameters held in target.
        com.google.common.collect.ImmutableList.Builder builder = new com.google.common.collect.ImmutableList.Builder();
        for (int index = 0; index < groups.length; index++) {
            // support must have at least groups.length entries, one per track.
            builder.add(new p2.h_2.b_2(rendererIndex, groups, index, (p2.h_2.d_2) this.target, support[index]));
        }
        return builder.build();
    }

    // Inserts content committed by the IME into the edit text, requesting read permission first when flagged
    public boolean onCommitContent(InputContentInfoCompat inputContentInfo, int flags, Bundle opts) {
        int sdkInt = Build.VERSION.SDK_INT;
        // The read-permission flag is honoured only on API 25 and above. If the request fails,
        // the content is rejected.
        if (sdkInt >= Build.VERSION_CODES.N_MR1 && (flags & InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
            try {
                inputContentInfo.requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            // The unwrapped object is stored in a copy of opts, so the caller's bundle is not
            // changed. A null opts gets a fresh bundle.
            Parcelable parcelable = (Parcelable) inputContentInfo.unwrap();
            if (opts == null) {
                opts = new Bundle();
            } else {
                opts = new Bundle(opts);
            }
            opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
        }
        // The clip holds one item, the content URI, labelled with the content description.
        ClipData data = new ClipData(inputContentInfo.getDescription(), new ClipData.Item(inputContentInfo.getContentUri()));
        ContentInfoCompat.Builder contentBuilder;
        // API 31 and above uses the platform-backed builder. Older versions fill the compat
        // builder by hand with the same clip and the input-method source.
        if (sdkInt >= Build.VERSION_CODES.S) {
            contentBuilder = new ContentInfoCompat.Builder(data, ContentInfoCompat.SOURCE_INPUT_METHOD);
        } else {
            ContentInfoCompat.Builder compatBuilder = new ContentInfoCompat.Builder(data, ContentInfoCompat.SOURCE_INPUT_METHOD);
            contentBuilder = compatBuilder;
            compatBuilder.setClip(data);
            compatBuilder.setSource(ContentInfoCompat.SOURCE_INPUT_METHOD);
        }
        // The link URI and extras are set the same way on either builder. The extras stay null
        // when no permission was requested and opts was null.
        contentBuilder.setLinkUri(inputContentInfo.getLinkUri());
        contentBuilder.setExtras(opts);
        ContentInfoCompat receivedContent = contentBuilder.build();
        // Returns true only when the edit text consumed all the content, meaning
        // performReceiveContent returned null as the unconsumed remainder.
        return ViewCompat.performReceiveContent((AppCompatEditText) this.target, receivedContent) == null;
    }

    @Override // com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger
    public void logEvent(String name, Bundle params) {
        ((AnalyticsDeferredProxy) this.target).getAnalyticsEventLogger().logEvent(name, params);
    }

    @Override // com.veldanor.win27.Interface.OnSlotItemClickListener
    public void onItemClick(int groupIndex, int position) {
        // target must be a SlotSelectionActivity.
        SlotSelectionActivity.onSlotClicked((SlotSelectionActivity) this.target, groupIndex, position);
    }

    @Override // com.android.volley.Response.Listener
    public void onResponse(Object response) {
        switch (this.mode) {
            case 0:
                // Modes 0 and 1 and the default expect a JSONArray, and mode 2 expects a String.
                GameListActivity.onGamesLoaded((GameListActivity) this.target, (JSONArray) response);
                return;
            case 1:
                LiveDetailsActivity.onDetailsLoaded((LiveDetailsActivity) this.target, (JSONArray) response);
                return;
            case 2:
                MainActivity.updateUnreadBadge((MainActivity) this.target, (String) response);
                return;
            default:
                PlayDetailsActivity.onRoomDetailsLoaded((PlayDetailsActivity) this.target, (JSONArray) response);
                return;
        }
    }

    @Override // ListenerSet.Event
    public void invoke(Object listener) {
        switch (this.mode) {
            // For mode 7, the target is the new MediaMetadata.
            case 7:
                ((androidx.media3.common.Player.Listener) listener).onMediaMetadataChanged((androidx.media3.common.MediaMetadata) this.target);
                return;
            default:
                // The video-size constructor sets mode 8, which lands here, and the listener is
                // told the new size.
                g2.b_2 analyticsListener = (g2.b_2) listener;
                androidx.media3.common.VideoSize videoSize = (androidx.media3.common.VideoSize) this.target;
                analyticsListener.onVideoSizeChanged(videoSize);
                int width = videoSize.width;
                return;
        }
    }

    @Override // SynchronizationGuard.CriticalSection
    public Object execute() {
        ((e7.l_2) this.target).i.resetClientMetrics();
        return null;
    }

    /**
     * Sets mode 8, so invoke reports the size to analytics listeners.
     */
    public MultiListener(g2.b_2.a_2 eventTime, androidx.media3.common.VideoSize videoSize) {
        this.mode = 8;
        this.target = videoSize;
    }
}
