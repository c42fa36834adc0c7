/*
 * Returns the checked value unchanged so an argument can be wrapped inline; zero passes.
 */
package checks;

/** Argument checks for the math helpers. */
public final class ArgumentChecks {

    public static long checkNonNegative(String role, long x) {
        if (x < 0) {
            throw new IllegalArgumentException(role + " (" + x + ") must be >= 0");
        }
        return x;
    }
}
