/*
 * Fetches an auth token for the logged-in user from the backend and stores it in the session. The
 * user ID and an access key go as query parameters on a POST with an empty body, sent through the
 * shared Volley queue. Response results reach the callback on the main thread. A missing user
 * fails at once on the caller's thread.
 */
package com.veldanor.win27.utils;

import android.content.Context;
import android.net.Uri;

import com.veldanor.win27.MyApplication;
import com.veldanor.win27.common.Constant;
import com.veldanor.win27.session.SessionManager;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import org.json.JSONObject;

public class SupabaseAuthUtil {

    public interface TokenCallback {
        void onSuccess(String token);
        void onError(String error);
    }

    public static void fetchTokenSilently(Context context, SessionManager sessionManager, TokenCallback callback) {

        // A missing or empty ID fails fast, without any network call.
        String userId = sessionManager.getUserDetails().get("id");

        if (userId == null || userId.isEmpty()) {
            callback.onError("User not logged in");
            return;
        }

        Uri.Builder buildURL = Uri.parse(Constant.get_supabase_token_url).buildUpon();
        buildURL.appendQueryParameter("access_key", MyApplication.getInstance().testsignin());
        buildURL.appendQueryParameter("user_id", userId);

        String urll = buildURL.toString();

        // method 1 = POST
        StringRequest stringRequest = new StringRequest(Request.Method.POST, urll,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // getString returns numbers as text, so success 1 or "1" both pass. A
                            // missing key throws and is reported as a parse error.
                            if (jsonObject.getString("success").equals("1")) {
                                String token = jsonObject.getString("supabase_token");
                                // The token is saved before the callback, so code it triggers can
                                // already read it from the session.
                                sessionManager.saveSupabaseToken(token);
                                callback.onSuccess(token);
                            } else {
                                callback.onError(jsonObject.getString("msg"));
                            }
                        } catch (Exception e) {
                            callback.onError("JSON Parsing error: " + e.getMessage());
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        callback.onError(error.toString());
                    }
                }) {
            @Override
            public Map<String, String> getParams() throws AuthFailureError {
                // An empty map sends no form fields; all data travels in the URL.
                return new HashMap<>();
            }
        };

        // The first attempt times out after 15 s. The single retry waits 30 s, because the default
        // multiplier of 1 adds the timeout to itself.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(15000, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Caching is off, so a stored token response is never replayed from the disk cache.
        stringRequest.setShouldCache(false);
        MySingleton.getInstance(context).addToRequestque(stringRequest);
    }
}
