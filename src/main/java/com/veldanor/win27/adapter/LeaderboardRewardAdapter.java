/*
 * Fills the reward leaderboard, one row per entry in list order. onCreateViewHolder inflates the
 * reward row layout, and ViewHolder finds the rank, name and points TextViews once by id.
 * onBindViewHolder then sets the rank, full name and reward points in bold for each bound row.
 */
package com.veldanor.win27.adapter;

import static android.graphics.Typeface.BOLD;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldanor.win27.R;
import com.veldanor.win27.model.LeaderboardRewardPojo;

import java.util.List;

public class LeaderboardRewardAdapter extends RecyclerView.Adapter<LeaderboardRewardAdapter.ViewHolder> {
    private Context context;
    private List<LeaderboardRewardPojo> leaderboardPojoList;
    private int serialNumber = 0;

    public LeaderboardRewardAdapter(List<LeaderboardRewardPojo> leaderboardPojoList, Context context) {
        this.leaderboardPojoList = leaderboardPojoList;
        this.context = context;
    }

    public int getItemCount() {
        return leaderboardPojoList.size();
    }

    // On create view holder. Inflates the row layout
    // and passes the view to the ViewHolder
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_reward_leaderboard, parent, false);

        return new ViewHolder(itemView);
    }

    // On Bind View Holder
    // SettingUp the Data to our text views
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        LeaderboardRewardPojo entityModel = leaderboardPojoList.get(position);


        // The rank is position plus one, so entry order alone decides it; for example, the third
        // entry is always shown as "3".
        serialNumber = position + 1;
        String usersSNo = serialNumber + "";
        holder.sNo.setText(usersSNo);
        holder.sNo.setTypeface(null, BOLD);

        // Names are joined with a single space; a null first or last name appears as the text
        // "null".
        String usersName = entityModel.getFname() + " " + entityModel.getLname();
        holder.name.setText(usersName);
        holder.name.setTypeface(null, BOLD);

        // The reward points string is displayed unchanged, without parsing or formatting.
        String usersWinning = entityModel.getReward_points();
        holder.winning.setText(usersWinning);
        holder.winning.setTypeface(null, BOLD);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView name, sNo, winning;

        public ViewHolder(View itemView) {
            super(itemView);

            // The same three ids are looked up inside list_item_reward_leaderboard, so that layout
            // must define all of them.
            sNo = itemView.findViewById(R.id.playerPosition);
            name = itemView.findViewById(R.id.playerName);
            winning = itemView.findViewById(R.id.playerWinning);
        }
    }
}
