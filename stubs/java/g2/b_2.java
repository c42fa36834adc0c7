package g2;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.VideoSize;

/**
 * Stand-in for media3's analytics listener under its obfuscated name g2.b_2, as the glue's
 * listener events call it (without the EventTime the public AnalyticsListener takes). a_2 stands
 * for its EventTime.
 */
public interface b_2 {
    void b(f2.f_2 item);

    void d(androidx.media3.exoplayer.source.MediaLoadData mediaLoadData);

    void onPlayerError(PlaybackException error);

    void onVideoSizeChanged(VideoSize videoSize);

    abstract class a_2 {
    }
}
