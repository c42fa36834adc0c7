package com.veldanor.win27.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.veldanor.win27.BackendScreens;
import com.veldanor.win27.R;
import com.veldanor.win27.session.SessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** JOBS.md job 8: the main shell of a signed-in user — toolbar profile/balance, tabs, a deep-link extra. */
@RunWith(RobolectricTestRunner.class)
public class MainShellJobTest extends BackendScreens {

    @Test
    public void showsProfileAndBalanceOpensTheLinkedTabAndSwitchesTabs() throws Exception {
        User user = registered();
        completeProfile(user.id);
        storeSession(user);
        networkOn();
        firebase();
        Intent link = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("pending_screen", "leaderboard");

        MainActivity main = Robolectric.buildActivity(MainActivity.class, link).setup().get();
        TextView balance = main.findViewById(R.id.toolwallet);
        TextView name = main.findViewById(R.id.tool_name);
        // signup bonus of the seed: 10 coins
        waitUntil("balance from get_user_profile", () -> "10".equals(balance.getText().toString()));
        assertEquals(user.username, name.getText().toString());

        BottomNavigationView nav = main.findViewById(R.id.bottom_navigation);
        waitUntil("deep link to the leaderboard tab", () -> nav.getSelectedItemId() == R.id.nav_leaderboard);
        assertTrue(tab(main, "leaderboard").isVisible());

        main.findViewById(R.id.nav_account).performClick();
        waitUntil("account tab", () -> tab(main, "account") != null && tab(main, "account").isVisible());
        assertFalse(tab(main, "leaderboard").isVisible());
    }

    @Test
    public void unknownTokenGetsSessionExpiredAndLogoutGoesToSignIn() throws Exception {
        User user = registered();
        user.token = "no-such-token";
        storeSession(user);
        networkOn();
        firebase();
        Application app = RuntimeEnvironment.getApplication();

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil("Session Expired dialog", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Session Expired", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitUntil("sign-in screen", () -> {
            for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (next.getComponent() != null && SignInActivity.class.getName().equals(next.getComponent().getClassName())) return true;
            }
            return false;
        });
        assertFalse(new SessionManager(app).isLoggedIn());
    }

    private static Fragment tab(MainActivity main, String tag) {
        return main.getSupportFragmentManager().findFragmentByTag(tag);
    }
}
