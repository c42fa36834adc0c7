package app.math;

import java.math.RoundingMode;

import checks.ArgumentChecks;

public final class LongMath {

    /**
     * Divides p by q using the given rounding. A null mode throws from getClass before dividing,
     * and q == 0 throws ArithmeticException from p / q.
     */
    public static long divide(long p, long q, RoundingMode mode) {
        mode.getClass();
        long div = p / q;
        long rem = p - q * div;

        if (rem == 0L) {
            return div;
        }

        // This is the sign of the true quotient: 1 when p and q share a sign, -1 otherwise. For p
        // = -7, q = 2 it is -1.
        int signum = 1 | (int) ((p ^ q) >> (Long.SIZE - 1));
        boolean increment;
        switch (mode) {
            // This is reached only with a nonzero remainder, so UNNECESSARY always throws here.
            case UNNECESSARY:
                if (rem != 0L)
                    throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
                return div;
            case DOWN:
                increment = false;
                break;
            case UP:
                increment = true;
                break;
            case CEILING:
                increment = signum > 0;
                break;
            case FLOOR:
                increment = signum < 0;
                break;
            case HALF_EVEN:
            case HALF_DOWN:
            case HALF_UP:
                long absRem = Math.abs(rem);
                // Compares |rem| with |q| / 2 without dividing. Zero means an exact tie. For 7 /
                // 2: 1 - (2 - 1) = 0, and HALF_EVEN rounds the odd 3 up to 4.
                long cmpRemToHalfDivisor = absRem - (Math.abs(q) - absRem);
                if (cmpRemToHalfDivisor == 0) {
                    increment = (mode == RoundingMode.HALF_UP || (mode == RoundingMode.HALF_EVEN & (div & 1) != 0));
                } else {
                    increment = cmpRemToHalfDivisor > 0;
                }
                break;
            default:
                throw new AssertionError();
        }
        // Rounding moves the truncated quotient one step away from zero. For -7 / 2 with FLOOR, -3
        // becomes -4.
        return increment ? div + signum : div;
    }

    /**
     * Returns the greatest common divisor of {@code a, b}. Returns {@code 0} if
     * {@code a == 0 && b == 0}.
     */
    public static long gcd(long a, long b) {
        // Both arguments are required to be nonnegative, which the subtraction in the loop relies
        // on.
        ArgumentChecks.checkNonNegative("a", a);
        ArgumentChecks.checkNonNegative("b", b);

        if (a == 0) {
            // 0 % b == 0, so b divides a, but the converse doesn't hold.
            return b;
        } else if (b == 0) {
            return a; // similar logic
        }

        // Binary GCD algorithm.
        int aTwos = Long.numberOfTrailingZeros(a);
        a >>= aTwos; // divide out all 2s
        int bTwos = Long.numberOfTrailingZeros(b);
        b >>= bTwos; // divide out all 2s
        while (a != b) { // both a, b are odd
            // The key to the binary GCD algorithm is as follows:
            // Both a and b are odd. Assume a > b; then gcd(a - b, b) = gcd(a, b).
            // But in gcd(a - b, b), a - b is even and b is odd, so we can divide out powers of two.

            long delta = a - b; // can't overflow, since a and b are nonnegative

            long minDeltaOrZero = delta & (delta >> (Long.SIZE - 1));
            // equivalent to Math.min(delta, 0)

            a = delta - minDeltaOrZero - minDeltaOrZero; // sets a to Math.abs(a - b)
            // a is now nonnegative and even

            b += minDeltaOrZero; // sets b to min(old a, b)
            a >>= Long.numberOfTrailingZeros(a); // divide out all 2s, since 2 doesn't divide b
        }
        // Restores the factors of 2 common to both inputs. For gcd(12, 18) the odd parts 3 and 9
        // give 3, and 3 << min(2, 1) = 6.
        return a << Math.min(aTwos, bTwos);
    }

    /**
     * Returns the product of {@code a} and {@code b} unless it would overflow or underflow in which case
     * {@code Long.MAX_VALUE} or {@code Long.MIN_VALUE} is returned, respectively.
     */
    public static long saturatedMultiply(long a, long b) {
        // Adds the lengths of the sign runs of a and b. A total above 65 leaves room for the full
        // product in 64 bits.
        int leadingZeros = Long.numberOfLeadingZeros(a) + Long.numberOfLeadingZeros(~a)
                + Long.numberOfLeadingZeros(b) + Long.numberOfLeadingZeros(~b);

        if (leadingZeros > 65) {
            // Definitely no overflow or underflow
            return a * b;
        }

        // Long.MAX_VALUE if the signs agree, Long.MIN_VALUE otherwise
        long limit = ((a ^ b) >>> 63) + Long.MAX_VALUE;
        // A total below 64 always saturates. For a < 0 with b == MIN_VALUE the product wraps to
        // MIN_VALUE, yet product / a == b still holds, so that case is excluded up front.
        if (!(leadingZeros < 64 | (b == Long.MIN_VALUE & a < 0))) {
            long product = a * b;
            // The a == 0 test avoids dividing by zero, and the division check catches a product
            // that wrapped around.
            if (a == 0 || product / a == b) {
                return product;
            }
        }
        return limit;
    }
}
