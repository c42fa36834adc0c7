/*
 * Fixed-point decimal held as an Int unscaled value over digits places, so unscaled 125 with
 * digits 2 reads as 1.25. Comparison and equality rescale both sides through valueAtScale, and
 * hashing throws, so instances cannot serve as hash keys.
 */
package math.decimal

import kotlin.math.abs

public class DecimalFraction(
    public val unscaled: Int,
    public val digits: Int
) : Comparable<DecimalFraction> {
    init {
        require(digits >= 0) { "Digits must be non-negative, but was $digits" }
    }

    /**
     * Raising the scale multiplies and can pass the Int range; lowering it divides and truncates
     * toward zero: 125 at digits 2 gives 1250 at scale 3 and 12 at scale 1.
     */
    public fun valueAtScale(targetScale: Int): Int =
        when {
            targetScale == digits -> unscaled
            targetScale > digits -> unscaled * DecimalTables.Pow10s[targetScale - digits]
            else -> unscaled / DecimalTables.Pow10s[digits - targetScale]
        }

    /**
     * Rescaling to the larger scale only multiplies, so 1.2 (12, 1) and 1.20 (120, 2) compare
     * equal with no digits lost.
     */
    override fun compareTo(other: DecimalFraction): Int =
        maxOf(digits, other.digits).let { targetScale ->
            valueAtScale(targetScale).compareTo(other.valueAtScale(targetScale))
        }

    override fun equals(other: Any?): Boolean = other is DecimalFraction && compareTo(other) == 0
    override fun hashCode(): Int =
        throw UnsupportedOperationException("DecimalFraction is not supposed to be used as a hash key")

    /**
     * The sign is written separately and the fraction is padded by adding pow10 and dropping the
     * leading 1: unscaled -5 with digits 2 gives 0 and 105, so "-0.05".
     */
    override fun toString(): String = DecimalTables.Pow10s[digits].let { pow10 ->
        "${if (unscaled < 0) "-" else ""}${abs((unscaled / pow10).toLong())}.${(abs(unscaled % pow10) + pow10).toString().removePrefix("1")}"
    }
}
