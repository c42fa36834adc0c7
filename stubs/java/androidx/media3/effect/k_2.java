package androidx.media3.effect;

/** Stand-in for a media3-effect internal under its obfuscated name k_2: its callback a_2. */
public final class k_2 {
    public interface a_2 {
        void b(media.VideoInfo videoInfo);
    }
}
