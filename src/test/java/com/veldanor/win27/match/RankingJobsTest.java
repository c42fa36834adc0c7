/*
 * Checks two rankings built from recorded results: the Top teams list ordered by team score, and
 * the first podium place of the home leaderboard fragment. Each test joins a match through the
 * backend as a signed-in user, starts the match and records a result. Only then does it open the
 * screen and read the rows it shows.
 */
package com.veldanor.win27.match;

import static com.veldanor.win27.match.MatchHarness.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.veldanor.win27.R;
import com.veldanor.win27.activity.TopTeamsActivity;
import com.veldanor.win27.fragment.LeaderBoardFragment;

import java.net.URLEncoder;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.BackendServer;

/** JOBS.md jobs 18 (leaderboard fragment / top players) and 19 (top teams). */
@RunWith(RobolectricTestRunner.class)
public class RankingJobsTest {

    @BeforeClass
    public static void backend() throws Exception { startBackend(); }

    @AfterClass
    public static void stopBackend() { BackendServer.stop(); }

    @Before
    public void picasso() { providers(); }

    @Test
    public void topTeamsRanksTheScrimTeamsByScore() throws Exception {
        String[] user = signedInUser();
        // pubg_ids is a JSON map of player name to id, URL-encoded so its braces and quotes
        // survive the query string.
        call("join_match_new", user[1], "match_id=202&team_name=Storm%20Crew&pubg_ids=" + URLEncoder.encode("{\"StormOne\":\"20201\"}", "UTF-8"));
        BackendServer.startMatch("202", "R-202", "p");
        // Going by the scoring noted below, 2 is Storm Crew's kills and the final 1 is its first
        // place.
        BackendServer.recordResult("202", user[0], 2, 100, 1);
        TopTeamsActivity screen = Robolectric.buildActivity(TopTeamsActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.topPlayersListRecyclerView);
        // Waits on Red Wolves, the team expected last, before the rows are read by getChildAt
        // index. Those indexes count attached child views, so they match list positions only while
        // the list sits at its top.
        waitFor("the teams", () -> findText(list, "Red Wolves") != null);
        // Night Owls (11 kills + 15 for 1st) and Storm Crew (2 kills + 15) rank above Red Wolves (4 kills + 12 for 2nd)
        assertEquals("Night Owls", ((TextView) list.getChildAt(0).findViewById(R.id.playerName)).getText().toString());
        assertEquals("Storm Crew", ((TextView) list.getChildAt(1).findViewById(R.id.playerName)).getText().toString());
        assertEquals("Red Wolves", ((TextView) list.getChildAt(2).findViewById(R.id.playerName)).getText().toString());
    }

    @Test
    public void theHomeLeaderboardPutsTheBiggestWinnerOnTop() throws Exception {
        String[] user = signedInUser();
        call("join_match", user[1], "match_id=101&user_id=" + user[0] + "&pubg_id=PodiumKing");
        BackendServer.startMatch("101", "R-101", "p");
        BackendServer.recordResult("101", user[0], 20, 5000);

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment to the bare host's content view synchronously, so its
        // views exist before the wait starts polling.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new LeaderBoardFragment()).commitNow();
        waitFor("the podium", () -> host.findViewById(R.id.tvName1) != null
                && ((TextView) host.findViewById(R.id.tvName1)).getText().toString().contains("PodiumKing"));
        // 5000 is the value handed to recordResult after the 20, and the first prize label must
        // contain it.
        assertTrue(((TextView) host.findViewById(R.id.tvPrize1)).getText().toString().contains("5000"));
    }
}
