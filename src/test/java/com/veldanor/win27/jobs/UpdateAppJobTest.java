/*
 * Checks the update prompt in its optional and forced forms. The prompt helper builds the launch
 * intent from the backend's get_update_app answer, with a fixed version name of "50" and the force
 * flag as a string. The tests then check the shown text, the store link, snoozing through
 * shouldShow, and that a forced prompt cannot be left.
 */
package com.veldanor.win27.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.veldanor.win27.BackendScreens;
import com.veldanor.win27.R;
import com.veldanor.win27.activity.UpdateAppActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 31: the update prompt, opened with the extras MainActivity.loadUpdate puts from get_update_app
 * (the seed's build is 49, so the build number is raised to one the app prompts for).
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateAppJobTest extends BackendScreens {

    private static Intent prompt(String force) throws Exception {
        User user = signedIn();
        // Signs in first, since get_update_app is called with the user's access_key.
        JSONObject u = r0(call("get_update_app", "access_key", user.token));
        return new Intent(RuntimeEnvironment.getApplication(), UpdateAppActivity.class)
                .putExtra("forceUpdate", force).putExtra("whatsNew", u.getString("whats_new") + "\\nFaster joins")
                .putExtra("updateDate", u.getString("update_date")).putExtra("latestVersionName", "50")
                .putExtra("updateURL", u.getString("update_url"));
    }

    @Test
    public void optionalUpdateOpensStoreOrIsSnoozed() throws Exception {
        UpdateAppActivity screen = Robolectric.buildActivity(UpdateAppActivity.class, prompt("0")).setup().get();
        // The version line is "Build " followed by latestVersionName.
        assertEquals("Build 50", ((TextView) screen.findViewById(R.id.version)).getText().toString());
        assertEquals("Bug fixes\nFaster joins", ((TextView) screen.findViewById(R.id.whatsnew)).getText().toString());

        screen.findViewById(R.id.updateButton).performClick();
        Intent store = shadowOf(screen).getNextStartedActivity();
        // The store link is built from the app's package id as a market URI.
        assertEquals("market://details?id=com.veldanor.win27", store.getDataString());

        // The prompt is due before "later" is pressed and not due after it; the order of these
        // three steps is the point.
        assertTrue(UpdateAppActivity.shouldShow(screen, "50", false));
        screen.findViewById(R.id.laterButton).performClick();
        assertTrue(screen.isFinishing());
        assertFalse(UpdateAppActivity.shouldShow(screen, "50", false)); // snoozed for a day
    }

    @Test
    public void forcedUpdateCannotBeDismissed() throws Exception {
        UpdateAppActivity screen = Robolectric.buildActivity(UpdateAppActivity.class, prompt("1")).setup().get();
        assertEquals(View.GONE, screen.findViewById(R.id.laterButton).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.forceUpdateNoteContainer).getVisibility());
        // With force "1", back does not finish the screen, and the later button is hidden.
        screen.getOnBackPressedDispatcher().onBackPressed();
        assertFalse(screen.isFinishing());
        assertTrue(UpdateAppActivity.shouldShow(screen, "50", true));
    }
}
