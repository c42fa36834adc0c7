package com.google.android.gms.internal.firebase_auth_api;

/** Stand-in for a firebase-auth internal (not served): the identity toolkit call AuthCallbackHandler makes.  The response of mfaEnrollment:withdraw. */
public class wg_2 implements xd_2 {
}
