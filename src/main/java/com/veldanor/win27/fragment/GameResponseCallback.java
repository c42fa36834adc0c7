package com.veldanor.win27.fragment;

import network.RequestError;
import network.ResponseCallbacks;

import org.json.JSONObject;

/**
 * Routes one request's outcome to GameFragment. The success payload must be a JSONObject, and
 * errors go to the banners error handler.
 */
public final class GameResponseCallback implements ResponseCallbacks.SuccessListener, ResponseCallbacks.ErrorListener {
    public final GameFragment fragment;

    public GameResponseCallback(GameFragment gameFragment) {
        this.fragment = gameFragment;
    }

    @Override
    public void onErrorResponse(RequestError error) {
        GameFragment.onBannersError(this.fragment, error);
    }

    @Override
    public void onResponse(Object obj) {
        GameFragment.onAnnouncementsResponse(this.fragment, (JSONObject) obj);
    }
}
