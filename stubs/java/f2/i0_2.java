package f2;

import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Player;

/**
 * Stand-in for media3's package-private ExoPlayerImpl under its obfuscated name f2.i0_2: its
 * available commands (M), the player it reports events for (f) and its media metadata (N); b_2
 * is its component listener, whose outer instance is this$0.
 */
public abstract class i0_2 {
    public Player.Commands M;
    public Player f;
    public MediaMetadata N;

    public abstract static class b_2 {
        public i0_2 this$0;
    }
}
