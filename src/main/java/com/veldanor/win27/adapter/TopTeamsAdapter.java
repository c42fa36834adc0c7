/*
 * Binds a ranked list of TopPlayersPojo entries to rows inflated from list_item_topteams.
 * RecyclerView asks onCreateViewHolder for a row, and its ViewHolder looks up the child views
 * once. onBindViewHolder then fills that row for a list index, turning the index into a one-based
 * rank that picks the row and rank-circle backgrounds. The list is only read by index, so its
 * order is the ranking shown.
 */
package com.veldanor.win27.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.view.LayoutInflater;
import androidx.recyclerview.widget.RecyclerView;

import com.veldanor.win27.R;
import com.veldanor.win27.model.TopPlayersPojo;

import java.util.List;

public class TopTeamsAdapter extends RecyclerView.Adapter<TopTeamsAdapter.ViewHolder> {
    /**
     * Held by reference, and getItemCount and onBindViewHolder read it directly, so the caller's
     * order decides each rank and a change to the list shows only after the adapter is notified.
     */
    private List<TopPlayersPojo> topPlayersPojoList;
    private Context context;

    public TopTeamsAdapter(List<TopPlayersPojo> topPlayersPojoList, Context context) {
        this.topPlayersPojoList = topPlayersPojoList;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return topPlayersPojoList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_topteams, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TopPlayersPojo topPlayersPojo = topPlayersPojoList.get(position);
        // One-based rank: index 0 becomes rank 1 and index 3 becomes rank 4, used both to pick
        // drawables and as the number shown.
        int itemPosition = position + 1;
        // --- Set background based on ranking ---
        if (holder.itemContainer != null) {
            // Only rank 1 gets the gold gradient; every other rank, including 2 and 3, gets the
            // plain rounded background. The null checks guard a layout without that id, since
            // findViewById then returns null.
            if (itemPosition == 1) {
                holder.itemContainer.setBackgroundResource(R.drawable.gold_gradient_drawable);
            } else {
                holder.itemContainer.setBackgroundResource(R.drawable.list_item_background_rounded);
            }
        }

        // --- Set background icon based on ranking ---
        if (holder.playerPositionBackground != null) {
            // Ranks 1 to 3 get gold, silver and bronze circles, and rank 4 onward all share
            // circle_background.
            if (itemPosition == 1) {
                holder.playerPositionBackground.setImageResource(R.drawable.rank_circle_gold);
            } else if (itemPosition == 2) {
                holder.playerPositionBackground.setImageResource(R.drawable.rank_circle_silver);
            } else if (itemPosition == 3) {
                holder.playerPositionBackground.setImageResource(R.drawable.rank_circle_bronze);
            } else {
                holder.playerPositionBackground.setImageResource(R.drawable.circle_background);
            }
        }

        // --- Set position number on top of the background ---
        if (holder.playerPositionNumber != null) {
            holder.playerPositionNumber.setText(String.valueOf(itemPosition));
        }

        // --- Set player details ---
        holder.name.setText(topPlayersPojo.getPubg_id());
        // Numbers are turned into text first, because an int passed straight to setText would be
        // taken as a string resource id.
        holder.killpoints.setText(String.valueOf(topPlayersPojo.getKillpoints()));
        holder.positionpoints.setText(String.valueOf(topPlayersPojo.getPositionpoints()));
        holder.winning.setText(String.valueOf(topPlayersPojo.getPrize()));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout itemContainer;
        TextView name, killpoints, positionpoints, winning,
                playerPositionNumber;
        ImageView teamLogo,
                playerPositionBackground;

        /**
         * Each lookup runs once per inflated row, so later binds reuse these references instead of
         * searching the view tree again.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            itemContainer = itemView.findViewById(R.id.outer_item_container);
            playerPositionBackground = itemView.findViewById(R.id.playerPositionBackground);
            playerPositionNumber = itemView.findViewById(R.id.playerPositionNumber);
            name = itemView.findViewById(R.id.playerName);
            killpoints = itemView.findViewById(R.id.killpoints);
            positionpoints = itemView.findViewById(R.id.positionpoints);
            winning = itemView.findViewById(R.id.playerWinning);
        }
    }
}
