/*
 * Drives the room screen of a joined match through one of five cards: countdown, open, locked,
 * late and cancelled. onCreate fills in the match facts from the extras and then takes one of
 * three paths. A cancelled match shows its reason and stops. A room id already in the extras opens
 * the room at once. Otherwise runPendingTask starts the locked cycle: it updates the countdown,
 * asks get_match_timer and schedules poll on handler after POLL_MS. onRoomPush is the only place
 * that opens the room, whether the id came from the extras, the server answer or RoomLive, and it
 * removes the pending poll.
 */
package com.veldanor.win27.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.veldanor.win27.MyApplication;
import com.veldanor.win27.R;
import com.veldanor.win27.common.Constant;
import com.veldanor.win27.databinding.ActivityRoomAuthBinding;
import com.veldanor.win27.session.SessionManager;
import com.veldanor.win27.utils.MatchTime;
import com.veldanor.win27.utils.MySingleton;
import com.veldanor.win27.utils.RoomLive;

import org.json.JSONObject;

/**
 * Room screen of a joined match: countdown to the start, then the room id and password once the
 * admin has published them (asked from get_match_timer every 15 s while locked, or pushed through
 * RoomLive), or the cancel reason. Extras are the *_KEY values of RecentJoinedMatchAdapter.roomIntent.
 */
public class RoomAuthActivity extends AppCompatActivity implements RoomLive.Listener {

    /**
     * Delay between server checks while the room is still locked: 15000 ms.
     */
    private static final long POLL_MS = 15000;

