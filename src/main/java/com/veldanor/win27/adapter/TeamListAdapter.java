/*
 * Lists saved teams as cards showing the team name and up to four lettered player names, and
 * passes select and edit taps to an OnTeamActionListener. Delete first asks for confirmation, then
 * posts a Volley request to the manage-teams URL. The access key, action and user id go in the
 * query string and the team id goes in the form body. Only a response whose success field is "1"
 * runs a callback that removes the card from teamList and notifies the RecyclerView. Other
 * responses, parse failures and network errors only show a toast.
 */
package com.veldanor.win27.adapter;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.veldanor.win27.MyApplication;
import com.veldanor.win27.R;
import com.veldanor.win27.common.Constant;
import com.veldanor.win27.model.TeamPojo;
import com.veldanor.win27.utils.MySingleton;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class TeamListAdapter
        extends RecyclerView.Adapter<TeamListAdapter.TeamViewHolder> {

    private final Context context;
    private final List<TeamPojo> teamList;
    /**
     * Gets select and edit taps directly. Deletion is handled inside this adapter, and onDelete is
     * not called anywhere in it.
     */
    private final OnTeamActionListener listener;
    /**
     * Sent as the user_id query parameter on delete requests.
     */
    private final String userId;

    public interface OnTeamActionListener {
        void onSelect(TeamPojo team);
        void onEdit(TeamPojo team);
        void onDelete(TeamPojo team);
    }

    public TeamListAdapter(Context context,
                           List<TeamPojo> teamList,
                           String userId,
                           OnTeamActionListener listener) {
        this.context = context;
        this.teamList = teamList;
        this.userId = userId;
        this.listener = listener;
    }

    @Override
    public TeamViewHolder onCreateViewHolder(ViewGroup parent, int vt) {
        View v = LayoutInflater.from(context)
                .inflate(R.layout.item_team_card, parent, false);
        return new TeamViewHolder(v);
    }

    @Override
    public void onBindViewHolder(TeamViewHolder h, int pos) {

        TeamPojo team = teamList.get(pos);

        // ── Team name ──
        h.teamName.setText("Team: " + team.team_name);

        // ── Player list ──
        StringBuilder players = new StringBuilder();

        // A player is added only when non-null and non-empty, and each player keeps a fixed
        // letter. So players 1 and 3 alone give "A. x\nC. y".
        if (team.player_1 != null && !team.player_1.isEmpty()) {
            players.append("A. ").append(team.player_1).append("\n");
        }

        if (team.player_2 != null && !team.player_2.isEmpty()) {
            players.append("B. ").append(team.player_2).append("\n");
        }

        if (team.player_3 != null && !team.player_3.isEmpty()) {
            players.append("C. ").append(team.player_3).append("\n");
        }

        if (team.player_4 != null && !team.player_4.isEmpty()) {
            players.append("D. ").append(team.player_4);
        }

        // Trimming drops the trailing newline left when player 4 is absent.
        h.playerList.setText(players.toString().trim());

        // ── Click: SELECT ──
        h.itemView.setOnClickListener(v -> listener.onSelect(team));

        // ── Click: EDIT ──
        h.editBtn.setOnClickListener(v -> listener.onEdit(team));

        // ── Click: DELETE ──
        h.deleteBtn.setOnClickListener(v -> {

            new AlertDialog.Builder(context)
                    .setTitle("Delete Team")
                    .setMessage("Are you sure you want to delete this team?")
                    .setPositiveButton("Yes", (d, w) -> {

                        // Deletion runs only when the adapter's context is an Activity, because
                        // deleteTeam takes one. With any other context the dialog closes and
                        // nothing happens. The removal callback uses pos as captured when this row
                        // was last bound.
                        if (context instanceof Activity) {
                            deleteTeam(
                                    (Activity) context,
                                    team.id,
                                    userId,   // user id
                                    () -> removeItemAt(pos)
                            );
                        }
                    })
                    .setNegativeButton("No", null)
                    .show();
        });
    }

    @Override
    public int getItemCount() {
        return teamList.size();
    }

    // ── ViewHolder ─────────────────────────────────────

    public static class TeamViewHolder extends RecyclerView.ViewHolder {

        TextView teamName, playerList;
        ImageView editBtn, deleteBtn;

        public TeamViewHolder(View v) {
            super(v);
            teamName   = v.findViewById(R.id.teamName);
            playerList = v.findViewById(R.id.playerList);
            editBtn    = v.findViewById(R.id.editTeamBtn);
            deleteBtn  = v.findViewById(R.id.deleteTeamBtn);
        }
    }

    // ── DELETE API ─────────────────────────────────────

    private void deleteTeam(Activity activity,
                            String teamId,
                            String userId,
                            Runnable onSuccess) {

        // Stops with a toast before any request when the access key or the team id is null or
        // empty. userId is not checked here.
        String accessKey = MyApplication.getInstance().testsignin();
        if (accessKey == null || accessKey.isEmpty() ||
                teamId == null || teamId.isEmpty()) {

            Toast.makeText(activity, "Missing required parameters", Toast.LENGTH_SHORT).show();
            return;
        }

        // The action and credentials are sent as query parameters on the POST URL.
        Uri uri = Uri.parse(Constant.MANAGE_TEAMS_URL)
                .buildUpon()
                .appendQueryParameter("access_key", accessKey)
                .appendQueryParameter("action", "delete")
                .appendQueryParameter("user_id", userId)
                .build();

        String url = uri.toString();
        // the access key is left out of the log
        Log.d("TEAM_DELETE_REQUEST", "URL → " + Constant.MANAGE_TEAMS_URL);

        StringRequest req = new StringRequest(
                Request.Method.POST,
                url,
                response -> onDeleteResponse(activity, onSuccess, response),
                error -> onDeleteError(activity, error)
        ) {
            // For a POST, Volley sends these params as the form-encoded body, so the team id
            // travels in the body rather than the URL.
            @Override
            public Map<String, String> getParams() {
                Map<String, String> p = new HashMap<>();
                p.put("id", teamId);
                return p;
            }
        };

        // Queued on the shared request queue. Volley delivers the response and error callbacks on
        // the main thread, where toasts and list updates are allowed.
        MySingleton.getInstance(activity).addToRequestque(req);
    }

    public static void onDeleteResponse(Activity activity,
                                         Runnable onSuccess,
                                         String response) {

        Log.d("TEAM_DELETE_RESPONSE", "Raw: " + response);

        try {
            JSONObject o = new JSONObject(response);

            // Only a success value equal to the string "1" counts. optString returns an empty
            // string when the field is missing, which takes the failure branch.
            if ("1".equals(o.optString("success"))) {

                Toast.makeText(
                        activity,
                        o.optString("message", "Team deleted"),
                        Toast.LENGTH_SHORT
                ).show();

                // The card is removed only on this path, so a failed delete leaves the list
                // unchanged.
                onSuccess.run();   // remove item from list

            } else {
                Toast.makeText(
                        activity,
                        o.optString("message", "Delete failed"),
                        Toast.LENGTH_SHORT
                ).show();

                Log.e("TEAM_DELETE", "Server error: " + o.optString("message"));
            }

        } catch (JSONException e) {
            // A body that is not a JSON object ends up here, and the list is left as it was.
            e.printStackTrace();
            Toast.makeText(activity, "Response parse error", Toast.LENGTH_SHORT).show();
        }
    }

    public static void onDeleteError(Activity activity,
                                      VolleyError e) {

        // Falls back to "Unknown error" when the Volley error has no message.
        e.printStackTrace();
        Toast.makeText(
                activity,
                "Network error: " + (e.getMessage() != null ? e.getMessage() : "Unknown error"),
                Toast.LENGTH_SHORT
        ).show();
    }

    // ── LIST UPDATE ────────────────────────────────────

    private void removeItemAt(int position) {
        // Removes the team and announces the removal, then rebinds the rows from position onward.
        // Rebinding gives their delete handlers their new positions.
        teamList.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, teamList.size());
    }

    /**
     * These static helpers forward to the listener or to the private removal without going through
     * a bound row.
     */
    public static void onSelectClick(TeamListAdapter adapter, TeamPojo team, View view) {
        adapter.listener.onSelect(team);
    }

    public static void onEditClick(TeamListAdapter adapter, TeamPojo team, View view) {
        adapter.listener.onEdit(team);
    }

    public static void removeItemAt(TeamListAdapter adapter, int position) {
        adapter.removeItemAt(position);
    }
}
