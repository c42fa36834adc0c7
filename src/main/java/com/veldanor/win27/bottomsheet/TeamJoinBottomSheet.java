/*
 * Shows a bottom-sheet form for creating or editing a team of up to four players and saves it
 * through the team-management endpoint. show inflates the form, pre-fills it from an existing
 * TeamPojo, hides player rows beyond pn, and on submit validates the input and queues a Volley
 * POST through MySingleton. When the server answers with success "1", the listener gets the
 * unescaped team name and players and the sheet closes. Any other answer, or unparsable JSON,
 * leaves the sheet open with a toast. showNetworkError gives callers the same
 * toast-and-stack-trace handling for Volley failures.
 */
package com.veldanor.win27.bottomsheet;

import android.app.Activity;
import android.net.Uri;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.veldanor.win27.MyApplication;
import com.veldanor.win27.R;
import com.veldanor.win27.common.Constant;
import com.veldanor.win27.model.TeamPojo;
import com.veldanor.win27.utils.MySingleton;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.android.volley.Request;
import com.android.volley.VolleyError;

import com.android.volley.toolbox.StringRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class TeamJoinBottomSheet {

    /**
     * Called only after the server reports success. The players list holds one entry per shown
     * row: none when pn is 0 or less, and at most four.
     */
    public interface OnTeamUpdatedListener {
        void onTeamSaved(String teamName, List<String> players);
    }

    /**
     * Public entry point that delegates to the private handler.
     */
    public static void showNetworkError(Activity activity, VolleyError error) {
        handleNetworkError(activity, error);
    }

    private static void handleNetworkError(Activity activity, VolleyError error) {
        error.printStackTrace();
        Toast.makeText(activity, "Network error", Toast.LENGTH_SHORT).show();
    }

    /**
     * A null team means "add" and a non-null one means "edit". pn sets how many player rows are
     * shown, and user_id is sent as a query parameter.
     */
    public static void show(Activity activity, TeamPojo team, int pn, String user_id,
                            OnTeamUpdatedListener listener) {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity);

        View view = LayoutInflater.from(activity)
                .inflate(R.layout.bottomsheet_team_entry, null);

        EditText teamInput = view.findViewById(R.id.add_team);
        EditText p1 = view.findViewById(R.id.add_player1);
        EditText p2 = view.findViewById(R.id.add_player2);
        EditText p3 = view.findViewById(R.id.add_player3);
        EditText p4 = view.findViewById(R.id.add_player4);
        TextView submit = view.findViewById(R.id.submit_button);

        // Null player fields are skipped, so those inputs keep the layout's default text.
        if (team != null) {
            teamInput.setText(team.team_name);
            if (team.player_1 != null) p1.setText(team.player_1);
            if (team.player_2 != null) p2.setText(team.player_2);
            if (team.player_3 != null) p3.setText(team.player_3);
            if (team.player_4 != null) p4.setText(team.player_4);
        }

        // Each check hides a row on its own. For example, pn = 2 hides ll4 and ll3, and pn = 0
        // still leaves row 1 visible because row 1 is never hidden.
        if (pn < 4) view.findViewById(R.id.ll4).setVisibility(View.GONE);
        if (pn < 3) view.findViewById(R.id.ll3).setVisibility(View.GONE);
        if (pn < 2) view.findViewById(R.id.ll2).setVisibility(View.GONE);

        submit.setOnClickListener(v -> {

            // Inputs are HTML-escaped before they go to the server, and the listener gets them
            // unescaped through Html.fromHtml. For example, "A&B" is sent as "A&amp;B" but
            // reported back as "A&B".
            String team_name = Html.escapeHtml(teamInput.getText().toString().trim());
            // Hidden rows are still read and sent. A pre-filled player_3 goes to the server even
            // when pn is 2.
            String player_1 = Html.escapeHtml(p1.getText().toString().trim());
            String player_2 = Html.escapeHtml(p2.getText().toString().trim());
            String player_3 = Html.escapeHtml(p3.getText().toString().trim());
            String player_4 = Html.escapeHtml(p4.getText().toString().trim());

            // Text is trimmed first, so whitespace-only input counts as empty. Only the team name
            // and, when pn >= 1, player 1 are required.
            if (team_name.isEmpty() || (pn >= 1 && player_1.isEmpty())) {
                Toast.makeText(activity, "Enter required fields", Toast.LENGTH_SHORT).show();
                return;
            }

            String action = (team == null) ? "add" : "edit";
            String access_key = MyApplication.getInstance().testsignin();

            String teamId = null;
            // teamId stays null for new teams, so getParams adds no id for them.
            if (team != null && team.id != null) {
                teamId = team.id;
            }

            // Editing needs the existing team's ID
            if ("edit".equals(action) && (teamId == null || teamId.isEmpty())) {
                Toast.makeText(activity, "Invalid team ID for editing", Toast.LENGTH_SHORT).show();
                Log.e("TEAM_ERROR", "Edit attempted with null or empty team ID");
                return;
            }

            // Every field travels in the URL query string, where appendQueryParameter
            // percent-encodes it. The POST body carries only what getParams returns.
            Uri.Builder uriBuilder = Uri.parse(Constant.MANAGE_TEAMS_URL).buildUpon();
            uriBuilder.appendQueryParameter("access_key", access_key);
            uriBuilder.appendQueryParameter("action", action);
            uriBuilder.appendQueryParameter("user_id", user_id);
            uriBuilder.appendQueryParameter("team_name", team_name);
            uriBuilder.appendQueryParameter("player_1", player_1);
            uriBuilder.appendQueryParameter("player_2", player_2);
            uriBuilder.appendQueryParameter("player_3", player_3);
            uriBuilder.appendQueryParameter("player_4", player_4);

            // Copies for the anonymous request subclass's getParams below.
            String finalAction = action;
            String finalTeamId = teamId;

            String urlToServer = uriBuilder.toString();
            // The access key is kept out of the log
            Log.d("TEAM_REQUEST", "POST → " + Constant.MANAGE_TEAMS_URL + " action=" + action);

            StringRequest request = new StringRequest(
                    Request.Method.POST,
                    urlToServer,
                    response -> {
                        Log.d("TEAM_RAW_RESPONSE", "Raw: " + response);
                        try {
                            JSONObject json = new JSONObject(response);
                            // optString turns a numeric 1 into "1" as well, so both forms count as
                            // success.
                            if (json.optString("success").equals("1")) {
                                Toast.makeText(activity, json.optString("message"), Toast.LENGTH_SHORT).show();

                                List<String> players = new ArrayList<>();
                                // The list follows pn, not which fields are filled. With pn = 3
                                // and player 2 left blank, the list is ["X", "", "Z"].
                                if (pn >= 1) players.add(Html.fromHtml(player_1).toString());
                                if (pn >= 2) players.add(Html.fromHtml(player_2).toString());
                                if (pn >= 3) players.add(Html.fromHtml(player_3).toString());
                                if (pn >= 4) players.add(Html.fromHtml(player_4).toString());

                                listener.onTeamSaved(
                                        Html.fromHtml(team_name).toString(),
                                        players
                                );

                                // The sheet is dismissed only on success, so a rejected submission
                                // can be corrected and sent again.
                                bottomSheetDialog.dismiss();
                            } else {
                                Toast.makeText(activity, json.optString("message"), Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(activity, "Response error", Toast.LENGTH_SHORT).show();
                        }
                    },
                    new ForwardingHandler(0, activity)
            ) {
                @Override
                public Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<>();

                    if ("edit".equals(finalAction) && finalTeamId != null) {
                        params.put("id", finalTeamId);
                    }
                    return params;
                }
            };

            // Queuing returns at once. The sheet stays open until the response callback runs.
            MySingleton.getInstance(activity).addToRequestque(request);
        });

        // The submit listener is wired before the sheet is shown.
        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.show();
    }
}