    private ActivityRoomAuthBinding binding;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable poll = new ViewActionRunnable(this, 1);
    /**
     * roomId and roomPass stay empty until onRoomPush runs. onActionClick uses an empty roomId to
     * tell a locked room from an open one.
     */
    private String matchId, roomId = "", roomPass = "";
    /**
     * Start time in epoch milliseconds, since it is compared with System.currentTimeMillis. Null
     * selects the locked card instead of the countdown or the late card.
     */
    private Long startAt;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRoomAuthBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Intent in = getIntent();
        matchId = in.getStringExtra("ID_KEY");
        binding.rmTitle.setText(in.getStringExtra("Title_KEY"));
        binding.rmSubtitle.setText("Match #" + matchId);
        binding.rmMeta.setText(in.getStringExtra("Match_Type_KEY") + " • " + in.getStringExtra("Map_KEY"));
        binding.rmType.setText(in.getStringExtra("Entry_Type_KEY"));
        binding.rmTime.setText(MatchTime.friendly(in.getStringExtra("StartTime_KEY")));
        String rules = in.getStringExtra("Rules_KEY");
        binding.rmRules.setText(rules == null ? "" : Html.fromHtml(rules, Html.FROM_HTML_MODE_COMPACT));
        // A slot of 0, which is also the value when SLOT_KEY is absent, hides the chip and clears
        // the slot line; the chip text is set anyway.
        int slot = in.getIntExtra("SLOT_KEY", 0);
        binding.rmSlotChip.setVisibility(slot > 0 ? View.VISIBLE : View.GONE);
        binding.rmSlotChip.setText("Slot " + slot);
        binding.rmSlotLine.setText(slot > 0 ? "Your slot: " + slot : "");
        startAt = MatchTime.parse(in.getStringExtra("StartTime_KEY"));
        binding.rmBack.setOnClickListener(new ActivityNavClickListener(this, 4));
        binding.rmCopyId.setOnClickListener(new ActivityClickListener(8, this));
        binding.rmCopyPass.setOnClickListener(new ActivityClickListener(8, this));
        binding.rmPrimary.setOnClickListener(new ViewClickDispatcher(5, this));
        binding.rmSecondary.setOnClickListener(new DispatchingClickListener(5, this));
        binding.rmHowTo.setOnClickListener(new ActivityClickListener2(this, 5));
        // A cancelled match returns here, so no poll is ever scheduled for it.
        if ("1".equals(in.getStringExtra("IS_CANCELED_KEY"))) {
            show(binding.rmCancelCard);
            binding.rmCancelReason.setText(in.getStringExtra("CANCELED_DESC_KEY"));
            return;
        }
        String id = in.getStringExtra("ROOM_ID_KEY");
        // A blank id and the literal text null both count as not published yet.
        if (id != null && !id.trim().isEmpty() && !id.equals("null")) {
            onRoomPush(matchId, id.trim(), String.valueOf(in.getStringExtra("ROOM_PASS_KEY")).trim());
        } else {
            runPendingTask(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pushes arrive only between onResume and onPause. The poll, in contrast, keeps running
        // until the room opens or the activity is destroyed.
        RoomLive.watch(matchId, this);
    }

    @Override
    public void onPause() {
        RoomLive.unwatch(this);
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Removing the pending poll here stops the 15 s cycle from outliving the screen.
        handler.removeCallbacks(poll);
        super.onDestroy();
    }

    /** Shows one of the state cards and hides the others. */
    private void show(View card) {
        for (View v : new View[]{binding.rmCountCard, binding.rmOpenCard, binding.rmLockedCard, binding.rmLateCard, binding.rmCancelCard}) {
            v.setVisibility(v == card ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onRoomPush(String pushedMatch, String id, String pass) {
        // An empty id never opens the room, so a server answer with success 1 but no room_id
        // leaves the locked card and its poll in place.
        if (id.isEmpty()) return;
        roomId = id;
        roomPass = pass;
        // Removing the poll ends the locked cycle for good, whichever source delivered the room.
        handler.removeCallbacks(poll);
        show(binding.rmOpenCard);
        binding.rmRoomId.setText(id);
        binding.rmRoomPass.setText(pass);
        binding.rmOpenWhen.setText("Join the room before the match starts");
        binding.rmPrimary.setText("Copy Room ID");
    }

    /** Locked: updates the countdown (or the late card once the start is past) and asks the server. */
    public static void runPendingTask(RoomAuthActivity activity) {
        // left is -1 when the start is unknown. For example, 3725000 ms left is 3725 s, shown as 1
        // hour, 62 % 60 = 2 minutes and 5 seconds. The hours are not capped at 24.
        long left = activity.startAt == null ? -1 : activity.startAt - System.currentTimeMillis();
        if (left > 0) {
            activity.show(activity.binding.rmCountCard);
            long s = left / 1000;
            activity.binding.rmC1v.setText(String.valueOf(s / 3600));
            activity.binding.rmC2v.setText(String.valueOf(s / 60 % 60));
            activity.binding.rmC3v.setText(String.valueOf(s % 60));
        } else {
            // A known start that has passed shows the late card; an unknown start shows the locked
            // card.
            activity.show(activity.startAt == null ? activity.binding.rmLockedCard : activity.binding.rmLateCard);
        }
        activity.fetchRoom();
        // The runnable is posted whatever the request returns; only onRoomPush and onDestroy
        // remove it.
        activity.handler.postDelayed(activity.poll, POLL_MS);
    }

    private void fetchRoom() {
        Uri.Builder builder = Uri.parse(Constant.TIMER_MATCH_URL).buildUpon();
        builder.appendQueryParameter("access_key", MyApplication.getInstance().testsignin());
        builder.appendQueryParameter("match_id", matchId);
        builder.appendQueryParameter("user_id", new SessionManager(this).getUserDetails().get("id"));
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, builder.toString(), null,
                (com.android.volley.Response.Listener) new CallbackRouter(2, this), new MultiCallbackDispatcher(5, this));
        request.setShouldCache(false);
        MySingleton.getInstance(this).addToRequestque(request);
    }

    /** get_match_timer: {"result":[{"success":"1","room_id":..,"room_pass":..}]}. */
    public static void onRoomAuthResponse(RoomAuthActivity activity, JSONObject response) {
        // A missing or empty result array gives null and leaves the screen as it is. Only success
        // equal to 1 opens the room, with the id and password trimmed.
        JSONObject room = response.optJSONArray("result") == null ? null : response.optJSONArray("result").optJSONObject(0);
        if (room != null && "1".equals(room.optString("success"))) {
            activity.onRoomPush(activity.matchId, room.optString("room_id").trim(), room.optString("room_pass").trim());
        }
    }

    public static void onRequestError(RoomAuthActivity activity, VolleyError error) {
        error.printStackTrace();
    }

    public static void onNavClick(RoomAuthActivity activity, View view) {
        activity.finish();
    }

    /** Primary button: copies the room id once open, else asks the server again. */
    public static void onActionClick(RoomAuthActivity activity, View view) {
        // The how-to button is recognised by its id. Any other view acts as the primary button: it
        // asks the server again while roomId is empty, and copies the id once it is set.
        if (view.getId() == R.id.rmHowTo) {
            AlertDialog dialog = new AlertDialog.Builder(activity).setTitle("How to join the room")
                    .setMessage(activity.binding.rmTip1.getText() + "\n\n" + activity.binding.rmTip2.getText())
                    .setPositiveButton("OK", null).create();
            dialog.show();
            // The OK listener is replaced only after show(), because AlertDialog creates its
            // buttons then and getButton returns null before that.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new ButtonClickDispatcher(6, dialog));
        } else if (activity.roomId.isEmpty()) {
            activity.fetchRoom();
        } else {
            activity.copy("Room ID", activity.roomId);
        }
    }

    public static void onButtonClick(RoomAuthActivity activity, View view) {
        activity.finish();
    }

    /** The copy chips next to the id and the password. */
    public static void onViewClick(RoomAuthActivity activity, View view) {
        if (view.getId() == R.id.rmCopyPass) activity.copy("Password", activity.roomPass);
        else activity.copy("Room ID", activity.roomId);
    }

    public static void onDialogButtonClick(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    private void copy(String label, String text) {
        ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // Copying is skipped for an empty value, so the copy chips do nothing before the room is
        // published; a missing clipboard service is skipped too.
        if (cm != null && !text.isEmpty()) {
            cm.setPrimaryClip(ClipData.newPlainText(label, text));
            Toast.makeText(this, label + " copied", Toast.LENGTH_SHORT).show();
        }
    }
}
