/*
 * Checks joining a duo scrim through automatic slot selection, and that an inactive account is
 * stopped before it joins. openJoining walks the screens in order: it scrolls the upcoming list to
 * the scrim, taps it, presses Join on its details, waits for slot groups and presses Next. It
 * builds each following activity from the intent Robolectric captured. The tests then compare the
 * joining screen with the server's participants and the user's balance.
 */
package com.veldanor.win27.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldanor.win27.BackendScreens;
import com.veldanor.win27.R;
import com.veldanor.win27.activity.AutomaticSlotSelection;
import com.veldanor.win27.activity.ScrimJoiningMatchActivity;
import com.veldanor.win27.activity.ScrimsActivity;
import com.veldanor.win27.activity.ScrimsPlayDetailsActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubs.backend.BackendServer;

/** JOBS.md job 14 (join a scrim with automatic team-slot selection) and the account-status gate. */
@RunWith(RobolectricTestRunner.class)
public class ScrimJoinJobTest extends BackendScreens {

    /** The duo scrim #202 (10 coins a slot) from the scrims' upcoming list: its details' Join, slot selection, then Next. */
    private static ScrimJoiningMatchActivity openJoining() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ScrimsActivity scrims = Robolectric.buildActivity(ScrimsActivity.class, new Intent().putExtra("ID_KEY", "12")
                .putExtra("TITLE_KEY", "BGMI Scrims")).setup().get();
        RecyclerView list = scrims.findViewById(R.id.recyclerView);
        // Each poll scrolls by half the list's height and searches the whole screen's text, so a
        // row below the first screenful is found.
        waitUntil("the scrim's row", () -> {
            list.scrollBy(0, list.getHeight() / 2); // a swipe up the list, as a person looks for the row
            return screen(scrims).contains("Duo Scrims #202");
        });
        tap(scrims.getWindow().getDecorView(), "Duo Scrims #202");
        Intent details = shadowOf(app).getNextStartedActivity();
        assertEquals(ScrimsPlayDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The details screen is used only to press Join, and the intent it starts is read next.
        Robolectric.buildActivity(ScrimsPlayDetailsActivity.class, details).setup().get().findViewById(R.id.joinButton).performClick();
        Intent join = shadowOf(app).getNextStartedActivity();
        assertEquals(AutomaticSlotSelection.class.getName(), join.getComponent().getClassName());
        AutomaticSlotSelection slots = Robolectric.buildActivity(AutomaticSlotSelection.class, join).setup().get();
        RecyclerView teams = slots.findViewById(R.id.mainRecyclerView);
        // Next is pressed only once the adapter is set and holds at least one group.
        waitUntil("slot groups", () -> teams.getAdapter() != null && teams.getAdapter().getItemCount() > 0);
        slots.findViewById(R.id.next).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(ScrimJoiningMatchActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(ScrimJoiningMatchActivity.class, next).setup().get();
    }

    @Test
    public void joinsTwoFreeSlotsOfOneTeamAndPaysForBoth() throws Exception {
        User u = signedIn("duoplayer");
        BackendServer.setUserField(u.id, "deposit", "25"); // 25 + 10 signup bonus
        ScrimJoiningMatchActivity screen = openJoining();
        // Automatic selection must give positions 1 and 2 of a single team.
        assertEquals("1", ((TextView) screen.findViewById(R.id.position1)).getText().toString());
        assertEquals("2", ((TextView) screen.findViewById(R.id.position2)).getText().toString());
        // 20 is two slots at 10 coins each.
        assertEquals("20", ((TextView) screen.findViewById(R.id.squadEntryFeeRight)).getText().toString());
        // The form is filled only after the join controls become visible.
        waitUntil("join button", () -> screen.findViewById(R.id.nextButtonLL).getVisibility() == View.VISIBLE);

        ((EditText) screen.findViewById(R.id.add_team)).setText("Night Riders");
        ((EditText) screen.findViewById(R.id.add_player1)).setText("RiderOne");
        ((EditText) screen.findViewById(R.id.add_player2)).setText("RiderTwo");
        screen.findViewById(R.id.next).performClick();
        waitUntil("joined dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());

        // Participants are read from the server, not the screen, so the assertions check what the
        // join stored.
        JSONArray seats = new JSONArray(get("get_match_participants/?access_key=" + u.token + "&match_id=202"));
        assertEquals(2, seats.length());
        for (int i = 0; i < 2; i++) {
            JSONObject seat = seats.getJSONObject(i);
            assertEquals("Night Riders", seat.getString("team"));
            // Both seats share slot 1 and take positions 1 and 2 in entry order, each with the
            // player id typed for it.
            assertEquals(1, seat.getInt("slot"));
            assertEquals(String.valueOf(i + 1), seat.getString("position"));
            assertEquals(i == 0 ? "RiderOne" : "RiderTwo", seat.getString("pubg_id"));
        }
        // The 25 deposit plus the 10 bonus makes 35, and paying 20 for two slots leaves 15.
        assertEquals(15, profile(u).getInt("cur_balance"));
    }

    @Test
    public void inactiveAccountCannotJoin() throws Exception {
        User u = signedIn("idleplayer");
        BackendServer.setUserField(u.id, "deposit", "50");
        BackendServer.setUserField(u.id, "status", "0");
        ScrimJoiningMatchActivity screen = openJoining();
        // Recorded before the wait so the check at the end can tell whether a new dialog appeared.
        Dialog before = ShadowDialog.getLatestDialog();
        TextView status = screen.findViewById(R.id.statusTextView);
        waitUntil("not-active notice", () -> status.getText().toString().contains("account is not active"));
        // Both the join controls and the add-money controls stay hidden for an inactive account.
        assertEquals(View.GONE, screen.findViewById(R.id.nextButtonLL).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.addMoneyLL).getVisibility());
        assertSame(before, ShadowDialog.getLatestDialog());
        // 50 plus the 10 bonus is left untouched, so nothing was charged.
        assertEquals(60, profile(u).getInt("cur_balance"));
    }
}
