/*
 * Bridges TicketsActivity to two callbacks. A picked image Uri goes to the image handler, and a
 * Volley error goes to the token-failure handler.
 */
package com.veldanor.win27.activity;

import android.net.Uri;

public final class TicketsCallback implements com.android.volley.Response.ErrorListener, androidx.activity.result.ActivityResultCallback<Object> {
    public final TicketsActivity activity;

    public TicketsCallback(TicketsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object result) {
        // The result is cast to Uri, so the registered contract must yield a Uri. A null result
        // passes through the cast unchanged.
        TicketsActivity.onImagePicked(activity, (Uri) result);
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        TicketsActivity.onSupabaseTokenFailed(activity, error);
    }
}
