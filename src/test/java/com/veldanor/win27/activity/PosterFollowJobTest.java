package com.veldanor.win27.activity;

import static com.veldanor.win27.shell.SignedIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.veldanor.win27.R;
import com.veldanor.win27.shell.SignedIn;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubs.backend.BackendServer;

/** JOBS.md job 32: the home poster (RTDB `poster`) on the first open, the follow-us prompt on a later one. */
@RunWith(RobolectricTestRunner.class)
public class PosterFollowJobTest {

    @BeforeClass
    public static void backend() throws Exception {
        SignedIn.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void posterOnFirstOpenThenFollowPromptWhosActionOpensThePage() throws Exception {
        JSONObject user = SignedIn.register("poster");
        SignedIn.completeProfile(user);
        SignedIn.storeSession(user);
        Application app = RuntimeEnvironment.getApplication();

        Robolectric.buildActivity(MainActivity.class).setup();
        waitFor("poster shown", () -> app.getSharedPreferences("PosterPrefs", Context.MODE_PRIVATE)
                .getLong("lastPosterShownTime", 0) > 0);
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.posterImageView));
        assertEquals(0, app.getSharedPreferences("PosterPrefs", Context.MODE_PRIVATE).getInt("appOpenCount", -1));

        // second open: the poster waits its 6 hours, so the follow prompt (min 2 opens) comes instead
        Robolectric.buildActivity(MainActivity.class).setup();
        waitFor("follow prompt", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.followTitle) != null);
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertEquals("Follow us", ((TextView) prompt.findViewById(R.id.followTitle)).getText().toString());
        assertEquals("FOLLOW", ((TextView) prompt.findViewById(R.id.followAction)).getText().toString());

        prompt.findViewById(R.id.followAction).performClick();
        Intent open = null;
        for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) if (Intent.ACTION_VIEW.equals(i.getAction())) open = i;
        assertEquals("https://instagram.com/win27", open.getDataString());
        assertTrue(app.getSharedPreferences("FollowPromptPrefs", Context.MODE_PRIVATE).getLong("shown_instagram", 0) > 0);
    }
}
