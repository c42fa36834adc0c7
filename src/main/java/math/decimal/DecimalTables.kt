/*
 * Pow10s[e] holds 10^e for e from 0 to 9; for example, Pow10s[3] is 1000.
 */
package math.decimal

/** Powers of ten that an Int holds, indexed by exponent. */
object DecimalTables {
    @JvmField
    val Pow10s = IntArray(10).also { it[0] = 1; for (i in 1 until it.size) it[i] = it[i - 1] * 10 }
}
