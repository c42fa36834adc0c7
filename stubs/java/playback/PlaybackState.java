package playback;

import androidx.media3.exoplayer.trackselection.TrackSelectorResult;

/**
 * Stand-in for ExoPlayer's package-private PlaybackInfo, named PlaybackState in the glue: its
 * track selector result (trackSelection), whose tracks listeners are told about.
 */
public abstract class PlaybackState {
    public TrackSelectorResult trackSelection;
}
