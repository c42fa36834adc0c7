package t2;

/**
 * Stand-in for media3's BinarySearchSeeker under its obfuscated name t2.e_2: d_2 is its
 * SeekTimestampConverter, protected there.
 */
public abstract class e_2 {
    public interface d_2 {
        long a(long timeUs);
    }
}
