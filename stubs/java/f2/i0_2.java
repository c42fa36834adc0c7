package f2;

import androidx.media3.common.Player;

/**
 * Stand-in for media3's package-private ExoPlayerImpl under its obfuscated name f2.i0_2: its
 * available commands (M) and the player it reports events for (f), which the glue reads.
 */
public abstract class i0_2 {
    public Player.Commands M;
    public Player f;
}
