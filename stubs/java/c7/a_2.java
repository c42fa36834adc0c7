package c7;

import com.google.android.datatransport.runtime.logging.Logging;

/**
 * Stand-in for datatransport's Logging under its obfuscated name c7.a_2, whose tag helper (c) is
 * private there; a and b log through the public Logging.
 */
public final class a_2 {
    private a_2() {}

    public static void a(String tag, String message, Object arg) {
        Logging.d(tag, message, arg);
    }

    public static void b(Exception e, String tag, String message) {
        Logging.e(tag, message, e);
    }

    public static String c(String tag) {
        return "TRuntime." + tag;
    }
}
