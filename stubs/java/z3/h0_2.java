package z3;

/** Stand-in for media3-transformer's MuxerWrapper under its obfuscated name z3.h0_2: its muxer mode (n). */
public abstract class h0_2 {
    public int n;
}
