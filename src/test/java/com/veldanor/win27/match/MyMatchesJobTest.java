/*
 * Checks that the My matches screen puts each match the user joined under the tab for its state,
 * and that recording a result moves a match to Completed. The test joins two matches through the
 * backend and starts one, then opens the screen and waits on the Upcoming, Ongoing and Completed
 * fragments in turn. The backend runs once for the whole class, and providers() runs before each
 * test.
 */
package com.veldanor.win27.match;

import static com.veldanor.win27.match.MatchHarness.*;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.veldanor.win27.activity.MyMatchesActivity;
import com.veldanor.win27.fragment.CompleteFragment;
import com.veldanor.win27.fragment.OngoingFragment;
import com.veldanor.win27.fragment.UpcomingFragment;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.BackendServer;

/** JOBS.md job 16: My matches, the user's upcoming / ongoing / completed matches of a game. */
@RunWith(RobolectricTestRunner.class)
public class MyMatchesJobTest {

    @BeforeClass
    public static void backend() throws Exception { startBackend(); }

    @AfterClass
    public static void stopBackend() { BackendServer.stop(); }

    @Before
    public void picasso() { providers(); }

    /**
     * Returns the root view of the first attached fragment of the given class. It throws an
     * AssertionError naming the class when no such fragment is attached, and requireView throws if
     * that fragment has no view yet.
     */
    private static View tab(MyMatchesActivity screen, Class<? extends Fragment> kind) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) if (kind.isInstance(f)) return f.requireView();
        throw new AssertionError("no " + kind.getSimpleName());
    }

    /**
     * Builds and sets up a new screen on every call, with game id "11" and title "BGMI Solo", so
     * each call gives a separate activity with its own fragments.
     */
    private static MyMatchesActivity open() {
        return Robolectric.buildActivity(MyMatchesActivity.class, new Intent().putExtra("ID_KEY", "11")
                .putExtra("TITLE_KEY", "BGMI Solo")).setup().get();
    }

    @Test
    public void myMatchesSortsTheJoinedMatchesByState() throws Exception {
        String[] user = signedInUser();
        call("join_match", user[1], "match_id=101&user_id=" + user[0] + "&pubg_id=Mine1");
        call("join_match", user[1], "match_id=102&user_id=" + user[0] + "&pubg_id=Mine2");
        // Only 102 is started, so the two joined matches should split: 101 under Upcoming and 102
        // under Ongoing.
        BackendServer.startMatch("102", "R-1", "p-1");

        MyMatchesActivity screen = open();
        waitFor("the upcoming match", () -> findText(tab(screen, UpcomingFragment.class), "Solo Erangel #101") != null);
        waitFor("the ongoing match", () -> findText(tab(screen, OngoingFragment.class), "Free Solo Miramar #102") != null);
        // These absence checks come after both waits, so the lists have loaded and a null means
        // the row really is elsewhere.
        assertNull(findText(tab(screen, UpcomingFragment.class), "Free Solo Miramar #102"));
        assertNull(findText(tab(screen, CompleteFragment.class), "Solo Erangel #101"));

        // the admin records the result: the match moves to Completed
        BackendServer.recordResult("102", user[0], 3, 0);
        // From here the assertions read a second screen, opened after the result is recorded, and
        // not the first one.
        MyMatchesActivity again = open();
        waitFor("the completed match", () -> findText(tab(again, CompleteFragment.class), "Free Solo Miramar #102") != null);
        assertNull(findText(tab(again, OngoingFragment.class), "Free Solo Miramar #102"));
        assertNotNull(findText(tab(again, UpcomingFragment.class), "Solo Erangel #101"));
    }
}
