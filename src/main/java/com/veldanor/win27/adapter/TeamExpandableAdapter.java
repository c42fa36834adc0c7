/*
 * Shows each organized team as a row whose title is the team name and whose body is a vertical
 * list of position lines built in code at bind time. For each position with a user id, the slot
 * and position are joined by an underscore and looked up against the participants' user ids. A
 * match shows that participant's getPubg_id value; anything else reads Empty Slot in red italics.
 * A tap on the arrow shows or hides the list and turns the arrow.
 */
package com.veldanor.win27.adapter;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.veldanor.win27.R;
import com.veldanor.win27.model.ParticipantPojo;
import com.veldanor.win27.model.SlotListOrganizedModel;

import java.util.List;

public class TeamExpandableAdapter extends RecyclerView.Adapter<TeamExpandableAdapter.TeamViewHolder> {

    /**
     * Both lists are kept by reference as passed in. The row count follows teamList, while
     * participantList is only searched.
     */
    private final List<SlotListOrganizedModel.Data> teamList;      // organized slot list
    private final List<ParticipantPojo> participantList;          // participants

    public TeamExpandableAdapter(
            List<SlotListOrganizedModel.Data> teamList,
            List<ParticipantPojo> participantList
    ) {
        this.teamList = teamList;
        this.participantList = participantList;
    }

    @Override
    public TeamViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_team_expandable, parent, false);
        return new TeamViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TeamViewHolder holder, int position) {

        SlotListOrganizedModel.Data team = teamList.get(position);

        holder.teamTitle.setText(team.team);
        // Holders are recycled, so any lines left from the team last bound to this holder must be
        // removed before this team's lines are added.
        holder.participantContainer.removeAllViews();

        // ---- Positions ----
        for (SlotListOrganizedModel.Position pos : team.position) {

            String label;
            boolean isEmptySlot;

            if (pos.user_id != null) {
                // The lookup key is the slot and position joined by an underscore, so slot 3 and
                // position 2 give "3_2". A non-null user_id whose key matches no participant still
                // ends up as an empty slot.
                ParticipantPojo player = findPlayerByUserId(
                        team.slot + "_" + pos.position
                );

                label = (player != null)
                        ? player.getPubg_id()
                        : "Empty Slot";

                isEmptySlot = (player == null);
            } else {
                label = "Empty Slot";
                isEmptySlot = true;
            }

            // ✅ programmatic TextView
            TextView tv = new TextView(holder.itemView.getContext());

            // Each line reads position, a dot, then the label, for example "2. Empty Slot".
            tv.setText(pos.position + ". " + label);
            tv.setTextSize(14);
            tv.setTypeface(Typeface.DEFAULT);

            // padding scaled by density
            float density = tv.getResources().getDisplayMetrics().density;
            // With a density of 2.0 this gives 6 px on each side and 4 px top and bottom, which is
            // 3 dp and 2 dp.
            int left = Math.round(3 * density);
            int vertical = Math.round(2 * density);
            tv.setPadding(left, vertical, left, vertical);

            // empty slots: red italic
            if (isEmptySlot) {
                // This replaces the plain typeface set above, so only empty slots are italic.
                tv.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.ITALIC));
                tv.setTextColor(
                        ContextCompat.getColor(
                                holder.itemView.getContext(),
                                R.color.red
                        )
                );
            } else {
                tv.setTextColor(
                        ContextCompat.getColor(
                                holder.itemView.getContext(),
                                R.color.black
                        )
                );
            }

            holder.participantContainer.addView(tv);
        }

        // ---- Expand / Collapse ----
        holder.expandArrow.setOnClickListener(v -> {
            // The expanded state is read from the container's current visibility and lives only in
            // the views. Binding never sets it, so a recycled holder keeps the state it last had.
            // Expanded turns the arrow to 180 degrees and collapsed turns it back to 0.
            boolean isVisible = holder.participantContainer.getVisibility() == View.VISIBLE;
            holder.participantContainer.setVisibility(isVisible ? View.GONE : View.VISIBLE);
            holder.expandArrow.setRotation(isVisible ? 0 : 180);
        });
    }

    @Override
    public int getItemCount() {
        return teamList.size();
    }

    // helper: find the participant whose user_id equals the "slot_position" key
    private ParticipantPojo findPlayerByUserId(String userId) {

        // This is a linear scan for each position. It returns the first participant whose non-null
        // user id equals the key, or null when none does.
        for (ParticipantPojo p : participantList) {

            String participantUserId = p.getUser_id();
            if (participantUserId != null && participantUserId.equals(userId)) {
                return p;
            }
        }
        return null;
    }


    /**
     * Caches the title, the arrow and the container that binding fills with lines.
     */
    public static class TeamViewHolder extends RecyclerView.ViewHolder {

        TextView teamTitle;
        ImageView expandArrow;
        LinearLayout participantContainer;

        public TeamViewHolder(View itemView) {
            super(itemView);

            teamTitle = itemView.findViewById(R.id.teamTitle);
            expandArrow = itemView.findViewById(R.id.expandArrow);
            participantContainer = itemView.findViewById(R.id.participantContainer);
        }
    }
}
