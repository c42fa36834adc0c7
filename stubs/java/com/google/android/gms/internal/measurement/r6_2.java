package com.google.android.gms.internal.measurement;

/**
 * Stand-in for a play-services-measurement internal under its obfuscated name r6_2 (its protobuf
 * writer): a gives the varint size of a value in bytes.
 */
public final class r6_2 {
    private r6_2() {}

    public static int a(int value) {
        if ((value & (~0 << 7)) == 0) return 1;
        if ((value & (~0 << 14)) == 0) return 2;
        if ((value & (~0 << 21)) == 0) return 3;
        if ((value & (~0 << 28)) == 0) return 4;
        return 5;
    }
}
