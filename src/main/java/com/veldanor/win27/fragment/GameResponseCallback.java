/*
 * Acts as both the success and the error listener for a GameFragment's Volley request. A success
 * passes the JSONObject to the announcements handler, and any VolleyError goes to the banners
 * error handler.
 */
package com.veldanor.win27.fragment;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONObject;

public final class GameResponseCallback implements Response.Listener, Response.ErrorListener {
    public final GameFragment fragment;

    public GameResponseCallback(GameFragment gameFragment) {
        this.fragment = gameFragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        GameFragment.onBannersError(this.fragment, error);
    }

    @Override
    public void onResponse(Object obj) {
        GameFragment.onAnnouncementsResponse(this.fragment, (JSONObject) obj);
    }
}
