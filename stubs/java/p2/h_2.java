package p2;

import androidx.media3.common.TrackGroup;

import com.google.common.collect.ImmutableCollection;

/**
 * Stand-in for media3 DefaultTrackSelector internals under the obfuscated name p2.h_2: its
 * Parameters (d_2: viewport width e, height f, orientation-may-change g), the private
 * TrackInfo.Factory interface (h_3.a_2) and the track infos the glue's factories build (b_2 for
 * audio, g_2 for text with a language, i_2 for video with its mixed support and size check).
 */
public abstract class h_2 {
    public abstract static class d_2 {
        public int e;
        public int f;
        public boolean g;
    }

    public static final class h_3 {
        public interface a_2 {
            ImmutableCollection b(int rendererIndex, TrackGroup group, int[] support);
        }
    }

    public static class b_2 {
        public final int rendererIndex;
        public final TrackGroup group;
        public final int trackIndex;
        public final d_2 parameters;
        public final int support;

        public b_2(int rendererIndex, TrackGroup group, int trackIndex, d_2 parameters, int support) {
            this.rendererIndex = rendererIndex;
            this.group = group;
            this.trackIndex = trackIndex;
            this.parameters = parameters;
            this.support = support;
        }
    }

    public static class g_2 extends b_2 {
        public final String language;

        public g_2(int rendererIndex, TrackGroup group, int trackIndex, d_2 parameters, int support,
                String language) {
            super(rendererIndex, group, trackIndex, parameters, support);
            this.language = language;
        }
    }

    public static class i_2 extends b_2 {
        public final int mixedSupport;
        public final boolean withinMaxPixels;

        public i_2(int rendererIndex, TrackGroup group, int trackIndex, d_2 parameters, int support,
                int mixedSupport, boolean withinMaxPixels) {
            super(rendererIndex, group, trackIndex, parameters, support);
            this.mixedSupport = mixedSupport;
            this.withinMaxPixels = withinMaxPixels;
        }
    }
}
