/*
 * Holds what the match-list fragments share: a loader created on attach, the user and game ids
 * read from the session and arguments, and helpers that build list URLs, fetch a JSON array and
 * show or hide the list. Subclasses call readArgs before listUrl, because listUrl sends userId as
 * it stands at that moment. showList stamps loadedAt, which the RefreshableList subclasses compare
 * against to reload stale lists. The static parsers turn one JSON match object into a PlayPojo,
 * LivePojo or ResultPojo through the shared fill.
 */
package com.veldanor.win27.fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonArrayRequest;
import com.veldanor.win27.MyApplication;
import com.veldanor.win27.model.LivePojo;
import com.veldanor.win27.model.PlayPojo;
import com.veldanor.win27.model.ResultPojo;
import com.veldanor.win27.session.SessionManager;
import com.veldanor.win27.utils.CustomLoaderNew;
import com.veldanor.win27.utils.MySingleton;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Base of the list fragments: the shared loader, the list request and the match parsers. Missing
 * keys fall back to "" or 0.
 */
public class BaseFragment extends Fragment {
    /**
     * Created in onAttach, so it exists before onCreateView runs and is null before the first
     * attach.
     */
    protected CustomLoaderNew customLoader;
    /** Signed-in user id, game id (ID_KEY) and IS_FROM_MY_CONTEST, read by readArgs. */
    protected String userId, gameId;
    protected boolean myContest;
    /** When the list last arrived, for refreshIfStale. */
    protected long loadedAt;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        customLoader = new CustomLoaderNew(context);
    }

    /** True once the fragment has left its activity or lost its view; replies are then dropped. */
    protected boolean isScreenGone() {
        // Checked at the top of every reply handler, since a Volley reply can be delivered after
        // the user has left the screen.
        return !isAdded() || getActivity() == null || getView() == null;
    }

    protected void readArgs() {
        userId = new SessionManager(getActivity()).getUserDetails().get("id");
        // Arguments are optional: without a bundle gameId stays null and myContest false, so
        // listUrl then omits game_id.
        Bundle bundle = getArguments();
        if (bundle != null) {
            gameId = bundle.getString("ID_KEY");
            myContest = bundle.getBoolean("IS_FROM_MY_CONTEST");
        }
    }

    protected static void setUpList(RecyclerView recyclerView) {
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
    }

    /** access_key and user_id, and game_id unless gameId is null. */
    protected String listUrl(String url, String gameId) {
        Uri.Builder builder = Uri.parse(url).buildUpon();
        builder.appendQueryParameter("access_key", MyApplication.getInstance().testsignin());
        builder.appendQueryParameter("user_id", userId);
        // With gameId null, as in the across-games lists, the URL carries only access_key and
        // user_id.
        if (gameId != null) builder.appendQueryParameter("game_id", gameId);
        return builder.toString();
    }

    /** Shows the list when it has rows, else the empty view. */
    protected void showList(RecyclerView recyclerView, View empty, RecyclerView.Adapter<?> adapter, boolean hasRows) {
        // Stamped on every load, an empty or failed one included, so a failed load also counts as
        // fresh for refreshIfStale.
        loadedAt = System.currentTimeMillis();
        if (customLoader != null) customLoader.dismiss();
        recyclerView.setAdapter(adapter);
        recyclerView.setVisibility(hasRows ? View.VISIBLE : View.GONE);
        empty.setVisibility(hasRows ? View.GONE : View.VISIBLE);
    }

    /** Sends an uncached GET for a JSON array: 60 s timeout, one retry. */
    protected void loadArray(String url, Response.Listener<JSONArray> listener, Response.ErrorListener errorListener) {
        JsonArrayRequest request = new JsonArrayRequest(url, listener, errorListener);
        // 60000 ms timeout and one retry, so a request can make two attempts before errorListener
        // runs.
        request.setRetryPolicy(new DefaultRetryPolicy(60000, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        request.setShouldCache(false);
        // requireContext throws when the fragment is detached, so this is called only from the
        // view lifecycle while attached.
        MySingleton.getInstance(requireContext()).addToRequestque(request);
    }

    static PlayPojo parsePlay(JSONObject json) {
        return fill(new PlayPojo(), json);
    }

    /** The match fields every list row carries; LivePojo and ResultPojo extend PlayPojo. */
    static <T extends PlayPojo> T fill(T pojo, JSONObject json) {
        pojo.setId(json.optString("id"));
        // match_id falls back to id: {"id":"42"} with no match_id gives match_id "42".
        pojo.setMatch_id(json.optString("match_id", json.optString("id")));
        pojo.setTitle(json.optString("title"));
        pojo.setTime(json.optString("time"));
        // Number fields use optInt: a missing key or a non-numeric value gives 0, while a numeric
        // string such as "50" gives 50.
        pojo.setPrize_pool(json.optInt("prize_pool"));
        pojo.setImage(json.optString("image"));
        pojo.setPer_kill(json.optInt("per_kill"));
        pojo.setEntry_fee(json.optInt("entry_fee"));
        pojo.setEntry_type(json.optString("entry_type"));
        pojo.setVersion(json.optString("version"));
        pojo.setMap(json.optString("map"));
        pojo.setIs_private(json.optString("is_private"));
        pojo.setMatch_type(json.optString("match_type"));
        pojo.setMatch_status(json.optString("match_status"));
        pojo.setTotal_joined(json.optInt("total_joined"));
        pojo.setJoined_status(json.optString("joined_status"));
        pojo.setUser_joined(json.optString("user_joined"));
        pojo.setRoom_size(json.optInt("room_size"));
        pojo.setRoom_id(json.optString("room_id"));
        pojo.setRoom_pass(json.optString("room_pass"));
        pojo.setRules(json.optString("rules"));
        pojo.setGame_type(json.optString("game_type"));
        pojo.setIs_cancel(json.optString("is_cancel"));
        pojo.setSlot(json.optInt("slot"));
        pojo.setMatch_desc(json.optString("match_desc"));
        pojo.setPool_type(json.optString("pool_type"));
        pojo.setAdmin_share(json.optInt("admin_share"));
        pojo.setCancel_reason(json.optString("cancel_reason"));
        return pojo;
    }

    static LivePojo parseLive(JSONObject json) {
        LivePojo pojo = fill(new LivePojo(), json);
        // spectate_url and match_notes are the only fields beyond fill; parseResult adds only
        // match_notes.
        pojo.setSpectate_url(json.optString("spectate_url"));
        pojo.setMatch_notes(json.optString("match_notes"));
        return pojo;
    }

    static ResultPojo parseResult(JSONObject json) {
        ResultPojo pojo = fill(new ResultPojo(), json);
        pojo.setMatch_notes(json.optString("match_notes"));
        return pojo;
    }
}
