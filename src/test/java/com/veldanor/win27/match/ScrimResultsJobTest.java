package com.veldanor.win27.match;

import static com.veldanor.win27.match.MatchHarness.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.veldanor.win27.R;
import com.veldanor.win27.activity.ResultScrimsDetailsActivity;
import com.veldanor.win27.activity.ScrimsActivity;
import com.veldanor.win27.fragment.ResultScrimsFragment;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.BackendServer;

/** JOBS.md job 17: a scrim's result, listed under Results and opened in its details once the admin records it. */
@RunWith(RobolectricTestRunner.class)
public class ScrimResultsJobTest {

    @BeforeClass
    public static void backend() throws Exception { startBackend(); }

    @AfterClass
    public static void stopBackend() { BackendServer.stop(); }

    @Before
    public void device() throws Exception {
        providers();
        firebase();
    }

    @Test
    public void aRecordedScrimShowsUnderResultsWithTheTeam() throws Exception {
        String[] user = signedInUser();
        String joined = call("join_match_new", user[1], "match_id=202&user_id=" + user[0]
                + "&team_name=Tee%20Team&pubg_ids=%7B%22ScrimMe%22%3A%2220201%22%7D");
        assertTrue(joined, joined.contains("\"2\""));
        BackendServer.startMatch("202", "R-202", "p");
        BackendServer.recordResult("202", user[0], 5, 60);

        ScrimsActivity scrims = Robolectric.buildActivity(ScrimsActivity.class, new Intent().putExtra("ID_KEY", "12")
                .putExtra("TITLE_KEY", "BGMI Scrims")).setup().get();
        ((ViewPager) scrims.findViewById(R.id.view_pager)).setCurrentItem(2, false);
        View results = null;
        for (Fragment f : scrims.getSupportFragmentManager().getFragments()) if (f instanceof ResultScrimsFragment) results = f.requireView();
        View list = results;
        waitFor("the recorded scrim", () -> findText(list, "Duo Scrims #202") != null);
        tapRow(list, "Duo Scrims #202", R.id.mainCard);

        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ResultScrimsDetailsActivity.class.getName(), open.getComponent().getClassName());
        ResultScrimsDetailsActivity details = Robolectric.buildActivity(ResultScrimsDetailsActivity.class, open).setup().get();
        View root = details.getWindow().getDecorView();
        waitFor("the team's row", () -> findText(root, "Tee Team") != null);
        assertNotNull(findText(root, "Total Kills: 5"));
    }
}
