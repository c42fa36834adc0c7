package playback;

import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.DecoderCounters;

import java.util.List;

/**
 * Stand-in for ExoPlayer's package-private ExoPlayerImpl, named PlayerImpl in the glue: the
 * pending-update bookkeeping, masking position, media source holders, scratch period, analytics
 * and updatePlaybackState, as the glue uses them.
 */
public abstract class PlayerImpl {
    public int pendingOperationAcks;
    public boolean pendingDiscontinuity;
    public int pendingDiscontinuityReason;
    public int pendingPlayWhenReadyReason;
    public PlaybackState playbackState;
    public int maskingIndex;
    public long maskingPositionMs;
    public List<SourceHolder> holders;
    public Timeline.Period period;
    public Analytics analytics;

    public abstract void updatePlaybackState(PlaybackState state, int timelineChangeReason, int playWhenReadyChangeReason,
            boolean positionDiscontinuity, int discontinuityReason, long discontinuityWindowStartPositionUs,
            int oldMaskingMediaItemIndex, boolean repeatCurrentMediaItem);

    /** A media source holder's current timeline. */
    public abstract static class SourceHolder {
        public Timeline timeline;
    }

    /** The player's renderer-event listener; this$0 is the player. */
    public abstract static class ComponentListener {
        public PlayerImpl this$0;
    }

    /** The analytics collector events are reported to. */
    public interface Analytics {
        void reportAudioError(Exception error);

        void reportVideoDisabled(DecoderCounters counters);
    }
}
