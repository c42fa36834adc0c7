package y1;

/**
 * Stand-in for media3's Util under its obfuscated name y1.c0_2. E(int) is not identified from its
 * one call site ("checks the values one at a time"): here it checks that a value is not negative.
 */
public final class c0_2 {
    public static void E(int value) {
        androidx.media3.common.util.Assertions.checkArgument(value >= 0);
    }
}
