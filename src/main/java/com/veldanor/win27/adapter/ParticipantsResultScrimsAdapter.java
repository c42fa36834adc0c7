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
import com.veldanor.win27.model.ParticipantPojo;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ParticipantsResultScrimsAdapter extends RecyclerView.Adapter<ParticipantsResultScrimsAdapter.TeamCardViewHolder> {

    private Context context;
    private Map<String, List<ParticipantPojo>> groupedParticipantData;
    private List<String> orderedTeamNames;
    private Map<String, Boolean> expandedStateMap;
    private Map<String, TeamAggregatedStats> teamStatsMap;

    /**
     * Per-team totals kept for sorting and display. teamPosition starts as the top member's
     * position and is later overwritten with the computed rank, which is why it alone has a
     * setter.
     */
    public static class TeamAggregatedStats {
        int totalKills;
        int totalPrize;
        int teamPosition;
        int totalPoints;

        public TeamAggregatedStats(int kills, int prize, int position, int points) {
            this.totalKills = kills;
            this.totalPrize = prize;
            this.teamPosition = position;
            this.totalPoints = points;
        }

        public int getTeamPosition() {
            return teamPosition;
        }
        public int getTotalKills() {
            return totalKills;
        }

        public int getTotalPoints() {
            return totalPoints;
        }

        public int getTotalPrize() {
            return totalPrize;
        }
        public void setTeamPosition(int teamPosition) {
            this.teamPosition = teamPosition;
        }
    }


    /**
     * Orders players within a team by kills, then prize, both descending, then pubg_id ascending.
     * A tie on both kills and prize calls compareTo on p1's pubg_id, so that id must be non-null
     * there.
     */
    public static int compareParticipants(ParticipantPojo p1, ParticipantPojo p2) {
        // Compare by kills (descending)
        int killComparison = Integer.compare(p2.getKills(), p1.getKills());
        if (killComparison != 0) {
            return killComparison;
        }

        // If kills are equal, compare by prize (descending)
        int prizeComparison = Integer.compare(p2.getPrize(), p1.getPrize());
        if (prizeComparison != 0) {
            return prizeComparison;
        }

        // If kills and prize are also equal, compare by pubg_id (ascending)
        return p1.getPubg_id().compareTo(p2.getPubg_id());
    }

    public ParticipantsResultScrimsAdapter(List<ParticipantPojo> allParticipants, Context context) {
        this.context = context;
        this.groupedParticipantData = new LinkedHashMap<>(); // Preserves insertion order for initial grouping
        this.orderedTeamNames = new ArrayList<>();
        this.expandedStateMap = new HashMap<>();
        this.teamStatsMap = new HashMap<>();
        groupParticipantsByTeam(allParticipants);
    }

    /**
     * Rebuilds the grouping, team order and stats from scratch. The step order matters: members
     * are sorted before stats are taken from the first member, and the ranks are assigned only
     * after the teams are sorted.
     */
    private void groupParticipantsByTeam(List<ParticipantPojo> allParticipants) {
        groupedParticipantData.clear();
        orderedTeamNames.clear();
        teamStatsMap.clear();

        // Step 1: Group participants by team name
        for (ParticipantPojo participant : allParticipants) {
            String teamName = participant.getTeam();
            // Null, blank and the literal text "null" (in any case) all fall into one shared
            // bucket.
            if (teamName == null || teamName.trim().isEmpty() || teamName.trim().equalsIgnoreCase("null")) {
                teamName = "Solo Players / No Team"; // Handle null/empty/\"null\" team names
            }

            // The first encounter fixes a team's initial place in orderedTeamNames and resets its
            // expansion state to collapsed.
            if (!groupedParticipantData.containsKey(teamName)) {
                groupedParticipantData.put(teamName, new ArrayList<>());
                orderedTeamNames.add(teamName); // Add to ordered list on first encounter
                expandedStateMap.put(teamName, false); // Initialize expansion state
            }
            groupedParticipantData.get(teamName).add(participant);
        }

        // Remove "Solo Players / No Team" if it's empty
        if (groupedParticipantData.containsKey("Solo Players / No Team") && groupedParticipantData.get("Solo Players / No Team").isEmpty()) {
            groupedParticipantData.remove("Solo Players / No Team");
            orderedTeamNames.remove("Solo Players / No Team");
            expandedStateMap.remove("Solo Players / No Team");
        }


        // Step 2: Sort participants within each team
        for (String teamName : orderedTeamNames) {
            List<ParticipantPojo> teamMembers = groupedParticipantData.get(teamName);
            // Must run before the stats below, which read points and position from element 0, the
            // member with the most kills.
            teamMembers.sort(ParticipantsResultScrimsAdapter::compareParticipants);

            // Step 3: Calculate and store team aggregated stats
            int teamTotalKills = 0;
            int teamTotalPrize = 0;
            int teamId = 0;
            int teamTotalPoints = 0;


            // Kills and prize are summed over all members, but points and position are copied from
            // the top member only. For example, members with kills 4 and 2 and prizes 10 and 0
            // give totalKills 6 and totalPrize 10.
            if (!teamMembers.isEmpty()) {
                ParticipantPojo topTeamMember = teamMembers.get(0);
                teamId =  topTeamMember.getPosition();
                teamTotalPoints = topTeamMember.getTotal_points();
                for (ParticipantPojo member : teamMembers) {
                    teamTotalKills += member.getKills();
                    teamTotalPrize += member.getPrize();
                }
            }
            // Every name in orderedTeamNames gets an entry here, so the comparator and ranking
            // loop never see a missing stats object.
            teamStatsMap.put(teamName, new TeamAggregatedStats(teamTotalKills, teamTotalPrize, teamId, teamTotalPoints));


        }

        // Step 4: Sort the teams themselves
        orderedTeamNames.sort((name1, name2) -> {
            TeamAggregatedStats stats1 = teamStatsMap.get(name1);
            TeamAggregatedStats stats2 = teamStatsMap.get(name2);

            // 1. Sort by Total Points (Descending)
            if (stats1.getTotalPoints() != stats2.getTotalPoints()) {
                // Note: This sorts HIGHER total points models higher in the list
                return Integer.compare(stats2.getTotalPoints(), stats1.getTotalPoints());
            }

            // 2. If Total Points are tied, sort by Team Position (Ascending: Rank 1 is best)
            int pos1 = stats1.getTeamPosition();
            int pos2 = stats2.getTeamPosition();

            // If one team has position 0 (meaning not ranked yet) but the other has ranked,
            // the ranked team should win the tie-break automatically.
            if (pos1 == 0 && pos2 != 0) return 1; // name1 loses
            if (pos1 != 0 && pos2 == 0) return -1; // name1 wins

            if (pos1 != 0 && pos2 != 0) {
                // Both ranked: the lower position number wins.
                int posCompare = Integer.compare(pos1, pos2);
                if (posCompare != 0) {
                    return posCompare;
                }
            }

            // 3. If Total Points AND Team Position are tied (or both 0), sort by Total Kills (Descending)
            if (stats1.getTotalKills() != stats2.getTotalKills()) {
                return Integer.compare(stats2.getTotalKills(), stats1.getTotalKills());
            }

            // 4. Finally, sort alphabetically by Team Name
            return name1.compareTo(name2);
        });

        // Team Ranking Method
        for (int i = 0; i < orderedTeamNames.size(); i++) {
            String currentTeamName = orderedTeamNames.get(i);
            TeamAggregatedStats currentStats = teamStatsMap.get(currentTeamName);

            int newRank;

            if (i > 0) {
                // Get the previous team's stats (already sorted and ranked)
                String previousTeamName = orderedTeamNames.get(i - 1);
                TeamAggregatedStats previousStats = teamStatsMap.get(previousTeamName);

                // Check for tie based on Total Points.
                if (currentStats.getTotalPoints() == previousStats.getTotalPoints()) {
                    // Tie: Current team shares the rank of the team above it.
                    // We retrieve the previous team's already-set position.
                    newRank = previousStats.getTeamPosition();
                } else {
                    // No tie: The rank is determined simply by its position in the sorted list (1-indexed).
                    newRank = i + 1;
                }
            } else {
                // The first team always has Rank 1.
                newRank = 1;
            }


            // Set the calculated rank
            if (currentStats.getTotalPoints() > 0 || currentStats.getTeamPosition() > 0)  {
                currentStats.setTeamPosition(newRank);
            }else {
                currentStats.setTeamPosition(0);
            }

        }
    }

    @Override
    public int getItemCount() {
        // There is one adapter item per team; player rows are nested inside each card rather than
        // being separate items.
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
        List<ParticipantPojo> participantsInTeam = groupedParticipantData.get(teamName);
        boolean isExpanded = expandedStateMap.getOrDefault(teamName, false);

        // --- Get Team Aggregated Stats ---
        TeamAggregatedStats stats = teamStatsMap.get(teamName);
        int teamTotalKills = stats.getTotalKills();
        int teamTotalPrize = stats.getTotalPrize();
        int teamPosition = stats.getTeamPosition();
        int teamTotalPoints = stats.getTotalPoints();

        // --- Bind Team Summary Data to TeamCardViewHolder's elements ---
        holder.teamPositionTextView.setText(teamPosition > 0 ? String.valueOf(teamPosition) + "." : "-");
        holder.teamNameTextView.setText(teamName);
        holder.teamTotalKillsTextView.setText("Total Kills: " + teamTotalKills);
        holder.teamTotalPrizeTextView.setText(Integer.toString(teamTotalPrize));
        holder.teamTotalPointsTextView.setText("Total Pts: " + teamTotalPoints);

        // --- Handle Expansion/Collapse ---
        if (isExpanded) {
            holder.expandCollapseArrow.setImageResource(R.drawable.down_arrow);
            holder.participantContainer.setVisibility(View.VISIBLE);
        } else {
            holder.expandCollapseArrow.setImageResource(R.drawable.down_arrow);
            holder.participantContainer.setVisibility(View.GONE);
        }

        // Holders are recycled across teams, so rows from an earlier bind must be cleared before
        // this team's rows are added or hidden.
        holder.participantContainer.removeAllViews();

        if (isExpanded) {
            LayoutInflater inflater = LayoutInflater.from(context);
            for (ParticipantPojo participant : participantsInTeam) {
                View participantRow = inflater.inflate(R.layout.list_item_player_details, holder.participantContainer, false);

                TextView srNoTv = participantRow.findViewById(R.id.srNo);
                TextView playerNameTv = participantRow.findViewById(R.id.playerName);
                TextView totalKillsTv = participantRow.findViewById(R.id.totalKills);
                TextView totalAmountWonTv = participantRow.findViewById(R.id.totalAmountWon);

                // Each row shows the team's rank, not the player's index within the team.
                srNoTv.setText(teamPosition > 0 ? String.valueOf(teamPosition) + "." : "-");

                String playerName = participant.getPubg_id();
                try {
                    // If decoding fails, the raw id is kept and shown. A "+" decodes to a space,
                    // for example "a+b" becomes "a b".
                    playerName = URLDecoder.decode(playerName, "UTF8");
                } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                    Log.e("Adapter", "Error decoding PUBG ID: " + e.getMessage());
                }
                playerNameTv.setText(playerName);

                totalKillsTv.setText(String.valueOf(participant.getKills()) + " Kills");
                // The amount is prefixed with the rupee sign.
                totalAmountWonTv.setText("\u20b9" + String.valueOf(participant.getPrize()));

                holder.participantContainer.addView(participantRow);
            }
        }

        // Expansion state is keyed by team name, so it follows the team even when the card's
        // position changes. The position is read at click time for the same reason.
        holder.teamRootLayout.setOnClickListener(v -> {
            boolean currentState = expandedStateMap.getOrDefault(teamName, false);
            expandedStateMap.put(teamName, !currentState);
            notifyItemChanged(holder.getAdapterPosition());

            // This code will only run if the item is being EXPANDED, not collapsed
            if (!currentState && holder.itemView.getParent() instanceof RecyclerView) {
                final RecyclerView recyclerView = (RecyclerView) holder.itemView.getParent();
                // Deferred so the rebind requested above can take effect before the card's bounds
                // are read.
                recyclerView.post(() -> {
                    // Calculate how much the item's bottom is below the RecyclerView's visible area
                    int requiredScroll = holder.itemView.getBottom() - recyclerView.getHeight();

                    // If the item is cut off at the bottom, scroll down just enough to show the full expansion
                    if (requiredScroll > 0) {
                        // Add a small buffer (50 pixels) to ensure full visibility
                        recyclerView.smoothScrollBy(0, requiredScroll + 50);
                    }
                    // Also handle the case where the user expanded an item above the current scroll position
                    else if (holder.itemView.getTop() < 0) {
                        // The top is negative here, so the value passed is the distance the card
                        // sits above the visible area.
                        recyclerView.smoothScrollBy(0, holder.itemView.getTop());
                    }
                });
            }
        });
    }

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
