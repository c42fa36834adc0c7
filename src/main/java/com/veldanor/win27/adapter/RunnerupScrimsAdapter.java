/*
 * Groups a flat list of runner-up results into one card per team, pooling blank or "null" team
 * names under a shared label. Grouping runs once, in the constructor: members of each team are
 * sorted by KillsExtractor value and then PrizeExtractor value, both descending, then by
 * PubgIdExtractor. Teams are then ordered by their first member's total points, then position,
 * then summed KillsExtractor values, then name. Each card shows rank and totals, and tapping it
 * flips that team's flag in expandedStateMap and rebinds only that card, which then inflates one
 * detail row per member.
 */
package com.veldanor.win27.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldanor.win27.R;
import com.veldanor.win27.activity.KillsExtractor;
import com.veldanor.win27.activity.PrizeExtractor;
import com.veldanor.win27.activity.PubgIdExtractor;
import com.veldanor.win27.model.WinnerPojo;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

// Adapter for displaying team-based runner-up scrim results
public class RunnerupScrimsAdapter extends RecyclerView.Adapter<RunnerupScrimsAdapter.TeamCardViewHolder> {

    /**
     * Used to inflate the member rows while binding.
     */
    private Context context;
    /**
     * Insertion-ordered and keyed by display name; orderedTeamNames holds each key once and
     * carries the final sorted display order.
     */
    private Map<String, List<WinnerPojo>> groupedRunnerupData;
    private List<String> orderedTeamNames;
    /**
     * Keyed by team name rather than position, so a card keeps its expanded state when it is
     * recycled or rebound; each team starts collapsed.
     */
    private Map<String, Boolean> expandedStateMap;

    // Constructor
    public RunnerupScrimsAdapter(List<WinnerPojo> runnerupList, Context context) {
        this.context = context;
        this.groupedRunnerupData = new LinkedHashMap<>();
        this.orderedTeamNames = new ArrayList<>();
        this.expandedStateMap = new HashMap<>();
        // runnerupList must not be null, since grouping iterates it directly.
        groupRunnerupsByTeam(runnerupList);
    }

    // Groups runners-up by team and sorts them
    private void groupRunnerupsByTeam(List<WinnerPojo> runnerupList) {
        // Clearing makes a regrouping replace earlier results instead of appending to them.
        groupedRunnerupData.clear();
        orderedTeamNames.clear();

        for (WinnerPojo entry : runnerupList) {
            String teamDisplayName = entry.getTeam();
            // Null, blank and literal "null" names in any case share one group; other names are
            // not trimmed, so "Alpha" and "Alpha " form separate teams.
            if (teamDisplayName == null || teamDisplayName.trim().isEmpty() || teamDisplayName.trim().equalsIgnoreCase("null")) {
                teamDisplayName = "Solo Players / No Team";
            }
            // The first entry of a team registers it in all three structures; later entries only
            // append to its list.
            if (!groupedRunnerupData.containsKey(teamDisplayName)) {
                groupedRunnerupData.put(teamDisplayName, new ArrayList<>());
                orderedTeamNames.add(teamDisplayName);
                expandedStateMap.put(teamDisplayName, false);
            }
            groupedRunnerupData.get(teamDisplayName).add(entry);
        }

        if (groupedRunnerupData.containsKey("Solo Players / No Team") && groupedRunnerupData.get("Solo Players / No Team").isEmpty()) {
            groupedRunnerupData.remove("Solo Players / No Team");
            orderedTeamNames.remove("Solo Players / No Team");
            expandedStateMap.remove("Solo Players / No Team");
        }

        for (List<WinnerPojo> teamMembersList : groupedRunnerupData.values()) {
            // For example, members with KillsExtractor values 5, 8, 8 and PrizeExtractor values
            // 10, 0, 20 are ordered (8, 20), (8, 0), (5, 10).
            Collections.sort(teamMembersList, Comparator.comparingInt(new KillsExtractor()).reversed()
                    .thenComparing(Comparator.comparingInt(new PrizeExtractor()).reversed())
                    .thenComparing(new PubgIdExtractor()));
        }

        // This must run after the member sort, because the comparator reads each team's first
        // member, which the member sort has just chosen.
        Collections.sort(orderedTeamNames, (teamName1, teamName2) -> {
            List<WinnerPojo> team1Members = groupedRunnerupData.get(teamName1);
            List<WinnerPojo> team2Members = groupedRunnerupData.get(teamName2);
            // Only the first member's points and position count, and an empty team counts as 0
            // points and last position; teams at 40 points each are then ordered by position, so
            // position 2 comes before position 3.
            int points1 = team1Members.isEmpty() ? 0 : team1Members.get(0).getTotal_points();
            int points2 = team2Members.isEmpty() ? 0 : team2Members.get(0).getTotal_points();
            int pointComparison = Integer.compare(points2, points1);
            if (pointComparison != 0) return pointComparison;

            int position1 = team1Members.isEmpty() ? Integer.MAX_VALUE : team1Members.get(0).getPosition();
            int position2 = team2Members.isEmpty() ? Integer.MAX_VALUE : team2Members.get(0).getPosition();
            int positionComparison = Integer.compare(position1, position2);
            if (positionComparison != 0) return positionComparison;

            // The final tie-breaks are the summed KillsExtractor values, descending, and then
            // case-sensitive String.compareTo on the names.
            int kills1 = team1Members.stream().mapToInt(new KillsExtractor()).sum();
            int kills2 = team2Members.stream().mapToInt(new KillsExtractor()).sum();
            int killComparison = Integer.compare(kills2, kills1);
            if (killComparison != 0) return killComparison;

            return teamName1.compareTo(teamName2);
        });
    }

