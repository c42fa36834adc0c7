/*
 * Combined listener for Volley responses, Volley errors and the RewardCodesActivity.Done callback,
 * each passing to a static handler on the held activity. Responses and errors switch on kind on
 * their own terms. Responses use MainActivity only for kind 1 and TicketsActivity otherwise, while
 * errors use ScrimJoiningMatchActivity only for kind 2 and SignUpActivity otherwise.
 */
package com.veldanor.win27.activity;

import androidx.appcompat.app.AppCompatActivity;

import org.json.JSONObject;

public final class DoneResponseListener implements RewardCodesActivity.Done, com.android.volley.Response.Listener, com.android.volley.Response.ErrorListener {

    public final int kind;
    public final AppCompatActivity activity;

    public DoneResponseListener(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onResponse(Object obj) {
        switch (kind) {
            case 1:
                MainActivity.onProfileResponse((MainActivity) this.activity, (String) obj);
                return;
            default:
                TicketsActivity.handleSupabaseTokenResponse(
                        (TicketsActivity) this.activity, (String) obj);
        }
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError arg0) {
        switch (kind) {
            case 2:
                ScrimJoiningMatchActivity.invokeLoadTeamsError(
                        (ScrimJoiningMatchActivity) this.activity, arg0);
                return;
            default:
                SignUpActivity.onSendOtpError((SignUpActivity) this.activity, arg0);
        }
    }

    @Override
    public void ok(JSONObject jSONObject) {
        // The Done callback ignores kind and always applies rewards through RewardCodesActivity.
        RewardCodesActivity.applyRewards((RewardCodesActivity) this.activity, jSONObject);
    }
}
