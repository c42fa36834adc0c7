package k2;

/**
 * Stand-in for media3's MediaCodecUtil under its obfuscated name k2.q_2: f_2 is its private
 * decoder ScoreProvider.
 */
public final class q_2 {
    private q_2() {}

    public interface f_2 {
        int b(Object item);
    }
}
