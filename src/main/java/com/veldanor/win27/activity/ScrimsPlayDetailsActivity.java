package com.veldanor.win27.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.toolbox.JsonArrayRequest;
import com.bumptech.glide.Glide;
import com.veldanor.win27.MyApplication;
import com.veldanor.win27.R;
import com.veldanor.win27.adapter.ParticipantsSlotListAdapter;
import com.veldanor.win27.common.Config;
import com.veldanor.win27.common.Constant;
import com.veldanor.win27.databinding.ActivityScrimsplayDetailsBinding;
import com.veldanor.win27.model.ParticipantPojo;
import com.veldanor.win27.utils.MySingleton;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * An upcoming scrim: details from the *_KEY extras, the team slots taken so far (get_slot_list),
 * and Join (automatic slot) / Entry (pick the slots) leading to the scrim joining screen.
 */
public class ScrimsPlayDetailsActivity extends AppCompatActivity {

    private ActivityScrimsplayDetailsBinding binding;
    private Bundle extras;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityScrimsplayDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        binding.collapsingToolbar.setTitle(extras.getString("Title_KEY"));
        binding.title.setText(extras.getString("Title_KEY"));
        binding.startdate.setText(extras.getString("StartTime_KEY"));
        binding.map.setText(extras.getString("Map_KEY"));
        binding.matchType.setText(extras.getString("Match_Type_KEY"));
        binding.type.setText(extras.getString("Entry_Type_KEY"));
        binding.version.setText(extras.getString("Version_KEY"));
        binding.fee.setText(String.valueOf(extras.get("EntryFee_KEY")));
        binding.perKillPrize.setText(String.valueOf(extras.get("PerKill_KEY")));
        binding.winnerPrize.setText(String.valueOf(extras.get("WinPrize_KEY")));
        binding.prizeDetails.setText(extras.getString("PrizePool_KEY"));
        String rules = extras.getString("Rules_KEY");
        binding.listRules.loadDataWithBaseURL(null, rules == null ? "" : rules, "text/html", "utf-8", null);
        String image = extras.getString("TopImage_KEY");
        if (image != null && !image.isEmpty()) {
            Glide.with(this).load(Config.FILE_PATH_URL + image.replace(" ", "%20")).placeholder(R.drawable.pubg_banner).into(binding.matchImage);
        }
        String roomId = extras.getString("ROOM_ID_KEY");
        boolean roomKnown = roomId != null && !roomId.isEmpty() && !roomId.equals("null");
        binding.roomIDPassRL.setVisibility(roomKnown ? View.VISIBLE : View.GONE);
        binding.roomIDValue.setText(roomId);
        binding.roomPassValue.setText(extras.getString("ROOM_PASS_KEY"));
        binding.joinButton.setOnClickListener(v -> openJoin(AutomaticSlotSelection.class));
        binding.entryButton.setOnClickListener(v -> openJoin(SlotSelectionActivity.class));
        binding.listParticipants.setLayoutManager(new LinearLayoutManager(this));
        binding.loadBtn.setOnClickListener(v -> loadSlots());
        binding.refreshLVBtn.setOnClickListener(v -> loadSlots());
        // Keeps the bottom buttons above the navigation bar.
        ViewCompat.setOnApplyWindowInsetsListener(binding.BottomButtonsLL, (view, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            params.bottomMargin = bars.bottom;
            view.post(new DeferredAction(1, this, params));
            return insets;
        });
        loadSlots();
    }

    public static void applyLayoutParams(ScrimsPlayDetailsActivity activity, ViewGroup.MarginLayoutParams params) {
        activity.binding.BottomButtonsLL.setLayoutParams(params);
    }

    private void openJoin(Class<?> screen) {
        Intent in = new Intent(this, screen);
        in.putExtra("matchID", extras.getString("ID_KEY"));
        in.putExtra("matchName", extras.getString("Title_KEY"));
        in.putExtra("matchType", extras.getString("Match_Type_KEY"));
        in.putExtra("entryFee", extras.getInt("EntryFee_KEY"));
        in.putExtra("entryType", extras.getString("Entry_Type_KEY"));
        in.putExtra("JoinStatus", extras.getString("JOINED_STATUS_KEY"));
        in.putExtra("isPrivate", extras.getString("Private_Status_KEY"));
        in.putExtra("matchRules", extras.getString("Rules_KEY"));
        in.putExtra("ROOM_SIZE_KEY", extras.getInt("ROOM_SIZE_KEY", 100));
        in.putExtra("TOTAL_JOINED_KEY", extras.getInt("TOTAL_JOINED_KEY"));
        in.putExtra("PERMIT_T3", extras.getString("PERMIT_T3"));
        startActivity(in);
    }

    private void loadSlots() {
        Uri.Builder builder = Uri.parse(Constant.PARTICIPANTS_MATCH_URL_SLOT).buildUpon();
        builder.appendQueryParameter("access_key", MyApplication.getInstance().testsignin());
        builder.appendQueryParameter("match_id", extras.getString("ID_KEY"));
        JsonArrayRequest request = new JsonArrayRequest(builder.toString(), response -> {
            ArrayList<ParticipantPojo> players = new ArrayList<>();
            for (int i = 0; i < response.length(); i++) {
                JSONObject o = response.optJSONObject(i);
                if (o == null) continue;
                ParticipantPojo p = new ParticipantPojo();
                p.setPubg_id(o.optString("user_name"));
                p.setSlot(o.optInt("slot"));
                p.setPos_string("Team: " + o.optInt("slot") + ", Pos: " + o.optString("position") + " - ");
                players.add(p);
            }
            binding.noParticipantsText.setVisibility(players.isEmpty() ? View.VISIBLE : View.GONE);
            binding.listParticipants.setAdapter(new ParticipantsSlotListAdapter(players, this));
        }, Throwable::printStackTrace);
        request.setShouldCache(false);
        MySingleton.getInstance(this).addToRequestque(request);
    }
}
