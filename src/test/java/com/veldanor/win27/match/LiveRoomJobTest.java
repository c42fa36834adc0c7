package com.veldanor.win27.match;

import static com.veldanor.win27.match.MatchHarness.*;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.veldanor.win27.R;
import com.veldanor.win27.activity.LiveDetailsActivity;
import com.veldanor.win27.activity.MatchActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.BackendServer;

/** JOBS.md job 12 on a live match: its details poll for the room id and password until the admin gives them. */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomJobTest {

    @Before
    public void picasso() { providers(); }

    @BeforeClass
    public static void backend() throws Exception { startBackend(); }

    @AfterClass
    public static void stopBackend() { BackendServer.stop(); }

    @Test
    public void aLiveMatchShowsTheRoomOnceItIsOut() throws Exception {
        String[] user = signedInUser();
        call("join_match", user[1], "match_id=102&user_id=" + user[0] + "&pubg_id=LateRoom");
        BackendServer.startMatch("102", "", "");

        MatchActivity match = openBgmiSolo();
        ((ViewPager2) match.findViewById(R.id.view_pager)).setCurrentItem(1, false);
        View live = page(match, 1);
        waitFor("the live match", () -> findText(live, "Free Solo Miramar #102") != null);
        tapRow(live, "Free Solo Miramar #102", R.id.mainCard);
        Intent open = next();
        assertEquals(LiveDetailsActivity.class.getName(), open.getComponent().getClassName());

        // the room was not out when the list was loaded; the admin gives it now
        BackendServer.startMatch("102", "ROOM-9012", "pw77");
        Activity details = Robolectric.buildActivity(LiveDetailsActivity.class, open).setup().get();
        TextView roomId = details.findViewById(R.id.roomIDValue);
        waitFor("the room id", () -> "ROOM-9012".contentEquals(roomId.getText()));
        assertEquals("pw77", ((TextView) details.findViewById(R.id.roomPassValue)).getText().toString());
        assertEquals(View.VISIBLE, details.findViewById(R.id.roomIDPassRL).getVisibility());
        details.finish();
    }
}
