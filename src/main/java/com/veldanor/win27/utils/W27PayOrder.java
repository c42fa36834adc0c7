/*
 * Posts a create-payment-order request for the user stored in the session. It reports the outcome
 * through a Callback: onReady with the payment URL and order id, or onError with a message. The
 * request goes on the shared Volley queue from MySingleton. The same parse and error handling is
 * also reachable through the public onCreateSuccess and onCreateError methods.
 */
package com.veldanor.win27.utils;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.veldanor.win27.MyApplication;
import com.veldanor.win27.common.Constant;
import com.veldanor.win27.session.SessionManager;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Creates a payment order on the server for the logged-in user and hands back the returned
 * {@code payment_url} and {@code order_id}, or an error message.
 */
public final class W27PayOrder {

    private W27PayOrder() {
    }

    public interface Callback {
        void onError(String message);

        void onReady(String paymentUrl, String orderId);
    }

    /**
     * Generic message, used when the response cannot be parsed or carries no msg.
     */
    private static final String FAIL = "Could not start the payment. Please try again.";

    public static void create(Context context, String amountInr, String dealId, Callback callback) {
        Context app = context.getApplicationContext();
        // The user id is read once, when the request is built; a missing id is sent as an empty
        // string.
        String userId = new SessionManager(app).getUserDetails().get("id");

        StringRequest request = new StringRequest(Request.Method.POST, Constant.CREATE_PAYMENT_ORDER_URL,
                response -> parseCreateResponse(response, callback),
                error -> handleCreateError(error, callback)) {
            @Override
            public Map<String, String> getParams() {
                HashMap<String, String> p = new HashMap<>();
                // Volley asks for the params when it builds the request body, so the access key is
                // fetched at that point.
                p.put("access_key", MyApplication.getInstance().testsignin());
                p.put("user_id", userId != null ? userId : "");
                p.put("amount", amountInr != null ? amountInr : "");
                // The deal id is only sent when a deal was selected.
                if (dealId != null && !dealId.isEmpty()) p.put("deal_id", dealId);
                return p;
            }
        };
        // 20 second timeout with zero retries, so Volley sends this POST at most once.
        request.setRetryPolicy(new DefaultRetryPolicy(20000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Responses are not cached, so each call reaches the server.
        request.setShouldCache(false);
        MySingleton.getInstance(app).addToRequestque(request);
    }

    private static void parseCreateResponse(String response, Callback callback) {
        try {
            JSONObject root = new JSONObject(response);
            String paymentUrl = root.optString("payment_url", "");
            // Success needs both success == 1 and a non-empty payment_url. For example,
            // {"success":1} with no payment_url ends in onError with the server's msg, or FAIL if
            // msg is absent.
            if (root.optInt("success", 0) != 1 || paymentUrl.isEmpty()) {
                callback.onError(root.optString("msg", FAIL));
                return;
            }
            // order_id is passed as an empty string when the response lacks it.
            callback.onReady(paymentUrl, root.optString("order_id", ""));
        } catch (Exception e) {
            // Malformed JSON ends up here with the generic FAIL message.
            callback.onError(FAIL);
        }
    }

    private static void handleCreateError(VolleyError error, Callback callback) {
        String msg = "Network error, please check your internet connection.";
        try {
            // Only errors that carry a response body are parsed; timeouts and connection failures
            // keep the network message. A non-JSON body also keeps it, because the constructor
            // throws before msg is reassigned. A JSON body without msg yields FAIL.
            if (error.networkResponse != null && error.networkResponse.data != null) {
                JSONObject root = new JSONObject(new String(error.networkResponse.data, StandardCharsets.UTF_8));
                msg = root.optString("msg", FAIL);
            }
        } catch (Exception ignored) {
        }
        callback.onError(msg);
    }

    /**
     * Public entry point to the same parsing the request's success listener uses.
     */
    public static void onCreateSuccess(Callback callback, String response) {
        parseCreateResponse(response, callback);
    }

    /**
     * Public entry point to the same error handling the request's error listener uses.
     */
    public static void onCreateError(Callback callback, VolleyError error) {
        handleCreateError(error, callback);
    }
}
