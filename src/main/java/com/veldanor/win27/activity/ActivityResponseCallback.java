/*
 * Routes Volley responses, Volley errors and team-save events from a bottom sheet to static
 * handlers on the activity it holds. For responses, kind 0 passes a JSONArray to GameListActivity
 * and any other kind passes a String to SplashActivity. Errors go to SignUpActivity's OTP
 * verification handler and saved teams go to ScrimJoiningMatchActivity, whatever the kind.
 */
package com.veldanor.win27.activity;

import androidx.appcompat.app.AppCompatActivity;

import com.veldanor.win27.bottomsheet.TeamJoinBottomSheet;

import java.util.List;

import org.json.JSONArray;

public final class ActivityResponseCallback implements com.android.volley.Response.Listener,
        TeamJoinBottomSheet.OnTeamUpdatedListener, com.android.volley.Response.ErrorListener {

    public final int kind;
    public final AppCompatActivity activity;

    public ActivityResponseCallback(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onResponse(Object arg) {
        switch (kind) {
            case 0:
                GameListActivity.onGameDataReceived((GameListActivity) activity, (JSONArray) arg);
                return;
            default:
                SplashActivity.handleProfileResponse((SplashActivity) activity, (String) arg);
                return;
        }
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        SignUpActivity.onVerifyOtpError((SignUpActivity) activity, error);
    }

    @Override
    public void onTeamSaved(String name, List members) {
        ScrimJoiningMatchActivity.invokeBottomSheetEditDone(
                (ScrimJoiningMatchActivity) activity, name, members);
    }
}
