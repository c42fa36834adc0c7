package com.google.firebase.auth.internal;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

/** Stand-in for a firebase-auth internal (not served): zza turns a status text into a Status (null: success). */
public final class zzai {

    public static Status zza(String status) {
        return status == null ? Status.RESULT_SUCCESS : new Status(CommonStatusCodes.INTERNAL_ERROR, status);
    }
}
