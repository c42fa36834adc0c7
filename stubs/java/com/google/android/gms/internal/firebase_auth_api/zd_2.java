package com.google.android.gms.internal.firebase_auth_api;

/** Stand-in for a firebase-auth internal (not served): the identity toolkit call AuthCallbackHandler makes.  The auth client: its endpoints (E) and API key (I). */
public final class zd_2 {
    public final sd_2 E;
    public final String I;

    public zd_2(sd_2 endpoints, String apiKey) {
        this.E = endpoints;
        this.I = apiKey;
    }
}
