package com.veldanor.win27.activity;

import org.json.JSONArray;

/**
 * Handles the success and failure of the splash banner request for one SplashStartupFunction.
 */
public final class SplashResponseHandler implements l5.p_2.a_2, l5.p_2.b_2 {
    public final SplashStartupFunction activity;

    public SplashResponseHandler(SplashStartupFunction splashActivity) {
        this.activity = splashActivity;
    }

    @Override // l5.p_2.a_2
    public void onErrorResponse(l5.t_2 err) {
        SplashActivity.onBannersFailed(this.activity, err);
    }

    @Override // l5.p_2.b_2
    public void onResponse(Object response) {
        // A successful response must be a JSONArray.
        SplashActivity.setBannersAndContinue(this.activity, (JSONArray) response);
    }
}
