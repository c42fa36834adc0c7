package com.veldanor.win27.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.veldanor.win27.BackendScreens;
import com.veldanor.win27.R;
import com.veldanor.win27.activity.ResultScrimsDetailsActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 17: a finished scrim from get_scrim_result, opened as ResultScrimsAdapter opens it. */
@RunWith(RobolectricTestRunner.class)
public class ScrimResultJobTest extends BackendScreens {

    private static int rows(ResultScrimsDetailsActivity a, int id) {
        RecyclerView rv = a.findViewById(id);
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    @Test
    public void showsWinnersRunnersUpAndParticipants() throws Exception {
        User user = signedIn();
        JSONObject m = new JSONArray(call("get_scrim_result", "access_key", user.token, "user_id", user.id, "game_id", "12"))
                .getJSONObject(0);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ResultScrimsDetailsActivity.class)
                .putExtra("ID_KEY", m.getString("id")).putExtra("Title_KEY", m.getString("title"))
                .putExtra("StartTime_KEY", m.getString("time")).putExtra("EntryFee_KEY", m.getInt("entry_fee"))
                .putExtra("PerKill_KEY", String.valueOf(m.getInt("per_kill"))).putExtra("WinPrize_KEY", m.getInt("prize_pool"))
                .putExtra("PrizePool_KEY", m.getString("match_desc")).putExtra("Notes_KEY", m.getString("match_notes"))
                .putExtra("SpectateURL_KEY", m.getString("spectate_url")).putExtra("Entry_Type_KEY", m.getString("entry_type"))
                .putExtra("TOTAL_JOINED_KEY", m.getInt("total_joined")).putExtra("POOL_TYPE_KEY", m.getString("pool_type"))
                .putExtra("ADMIN_SHARE_KEY", m.getInt("admin_share"));
        ResultScrimsDetailsActivity screen = Robolectric.buildActivity(ResultScrimsDetailsActivity.class, open).setup().get();
        waitUntil("the full result", () -> rows(screen, R.id.recyclerView) == 2); // one card per team

        assertEquals(1, rows(screen, R.id.recyclerViewWinner));      // Night Owls placed 1st (one card a team)
        assertEquals(1, rows(screen, R.id.recyclerViewRunnerUps));   // Red Wolves 2nd
        assertEquals(View.VISIBLE, screen.findViewById(R.id.runnerUpsCard).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.specialNotesCard).getVisibility());
        assertTrue(screen(screen).contains("Squad Scrims #203 #203"));
        assertTrue(screen(screen).contains("Night Owls"));
    }
}
