package z3;

import androidx.media3.common.C;

/** Stand-in for media3-transformer's MuxerWrapper under its obfuscated name z3.h0_2: its muxer mode (n); t is the unset time. */
public abstract class h0_2 {
    public static final long t = C.TIME_UNSET;
    public int n;
}
