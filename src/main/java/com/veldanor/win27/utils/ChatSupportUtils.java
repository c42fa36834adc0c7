/*
 * Picks which support screen to open when a chat button is pressed. checkAndRedirectToChat sends a
 * GET carrying the signed-in access key to the chat-support status URL. The JSON reply opens the
 * contact screen when redirect is true and activity is "CustomerSupportActivity", and the tickets
 * screen otherwise. A network error or an unreadable reply falls back to the live chat screen.
 * Every outcome re-enables the passed button if it is not null.
 */
package com.veldanor.win27.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import com.veldanor.win27.MyApplication;
import com.veldanor.win27.activity.ContactUsActivity;
import com.veldanor.win27.activity.LiveChatActivity;
import com.veldanor.win27.activity.TicketsActivity;
import com.veldanor.win27.common.Constant;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class ChatSupportUtils {

    private static void handleVolleyError(Activity activity, View button, VolleyError error) {
        Log.e("CHAT_SUPPORT", "Volley error: " + error.toString());
        fallback(activity, button);
    }

    /**
     * The button is re-enabled before parsing, so it is usable again on both the success path and
     * the parse-failure fallback.
     */
    private static void handleRedirectResponse(View button, Activity activity, JSONObject response) {
        reenable(button);
        try {
            // getBoolean and getString throw JSONException when a key is absent, and getBoolean
            // also throws when redirect is not a boolean, so such replies go to live chat rather
            // than tickets.
            boolean redirect = response.getBoolean("redirect");
            String activityName = response.getString("activity");

            Log.e("CHAT_SUPPORT", "redirect: " + redirect + ", activity: " + activityName);

            // For example, redirect true with activity "CustomerSupportActivity" opens
            // ContactUsActivity, while redirect false, or any other activity name, opens
            // TicketsActivity.
            if (redirect && "CustomerSupportActivity".equals(activityName)) {
                activity.startActivity(new Intent(activity, ContactUsActivity.class));
            } else {
                activity.startActivity(new Intent(activity, TicketsActivity.class));
            }

        } catch (JSONException e) {
            Log.e("CHAT_SUPPORT", "JSON parsing error: " + e.getMessage());
            fallback(activity, button);
        }
    }

    public static void checkAndRedirectToChat(Activity activity, View button) {
        String url = Uri.parse(Constant.CHATSUPPORT_STATUS)
                .buildUpon()
                .appendQueryParameter("access_key", MyApplication.getInstance().testsignin())
                .build()
                .toString();

        Request<JSONObject> request = new JsonObjectRequest(
                Request.Method.GET,
                url,
                null,
                response -> handleRedirectResponse(button, activity, response),
                error -> handleVolleyError(activity, button, error)
        );

        RequestQueue queue = MySingleton.getInstance(activity).getRequestQueue();
        // Uses a 15-second timeout with one retry. Caching is turned off and the queue cache is
        // cleared, so the status comes from the server and not from a stored reply.
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        request.setShouldCache(false);
        queue.getCache().clear();
        queue.add(request);
    }

    private static void fallback(Context context, View button) {
        reenable(button);
        context.startActivity(new Intent(context, LiveChatActivity.class));
    }

    private static void reenable(View button) {
        if (button != null) button.setEnabled(true);
    }

    /**
     * These package-level entry points pass straight through to the private handlers, so other
     * classes in this package share the same error and redirect routing.
     */
    static void handleRedirectError(Activity activity, View button, VolleyError error) {
        handleVolleyError(activity, button, error);
    }

    static void handleUploadSuccess(View button, Activity activity, JSONObject response) {
        handleRedirectResponse(button, activity, response);
    }
}
