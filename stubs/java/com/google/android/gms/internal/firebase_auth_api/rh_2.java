package com.google.android.gms.internal.firebase_auth_api;

/**
 * Stand-in for a firebase-auth internal (not served) under its obfuscated name rh_2 (its protobuf
 * writer): d gives the varint size of a value in bytes.
 */
public final class rh_2 {
    private rh_2() {}

    public static int d(int value) {
        return com.google.android.gms.internal.measurement.r6_2.a(value);
    }
}
