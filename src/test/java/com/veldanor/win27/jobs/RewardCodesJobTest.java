/*
 * Checks the reward-codes list and its code sheet. Two withdrawals are made through the backend
 * API: one gift card that is ready at once, and one UPI payout that is still preparing. The test
 * reveals the ready code through the API to know the expected text, then opens the screen, taps
 * each row, reads the sheet and marks the code used. The final state is read back from the
 * backend.
 */
package com.veldanor.win27.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.veldanor.win27.BackendScreens;
import com.veldanor.win27.R;
import com.veldanor.win27.activity.RewardCodesActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.BackendServer;

/** Job 23: a player who withdrew winnings as a gift card opens the code and marks it used. */
@RunWith(RobolectricTestRunner.class)
public class RewardCodesJobTest extends BackendScreens {

    /**
     * Posts a type-1 withdrawal of 10 coins through the named payout. The assert message carries
     * the whole response, so a failure shows the backend's answer.
     */
    private static void withdraw(User u, String payout) throws Exception {
        JSONObject r = r0(call("add_transaction_new", "access_key", u.token, "user_id", u.id, "order_id", "",
                "req_amount", "10", "coins_used", "10", "getway_name", payout, "remark", "Withdraw", "type", "1"));
        assertEquals(r.toString(), "1", r.getString("success"));
    }

    @Test
    public void revealsReadyCodeAndMarksItUsed() throws Exception {
        User user = signedIn();
        // Twenty won coins cover exactly the two 10-coin withdrawals below.
        BackendServer.setUserField(user.id, "won", "20");
        withdraw(user, "Play Store Code");   // instant code: ready
        withdraw(user, "UPI");               // paid out later: preparing
        // Row 0 of get_my_rewards is taken as the ready Play Store Code. Its revealed code becomes
        // the text the sheet must show.
        String code = new JSONObject(call("reveal_reward_code", "access_key", user.token, "user_id", user.id,
                "id", new JSONObject(call("get_my_rewards", "access_key", user.token, "user_id", user.id))
                        .getJSONArray("rewards").getJSONObject(0).getString("id"))).getString("code");

        RewardCodesActivity screen = Robolectric.buildActivity(RewardCodesActivity.class).setup().get();
        // Both states must be drawn before any tap, because tap searches the rows currently on
        // screen.
        waitUntil("the reward rows", () -> screen(screen).contains("Ready") && screen(screen).contains("Preparing"));
        assertEquals(View.GONE, screen.findViewById(R.id.emptyView).getVisibility());

        tap(screen.getWindow().getDecorView(), "Preparing");   // not ready: nothing opens
        tap(screen.getWindow().getDecorView(), "Ready");
        // The wait also compares the shown code with the revealed one, so it holds only once the
        // sheet shows this reward's code.
        waitUntil("the code sheet", () -> dialogRoot() != null && dialogRoot().findViewById(R.id.codeValue) != null
                && code.equals(((TextView) dialogRoot().findViewById(R.id.codeValue)).getText().toString()));
        View sheet = dialogRoot();
        assertTrue(((TextView) sheet.findViewById(R.id.codeTitle)).getText().toString().startsWith("Play Store Code"));
        // The subtitle must end with today's day and short English month name in the "d MMM"
        // pattern.
        assertTrue(((TextView) sheet.findViewById(R.id.codeSub)).getText().toString()
                .endsWith(new SimpleDateFormat("d MMM", Locale.ENGLISH).format(new Date())));   // made today

        tap(sheet, "Mark as used");
        // Marking the code used must both close the sheet and refresh the list; the wait needs
        // both.
        waitUntil("the list to show it used", () -> dialogRoot() == null && screen(screen).contains("Used"));
        // No "Ready" text is left, because the only ready reward is now used.
        assertFalse(screen(screen).contains("Ready"));
        JSONObject stored = new JSONObject(call("get_my_rewards", "access_key", user.token, "user_id", user.id))
                .getJSONArray("rewards").getJSONObject(0);
        // The state change is checked on the backend, not only on screen.
        assertEquals("used", stored.getString("state"));
    }
}
