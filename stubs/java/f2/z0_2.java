package f2;

import androidx.media3.common.PlaybackException;

/** Stand-in for media3's PlaybackInfo under its obfuscated name f2.z0_2: its playback error (f). */
public abstract class z0_2 {
    public PlaybackException f;
}
