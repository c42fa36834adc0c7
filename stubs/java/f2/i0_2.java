package f2;

import androidx.media3.common.Player;

/**
 * Stand-in for media3's package-private ExoPlayerImpl under its obfuscated name f2.i0_2: only
 * its available commands (M), which the glue reads.
 */
public abstract class i0_2 {
    public Player.Commands M;
}
