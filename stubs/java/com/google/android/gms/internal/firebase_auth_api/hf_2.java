package com.google.android.gms.internal.firebase_auth_api;

/** Stand-in for a firebase-auth internal (not served): the identity toolkit call AuthCallbackHandler makes.  Hands a call's outcome to its handler: success as a null status, failure as the error text. */
public final class hf_2 {
    public final oe_2 handler;

    public hf_2(oe_2 handler) {
        this.handler = handler;
    }

    public void onSuccess(xd_2 response) {
        handler.zza(null);
    }

    public void onFailure(String error) {
        handler.zza(error);
    }
}
