package com.veldanor.win27.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.veldanor.win27.BackendScreens;
import com.veldanor.win27.R;
import com.veldanor.win27.activity.GameListActivity;
import com.veldanor.win27.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** JOBS.md job 10: the home tab shows the backend's banners, announcement, game types and the user's recent matches. */
@RunWith(RobolectricTestRunner.class)
public class HomeGamesJobTest extends BackendScreens {

    @Test
    public void homeShowsBannersGamesAndTheJoinedMatchAndOpensAGame() throws Exception {
        User user = registered();
        completeProfile(user.id);
        call("join_match", "access_key", user.token, "match_id", "102", "user_id", user.id, "username",
                user.username, "name", "Test Player", "pubg_id", "Ace", "entry_type", "Free",
                "match_type", "Solo", "entry_fee", "0");
        storeSession(user);
        networkOn();
        firebase();

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager2 slider = main.findViewById(R.id.sliderViewPager);
        RecyclerView games = main.findViewById(R.id.game_type_rec);
        RecyclerView recent = main.findViewById(R.id.recyclerRecentMatches);
        waitUntil("home content", () -> main.findViewById(R.id.nestedScrollView).getVisibility() == View.VISIBLE
                && slider.getAdapter() != null && games.getAdapter() != null && recent.getAdapter() != null);

        assertEquals(2, slider.getAdapter().getItemCount());
        assertEquals("Welcome to Win27! Daily scrims at 6 PM.",
                ((TextView) main.findViewById(R.id.announceText)).getText().toString());
        assertEquals(2, games.getAdapter().getItemCount());
        assertEquals(1, recent.getAdapter().getItemCount());
        assertEquals(View.GONE, main.findViewById(R.id.recentMatchesEmpty).getVisibility());

        // with per-game tiles the home shows each game as its own section, the first BGMI's
        assertTrue(screen(main), screen(main).contains("BGMI tournaments"));
        String row = ((TextView) recent.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.matchTitle)).getText().toString();
        assertTrue(row, row.startsWith("Free Solo Miramar #102"));

        tap(main.getWindow().getDecorView(), "Show all");
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(GameListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("game_type_id"));
    }
}
