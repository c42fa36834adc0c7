package playback;

/**
 * Stand-in for ExoPlayerImplInternal, named PlayerInternals in the glue: PlaybackUpdate is its
 * PlaybackInfoUpdate (the new state, acknowledged operations, discontinuity and play-when-ready
 * reasons).
 */
public final class PlayerInternals {
    public abstract static class PlaybackUpdate {
        public PlaybackState state;
        public int operationAcks;
        public boolean hasDiscontinuity;
        public int discontinuityReason;
        public boolean hasPlayWhenReadyReason;
        public int playWhenReadyReason;
    }
}
