package com.veldanor.win27.fragment;

import static com.veldanor.win27.shell.SignedIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.veldanor.win27.R;
import com.veldanor.win27.activity.MainActivity;
import com.veldanor.win27.activity.SignInActivity;
import com.veldanor.win27.session.SessionManager;
import com.veldanor.win27.shell.SignedIn;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.BackendServer;

/** JOBS.md job 20: the account tab's summary counters (get_my_summary) and logout back to sign-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountSummaryJobTest {

    @BeforeClass
    public static void backend() throws Exception {
        SignedIn.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void accountTabShowsPlayedKillsWonAndLogoutClearsTheSession() throws Exception {
        JSONObject user = SignedIn.register("acct");
        SignedIn.completeProfile(user);
        SignedIn.call(user, "join_match", "match_id", "102", "user_id", user.getString("id"), "username",
                user.getString("username"), "name", "Test Player", "pubg_id", "Ace", "entry_type", "Free",
                "match_type", "Solo", "entry_fee", "0");
        BackendServer.recordResult("102", user.getString("id"), 3, 40);
        SignedIn.storeSession(user);
        Application app = RuntimeEnvironment.getApplication();

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.nav_account).performClick();
        waitFor("summary counters", () -> main.findViewById(R.id.matchesPlayed) != null
                && "1".equals(text(main, R.id.matchesPlayed)));
        assertEquals("3", text(main, R.id.myKills));
        assertEquals("40", text(main, R.id.amountWon));
        assertEquals("@" + user.getString("username"), text(main, R.id.myusername));

        main.findViewById(R.id.logOutCard).performClick();
        assertFalse(new SessionManager(app).isLoggedIn());
        Intent next = shadowOf(app).getNextStartedActivity();
        while (next != null && !SignInActivity.class.getName().equals(next.getComponent().getClassName()))
            next = shadowOf(app).getNextStartedActivity();
        assertTrue("SignInActivity started", next != null);
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }
}
