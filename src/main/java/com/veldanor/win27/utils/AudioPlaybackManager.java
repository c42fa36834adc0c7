package com.veldanor.win27.utils;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.HashMap;

/**
 * Singleton audio playback manager.
 */
public class AudioPlaybackManager {

    /**
     * Runtime failures are written to the log under this tag.
     */
    private static final String TAG = "AudioPlaybackManager";
    private static AudioPlaybackManager instance;

    public interface Listener {
        default void onBuffering() {}
        default void onPrepared(int durationMs) {}
        default void onProgress(int positionMs) {}
        default void onPaused(int positionMs) {}
        default void onResumed() {}
        default void onCompleted() {}
        default void onError() {}
    }

    private MediaPlayer mediaPlayer;
    private String currentUrl;
    private Listener listener;
    private boolean isPrepared = false;

    private final Handler progressHandler = new Handler(Looper.getMainLooper());
    private Runnable progressRunnable;

    private AudioPlaybackManager() {}

    /**
     * Synchronized so that two threads calling this for the first time still share one instance.
     */
    public static synchronized AudioPlaybackManager getInstance() {
        if (instance == null) {
            instance = new AudioPlaybackManager();
        }
        return instance;
    }

    // ── Query helpers ─────────────────────────────────────────────────────────

    /** True when this URL is loaded in the MediaPlayer (regardless of play/pause state). */
    public boolean isActive(String url) {
        // Also true while buffering, unlike isPlaying() and isPaused(), which both require a
        // prepared player.
        return url != null && url.equals(currentUrl) && mediaPlayer != null;
    }

    /** True when the MediaPlayer is prepared and actually playing this URL. */
    public boolean isPlaying(String url) {
        return mediaPlayer != null && isPrepared && url != null && url.equals(currentUrl) && safeIsPlaying();
    }

    /** True when the MediaPlayer is prepared, loaded with this URL, but paused. */
    public boolean isPaused(String url) {
        return mediaPlayer != null && isPrepared && url != null && url.equals(currentUrl) && !safeIsPlaying();
    }

    // ── Core playback ─────────────────────────────────────────────────────────

    /**
     * Play or toggle playback for the given URL.
     * - Same URL + prepared → toggle pause/resume (never recreates MediaPlayer).
     * - Different URL or not prepared → stop current, create fresh MediaPlayer.
     */
    public void toggle(Context context, String url, Listener newListener) {
        // A null or blank URL reports completion, not an error, so callers simply return to idle.
        if (url == null || url.trim().isEmpty()) {
            if (newListener != null) newListener.onCompleted();
            return;
        }

        // Only a prepared player for the same URL is toggled. A second tap while that URL is still
        // buffering falls through and restarts preparation.
        if (url.equals(currentUrl) && mediaPlayer != null && isPrepared) {
            // Same URL & prepared → toggle pause / resume
            this.listener = newListener;
            try {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    stopProgress();
                    if (newListener != null) newListener.onPaused(mediaPlayer.getCurrentPosition());
                } else {
                    mediaPlayer.start();
                    startProgress();
                    if (newListener != null) newListener.onResumed();
                }
            } catch (IllegalStateException e) {
                Log.e(TAG, "toggle pause/resume failed", e);
                // If pause or resume throws, the player is torn down and the listener receives
                // onError().
                releaseAndNotify();
            }
            return;
        }

