package playback;

import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.trackselection.TrackSelectorResult;

/**
 * Stand-in for ExoPlayer's package-private PlaybackInfo, named PlaybackState in the glue: its
 * timeline, period id (periodKey), requested content position, position and track selector
 * result (trackSelection).
 */
public abstract class PlaybackState {
    public Timeline timeline;
    public MediaSource.MediaPeriodId periodKey;
    public long contentPositionUs;
    public long positionUs;
    public TrackSelectorResult trackSelection;
}
