/*
 * Writes ASN.1 BER-style encodings into a d0_2 buffer. encodeOid turns dotted object-identifier
 * components into base-128 sub-identifiers through writeVarint. writeLength emits a definite
 * length in short or long form, and appendBytes writes such a length followed by the bytes of
 * another buffer. Every byte goes out through buffer.f or a direct copy into buffer.c, so output
 * order equals call order.
 */
package app.encoding;

import java.util.List;

import oi.d0_2;

import kotlin.collections.ArraysKt;

public final class OidEncoder {

    public static final void encodeOid(d0_2 buffer, List components) {
        // Fewer than two components throws, and each component must be a String holding a decimal
        // int or the cast or parse throws.
        if (components.size() < 2) {
            throw new IllegalStateException(("at least 2 components expected but was " + components.size()).toString());
        } else {
            int firstSubId = Integer.parseInt((String) components.get(0));
            int secondSubId = Integer.parseInt((String) components.get(1));
            // The first two components fold into one sub-identifier, first*40 + second. For
            // 1.2.840 that is 42, written as one byte, and then 840 is written as 0x86 0x48.
            writeVarint(buffer, secondSubId + firstSubId * 40);
            int iterations = components.size() - 2;

            for (int i = 0; i < iterations; ++i) {
                int subId = Integer.parseInt((String) components.get(i + 2));
                writeVarint(buffer, subId);
            }

        }
    }

    public static final void writeLength(d0_2 buffer, int bytes) {
        if (bytes < 128) {
            buffer.f((byte) bytes);
        } else {
            // In long form the first byte is 0x80 plus the count of significant bytes, and those
            // bytes follow high first. 300 has 23 leading zeros, so prefix is 2 and count is 2,
            // giving 0x82 0x01 0x2C.
            int leadingZeros = Integer.numberOfLeadingZeros(bytes);
            int prefix = leadingZeros / 8;
            int length = 4 - prefix;
            buffer.f((byte) (length | 0x80));
            byte iterations = 0;

            for (int t = length; iterations < t; ++iterations) {
                int shift = (3 - prefix - iterations) * 8;
                int value = bytes >>> shift;
                buffer.f((byte) value);
            }

        }
    }

    public static final void appendBytes(d0_2 buffer, d0_2 bytes) {
        writeLength(buffer, bytes.b);
        int b = bytes.b;
        // Empty input writes only the single zero length byte.
        if (b == 0) {
            return;
        }

        // buffer.c is read only after buffer.b(b) returns, so the copy targets whatever array
        // buffer.c holds after that call. The copy starts at buffer.b, and buffer.b then moves
        // past the copied bytes.
        buffer.b(b);
        byte[] src = bytes.c;
        byte[] dst = buffer.c;
        ArraysKt.copyInto(src, dst, buffer.b, 0, bytes.b);
        buffer.b += bytes.b;
    }

    public static final void writeVarint(d0_2 buffer, int value) {
        if (value < 128) {
            buffer.f((byte) value);
        } else {
            // Counts the 7-bit groups above the lowest one. The loop writes them high first with
            // the 0x80 bit set, and the low group goes last without it. 840 has 10 bits, so it has
            // one upper group: 6 is written as 0x86, then 72 as 0x48.
            int iterations = (32 - Integer.numberOfLeadingZeros(value)) / 7;

            int i;
            int group;
            for (i = 0; i < iterations; ++i) {
                group = value >>> (iterations - i) * 7;
                // Only the first group can be zero, which happens when the bit length is a
                // multiple of 7. For 16383 the first of its two groups is 0 and is skipped. Later
                // shifts are smaller than the bit length, so later groups are never zero.
                if (group != 0) {
                    buffer.f((byte) ((group & 127) | 0x80));
                }
            }

            buffer.f((byte) (value & 127));
        }
    }
}
