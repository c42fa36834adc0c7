package com.veldanor.win27.match;

import static com.veldanor.win27.match.MatchHarness.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.veldanor.win27.BackendScreens;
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
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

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

    /** Opens the scrim titled so from the Results tab of the BGMI Scrims screen and returns its details screen. */
    private static ActivityController<ResultScrimsDetailsActivity> openResult(String title) {
        ScrimsActivity scrims = Robolectric.buildActivity(ScrimsActivity.class, new Intent().putExtra("ID_KEY", "12")
                .putExtra("TITLE_KEY", "BGMI Scrims")).setup().get();
        ((ViewPager) scrims.findViewById(R.id.view_pager)).setCurrentItem(2, false);
        View results = null;
        for (Fragment f : scrims.getSupportFragmentManager().getFragments()) if (f instanceof ResultScrimsFragment) results = f.requireView();
        View list = results;
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        waitFor("the recorded scrim", () -> {
            rows.scrollBy(0, rows.getHeight() / 2); // a swipe up the list, as a person looks for the row
            return findText(list, title) != null;
        });
        tapRow(list, title, R.id.mainCard);

        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ResultScrimsDetailsActivity.class.getName(), open.getComponent().getClassName());
        return Robolectric.buildActivity(ResultScrimsDetailsActivity.class, open).setup();
    }

    @Test
    public void aRecordedScrimShowsUnderResultsWithTheTeam() throws Exception {
        String[] user = signedInUser();
        String joined = call("join_match_new", user[1], "match_id=202&user_id=" + user[0]
                + "&team_name=Tee%20Team&pubg_ids=%7B%22ScrimMe%22%3A%2220201%22%7D");
        assertTrue(joined, joined.contains("\"2\""));
        BackendServer.startMatch("202", "R-202", "p");
        BackendServer.recordResult("202", user[0], 5, 60);

        ResultScrimsDetailsActivity details = openResult("Duo Scrims #202").get();
        View root = details.getWindow().getDecorView();
        waitFor("the team's row", () -> findText(root, "Tee Team") != null);
        assertNotNull(findText(root, "Total Kills: 5"));
    }

    /** The winning team's card lists its players most kills first. */
    @Test
    public void theWinningTeamListsItsPlayersByKills() throws Exception {
        String[] lead = signedInUser();
        String[] mate = signedInUser();
        for (String[] u : new String[][] {lead, mate}) BackendServer.setUserField(u[0], "deposit", "20");
        String[][] seats = {{lead[0], lead[1], "Lead", "20101"}, {mate[0], mate[1], "Mate", "20102"}};
        for (String[] s : seats) {
            String joined = call("join_match_new", s[1], "match_id=201&user_id=" + s[0] + "&team_name=Kill%20Team&pubg_ids=%7B%22"
                    + s[2] + "%22%3A%22" + s[3] + "%22%7D");
            assertTrue(joined, joined.contains("\"2\""));
        }
        BackendServer.startMatch("201", "R-201", "p");
        BackendServer.recordResult("201", lead[0], 2, 40, 1);
        BackendServer.recordResult("201", mate[0], 7, 40, 1);

        ResultScrimsDetailsActivity details = openResult("Squad Scrims #201").get();
        RecyclerView winners = details.findViewById(R.id.recyclerViewWinner);
        waitFor("the winning team", () -> findText(winners, "Kill Team") != null);
        BackendScreens.tap(winners, "Kill Team");
        List<String> players = new ArrayList<>();
        waitFor("its players", () -> {
            players.clear();
            collectPlayers(winners, players);
            return players.size() == 2;
        });
        assertEquals(Arrays.asList("Mate", "Lead"), players);
    }

    /** The prize pool sheet is back, with the scrim's title, when its screen is recreated (the device turns). */
    @Test
    public void thePrizePoolSheetComesBackWhenTheScreenIsRecreated() throws Exception {
        signedInUser();
        ActivityController<ResultScrimsDetailsActivity> details = openResult("Squad Scrims #203");
        details.get().findViewById(R.id.prizePoolLL).performClick();
        Fragment sheet = sheetAfterRecreate(details, "exampleBottomSheet");
        assertNotNull(findText(sheet.requireView(), "Squad Scrims #203"));
    }

    private static void collectPlayers(View view, List<String> names) {
        if (view.getId() == R.id.playerName && view.isShown()) names.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectPlayers(((ViewGroup) view).getChildAt(i), names);
    }
}
