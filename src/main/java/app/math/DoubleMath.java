/*
 * Decides whether a double holds a whole number by reading its bit pattern instead of rounding.
 * Zero passes at once, and infinities and NaN fail at once.
 */
package app.math;

public final class DoubleMath {

    static final double LN_2 = Math.log(2);

    public static boolean isMathematicalInteger(double x) {
        // infinities and NaN are not integers
        if (Math.getExponent(x) > Double.MAX_EXPONENT) return false;
        int exponent;
        long all;
        if (x == 0D) return true;
        exponent = Math.getExponent(x);
        if (exponent <= Double.MAX_EXPONENT) {
            all = Double.doubleToRawLongBits(x) & 0x000FFFFFFFFFFFFFL;
            // subnormal values have no implicit leading bit
            if (exponent == Double.MIN_EXPONENT - 1) {
                all <<= 1;
            } else {
                all |= 0x0010000000000000L;
            }
        } else {
            throw new IllegalArgumentException("not a normal value");
        }
        int zeros = Long.numberOfTrailingZeros(all);
        // Every set fraction bit must sit at or above the binary point. For 6.0 = 1.5·2^2 there
        // are 51 trailing zeros, and 52−51=1 ≤ 2 gives true. For 2.5 there are 50 trailing zeros,
        // and 2 > 1 gives false. Subnormals always fail.
        return 52 - zeros <= Math.getExponent(x);
    }
}
