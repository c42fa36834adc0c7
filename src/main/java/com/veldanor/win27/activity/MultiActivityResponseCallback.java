/*
 * Volley listener pair that passes results to a static handler on the held activity. Every error
 * goes to GameListActivity whatever the kind. Responses are cast by kind: 2 passes a JSONArray to
 * ResultDetailsActivity, 3 passes a JSONObject to ScrimJoiningMatchActivity, and anything else
 * passes a String to SignUpActivity's send-OTP handler.
 */
package com.veldanor.win27.activity;

import androidx.appcompat.app.AppCompatActivity;

import org.json.JSONArray;
import org.json.JSONObject;

public final class MultiActivityResponseCallback
        implements com.android.volley.Response.ErrorListener,
        com.android.volley.Response.Listener {

    public final int kind;
    public final AppCompatActivity activity;

    public MultiActivityResponseCallback(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        GameListActivity.onGameDataError((GameListActivity) activity, error);
    }

    @Override
    public void onResponse(Object arg) {
        // So kind 0 and kind 1 both reach the SignUpActivity handler.
        switch (kind) {
            case 2:
                ResultDetailsActivity.onResultsResponse((ResultDetailsActivity) activity, (JSONArray) arg);
                return;
            case 3:
                ScrimJoiningMatchActivity.invokeLoadTeamsResponse(
                        (ScrimJoiningMatchActivity) activity, (JSONObject) arg);
                return;
            default:
                SignUpActivity.onSendOtpResponse((SignUpActivity) activity, (String) arg);
                return;
        }
    }
}
