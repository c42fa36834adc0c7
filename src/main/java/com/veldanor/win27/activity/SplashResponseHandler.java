/*
 * Handles one banners request for the splash flow. A JSONArray response goes to
 * setBannersAndContinue and any error goes to onBannersFailed, both with the stored
 * SplashStartupFunction.
 */
package com.veldanor.win27.activity;

import org.json.JSONArray;

public final class SplashResponseHandler implements com.android.volley.Response.ErrorListener, com.android.volley.Response.Listener {
    public final SplashStartupFunction activity;

    public SplashResponseHandler(SplashStartupFunction splashActivity) {
        this.activity = splashActivity;
    }

    @Override // com.android.volley.Response.ErrorListener
    public void onErrorResponse(com.android.volley.VolleyError err) {
        SplashActivity.onBannersFailed(this.activity, err);
    }

    @Override // com.android.volley.Response.Listener
    public void onResponse(Object response) {
        // The response must be a JSONArray, or the cast throws.
        SplashActivity.setBannersAndContinue(this.activity, (JSONArray) response);
    }
}
