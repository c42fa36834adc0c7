/*
 * Drives the favourite-game screen end to end against the stub backend. A signed-in user waits for
 * the game grid, taps a game and fills the two identity fields, and the test then reads the stored
 * profile to see what was saved. The same Continue button serves both steps, so the order of
 * clicks matters: the first click moves from the grid to the details form, and the second submits
 * it.
 */
package com.veldanor.win27.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.veldanor.win27.BackendScreens;
import com.veldanor.win27.R;
import com.veldanor.win27.activity.ChooseFavouriteGameActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 9: a signed-in player picks a favourite game and enters its in-game name and UID. */
@RunWith(RobolectricTestRunner.class)
public class FavouriteGameJobTest extends BackendScreens {

    @Test
    public void picksGameAndSavesGameIdentityOnTheServer() throws Exception {
        // The account is created and signed in before the activity is built, and the returned User
        // is kept so its profile can be read at the end.
        User user = signedIn();
        ChooseFavouriteGameActivity screen = Robolectric.buildActivity(ChooseFavouriteGameActivity.class).setup().get();
        // The grid fills from a network answer, so the test waits for a game name instead of
        // asserting straight after setup.
        waitUntil("the game grid", () -> screen(screen).contains("Free Fire"));
        assertTrue(screen(screen).contains("Which game do you play most?"));

        tap(screen.getWindow().getDecorView(), "Free Fire");
        screen.findViewById(R.id.btnContinue).performClick();
        assertTrue(screen(screen).contains("Your Free Fire details"));

        ((EditText) screen.findViewById(R.id.etGameName)).setText("FF_Ace");
        ((EditText) screen.findViewById(R.id.etGameUid)).setText("55501234");
        screen.findViewById(R.id.btnContinue).performClick();
        // Saving is asynchronous. The screen finishing is the sign that the save answer came back,
        // so the toast and the profile are checked only after it.
        waitUntil("the screen to close", screen::isFinishing);

        assertEquals("Details Saved!", ShadowToast.getTextOfLatestToast());
        JSONObject profile = profile(user);
        // The choice is stored as a game id, not a name: picking Free Fire is expected to store
        // "2".
        assertEquals("2", profile.getString("fav_game"));
        // The typed name and UID are expected in default_pubg_id and default_pubg_uid, whichever
        // game was picked.
        assertEquals("FF_Ace", profile.getString("default_pubg_id"));
        assertEquals("55501234", profile.getString("default_pubg_uid"));
    }
}
