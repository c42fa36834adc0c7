package z3;

import android.media.MediaCodecInfo;

/** Stand-in for a media3-transformer internal (obfuscated z3.n_2): a_2 scores an encoder. */
public final class n_2 {
    public interface a_2 {
        int a(MediaCodecInfo mediaCodecInfo);
    }
}
