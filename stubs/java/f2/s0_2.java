package f2;

import androidx.media3.exoplayer.analytics.AnalyticsCollector;

/**
 * Stand-in for media3's package-private MediaPeriodQueue under its obfuscated name f2.s0_2: only
 * its analytics collector (c), to which a queue update is posted.
 */
public abstract class s0_2 {
    public AnalyticsCollector c;
}
