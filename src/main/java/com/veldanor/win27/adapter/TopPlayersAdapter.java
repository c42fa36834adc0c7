/*
 * Lists leaderboard rows, each showing the position, the value of getPubg_id and the prize as
 * text. The adapter keeps its own copy of the rows, filled from the constructor's list and
 * replaced as a whole by updateData.
 */
package com.veldanor.win27.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.veldanor.win27.databinding.ListItemTopplayersBinding;
import com.veldanor.win27.model.TopPlayersPojo;

import java.util.ArrayList;
import java.util.List;

/**
 * Leaderboard rows below the podium: rank, player and prize. updateData replaces the rows.
 */
public class TopPlayersAdapter extends RecyclerView.Adapter<TopPlayersAdapter.ViewHolder> {

    /**
     * A private list separate from the caller's, so later changes to the list passed in do not
     * show until updateData is called.
     */
    private final List<TopPlayersPojo> topPlayersPojoList = new ArrayList<>();
    private final Context context;

    public TopPlayersAdapter(List<TopPlayersPojo> topPlayersPojoList, Context context) {
        this.topPlayersPojoList.addAll(topPlayersPojoList);
        this.context = context;
    }

    public void updateData(List<TopPlayersPojo> newList) {
        // Clears before adding, so the new rows replace the old ones rather than being appended;
        // notifyDataSetChanged then rebinds every row, since positions and count may all differ.
        topPlayersPojoList.clear();
        topPlayersPojoList.addAll(newList);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return topPlayersPojoList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ListItemTopplayersBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TopPlayersPojo player = topPlayersPojoList.get(position);
        holder.binding.playerPosition.setText(String.valueOf(player.getPosition()));
        holder.binding.playerName.setText(player.getPubg_id());
        holder.binding.playerWinning.setText(String.valueOf(player.getPrize()));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ListItemTopplayersBinding binding;

        public ViewHolder(ListItemTopplayersBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
