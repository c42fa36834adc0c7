package k2;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;

/**
 * Stand-in for media3's MediaCodecUtil under its obfuscated name k2.q_2: b is its public
 * alternative-MIME lookup, f_2 its private decoder ScoreProvider.
 */
public final class q_2 {
    private q_2() {}

    public static String b(Format format) {
        return MediaCodecUtil.getAlternativeCodecMimeType(format);
    }

    public interface f_2 {
        int b(Object item);
    }
}
