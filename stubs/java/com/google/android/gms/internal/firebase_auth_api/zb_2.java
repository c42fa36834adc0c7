package com.google.android.gms.internal.firebase_auth_api;

/** Stand-in for a firebase-auth internal (not served): the identity toolkit call AuthCallbackHandler makes.  Holds the auth client (a). */
public final class zb_2 {
    public final Object a;

    public zb_2(Object client) {
        this.a = client;
    }
}
