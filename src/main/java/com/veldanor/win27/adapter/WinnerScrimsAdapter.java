/*
 * Groups winner entries by team and shows one card per team, with the team's players listed inside
 * the card while it is expanded. The constructor builds three pieces of shared state in
 * groupWinnersByTeam: the players of each team, the team order used as adapter positions, and an
 * expanded flag per team that starts false. onBindViewHolder reads all three for a position,
 * totals the team's kills and prizes, and rebuilds the player rows when the card is open. Toggling
 * a team flips its flag and asks RecyclerView to rebind just that card.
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

/**
 * Shows winners grouped by team as expandable team cards.
 */
public class WinnerScrimsAdapter extends RecyclerView.Adapter<WinnerScrimsAdapter.TeamCardViewHolder> {

    private Context context;
    private Map<String, List<WinnerPojo>> groupedWinnerData;
    /**
     * Adapter position n shows the team at index n here, and getItemCount is the size of this
     * list.
     */
    private List<String> orderedTeamNames;
    /**
     * Kept per team name rather than per holder, so a card's open state survives view recycling.
     */
    private Map<String, Boolean> expandedStateMap;

    /**
     * @param initialWinnerData The winner entries to group by team.
     * @param context The context used to inflate player rows.
     */
    public WinnerScrimsAdapter(List<WinnerPojo> initialWinnerData, Context context) {
        this.context = context;
        this.groupedWinnerData = new LinkedHashMap<>();
        this.orderedTeamNames = new ArrayList<>();
        this.expandedStateMap = new HashMap<>();
        groupWinnersByTeam(initialWinnerData);
    }

    public static class TeamCardViewHolder extends RecyclerView.ViewHolder {
        LinearLayout teamRootLayout;
        TextView teamPositionTextView, teamNameTextView, teamTotalKillsTextView, teamTotalPrizeTextView, teamTotalPointsTextView;
        ImageView expandCollapseArrow;
        LinearLayout participantContainer;

        public TeamCardViewHolder(View teamCardView) {
            super(teamCardView);
            teamRootLayout = teamCardView.findViewById(R.id.teamRootLayout);
            teamPositionTextView = teamCardView.findViewById(R.id.teamPositionTextView);
            teamNameTextView = teamCardView.findViewById(R.id.teamTitle);
            teamTotalKillsTextView = teamCardView.findViewById(R.id.teamTotalKillsTextView);
            teamTotalPrizeTextView = teamCardView.findViewById(R.id.teamTotalPrizeTextView);
            teamTotalPointsTextView = teamCardView.findViewById(R.id.teamTotalPoints);
            expandCollapseArrow = teamCardView.findViewById(R.id.expandArrow);
            participantContainer = teamCardView.findViewById(R.id.participantContainer);
        }
    }

    /**
     * Called from the team card's click listener to toggle its expanded state.
     */
    public static void toggleTeamExpansion(WinnerScrimsAdapter adapter, String teamName, TeamCardViewHolder holder, View view) {
        // Public static wrapper to call the private method.
        adapter.toggleExpanded(teamName, holder, view);
    }

    /**
     * Rebuilds the groups from scratch. expandedStateMap is not cleared, but each newly seen team
     * gets a false entry.
     */
    private void groupWinnersByTeam(List<WinnerPojo> playerWinnerEntries) {
        groupedWinnerData.clear();
        orderedTeamNames.clear();

        for (WinnerPojo playerData : playerWinnerEntries) {
            String rawTeamName = playerData.getTeam();
            // Null, blank or literal null team names (any case) share one fallback group; for
            // example, teams Alpha, a single space and NULL give the groups Alpha and Solo Players
            // / No Team.
            String safeTeamKey = (rawTeamName == null || rawTeamName.trim().isEmpty() || rawTeamName.trim().equalsIgnoreCase("null"))
                    ? "Solo Players / No Team" : rawTeamName;

            // The first player of a team creates its list, registers its name and marks it
            // collapsed, so each name appears once in orderedTeamNames.
            if (!groupedWinnerData.containsKey(safeTeamKey)) {
                groupedWinnerData.put(safeTeamKey, new ArrayList<>());
                orderedTeamNames.add(safeTeamKey);
                expandedStateMap.put(safeTeamKey, false);
            }
            groupedWinnerData.get(safeTeamKey).add(playerData);
        }
        if(groupedWinnerData.containsKey("Solo Players / No Team") && groupedWinnerData.get("Solo Players / No Team").isEmpty()){
            groupedWinnerData.remove("Solo Players / No Team");
            orderedTeamNames.remove("Solo Players / No Team");
            expandedStateMap.remove("Solo Players / No Team");
        }

        // Sort the players inside each team.
        for (List<WinnerPojo> players : groupedWinnerData.values()) {
            // Players within a team are ordered by the KillsExtractor value descending, then by
            // PrizeExtractor descending, then by PubgIdExtractor ascending as the last tie-break.
            Collections.sort(players, Comparator
                    .comparingInt(new KillsExtractor()).reversed()
                    .thenComparing(Comparator.comparingInt(new PrizeExtractor()).reversed())
                    .thenComparing(new PubgIdExtractor())
            );
        }

        // Teams are sorted only after their players are, because compareTeams reads each team's
        // first player for points and position.
        Collections.sort(orderedTeamNames, (teamName1, teamName2) -> {
            return compareTeams(teamName1, teamName2);
        });
    }

