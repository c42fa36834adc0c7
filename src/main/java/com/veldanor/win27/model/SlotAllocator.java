/*
 * Requests a match's slot list with a GET and reports back through Callback. On success, the JSON
 * becomes a SlotListModel and is passed on together with the requested match id. On failure, the
 * Volley error is passed on unchanged. load starts the request, and its listeners call the two
 * static helpers.
 */
package com.veldanor.win27.model;

import android.content.Context;
import android.net.Uri;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.Gson;
import com.veldanor.win27.MyApplication;
import com.veldanor.win27.common.Constant;
import com.veldanor.win27.utils.MySingleton;

import org.json.JSONObject;

/**
 * Loads a match's slot list (get_match_slot_list) and hands it, parsed by Gson, to a Callback
 * together with the match id it was asked for.
 */
public class SlotAllocator {

    public interface Callback {
        void onSlotListLoaded(String matchId, SlotListModel slotList);

        void onSlotListError(VolleyError error);
    }

    public static void load(Context context, String matchId, String userId, Callback callback) {
        // appendQueryParameter encodes each value, so ids that contain spaces or symbols reach the
        // server intact.
        Uri.Builder builder = Uri.parse(Constant.get_match_slot_list).buildUpon();
        builder.appendQueryParameter("access_key", MyApplication.getInstance().testsignin());
        builder.appendQueryParameter("match_id", matchId);
        builder.appendQueryParameter("user_id", userId);
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, builder.toString(), null,
                response -> parseSlotList(matchId, callback, response),
                error -> handleSlotListError(callback, error));
        // Caching is off, so each load goes to the network and never returns an older slot list.
        request.setShouldCache(false);
        MySingleton.getInstance(context).getRequestQueue().add(request);
    }

    public static void parseSlotList(String matchId, Callback callback, JSONObject response) {
        // A new Gson is made on each call. A value that does not fit its field, such as "abc" for
        // the int slot, makes fromJson throw JsonSyntaxException instead of reaching the callback.
        callback.onSlotListLoaded(matchId, new Gson().fromJson(response.toString(), SlotListModel.class));
    }

    public static void handleSlotListError(Callback callback, VolleyError error) {
        callback.onSlotListError(error);
    }
}