    @Override
    public int getItemCount() {
        return orderedTeamNames.size();
    }

    @Override
    public TeamCardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View teamView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_team_header, parent, false);
        return new TeamCardViewHolder(teamView);
    }

    @Override
    public void onBindViewHolder(TeamCardViewHolder holder, int position) {
        String teamName = orderedTeamNames.get(position);
        List<WinnerPojo> memberList = groupedRunnerupData.get(teamName);
        // getOrDefault treats any name missing from the map as collapsed.
        boolean isTeamExpanded = expandedStateMap.getOrDefault(teamName, false);

        // An empty member list leaves every total at 0, so the card shows "-" as its rank.
        int teamRank = 0; int teamTotalPoints = 0; int teamTotalKills = 0; int teamTotalPrize = 0;
        if (!memberList.isEmpty()) {
            WinnerPojo firstMember = memberList.get(0);
            // Rank and total points come from the first member after sorting, while kills and
            // prize are summed over all members using getKills and getPrize.
            teamRank = firstMember.getPosition();
            teamTotalPoints = firstMember.getTotal_points();
            for (WinnerPojo member : memberList) {
                teamTotalKills += member.getKills();
                teamTotalPrize += member.getPrize();
            }
        }

        // Ranks of zero or below show "-"; rank 3 shows "3.".
        holder.teamPositionTextView.setText(teamRank > 0 ? String.valueOf(teamRank) + "." : "-");
        holder.teamNameTextView.setText(teamName);
        holder.teamTotalKillsTextView.setText("Total Kills: " + teamTotalKills);
        holder.teamTotalPrizeTextView.setText(Integer.toString(teamTotalPrize));
        holder.teamTotalPointsTextView.setText("Total Pts: " + teamTotalPoints);

        if (isTeamExpanded) {
            holder.expandCollapseArrow.setImageResource(R.drawable.down_arrow);
            holder.participantContainer.setVisibility(View.VISIBLE);
        } else {
            holder.expandCollapseArrow.setImageResource(R.drawable.down_arrow);
            holder.participantContainer.setVisibility(View.GONE);
        }

        // Recycled holders may still contain member rows from an earlier bind, and these would
        // pile up without this call.
        holder.participantContainer.removeAllViews();

        if (isTeamExpanded) {
            LayoutInflater inflater = LayoutInflater.from(context);
            for (WinnerPojo member : memberList) {
                // Member rows are inflated afresh on every bind while the card is expanded;
                // nothing is cached.
                View playerView = inflater.inflate(R.layout.list_item_player_details, holder.participantContainer, false);

                TextView playerPositionTextView = playerView.findViewById(R.id.srNo);
                TextView pubgNameTextView = playerView.findViewById(R.id.playerName);
                TextView playerKillsTextView = playerView.findViewById(R.id.totalKills);
                TextView playerPrizeTextView = playerView.findViewById(R.id.totalAmountWon);

                // Each member row repeats the team's rank rather than a per-member index.
                playerPositionTextView.setText(teamRank > 0 ? String.valueOf(teamRank) + "." : "-");

                String pubgId = member.getPubg_id();
                try {
                    // Decodes URL encoding, turning "+" into spaces and %XX sequences into
                    // characters; on malformed input the raw value is kept and the error is
                    // logged.
                    pubgId = URLDecoder.decode(pubgId, "UTF8");
                } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                    Log.e("RunnerupAdapter", "Error decoding PUBG ID: " + e.getMessage());
                }
                pubgNameTextView.setText(pubgId);

                playerKillsTextView.setText(String.valueOf(member.getKills()) + " Kills");
                playerPrizeTextView.setText("₹" + String.valueOf(member.getPrize()));
                holder.participantContainer.addView(playerView);
            }
        }

        holder.teamRootLayout.setOnClickListener(v -> {
            // Reads the current flag at tap time rather than the value captured at bind time, so
            // each tap reliably toggles it.
            boolean currentState = expandedStateMap.getOrDefault(teamName, false);
            expandedStateMap.put(teamName, !currentState);
            // Rebinding just this card either rebuilds or hides its member rows.
            notifyItemChanged(holder.getAdapterPosition());
        });
    }

    /**
     * Static holder that caches the card's views once per inflation; participantContainer receives
     * the member rows added during binding.
     */
    public static class TeamCardViewHolder extends RecyclerView.ViewHolder {
        LinearLayout teamRootLayout;
        TextView teamPositionTextView;
        TextView teamNameTextView;
        TextView teamTotalKillsTextView;
        TextView teamTotalPrizeTextView;
        TextView teamTotalPointsTextView;
        ImageView expandCollapseArrow;
        LinearLayout participantContainer;

        public TeamCardViewHolder(View itemView) {
            super(itemView);
            teamRootLayout = itemView.findViewById(R.id.teamRootLayout);
            teamPositionTextView = itemView.findViewById(R.id.teamPositionTextView);
            teamNameTextView = itemView.findViewById(R.id.teamTitle);
            teamTotalKillsTextView = itemView.findViewById(R.id.teamTotalKillsTextView);
            teamTotalPrizeTextView = itemView.findViewById(R.id.teamTotalPrizeTextView);
            teamTotalPointsTextView = itemView.findViewById(R.id.teamTotalPoints);
            expandCollapseArrow = itemView.findViewById(R.id.expandArrow);
            participantContainer = itemView.findViewById(R.id.participantContainer);
        }
    }
}
