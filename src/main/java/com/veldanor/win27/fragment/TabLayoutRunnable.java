/*
 * Runs one of five actions chosen by kind, casting target and extra inside each branch. Kind 0
 * scrolls tabs to the pager's page. Kind 1 downloads an image on the running thread into a task.
 * Kind 2 applies a playback update to a player. Kinds 3 and 4 pass audio errors and video-disable
 * counters to the player's analytics. Kind 2 keeps a count of unacknowledged operations and
 * publishes a new state only when that count reaches zero.
 */
package com.veldanor.win27.fragment;

import androidx.viewpager.widget.ViewPager;

import audio.AudioEventDispatcher;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.ImageDownload;

import java.util.Arrays;
import java.util.List;

import androidx.media3.common.C;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.util.Assertions;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.source.MediaSource;

import com.google.android.gms.tasks.TaskCompletionSource;

import playback.PlaybackState;
import playback.PlayerImpl;
import playback.PlayerInternals;
import playback.PlaylistTimeline;

import video.VideoEventDispatcher;

public final class TabLayoutRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object extra;

    public TabLayoutRunnable(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                MyMatchesFragment.scrollTabsToPageDeferred((TabLayout) this.target, (ViewPager) this.extra);
                return;
            case 1:
            {
                // Downloads on this thread and completes the task with the bitmap or the error.
                TaskCompletionSource source = (TaskCompletionSource) this.extra;
                try {
                    source.setResult(((ImageDownload) this.target).blockingDownload());
                } catch (Exception e) {
                    // Catching Exception means a failed download still completes the task, with
                    // the failure set on it.
                    source.setException(e);
                }
                return;
            }
            case 2: {
                PlayerImpl player = (PlayerImpl) this.target;
                PlayerInternals.PlaybackUpdate update = (PlayerInternals.PlaybackUpdate) this.extra;
                // Each update acknowledges some operations. For example, 3 pending with 2
                // acknowledged leaves 1, and the state then waits for the last acknowledgement.
                int pendingAcks = player.pendingOperationAcks - update.operationAcks;
                player.pendingOperationAcks = pendingAcks;
                long discontinuityPositionUs = C.TIME_UNSET;
                // Reasons are recorded even while acknowledgements are pending, so a reason from
                // an earlier update in the batch is still used when the state is published.
                if (update.hasDiscontinuity) {
                    player.pendingDiscontinuityReason = update.discontinuityReason;
                    player.pendingDiscontinuity = true;
                }
                if (update.hasPlayWhenReadyReason) {
                    player.pendingPlayWhenReadyReason = update.playWhenReadyReason;
                }
                boolean positionChanged = true;
                // Only a fully acknowledged batch reaches this block. Otherwise the counters and
                // reasons are updated and the method returns.
                if (pendingAcks == 0) {
                    Timeline timeline = update.state.timeline;
                    // Going from a non-empty timeline to an empty one resets the masking index to
                    // unset and the masking position to 0.
                    if (!player.playbackState.timeline.isEmpty() && timeline.isEmpty()) {
                        player.maskingIndex = C.INDEX_UNSET;
                        player.maskingPositionMs = 0L;
                    }
                    if (!timeline.isEmpty()) {
                        List asList = Arrays.asList(((PlaylistTimeline) timeline).timelines);
                        boolean sizesMatch = false;
                        if (asList.size() == player.holders.size()) {
                            sizesMatch = true;
                        }
                        // Holders and child timelines must pair one-to-one. A count mismatch
                        // throws IllegalArgumentException.
                        Assertions.checkArgument(sizesMatch);
                        // Each holder takes the child timeline at its own position.
                        for (int index = 0; index < asList.size(); index++) {
                            player.holders.get(index).timeline = (Timeline) asList.get(index);
                        }
                    }
                    boolean pendingDiscontinuity = player.pendingDiscontinuity;
                    if (pendingDiscontinuity) {
                        // If the period is the same and the new content position equals the
                        // current position, the discontinuity did not move playback, so no
                        // position change is reported.
                        if (update.state.periodKey.equals(player.playbackState.periodKey) && update.state.contentPositionUs == player.playbackState.positionUs) {
                            positionChanged = false;
                        }
                        if (positionChanged) {
                            // For content, the period's offset in its window is added. For
                            // example, a content position of 2,000,000 µs in a period that starts
                            // 500,000 µs into the window gives 2,500,000 µs. Ads and empty
                            // timelines use the content position as it is.
                            if (!timeline.isEmpty() && !update.state.periodKey.isAd()) {
                                PlaybackState state = update.state;
                                MediaSource.MediaPeriodId periodKey = state.periodKey;
                                long contentPositionUs = state.contentPositionUs;
                                Timeline.Period period = player.period;
                                timeline.getPeriodByUid(periodKey.periodUid, period);
                                discontinuityPositionUs = contentPositionUs + period.positionInWindowUs;
                            } else {
                                discontinuityPositionUs = update.state.contentPositionUs;
                            }
                        }
                    } else {
                        // Without a pending discontinuity, neither a position change nor a
                        // discontinuity position is reported.
                        discontinuityPositionUs = C.TIME_UNSET;
                        positionChanged = false;
                    }
                    // Cleared before publishing, so the next batch starts without a pending
                    // discontinuity.
                    player.pendingDiscontinuity = false;
                    // Published with the source-update timeline reason and the reasons collected
                    // across the batch.
                    player.updatePlaybackState(update.state, Player.TIMELINE_CHANGE_REASON_SOURCE_UPDATE, player.pendingPlayWhenReadyReason, positionChanged, player.pendingDiscontinuityReason, discontinuityPositionUs, C.INDEX_UNSET, false);
                }
                return;
            }
            case 3: {
                AudioEventDispatcher dispatcher = (AudioEventDispatcher) this.target;
                PlayerImpl.ComponentListener listener = dispatcher.listener;
                Exception error = (Exception) this.extra;
                // Reaches the analytics collector through the listener's enclosing player.
                listener.this$0.analytics.reportAudioError(error);
                return;
            }
            default: {
                VideoEventDispatcher dispatcher = (VideoEventDispatcher) this.target;
                DecoderCounters stats = (DecoderCounters) this.extra;
                // Takes the stats lock once before the stats are reported.
                synchronized (stats) {
                }
                // The lock is released again before the analytics call, so the report is not made
                // under the stats lock.
                PlayerImpl.ComponentListener listener = dispatcher.listener;
                listener.this$0.analytics.reportVideoDisabled(stats);
                return;
            }
        }
    }
}
