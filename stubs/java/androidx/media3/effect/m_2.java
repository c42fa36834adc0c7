package androidx.media3.effect;

import androidx.media3.common.ColorInfo;
import androidx.media3.common.Effect;
import androidx.media3.common.VideoFrameProcessor;

import java.util.List;
import java.util.Map;
import java.util.Queue;

/**
 * Stand-in for a media3-effect internal under its obfuscated name m_2 (a texture manager with a
 * frame-processor listener f). Only the members the glue uses: its processor (o), effects (h),
 * color info (c), pending frame infos (l), frames by id (m), the started (q) and ended (s) flags,
 * and b(), which queues the next frame.
 */
public abstract class m_2 {
    public VideoFrameProcessor.Listener f;
    public DefaultVideoFrameProcessor o;
    public List<Effect> h;
    public ColorInfo c;
    public Queue<d_2> l;
    public Map<Integer, e_2> m;
    public boolean q;
    public boolean s;

    public abstract void b();

    /** A frame's info and its effect time. */
    public static final class d_2 {
        public final v1.p_2 info;
        public final long timeUs;

        public d_2(v1.p_2 info, long timeUs) {
            this.info = info;
            this.timeUs = timeUs;
        }
    }

    /** A queued frame and its effect time. */
    public static final class e_2 {
        public final e2.d0_2 frame;
        public final long timeUs;

        public e_2(e2.d0_2 frame, long timeUs) {
            this.frame = frame;
            this.timeUs = timeUs;
        }
    }
}
