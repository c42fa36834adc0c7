/*
 * Builds the result page of a finished match from two sources. The header figures come straight
 * from the intent extras. The tables come from two uncached GET requests that onCreate sends at
 * once through load. The static handlers onResultsResponse and onResultsLoaded each take one
 * JSONArray and build a new adapter for their own RecyclerView, so the two responses can arrive in
 * either order. matchTitle and prizePool are kept as fields only for the prize pool sheet.
 */
package com.veldanor.win27.activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.veldanor.win27.MyApplication;
import com.veldanor.win27.adapter.ParticipantsResultScrimsAdapter;
import com.veldanor.win27.adapter.RunnerupScrimsAdapter;
import com.veldanor.win27.adapter.WinnerScrimsAdapter;
import com.veldanor.win27.bottomsheet.BottomSheetPricePool;
import com.veldanor.win27.databinding.ActivityResultDetailsBinding;
import com.veldanor.win27.common.Constant;
import com.veldanor.win27.model.ParticipantPojo;
import com.veldanor.win27.model.WinnerPojo;
import com.veldanor.win27.utils.MySingleton;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Result of a finished match: fee, per-kill and win prize from the extras (the *_KEY values
 * ResultScrimsDetailsActivity also reads), winners and runners-up (get_match_winner, position 1 is
 * a winner) and every player's kills and prize (get_match_full_result).
 */
public class ResultDetailsActivity extends AppCompatActivity {

    private ActivityResultDetailsBinding binding;
    /**
     * Kept from the extras only so the prize pool sheet can be opened later with them.
     */
    private String matchTitle, prizePool;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityResultDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // A missing extras bundle is replaced by an empty one, so the reads below give null
        // strings and 0 ints instead of throwing.
        Bundle extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        String matchId = extras.getString("ID_KEY");
        matchTitle = extras.getString("Title_KEY");
        prizePool = extras.getString("PrizePool_KEY");
        binding.matchTitle.setText(matchTitle + " #" + matchId);
        binding.datetime.setText("Organised on " + extras.getString("StartTime_KEY"));
        binding.entryFee.setText(String.valueOf(extras.getInt("EntryFee_KEY")));
        binding.perKill.setText(extras.getString("PerKill_KEY"));
        binding.winPrize.setText(String.valueOf(extras.getInt("WinPrize_KEY")));
        String notes = extras.getString("Notes_KEY");
        // Notes shorter than five characters, or no notes at all, hide the notes card; the text is
        // set either way.
        binding.specialNotesCard.setVisibility(notes == null || notes.length() < 5 ? View.GONE : View.VISIBLE);
        binding.notesText.setText(notes);
        binding.prizePoolLL.setOnClickListener(new ButtonClickDispatcher(4, this));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerViewWinner.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerViewRunnerUps.setLayoutManager(new LinearLayoutManager(this));
        load(Constant.MATCH_WINNER_URL, matchId, new MultiActivityResponseCallback(this, 2));
        // Both requests go out at once, and nothing orders them; each fills only its own list.
        load(Constant.MATCH_FULL_RESULT_URL, matchId, new CallbackRouter(0, this));
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private void load(String url, String matchId, Response.Listener listener) {
        Uri.Builder builder = Uri.parse(url).buildUpon();
        builder.appendQueryParameter("access_key", MyApplication.getInstance().testsignin());
        builder.appendQueryParameter("match_id", matchId);
        JsonArrayRequest request = new JsonArrayRequest(Request.Method.GET, builder.toString(), null, listener, new ResponseErrorHandler(2));
        request.setShouldCache(false);
        MySingleton.getInstance(this).addToRequestque(request);
    }

    /**
     * optInt reads missing numeric fields as 0, and optString reads a missing pubg_id as an empty
     * string.
     */
    private static WinnerPojo winner(JSONObject o) {
        WinnerPojo w = new WinnerPojo();
        w.setPubg_id(o.optString("pubg_id"));
        w.setKills(o.optInt("kills"));
        w.setPrize(o.optInt("prize"));
        w.setPosition(o.optInt("position"));
        w.setTeam(o.optString("pubg_id"));
        w.setTotal_points(o.optInt("total_points"));
        return w;
    }

    /** get_match_winner: position 1 goes to the winner list, the rest to the runners-up card. */
    public static void onResultsResponse(ResultDetailsActivity activity, JSONArray response) {
        ArrayList<WinnerPojo> winners = new ArrayList<>(), runnerUps = new ArrayList<>();
        for (int i = 0; i < response.length(); i++) {
            JSONObject o = response.optJSONObject(i);
            // Rows are split on position alone. With positions 1, 1, 2 and 3, the first two go to
            // winners and the last two to runnerUps. A row with no position reads as 0 and counts
            // as a runner-up.
            if (o != null) (o.optInt("position") == 1 ? winners : runnerUps).add(winner(o));
        }
        activity.binding.recyclerViewWinner.setAdapter(new WinnerScrimsAdapter(winners, activity));
        activity.binding.recyclerViewRunnerUps.setAdapter(new RunnerupScrimsAdapter(runnerUps, activity));
        // The runners-up card is hidden when every row had position 1. The winner list has no such
        // check and simply stays empty.
        activity.binding.runnerUpsCard.setVisibility(runnerUps.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /** get_match_full_result: every player with kills, prize and position. */
    public static void onResultsLoaded(ResultDetailsActivity activity, JSONArray response) {
        ArrayList<ParticipantPojo> players = new ArrayList<>();
        for (int i = 0; i < response.length(); i++) {
            JSONObject o = response.optJSONObject(i);
            // Entries that are not JSON objects are skipped, so the list can be shorter than the
            // response.
            if (o == null) continue;
            ParticipantPojo p = new ParticipantPojo();
            p.setUser_id(o.optString("user_id"));
            p.setPubg_id(o.optString("pubg_id"));
            p.setKills(o.optInt("kills"));
            p.setPrize(o.optInt("prize"));
            p.setPosition(o.optInt("position"));
            p.setTotal_points(o.optInt("total_points"));
            p.setTeam(o.optString("pubg_id"));
            players.add(p);
        }
        activity.binding.recyclerView.setAdapter(new ParticipantsResultScrimsAdapter(players, activity));
    }

    /** The prize pool row opens the prize breakdown sheet. */
    public static void onActionClick(ResultDetailsActivity activity, View view) {
        // Each click opens a new sheet with the title and prize pool saved in onCreate.
        new BottomSheetPricePool(activity.matchTitle, activity.prizePool).show(activity.getSupportFragmentManager(), "prizePool");
    }

    public static void onRequestError(VolleyError error) {
        error.printStackTrace();
    }
}
