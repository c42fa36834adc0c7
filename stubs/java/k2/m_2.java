package k2;

import androidx.media3.common.Format;

/**
 * Stand-in for media3's MediaCodecInfo under its obfuscated name k2.m_2: its MIME type (b) and
 * its private profile-and-level check (c).
 */
public abstract class m_2 {
    public String b;

    public abstract boolean c(Format format, boolean checkPerformanceCapabilities);
}
