package r2;

/**
 * Stand-in for media3's VideoFrameReleaseHelper under its obfuscated name r2.m_2: the refresh
 * period (k) and vsync offset (l) in ns, private there.
 */
public abstract class m_2 {
    public long k;
    public long l;
}
