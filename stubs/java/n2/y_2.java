package n2;

import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSource;

/** Stand-in for a media3 source-event internal under its obfuscated name n2.y_2: n reports a load event for a period. */
public interface y_2 {
    void n(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo,
            MediaLoadData mediaLoadData);
}
