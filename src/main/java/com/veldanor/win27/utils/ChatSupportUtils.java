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

import l5.f_2;
import l5.n_2;
import l5.o_2;
import l5.t_2;

import org.json.JSONException;
import org.json.JSONObject;

public class ChatSupportUtils {

    /**
     * On a network error the user still reaches support through live chat.
     */
    static void handleVolleyError(Activity activity, View button, t_2 error) {
        Log.e("CHAT_SUPPORT", "Volley error: " + error.toString());
        fallback(activity, button);
    }

    static void handleRedirectResponse(View button, Activity activity, JSONObject response) {
        // Re-enable first, so the button recovers on every response. The JSON-failure path
        // re-enables again through fallback(), which does no harm.
        reenable(button);
        try {
            boolean redirect = response.getBoolean("redirect");
            // A missing "redirect" or "activity" key throws JSONException, which falls back to
            // live chat.
            String activityName = response.getString("activity");

            Log.e("CHAT_SUPPORT", "redirect: " + redirect + ", activity: " + activityName);

            // Only redirect=true together with this exact activity name opens ContactUsActivity.
            // Any other combination, including redirect=false, opens TicketsActivity.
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

        n_2<JSONObject> request = new m5.k_2(
                0, // GET
                url,
                response -> handleRedirectResponse(button, activity, response),
                error -> handleVolleyError(activity, button, error),
                null
        );

        o_2 queue = MySingleton.getInstance(activity).getRequestQueue();
        request.setRetryPolicy(new f_2(15000, 1));
        // Caching is off so each check reflects the current support status.
        request.setShouldCache(false);
        queue.e.a();
        queue.a(request);
    }

    /**
     * Shared by the error and parse-failure paths; it always ends in LiveChatActivity.
     */
    private static void fallback(Context context, View button) {
        reenable(button);
        context.startActivity(new Intent(context, LiveChatActivity.class));
    }

    private static void reenable(View button) {
        if (button != null) button.setEnabled(true);
    }
}
