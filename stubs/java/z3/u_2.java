package z3;

import android.media.MediaCodecInfo;

import com.google.common.collect.ImmutableListMultimap;

/** Stand-in for media3-transformer's EncoderUtil (obfuscated z3.u_2): its private MIME-type-to-encoders cache (a). */
public final class u_2 {
    public static ImmutableListMultimap<String, MediaCodecInfo> a = ImmutableListMultimap.of();
}
