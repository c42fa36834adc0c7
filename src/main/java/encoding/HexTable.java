/*
 * Fills the table once at class load; for example, byte 0xA7 stores 'a' shifted left 8, ORed with
 * '7'.
 */
package encoding;

/** Lower-case hex digits of every byte value, two characters packed per entry (first in bits 8-15). */
public final class HexTable {
    public static final int[] BYTE_DIGITS = new int[256];

    static {
        String digits = "0123456789abcdef";
        for (int i = 0; i < 256; i++) {
            BYTE_DIGITS[i] = digits.charAt(i >> 4) << 8 | digits.charAt(i & 15);
        }
    }
}
