/*
 * Shows a list of games, each with its name, its icon and a check mark on the one whose id equals
 * selectedId. A tap goes through handleGameClick. It reads the holder's current position, stores
 * that game's id, rebinds every row so only the tapped row keeps the check, then hands the game to
 * the listener. The list is the caller's own, stored without copying, so the caller must call a
 * notify method after changing it.
 */
package com.veldanor.win27.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.veldanor.win27.R;
import com.veldanor.win27.databinding.ItemFavouriteGameBinding;
import com.veldanor.win27.model.GameModel;

import java.util.ArrayList;

/**
 * Grid of games to pick a favourite from. One game at a time is marked selected (by id); a tap
 * selects it and reports it to the listener.
 */
public class FavouriteGameAdapter extends RecyclerView.Adapter<FavouriteGameAdapter.ViewHolder> {

    public interface OnGameSelectedListener {
        void onGameSelected(GameModel model);
    }

    private final ArrayList<GameModel> games;
    private final OnGameSelectedListener listener;
    /**
     * Null until setSelectedId is called; while it is null, and for games whose id is null, no row
     * shows the check.
     */
    private String selectedId;

    public FavouriteGameAdapter(ArrayList<GameModel> games, OnGameSelectedListener listener) {
        this.games = games;
        this.listener = listener;
    }

    public void setSelectedId(String id) {
        this.selectedId = id;
        // Rebinds all rows, because both the row losing the check and the row gaining it must
        // redraw.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return games.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemFavouriteGameBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GameModel game = games.get(position);
        holder.binding.tvGameName.setText(game.getName());
        Glide.with(holder.itemView.getContext()).load(game.getIconUrl())
                .placeholder(R.drawable.pubg_banner).error(R.drawable.pubg_banner).into(holder.binding.ivGameIcon);
        boolean selected = game.getId() != null && game.getId().equals(selectedId);
        holder.binding.ivCheck.setVisibility(selected ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(v -> handleGameClick(this, holder, v));
    }

    public static void handleGameClick(FavouriteGameAdapter adapter, ViewHolder holder, View view) {
        // Reads the position at tap time rather than the one seen at bind, so a list that shifted
        // since binding still picks the right game; NO_POSITION means the holder is no longer tied
        // to a row, and the tap is dropped.
        int pos = holder.getAdapterPosition();
        if (pos == RecyclerView.NO_POSITION) return;
        GameModel game = adapter.games.get(pos);
        // The new selection is stored before the listener runs, and the listener is optional.
        adapter.setSelectedId(game.getId());
        if (adapter.listener != null) adapter.listener.onGameSelected(game);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemFavouriteGameBinding binding;

        public ViewHolder(ItemFavouriteGameBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
