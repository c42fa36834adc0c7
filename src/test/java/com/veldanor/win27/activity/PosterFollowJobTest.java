package com.veldanor.win27.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.veldanor.win27.BackendScreens;
import com.veldanor.win27.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** JOBS.md job 32: the home poster (RTDB `poster`) on the first open, the follow-us prompt on a later one. */
@RunWith(RobolectricTestRunner.class)
public class PosterFollowJobTest extends BackendScreens {

    @Test
    public void posterOnFirstOpenThenFollowPromptWhosActionOpensThePage() throws Exception {
        User user = registered();
        completeProfile(user.id);
        storeSession(user);
        networkOn();
        firebase();
        Application app = RuntimeEnvironment.getApplication();

        Robolectric.buildActivity(MainActivity.class).setup();
        waitUntil("poster shown", () -> app.getSharedPreferences("PosterPrefs", Context.MODE_PRIVATE)
                .getLong("lastPosterShownTime", 0) > 0);
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.posterImageView));
        assertEquals(0, app.getSharedPreferences("PosterPrefs", Context.MODE_PRIVATE).getInt("appOpenCount", -1));

        // second open: the poster waits its 6 hours, so the follow prompt (min 2 opens) comes instead
        Robolectric.buildActivity(MainActivity.class).setup();
        waitUntil("follow prompt", () -> ShadowDialog.getLatestDialog() != null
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
