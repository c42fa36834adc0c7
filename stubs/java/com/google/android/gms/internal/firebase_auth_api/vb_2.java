package com.google.android.gms.internal.firebase_auth_api;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for a firebase-auth internal (not served): the identity toolkit call AuthCallbackHandler makes.  The withdraw request: id token and MFA enrollment id. */
public final class vb_2 {
    public final String idToken;
    public final String mfaEnrollmentId;

    public vb_2(String idToken, String mfaEnrollmentId) {
        this.idToken = idToken;
        this.mfaEnrollmentId = mfaEnrollmentId;
    }

    public JSONObject json() throws JSONException {
        return new JSONObject().put("idToken", idToken).put("mfaEnrollmentId", mfaEnrollmentId);
    }
}
