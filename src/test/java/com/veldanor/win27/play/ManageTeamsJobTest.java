/*
 * Runs one team through add, edit and delete from the scrims screen's team sheet, checking each
 * step against the server's team list for the user. Each step opens the sheet with tab_leaderboard
 * and waits for the right dialog by a view id it must contain. It then fills or taps that dialog
 * and waits for it to close before reading the server. Dialog order matters at delete: the
 * confirmation opens above the sheet, and the sheet is taken to be the dialog shown just before
 * it.
 */
package com.veldanor.win27.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.veldanor.win27.BackendScreens;
import com.veldanor.win27.R;
import com.veldanor.win27.activity.ScrimsActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** JOBS.md job 15: add, edit and delete a team from the scrims screen's team sheet. */
@RunWith(RobolectricTestRunner.class)
public class ManageTeamsJobTest extends BackendScreens {

    /**
     * Fetches the user's teams fresh from get_team_list and returns its data array.
     */
    private static JSONArray serverTeams(User u) throws Exception {
        return new JSONObject(get("get_team_list/?access_key=" + u.token + "&user_id=" + u.id))
                .getJSONArray("data");
    }

    /** The dialog now showing whose content has the view id. */
    private static Dialog dialogWith(int id) throws InterruptedException {
        Dialog[] d = new Dialog[1];
        // The one-element array lets the lambda hand back the dialog it saw. While the latest
        // dialog is hidden or lacks the id, the wait keeps going.
        waitUntil("dialog with " + id, () -> (d[0] = ShadowDialog.getLatestDialog()) != null && d[0].isShowing() && d[0].findViewById(id) != null);
        return d[0];
    }

    /** Opens the team sheet and waits for the row of the team; returns that row. */
    private static View teamRow(ScrimsActivity scrims, String name) throws InterruptedException {
        scrims.findViewById(R.id.tab_leaderboard).performClick();
        RecyclerView list = dialogWith(R.id.teamRecycler).findViewById(R.id.teamRecycler);
        View[] row = new View[1];
        // Looks only at attached rows and compares the whole label, so "Team: Falcons" does not
        // match "Team: Falcons Prime".
        waitUntil("team row " + name, () -> {
            for (int i = 0; i < list.getChildCount(); i++)
                if (("Team: " + name).equals(((TextView) list.getChildAt(i).findViewById(R.id.teamName)).getText().toString())) row[0] = list.getChildAt(i);
            return row[0] != null;
        });
        return row[0];
    }

    @Test
    public void addEditDeleteTeamReachTheServer() throws Exception {
        User u = signedIn("teamowner");
        Intent in = new Intent(RuntimeEnvironment.getApplication(), ScrimsActivity.class)
                .putExtra("ID_KEY", "12").putExtra("TITLE_KEY", "BGMI Scrims").putExtra("URL_KEY", "");
        ScrimsActivity scrims = Robolectric.buildActivity(ScrimsActivity.class, in).setup().get();

        // add
        scrims.findViewById(R.id.tab_leaderboard).performClick();
        dialogWith(R.id.addNewTeamBtn).findViewById(R.id.addNewTeamBtn).performClick();
        Dialog entry = dialogWith(R.id.submit_button);
        String[] fields = {"Falcons", "Ace", "Bolt", "Comet", "Dash"};
        int[] ids = {R.id.add_team, R.id.add_player1, R.id.add_player2, R.id.add_player3, R.id.add_player4};
        // The field and id arrays are paired by index: the team name first, then players 1 to 4.
        for (int i = 0; i < ids.length; i++) ((EditText) entry.findViewById(ids[i])).setText(fields[i]);
        entry.findViewById(R.id.submit_button).performClick();
        // The server is read only after the entry dialog closes.
        waitUntil("team added", () -> !entry.isShowing());
        // A freshly signed-in user owns no other team, so index 0 is the team just added.
        JSONObject team = serverTeams(u).getJSONObject(0);
        assertEquals("Falcons", team.getString("team_name"));
        assertEquals("Dash", team.getString("player_4"));

        // edit: the sheet comes prefilled with the team
        teamRow(scrims, "Falcons").findViewById(R.id.editTeamBtn).performClick();
        Dialog edit = dialogWith(R.id.submit_button);
        assertEquals("Ace", ((EditText) edit.findViewById(R.id.add_player1)).getText().toString());
        ((EditText) edit.findViewById(R.id.add_team)).setText("Falcons Prime");
        edit.findViewById(R.id.submit_button).performClick();
        waitUntil("team edited", () -> !edit.isShowing());
        JSONArray teams = serverTeams(u);
        assertEquals(1, teams.length());
        // The same id in a list of one shows that the edit changed the team in place instead of
        // adding another.
        assertEquals(team.getString("id"), teams.getJSONObject(0).getString("id"));
        assertEquals("Falcons Prime", teams.getJSONObject(0).getString("team_name"));

        // delete, after the confirmation
        Dialog sheet;
        teamRow(scrims, "Falcons Prime").findViewById(R.id.deleteTeamBtn).performClick();
        // Taken before confirming: among the shown dialogs the last is the confirmation and the
        // one before it is the team sheet, whose list is checked afterwards.
        sheet = ShadowDialog.getShownDialogs().get(ShadowDialog.getShownDialogs().size() - 2);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        RecyclerView list = sheet.findViewById(R.id.teamRecycler);
        // Waits on the adapter's item count, which drops once the team is gone whatever views stay
        // attached.
        waitUntil("row removed", () -> list.getAdapter().getItemCount() == 0);
        assertEquals(0, serverTeams(u).length());
        // Confirming also closes the confirmation dialog.
        assertFalse(confirm.isShowing());
    }
}
