package playback;

import androidx.media3.common.Timeline;

/** Stand-in for ExoPlayer's package-private PlaylistTimeline: its child timelines, one per holder. */
public abstract class PlaylistTimeline extends Timeline {
    public Timeline[] timelines;
}