        // Different URL or not yet prepared → fresh player
        stop(); // notifies previous listener with onCompleted()
        this.currentUrl = url;
        this.listener = newListener;
        this.isPrepared = false;

        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .build());
            String token = SupabaseHelper.getCurrentAccessToken();
            String authHeader = token != null ? token : "";
            java.util.Map<String, String> headers = new java.util.HashMap<>();
            // The bearer header is added only for view.php URLs. Other URLs are requested without
            // headers.
            if (url.contains("view.php")) {
                headers.put("Authorization", "Bearer " + authHeader);
            }
            mediaPlayer.setDataSource(context, android.net.Uri.parse(url), headers);
            if (newListener != null) newListener.onBuffering();

            mediaPlayer.setOnPreparedListener(mp -> {
                // Set before onPrepared() so that the query helpers and toggle() treat the track
                // as loaded inside that callback.
                isPrepared = true;
                if (listener != null) listener.onPrepared(mp.getDuration());
                mp.start();
                startProgress();
            });

            mediaPlayer.setOnCompletionListener(mp -> {
                stopProgress();
                // Capture the listener before releaseInternal() clears it. The callback then runs
                // with the manager already idle, so it can start another track right away.
                Listener l = listener;
                releaseInternal();
                if (l != null) l.onCompleted();
            });

            mediaPlayer.setOnErrorListener((mp, what, extra) -> {
                Log.e(TAG, "MediaPlayer error " + what + "/" + extra);
                Listener l = listener;
                releaseInternal();
                if (l != null) l.onError();
                // Returning true marks the error as handled, so MediaPlayer does not also fire the
                // completion listener.
                return true;
            });

            mediaPlayer.prepareAsync();

        } catch (Exception e) {
            Log.e(TAG, "toggle play failed", e);
            Listener l = listener;
            releaseInternal();
            if (l != null) l.onError();
        }
    }

    /**
     * Seek to a position within the current audio track.
     * If autoPlay is set and the player is paused, playback resumes.
     * @param url The audio URL (validates it is the active track).
     * @param positionMs The target seek position in milliseconds.
     * @param autoPlay Whether to force playback to resume after seeking.
     */
    public void seekTo(String url, int positionMs, boolean autoPlay) {
        // Ignored unless this URL is the current, prepared track.
        if (url == null || !url.equals(currentUrl) || mediaPlayer == null || !isPrepared) return;
        try {
            mediaPlayer.seekTo(positionMs);
            if (autoPlay && !mediaPlayer.isPlaying()) {
                mediaPlayer.start();
                startProgress();
                if (listener != null) listener.onResumed();
            } else {
                // When playback is not resumed, report the target position at once. A paused UI
                // then updates without waiting for a tick.
                if (listener != null) listener.onProgress(positionMs);
            }
        } catch (IllegalStateException e) {
            Log.e(TAG, "seekTo failed", e);
        }
    }

    /**
     * Stop playback and release resources, notifying the current listener.
     */
    public void stop() {
        Listener l = listener;
        releaseInternal();
        if (l != null) l.onCompleted();
    }

    /** Interface for external listeners that only care about play/stop state. */
    public interface OnPlaybackStateChangeListener {
        void onPlaybackStarted();
        void onPlaybackStopped();
    }

    /** Convenience play method that maps playback events to started/stopped callbacks. */
    public void play(Context context, String url, OnPlaybackStateChangeListener changeListener) {
        // A null changeListener means events are dropped. onBuffering() and onProgress() are not
        // forwarded.
        toggle(context, url, changeListener == null ? null : new Listener() {
            @Override
            public void onPrepared(int durationMs) {
                changeListener.onPlaybackStarted();
            }
            @Override
            public void onResumed() {
                changeListener.onPlaybackStarted();
            }
            @Override
            public void onPaused(int positionMs) {
                changeListener.onPlaybackStopped();
            }
            @Override
            public void onCompleted() {
                changeListener.onPlaybackStopped();
            }
            @Override
            public void onError() {
                changeListener.onPlaybackStopped();
            }
        });
    }

    // ── Internal helpers ──────────────────────────────────────────────────────

    private void releaseAndNotify() {
        Listener l = listener;
        releaseInternal();
        if (l != null) l.onError();
    }

    private void releaseInternal() {
        stopProgress();
        if (mediaPlayer != null) {
            // stop() is only attempted once prepared. Each step has its own try, so a failure in
            // stop or reset still reaches release and the null assignment.
            try { if (isPrepared && mediaPlayer.isPlaying()) mediaPlayer.stop(); } catch (Exception ignored) {}
            try { mediaPlayer.reset(); } catch (Exception ignored) {}
            try { mediaPlayer.release(); } catch (Exception ignored) {}
            mediaPlayer = null;
        }
        // Clearing the listener means a caller that was already notified gets no further
        // callbacks.
        listener = null;
        currentUrl = null;
        isPrepared = false;
    }

    private boolean safeIsPlaying() {
        try {
            return mediaPlayer != null && mediaPlayer.isPlaying();
        } catch (IllegalStateException e) {
            return false;
        }
    }

    private void startProgress() {
        // Cancel any earlier runnable first so only one tick chain exists; two chains would double
        // the onProgress rate.
        stopProgress();
        progressRunnable = new Runnable() {
            @Override
            public void run() {
                // Ticks every 200 ms on the main thread. The chain stops rescheduling itself once
                // the player is paused or released, or no listener is set.
                if (mediaPlayer != null && isPrepared && safeIsPlaying() && listener != null) {
                    listener.onProgress(mediaPlayer.getCurrentPosition());
                    progressHandler.postDelayed(this, 200);
                }
            }
        };
        progressHandler.post(progressRunnable);
    }

    private void stopProgress() {
        if (progressRunnable != null) {
            progressHandler.removeCallbacks(progressRunnable);
            progressRunnable = null;
        }
    }
}
