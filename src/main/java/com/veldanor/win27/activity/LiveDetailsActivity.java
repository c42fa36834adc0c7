/*
 * Shows a running match from its extras, its participants and, for a joined user, the room id and
 * password. onCreate decides from the join flags and ROOM_ID_KEY whether the room is known,
 * awaited or hidden. waitingForRoom drives a Timer that onResume starts and onPause cancels.
 * callFetchRoomDetails clears that flag and shows the room once the server returns an id.
 * loadParticipants sends the list request, and onDetailsLoaded turns its array into adapter rows.
 */
package com.veldanor.win27.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.toolbox.JsonArrayRequest;
import com.bumptech.glide.Glide;
import com.veldanor.win27.MyApplication;
import com.veldanor.win27.R;
import com.veldanor.win27.adapter.ParticipantsListAdapter;
import com.veldanor.win27.common.Config;
import com.veldanor.win27.common.Constant;
import com.veldanor.win27.databinding.ActivityLiveDetailsBinding;
import com.veldanor.win27.model.ParticipantPojo;
import com.veldanor.win27.utils.MySingleton;

import java.util.ArrayList;
import java.util.Timer;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A running match: its details from the *_KEY extras (as PlayDetailsActivity reads them), the
 * room id/password for a joined user (polled from get_my_match_upcoming every 30 s until
 * published), the participants (get_match_participants) and a button opening the spectate link.
 */
public class LiveDetailsActivity extends AppCompatActivity {

