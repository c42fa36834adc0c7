package com.veldanor.win27.activity;

import android.net.Uri;

public final class TicketsCallback implements l5.p_2.a_2, f.a_2 {
    public final TicketsActivity activity;

    public TicketsCallback(TicketsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Object result) {
        // The result must be a Uri or null. Any other type throws ClassCastException.
        TicketsActivity.onImagePicked(activity, (Uri) result);
    }

    @Override
    public void onErrorResponse(l5.t_2 error) {
        TicketsActivity.onSupabaseTokenFailed(activity, error);
    }
}
