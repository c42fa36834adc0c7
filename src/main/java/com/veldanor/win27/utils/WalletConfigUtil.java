/*
 * Sends a GET to the wallet config URL with the access key as a query parameter. On success it
 * reads the first element of the response's result array, saves the two flags through
 * SessionManager and passes them to the optional callback. Volley delivers responses to
 * onFetchSuccess and failures to onFetchError.
 */
package com.veldanor.win27.utils;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.veldanor.win27.MyApplication;
import com.veldanor.win27.common.Constant;
import com.veldanor.win27.session.SessionManager;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fetches the wallet config flags ("show_add_coins" and "show_topup_deals") from the server and
 * stores them via {@link SessionManager}. A flag counts as shown unless it is "0". Network and
 * parse errors are only logged.
 */
public class WalletConfigUtil {

    private WalletConfigUtil() {
    }

    public interface Callback {
        void onConfigLoaded(boolean showAddCoins, boolean showTopupDeals);
    }

    private static final String TAG = "WalletConfigUtil";

    public static void fetch(Context context) {
        // Same fetch with no callback, so only the stored session values change.
        fetch(context, null);
    }

    public static void fetch(Context context, Callback callback) {
        // Only the application context is captured by the listeners, so the pending request keeps
        // no Activity context.
        Context app = context.getApplicationContext();
        Uri.Builder builder = Uri.parse(Constant.GET_WALLET_CONFIG_URL).buildUpon();
        builder.appendQueryParameter("access_key", MyApplication.getInstance().testsignin());

        StringRequest request = new StringRequest(Request.Method.GET, builder.toString(),
                response -> onFetchSuccess(app, callback, response),
                error -> onFetchError(error)) {
            // Volley uses params only to build a request body, so for this GET the empty map has
            // no effect and the key travels in the URL instead.
            @Override
            public Map<String, String> getParams() {
                return new HashMap<>();
            }
        };

        // 15 second timeout with one retry.
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        request.setShouldCache(false);
        MySingleton.getInstance(app).addToRequestque(request);
    }

    public static void onFetchSuccess(Context app, Callback callback, String response) {
        try {
            // getJSONArray and getJSONObject(0) throw JSONException when result is missing, not an
            // array or empty; the catch below logs it.
            JSONArray resultArray = new JSONObject(response).getJSONArray("result");
            JSONObject obj = resultArray.getJSONObject(0);
            // optString renders a numeric 1 as "1", so success may come as a number or a string.
            // Any other value stores nothing and skips the callback.
            if ("1".equals(obj.optString("success"))) {
                // A missing key counts as shown. For example, {"show_add_coins":0} gives false,
                // because optString renders 0 as "0".
                boolean showAddCoins = !"0".equals(obj.optString("show_add_coins", "1"));
                boolean showTopupDeals = !"0".equals(obj.optString("show_topup_deals", "1"));
                // The flags are saved before the callback runs, so the callback sees them already
                // stored.
                new SessionManager(app).setWalletConfig(showAddCoins, showTopupDeals);
                if (callback != null) {
                    callback.onConfigLoaded(showAddCoins, showTopupDeals);
                }
            }
        } catch (JSONException e) {
            // A body that is not JSON at all also ends here, since the JSONObject constructor
            // throws JSONException.
            Log.e(TAG, "Bad wallet config response", e);
        }
    }

    /**
     * On failure the callback is not called, and previously stored flags are left as they were.
     */
    public static void onFetchError(VolleyError error) {
        Log.e(TAG, "Wallet config fetch failed: " + error);
    }
}