    private ActivityLiveDetailsBinding binding;
    private String matchId;
    private boolean waitingForRoom;
    private Timer timer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLiveDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // An empty Bundle stands in when there are no extras, so every getter below returns null
        // instead of throwing.
        Bundle extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        matchId = extras.getString("ID_KEY");
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        binding.collapsingToolbar.setTitle(extras.getString("Title_KEY"));
        binding.title.setText(extras.getString("Title_KEY"));
        binding.startdate.setText(extras.getString("StartTime_KEY"));
        binding.map.setText(extras.getString("Map_KEY"));
        binding.matchType.setText(extras.getString("Match_Type_KEY"));
        binding.type.setText(extras.getString("Entry_Type_KEY"));
        binding.version.setText(extras.getString("Version_KEY"));
        // get with String.valueOf accepts any stored type; a missing key shows the text "null".
        binding.fee.setText(String.valueOf(extras.get("EntryFee_KEY")));
        binding.perKillPrize.setText(String.valueOf(extras.get("PerKill_KEY")));
        binding.winnerPrize.setText(String.valueOf(extras.get("WinPrize_KEY")));
        binding.prizeDetails.setText(extras.getString("PrizePool_KEY"));
        String rules = extras.getString("Rules_KEY");
        // Rules are rendered as HTML; missing rules load an empty page.
        binding.listRules.loadDataWithBaseURL(null, rules == null ? "" : rules, "text/html", "utf-8", null);
        String image = extras.getString("TopImage_KEY");
        if (image != null && !image.isEmpty()) {
            // Spaces in the file name are encoded as %20 before it is joined to FILE_PATH_URL; the
            // banner shows while loading.
            Glide.with(this).load(Config.FILE_PATH_URL + image.replace(" ", "%20")).placeholder(R.drawable.pubg_banner).into(binding.matchImage);
        }
        String roomId = extras.getString("ROOM_ID_KEY");
        // Either flag marks the user as joined.
        boolean joined = "1".equals(extras.getString("USER_JOINED_KEY")) || "joined".equals(extras.getString("JOINED_STATUS_KEY"));
        // The text "null" counts as no room id, just like null or empty.
        boolean roomKnown = joined && roomId != null && !roomId.isEmpty() && !roomId.equals("null");
        // Only a joined user without a room id waits; a user who has not joined is neither waiting
        // nor known, so both room rows stay hidden.
        waitingForRoom = joined && !roomKnown;
        // showRoom reads waitingForRoom, so the flag must be set before this call.
        showRoom(roomKnown, roomId, extras.getString("ROOM_PASS_KEY"));
        int slot = extras.getInt("SLOT_KEY", 0);
        // The slot row shows only for a joined user with a slot above 0.
        binding.matchSlotRow.setVisibility(joined && slot > 0 ? View.VISIBLE : View.GONE);
        binding.matchSlotValue.setText(String.valueOf(slot));
        String spectate = extras.getString("SpectateURL_KEY");
        binding.playButton.setVisibility(View.GONE);
        binding.spectateButton.setVisibility(spectate == null || spectate.isEmpty() ? View.GONE : View.VISIBLE);
        binding.spectateButton.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(spectate))));
        binding.listParticipants.setLayoutManager(new LinearLayoutManager(this));
        binding.loadBtn.setOnClickListener(v -> loadParticipants());
        binding.refreshLVBtn.setOnClickListener(v -> loadParticipants());
        loadParticipants();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (waitingForRoom) {
            timer = new Timer();
            // Starts at once and repeats every 30 s; Timer runs the task on its own background
            // thread.
            timer.scheduleAtFixedRate(new LiveDetailsRefreshTask(this), 0, 30000);
        }
    }

    @Override
    public void onPause() {
        // A cancelled Timer cannot be reused, which is why onResume creates a new one.
        if (timer != null) timer.cancel();
        super.onPause();
    }

    private void showRoom(boolean known, String id, String pass) {
        binding.roomIDPassRL.setVisibility(known ? View.VISIBLE : View.GONE);
        binding.RoomIDPassUpcoming.setVisibility(waitingForRoom ? View.VISIBLE : View.GONE);
        binding.roomIDValue.setText(id);
        binding.roomPassValue.setText(pass);
    }

    /** One poll of the joined user's entry; stops polling once the room id is out. */
    public static void callFetchRoomDetails(LiveDetailsActivity activity) {
        Uri.Builder builder = Uri.parse(Constant.get_my_match_upcoming).buildUpon();
        builder.appendQueryParameter("access_key", MyApplication.getInstance().testsignin());
        builder.appendQueryParameter("user_id", new com.veldanor.win27.session.SessionManager(activity).getUserDetails().get("id"));
        builder.appendQueryParameter("match_id", activity.matchId);
        JsonArrayRequest request = new JsonArrayRequest(builder.toString(), response -> {
            // Reads only the first entry; an empty array leaves the room unknown and polling
            // continues.
            JSONObject room = response.optJSONObject(0);
            String id = room == null ? "" : room.optString("room_id", "");
            if (!id.isEmpty() && !id.equalsIgnoreCase("null")) {
                // Cleared before cancelling so a later onResume does not start polling again.
                activity.waitingForRoom = false;
                if (activity.timer != null) activity.timer.cancel();
                activity.showRoom(true, id, room.optString("room_pass"));
            }
        }, Throwable::printStackTrace);
        request.setShouldCache(false);
        MySingleton.getInstance(activity).addToRequestque(request);
    }

    void loadParticipants() {
        Uri.Builder builder = Uri.parse(Constant.PARTICIPANTS_MATCH_URL).buildUpon();
        builder.appendQueryParameter("access_key", MyApplication.getInstance().testsignin());
        builder.appendQueryParameter("match_id", matchId);
        JsonArrayRequest request = new JsonArrayRequest(builder.toString(), (com.android.volley.Response.Listener) new MultiListener(1, this), Throwable::printStackTrace);
        request.setShouldCache(false);
        MySingleton.getInstance(this).addToRequestque(request);
    }

    public static void onDetailsLoaded(LiveDetailsActivity activity, JSONArray response) {
        ArrayList<ParticipantPojo> players = new ArrayList<>();
        for (int i = 0; i < response.length(); i++) {
            JSONObject o = response.optJSONObject(i);
            // Entries that are not objects are skipped.
            if (o == null) continue;
            ParticipantPojo p = new ParticipantPojo();
            p.setPubg_id(o.optString("pubg_id"));
            p.setSlot(o.optInt("slot"));
            players.add(p);
        }
        // An empty list shows the "no participants" text instead of rows.
        activity.binding.noParticipantsText.setVisibility(players.isEmpty() ? View.VISIBLE : View.GONE);
        activity.binding.listParticipants.setAdapter(new ParticipantsListAdapter(players, activity));
    }
}
