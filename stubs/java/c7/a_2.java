package c7;

/**
 * Stand-in for datatransport's Logging under its obfuscated name c7.a_2: its tag helper (c), which
 * is private there.
 */
public final class a_2 {
    private a_2() {}

    public static String c(String tag) {
        return "TRuntime." + tag;
    }
}
