/*
 * Checks a gift-card withdrawal from the redeem fragment. The user's won balance is seeded on the
 * backend, and the fragment is hosted in a bare FragmentActivity. The test switches to the rewards
 * tab, opens the only gift card, fills the withdraw sheet and waits for its confirmation. It then
 * checks both the lowered balance and the new reward row through the backend.
 */
package com.veldanor.win27.jobs;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;
import com.veldanor.win27.BackendScreens;
import com.veldanor.win27.R;
import com.veldanor.win27.fragment.RedeemCoinsFragment;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.BackendServer;

/** Job 22: a player with won coins withdraws them as a gift card; the coins leave the won balance. */
@RunWith(RobolectricTestRunner.class)
public class RedeemCoinsJobTest extends BackendScreens {

    @Test
    public void withdrawsWonCoinsAsGiftCard() throws Exception {
        User user = signedIn();
        // Seeding won = 25 gives a known start: after a 10-coin card, 25 - 10 leaves the 15
        // asserted at the end.
        BackendServer.setUserField(user.id, "won", "25");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment and its views at once, so the waits below can search the
        // host's views straight away.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new RedeemCoinsFragment()).commitNow();

        // The first tab's UPI rows are awaited before switching, so the first load has arrived
        // before the tab changes.
        waitUntil("the UPI payouts", () -> screen(host).contains("to UPI"));
        ((TabLayout) host.findViewById(R.id.tab_layout_secondary)).getTabAt(0).select();   // Rewards
        waitUntil("the gift cards", () -> screen(host).contains("Play Store Code"));
        androidx.recyclerview.widget.RecyclerView list = host.findViewById(R.id.recyclerView);
        // getChildAt(0) takes the first laid-out row, which is the gift card because it is the
        // only one.
        list.getChildAt(0).findViewById(R.id.SingleItem).performClick();   // the only gift card row
        // dialogRoot() can be null until the sheet shows, and the nameEt check makes the wait hold
        // only for the withdraw form.
        waitUntil("the withdraw sheet", () -> dialogRoot() != null && dialogRoot().findViewById(R.id.nameEt) != null);
        ((EditText) dialogRoot().findViewById(R.id.nameEt)).setText("Test Player");
        ((EditText) dialogRoot().findViewById(R.id.idEt)).setText(user.email);
        dialogRoot().findViewById(R.id.nextBt).performClick();
        waitUntil("the confirmation", () -> dialogRoot() != null && texts(dialogRoot()).contains("Withdraw request received"));

        assertEquals(15, profile(user).getInt("won_balance"));
        // Row 0 of get_my_rewards is expected to be the card just withdrawn, already in state
        // "ready".
        JSONObject reward = new JSONObject(call("get_my_rewards", "access_key", user.token, "user_id", user.id))
                .getJSONArray("rewards").getJSONObject(0);
        assertEquals("Play Store Code", reward.getString("title"));
        assertEquals("ready", reward.getString("state"));
    }
}