    // Orders teams by points (descending), position, total kills (descending), then name.
    private int compareTeams(String team1_name, String team2_name) {
        List<WinnerPojo> players1 = groupedWinnerData.get(team1_name);
        List<WinnerPojo> players2 = groupedWinnerData.get(team2_name);

        // Points come from the first player alone, not a sum, so each member is treated as
        // carrying the team total. Higher points sort first.
        int points1 = players1.isEmpty() ? 0 : players1.get(0).getTotal_points();
        int points2 = players2.isEmpty() ? 0 : players2.get(0).getTotal_points();
        int pointsComparison = Integer.compare(points2, points1);
        if (pointsComparison != 0) {
            return pointsComparison;
        }

        // Lower position wins, and an empty team gets Integer.MAX_VALUE so it sorts after any real
        // position. For example, two teams both at 50 points with positions 2 and 1 put the
        // position-1 team first.
        int position1 = players1.isEmpty() ? Integer.MAX_VALUE : players1.get(0).getPosition();
        int position2 = players2.isEmpty() ? Integer.MAX_VALUE : players2.get(0).getPosition();
        int positionComparison = Integer.compare(position1, position2);
        if (positionComparison != 0) {
            return positionComparison;
        }

        // Kills are summed over all members only when points and position tie, with the higher
        // total first; after that, the team name breaks any remaining tie alphabetically.
        int kills1 = players1.stream().mapToInt(new KillsExtractor()).sum();
        int kills2 = players2.stream().mapToInt(new KillsExtractor()).sum();
        int killsComparison = Integer.compare(kills2, kills1);
        if (killsComparison != 0) {
            return killsComparison;
        }

        return team1_name.compareTo(team2_name);
    }

    /**
     * Flips the expanded state of a team and refreshes its card.
     */
    private void toggleExpanded(String teamName, TeamCardViewHolder viewHolder, View clickedView) {
        boolean isCurrentlyExpanded = expandedStateMap.getOrDefault(teamName, false);
        expandedStateMap.put(teamName, !isCurrentlyExpanded);

        // Rebinding only this position rebuilds the card, so its player rows appear or vanish
        // without refreshing the whole list.
        notifyItemChanged(viewHolder.getAdapterPosition());
    }

    @Override
    public int getItemCount() {
        return orderedTeamNames.size();
    }

    @Override
    public TeamCardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_team_header, parent, false);
        return new TeamCardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TeamCardViewHolder holder, int position) {
        String teamName = orderedTeamNames.get(position);
        List<WinnerPojo> membersOfTeam = groupedWinnerData.get(teamName);
        boolean isExpanded = expandedStateMap.getOrDefault(teamName, false);

        int teamDisplayPosition = 0;
        int teamTotalPoints = 0;
        int teamTotalKills = 0;
        int teamTotalPrize = 0;

        // Position and points come from the first sorted player, while kills and prize are summed
        // over every member. An empty team leaves all four values at 0.
        if (!membersOfTeam.isEmpty()) {
            WinnerPojo firstPlayer = membersOfTeam.get(0);
            teamDisplayPosition = firstPlayer.getPosition();
            teamTotalPoints = firstPlayer.getTotal_points();
            for (WinnerPojo player : membersOfTeam) {
                teamTotalKills += player.getKills();
                teamTotalPrize += player.getPrize();
            }
        }

        // A position of 0 or less, as for an empty team, shows a dash instead of a number.
        holder.teamPositionTextView.setText(teamDisplayPosition > 0 ? teamDisplayPosition + "." : "-");
        holder.teamNameTextView.setText(teamName);
        holder.teamTotalKillsTextView.setText("Total Kills: " + teamTotalKills);
        holder.teamTotalPrizeTextView.setText(Integer.toString(teamTotalPrize));
        holder.teamTotalPointsTextView.setText("Total Pts: " + teamTotalPoints);

        if (isExpanded) {
            holder.expandCollapseArrow.setImageResource(R.drawable.down_arrow);
            holder.participantContainer.setVisibility(View.VISIBLE);
        } else {
            holder.expandCollapseArrow.setImageResource(R.drawable.down_arrow);
            holder.participantContainer.setVisibility(View.GONE);
        }

        // Holders are reused across teams, so old player rows are cleared first; without this,
        // rows from an earlier bind would pile up.
        holder.participantContainer.removeAllViews();
        if (isExpanded) {
            LayoutInflater layoutInflater = LayoutInflater.from(context);
            for (WinnerPojo player : membersOfTeam) {
                View playerItemView = layoutInflater.inflate(R.layout.list_item_player_details, holder.participantContainer, false);

                TextView slNoText = playerItemView.findViewById(R.id.srNo);
                TextView pubgIdText = playerItemView.findViewById(R.id.playerName);
                TextView killsText = playerItemView.findViewById(R.id.totalKills);
                TextView prizeText = playerItemView.findViewById(R.id.totalAmountWon);

                // Every player row repeats the team's position rather than numbering the players.
                slNoText.setText(teamDisplayPosition > 0 ? teamDisplayPosition + "." : "-");

                String pubgIdToDisplay = player.getPubg_id();
                // IDs are URL-decoded for display, so Alpha%20One shows as Alpha One. On a
                // malformed escape the raw ID is kept and the error is logged.
                try {
                    pubgIdToDisplay = URLDecoder.decode(pubgIdToDisplay, "UTF8");
                } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                    Log.e("WinnerAdapter", "Error decoding PUBG ID: " + e.getMessage());
                }

                pubgIdText.setText(pubgIdToDisplay);
                killsText.setText(String.valueOf(player.getKills()) + " Kills");
                prizeText.setText("\u20B9" +  String.valueOf(player.getPrize()));
                holder.participantContainer.addView(playerItemView);
            }
        }

        // A new listener is made on each bind with this adapter, the team name and the holder, so
        // a recycled card acts on the team it now shows.
        holder.teamRootLayout.setOnClickListener(new AudioClickListener(this, teamName, holder));
    }
}
