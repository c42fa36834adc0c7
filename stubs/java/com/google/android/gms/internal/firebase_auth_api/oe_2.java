package com.google.android.gms.internal.firebase_auth_api;

/** Stand-in for a firebase-auth internal (not served): the identity toolkit call AuthCallbackHandler makes.  Receives a response (x) or a status text (zza). */
public interface oe_2 {
    void x(xd_2 data);

    void zza(String status);
}
