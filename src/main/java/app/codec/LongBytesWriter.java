package app.codec;

import encoding.HexTable;

public class LongBytesWriter {

    /**
     * Writes bytes {@code s} (inclusive) to {@code e} (exclusive) of a long value, most significant first,
     * each as two table characters.
     *
     * @param l long value.
     * @param arr byte array.
     * @param off offset position.
     * @param s first byte position.
     * @param e end byte position.
     */
    public static final void writeBytes(long l, byte[] arr, int off, int s, int e) {
        int k;
        // k is the byte index counted from the least significant end, so s = 0 is the top byte.
        // The range s = 0, e = 8 writes all eight bytes, or 16 characters, starting at off.
        for (k = 7 - s; 8 - e <= k; --k) {
            int i = (int) (l >> (k << 3) & 255L);
            int val = HexTable.BYTE_DIGITS[i];
            // Each table entry packs two characters, the first one in bits 8 to 15.
            arr[off++] = (byte) (val >> 8);
            arr[off++] = (byte) val;
        }
    }
}
