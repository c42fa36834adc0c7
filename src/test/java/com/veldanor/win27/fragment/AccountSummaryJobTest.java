package com.veldanor.win27.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import com.veldanor.win27.BackendScreens;
import com.veldanor.win27.R;
import com.veldanor.win27.activity.KycActivity;
import com.veldanor.win27.activity.MainActivity;
import com.veldanor.win27.activity.SignInActivity;
import com.veldanor.win27.session.SessionManager;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.BackendServer;

/** JOBS.md job 20: the account tab's summary counters (get_my_summary), logout back to sign-in, and its KYC status. */
@RunWith(RobolectricTestRunner.class)
public class AccountSummaryJobTest extends BackendScreens {

    @Test
    public void accountTabShowsPlayedKillsWonAndLogoutClearsTheSession() throws Exception {
        User user = registered();
        completeProfile(user.id);
        call("join_match", "access_key", user.token, "match_id", "102", "user_id", user.id, "username",
                user.username, "name", "Test Player", "pubg_id", "Ace", "entry_type", "Free",
                "match_type", "Solo", "entry_fee", "0");
        BackendServer.recordResult("102", user.id, 3, 40);
        storeSession(user);
        networkOn();
        firebase();
        Application app = RuntimeEnvironment.getApplication();

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.nav_account).performClick();
        waitUntil("summary counters", () -> main.findViewById(R.id.matchesPlayed) != null
                && "1".equals(text(main, R.id.matchesPlayed)));
        assertEquals("3", text(main, R.id.myKills));
        assertEquals("40", text(main, R.id.amountWon));
        assertEquals("@" + user.username, text(main, R.id.myusername));

        main.findViewById(R.id.logOutCard).performClick();
        assertFalse(new SessionManager(app).isLoggedIn());
        Intent next = shadowOf(app).getNextStartedActivity();
        while (next != null && !SignInActivity.class.getName().equals(next.getComponent().getClassName()))
            next = shadowOf(app).getNextStartedActivity();
        assertTrue("SignInActivity started", next != null);
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void kycRequiredOpensKycAndTheServerKeepsTheUpload() throws Exception {
        User user = registered();
        completeProfile(user.id);
        storeSession(user);
        networkOn();
        firebase();
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik"); // as on a device: Retrofit answers on the main thread
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            waitUntil("profile", () -> "10".equals(text(main, R.id.toolwallet)));
            main.findViewById(R.id.nav_account).performClick();
            waitUntil("KYC status", () -> screen(main).contains("KYC Required"));
            tap(main.getWindow().getDecorView(), "KYC Required");
            Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            while (open != null && !KycActivity.class.getName().equals(open.getComponent().getClassName()))
                open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            KycActivity kyc = Robolectric.buildActivity(KycActivity.class, open).setup().get();
            ((EditText) kyc.findViewById(R.id.et_number)).setText("123412341234");
            File photo = new File(kyc.getCacheDir(), "card.png");
            Files.write(photo.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G'});
            for (String side : new String[] {"front", "back"}) {
                tap(kyc.getWindow().getDecorView(), "Add a photo of the " + side + " side");
                shadowOf(kyc).receiveResult(shadowOf(kyc).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                        new Intent().setData(Uri.fromFile(photo)));
            }
            tap(kyc.getWindow().getDecorView(), "Continue");
            waitUntil("the upload's answer", () -> "KYC details submitted".equals(ShadowToast.getTextOfLatestToast()));
            assertTrue(kyc.isFinishing());
            assertEquals("2", profile(user).getString("kyc_status"));
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }
}
