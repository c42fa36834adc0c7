package com.google.android.gms.internal.firebase_auth_api;

import com.google.android.gms.common.api.Status;

/** Stand-in for a firebase-auth internal (not served): the identity toolkit call AuthCallbackHandler makes.  The completion a call's final Status goes to. */
public interface md_2 {
    void c(Status status);
}
