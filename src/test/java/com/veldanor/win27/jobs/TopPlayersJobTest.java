/*
 * Checks the leaderboard screen. The weekly podium loads first and is awaited by its first name,
 * the signed-in user's own line shows them unranked, and then the overall tab is selected to check
 * the list under the podium.
 */
package com.veldanor.win27.jobs;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.veldanor.win27.BackendScreens;
import com.veldanor.win27.R;
import com.veldanor.win27.activity.TopPlayersActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 18: the leaderboard of finished matches, weekly by default, overall on its tab. */
@RunWith(RobolectricTestRunner.class)
public class TopPlayersJobTest extends BackendScreens {

    /**
     * Reads a TextView's current text by id; used for the podium and your-name fields.
     */
    private static String text(TopPlayersActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void showsWeeklyPodiumThenOverallRanking() throws Exception {
        User user = signedIn();
        TopPlayersActivity screen = Robolectric.buildActivity(TopPlayersActivity.class).setup().get();
        // The podium fills from a network answer, so the first name is awaited before the other
        // fields are read.
        waitUntil("the weekly podium", () -> "OwlOne".equals(text(screen, R.id.tvName1)));
        assertEquals("456", text(screen, R.id.tvPrize1));
        assertEquals("OwlTwo", text(screen, R.id.tvName2));
        assertEquals("WolfOne", text(screen, R.id.tvName3));
        // The fresh user has no finished matches, so their line reads "not ranked".
        assertEquals("You (" + user.username + ") · not ranked", text(screen, R.id.tvYourName));

        TabLayout tabs = screen.findViewById(R.id.tabname);
        // Tab index 2 is the overall ranking. The assertions follow with no wait, so the test
        // expects the switch to need no new network answer.
        tabs.getTabAt(2).select();
        // overall: 6 ranked players, the three below the podium in the list
        assertEquals(View.VISIBLE, screen.findViewById(R.id.listHeader).getVisibility());
        assertEquals(3, ((RecyclerView) screen.findViewById(R.id.topPlayersListRecyclerView)).getAdapter().getItemCount());
        // OwlOne also tops the overall ranking.
        assertEquals("OwlOne", text(screen, R.id.tvName1));
    }
}
