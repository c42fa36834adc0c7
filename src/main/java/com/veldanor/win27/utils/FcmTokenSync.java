/*
 * Sends this device's Firebase Cloud Messaging token to the backend for the logged-in user. sync
 * fetches the current token from FirebaseMessaging asynchronously, while syncToken takes a token
 * the caller already has. Both return early without a logged-in session, and both end in upload.
 * upload POSTs the token as the form field fcm_token to the update URL, with the user id and
 * access key as query parameters. Failures are only logged.
 */
package com.veldanor.win27.utils;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.veldanor.win27.common.Constant;
import com.veldanor.win27.session.SessionManager;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

public class FcmTokenSync {

    private static final String TAG = "FcmTokenSync";

    private FcmTokenSync() { }

    public static void sync(Context context) {
        if (context == null) return;
        // The application context is kept, so the asynchronous token callback holds no reference
        // to the context that was passed in.
        Context appContext = context.getApplicationContext();
        SessionManager sessionManager = new SessionManager(appContext);
        if (!sessionManager.isLoggedIn()) return;

        FirebaseMessaging.getInstance().getToken()
            .addOnCompleteListener(task -> {
                // If the task fails or returns a null token, only a warning is logged and no
                // upload is made.
                if (!task.isSuccessful() || task.getResult() == null) {
                    Log.w(TAG, "getToken failed", task.getException());
                    return;
                }
                upload(appContext, sessionManager, task.getResult());
            });
    }

    public static void syncToken(Context context, String token) {
        // A null context, or a null or empty token, ends the call without any network request.
        if (context == null || TextUtils.isEmpty(token)) return;
        Context appContext = context.getApplicationContext();
        SessionManager sessionManager = new SessionManager(appContext);
        if (!sessionManager.isLoggedIn()) return;
        upload(appContext, sessionManager, token);
    }

    private static void upload(Context context, SessionManager sessionManager, String token) {
        String userId = sessionManager.getUserDetails().get("id");
        String accessToken = sessionManager.getUserDetails().get("ACCESS_TOKEN");
        // Both values come from the stored session, and the request is skipped if either is empty.
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(accessToken)) return;

        String url = Uri.parse(Constant.UPDATE_FCM_TOKEN_URL)
                .buildUpon()
                .appendQueryParameter("id", userId)
                .appendQueryParameter("access_key", accessToken)
                .build()
                .toString();

        StringRequest request = new StringRequest(
                Request.Method.POST,
                url,
                response -> logTokenSynced(response),
                error -> handleTokenSyncError(error)
        ) {
            // Volley sends the getParams map as the form-encoded POST body, so the token goes in
            // the body while id and access_key stay in the URL.
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("fcm_token", token);
                return params;
            }
        };
        // The request is marked not cacheable, so every sync is sent to the server.
        request.setShouldCache(false);
        MySingleton.getInstance(context).addToRequestque(request);
    }

    private static void handleTokenSyncError(VolleyError error) {
        Log.w(TAG, "token sync failed: " + error);
    }

    /**
     * Only logs the server's reply. It is public, so code outside this class can call it too.
     */
    public static void logTokenSynced(String response) {
        Log.d(TAG, "token synced: " + response);
    }
}
