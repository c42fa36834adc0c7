/*
 * Shows one row per game type with its name, a subtitle and an "open" badge taken from optional
 * per-type stats, plus a banner image loaded through Glide. Tapping a row starts GameListActivity
 * with that type's id and name. Stats arrive separately through setStats, which stores them by
 * game type id and rebinds only the matching rows. Until stats arrive for a type, its row shows
 * the generic "Tournaments" subtitle and no badge. The list given to the constructor sets row
 * positions and the item count.
 */
package com.veldanor.win27.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.veldanor.win27.R;
import com.veldanor.win27.activity.GameListActivity;
import com.veldanor.win27.common.Config;
import com.veldanor.win27.databinding.DesignGameTypeBinding;
import com.veldanor.win27.model.GameTypeModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class GameTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    ArrayList<GameTypeModel> model;

    Context context;
    /**
     * Keyed by game type id and filled only by setStats, so it starts empty and every row begins
     * with the default subtitle.
     */
    private final Map<String, Stats> stats = new HashMap<>();

    public GameTypeAdapter(ArrayList<GameTypeModel> model, Context context) {
        this.model = model;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(DesignGameTypeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        GameTypeModel game = model.get(position);
        // The image name is appended directly to Config.FILE_PATH_URL with no separator added
        // here.
        String bannerUrl = Config.FILE_PATH_URL + game.getImage();

        String gameName = game.getName();
        // A null name is shown as an empty string rather than the text "null".
        holder.binding.gameName.setText(gameName != null ? gameName : "");

        // Apply stats if we've got them; otherwise show a generic subtitle.
        Stats s = stats.get(game.getId());
        if (s == null) {
            holder.binding.gameSub.setText("Tournaments");
            // Both branches set the badge visibility, because a recycled holder may still show the
            // badge of the row it last displayed.
            holder.binding.gameBadge.setVisibility(View.GONE);
        } else {
            holder.binding.gameSub.setText(
                    s.modes == 1 ? "1 mode" : s.modes + " modes");
            // Only a positive open count shows the badge, so 0 or a negative count hides it.
            if (s.open > 0) {
                holder.binding.gameBadgeText.setText(s.open + " open");
                holder.binding.gameBadge.setVisibility(View.VISIBLE);
            } else {
                holder.binding.gameBadge.setVisibility(View.GONE);
            }
        }

        try {
            // RGB_565 uses half the memory per pixel of ARGB_8888 but drops alpha; the tile
            // drawable shows while loading and the logo shows if loading fails.
            Glide.with(context)
                    .load(bannerUrl)
                    .apply(new RequestOptions()
                            .format(DecodeFormat.PREFER_RGB_565)
                            .placeholder(R.drawable.bg_w27_tile)
                            .error(R.drawable.ic_logo)
                            .diskCacheStrategy(DiskCacheStrategy.ALL))
                    .into(holder.binding.banner);
        } catch (Exception e) {
            // Only exceptions thrown while the request is built are caught here, and the row stays
            // bound without a banner.
            Log.e("GameTypeAdapter", "Glide exception: " + e.getMessage());
        }

        // The listener is set on every bind so that a recycled view opens the game it currently
        // shows.
        holder.itemView.setOnClickListener(v -> {
            openGameList(game, v);
        });
    }

    private void openGameList(GameTypeModel game, View v) {
        // With a null context the tap does nothing.
        if (context != null) {
            Intent gameList = new Intent(context, GameListActivity.class)
                    .putExtra("game_type_id", game.getId())
                    .putExtra("game_type_name", game.getName());
            context.startActivity(gameList);
        }
    }

    @Override
    public int getItemCount() {
        return model.size();
    }

    /**
     * A second call for the same id replaces the earlier stats.
     */
    public void setStats(String gameTypeId, Stats stats) {
        this.stats.put(gameTypeId, stats);
        // Rebind only the rows showing this game type — the rest
        // of the list doesn't change.
        for (int i = 0; i < model.size(); i++) {
            // gameTypeId must be non-null because equals is called on it, and every row with a
            // matching id is notified, duplicates included.
            if (gameTypeId.equals(model.get(i).getId())) {
                notifyItemChanged(i);
            }
        }
    }

    /** Per-game summary shown in the subtitle and badge. */
    public static class Stats {
        public final int modes;
        public final int open;

        public Stats(int modes, int open) {
            this.modes = modes;
            this.open = open;
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * onBindViewHolder reaches the row's views through this binding.
         */
        private final DesignGameTypeBinding binding;

        public ViewHolder(DesignGameTypeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Static route to openGameList so code in this package can act as a row tap for a given game.
     */
    static void dispatchItemClick(GameTypeAdapter adapter, GameTypeModel game, View v) {
        adapter.openGameList(game, v);
    }
}
