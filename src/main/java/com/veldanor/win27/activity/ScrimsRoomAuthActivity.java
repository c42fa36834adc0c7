/*
 * Runs a one-second tick on a main-thread handler from onCreate until onDestroy; each tick redraws
 * four countdown wheels from startAt and, while the room is unknown, polls the timer endpoint at
 * most once per 15 seconds. The room fields start from the launching extras and are replaced by
 * showRoom whenever a poll reports success, which sets roomKnown and so stops further polling.
 * Tapping the room id or password labels copies the shown value.
 */
package com.veldanor.win27.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.veldanor.win27.MyApplication;
import com.veldanor.win27.common.Constant;
import com.veldanor.win27.databinding.ActivityScrimsroomAuthBinding;
import com.veldanor.win27.session.SessionManager;
import com.veldanor.win27.utils.MatchTime;
import com.veldanor.win27.utils.MySingleton;

import org.json.JSONObject;

/**
 * Room screen of a joined scrim: a days/hours/minutes/seconds countdown to the start, then the
 * room id, password and slot once published (get_match_timer, asked every 15 s until then).
 * Extras as for RoomAuthActivity.
 */
public class ScrimsRoomAuthActivity extends AppCompatActivity {

    private ActivityScrimsroomAuthBinding binding;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Boxed so a start time that could not be parsed can be null; the tick then treats the match
     * as already started.
     */
    private Long startAt;
    private String matchId;
    /**
     * Set only by showRoom; once true, the tick stops polling.
     */
    private boolean roomKnown;
    /**
     * Starts at 0, so the first tick polls at once unless the extras already carried a room id.
     */
    private long lastAsk;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Whole seconds left, clamped at 0; e.g. 90061 s gives days 1, hours 1, minutes 1,
            // seconds 1.
            long left = startAt == null ? 0 : Math.max(0, (startAt - System.currentTimeMillis()) / 1000);
            // The days wheel is scaled to 30; a longer wait still shows the real number, with the
            // wheel full because setWheel caps progress.
            setWheel(binding.tvCountdownTimerDays, binding.pgCountdownTimerDays, left / 86400, 30);
            setWheel(binding.tvCountdownTimerHours, binding.pgCountdownTimerHours, left / 3600 % 24, 24);
            setWheel(binding.tvCountdownTimerMinutes, binding.pgCountdownTimerMinutes, left / 60 % 60, 60);
            setWheel(binding.tvCountdownTimerSeconds, binding.pgCountdownTimerSeconds, left % 60, 60);
            // The ongoing banner appears once the countdown reaches zero, including when there is
            // no start time.
            binding.onGoingLL.setVisibility(left == 0 ? View.VISIBLE : View.GONE);
            if (!roomKnown && System.currentTimeMillis() - lastAsk > 15000) fetchRoom();
            // The runnable re-posts itself, so only the removal in onDestroy stops the loop.
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityScrimsroomAuthBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        matchId = getIntent().getStringExtra("ID_KEY");
        binding.toolbar.setTitle(getIntent().getStringExtra("Title_KEY"));
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        startAt = MatchTime.parse(getIntent().getStringExtra("StartTime_KEY"));
        binding.entryButton.setVisibility(View.GONE);
        binding.joinButton.setVisibility(View.GONE);
        binding.textView32.setOnClickListener(v -> copy("Room ID", binding.roomIDValue.getText().toString()));
        binding.textView67.setOnClickListener(v -> copy("Password", binding.roomPassValue.getText().toString()));
        // The slot extra is an int defaulting to 0, so without it the slot field would read "0".
        showRoom(getIntent().getStringExtra("ROOM_ID_KEY"), getIntent().getStringExtra("ROOM_PASS_KEY"),
                String.valueOf(getIntent().getIntExtra("SLOT_KEY", 0)));
        // Posted right away so the first countdown is drawn without waiting a second.
        handler.post(tick);
    }

    @Override
    public void onDestroy() {
        // Removes the pending tick so the loop stops re-posting itself and no longer touches the
        // views after destroy.
        handler.removeCallbacks(tick);
        super.onDestroy();
    }

    private void setWheel(android.widget.TextView text, android.widget.ProgressBar wheel, long value, int max) {
        text.setText(String.valueOf(value));
        wheel.setMax(max);
        // Progress is capped at max before the cast to int.
        wheel.setProgress((int) Math.min(value, max));
    }

    private void showRoom(String id, String pass, String slot) {
        // Null, blank or the literal "null" means no room yet; a known id and password are trimmed
        // before display.
        roomKnown = id != null && !id.trim().isEmpty() && !id.equals("null");
        binding.roomIDPassRL.setVisibility(roomKnown ? View.VISIBLE : View.GONE);
        binding.upcomingText.setVisibility(roomKnown ? View.GONE : View.VISIBLE);
        // While unknown, the id, password and slot fields keep their previous text.
        if (!roomKnown) return;
        binding.roomIDValue.setText(id.trim());
        binding.roomPassValue.setText(pass == null ? "" : pass.trim());
        binding.roomSlotValue.setText(slot);
    }

    private void fetchRoom() {
        // Stamped when the request is sent, so the next poll waits 15 s from sending, and a failed
        // or unsuccessful reply just waits for the next window.
        lastAsk = System.currentTimeMillis();
        Uri.Builder builder = Uri.parse(Constant.TIMER_MATCH_URL).buildUpon();
        builder.appendQueryParameter("access_key", MyApplication.getInstance().testsignin());
        builder.appendQueryParameter("match_id", matchId);
        builder.appendQueryParameter("user_id", new SessionManager(this).getUserDetails().get("id"));
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, builder.toString(), null, response -> {
            // Only the first element of "result" is read; a missing array or element leaves the
            // screen unchanged.
            JSONObject room = response.optJSONArray("result") == null ? null : response.optJSONArray("result").optJSONObject(0);
            // optString gives "1" for both a string "1" and a numeric 1 in the response.
            if (room != null && "1".equals(room.optString("success"))) {
                showRoom(room.optString("room_id"), room.optString("room_pass"), room.optString("slot"));
            }
        }, Throwable::printStackTrace);
        request.setShouldCache(false);
        MySingleton.getInstance(this).addToRequestque(request);
    }

    private void copy(String label, String text) {
        ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // Empty text, as when no room is shown, copies nothing and shows no toast.
        if (cm != null && !text.isEmpty()) {
            cm.setPrimaryClip(ClipData.newPlainText(label, text));
            Toast.makeText(this, label + " copied", Toast.LENGTH_SHORT).show();
        }
    }
}
