package com.google.android.gms.internal.firebase_auth_api;

/** Stand-in for a firebase-auth internal (not served): the identity toolkit call AuthCallbackHandler makes.  A token response; E is the id token. */
public class zzwf implements xd_2 {
    public String E;

    public zzwf(String idToken) {
        this.E = idToken;
    }
}
