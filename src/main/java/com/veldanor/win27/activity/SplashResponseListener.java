/*
 * Volley listener pair for the splash announcements request: a JSONObject success and any error
 * are both handed to SplashActivity together with the startup progress state this listener was
 * built with.
 */
package com.veldanor.win27.activity;

import org.json.JSONObject;

public final class SplashResponseListener
        implements com.android.volley.Response.Listener, com.android.volley.Response.ErrorListener {

    public final SplashStartupFunction state;

    public SplashResponseListener(SplashStartupFunction state) {
        this.state = state;
    }

    @Override
    public void onResponse(Object response) {
        SplashActivity.setAnnouncementsAndContinue(state, (JSONObject) response);
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        SplashActivity.onBannersRetryFailed(state, error);
    }
}
