/*
 * Binds one grid row per game mode, with its title, a SCRIMS or MATCHES tag, the count of open
 * matches and a banner loaded from Config.FILE_PATH_URL plus the mode's banner path. Tapping a
 * card calls onGameClick with the GamePojo captured at bind time. That method picks the
 * destination from the type string: an in-app screen with the mode's extras, or an outside viewer
 * for the url. A tap changes nothing here; the adapter only reads the list it was given.
 */
package com.veldanor.win27.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.veldanor.win27.R;
import com.veldanor.win27.activity.MatchActivity;
import com.veldanor.win27.activity.ScrimsActivity;
import com.veldanor.win27.common.Config;
import com.veldanor.win27.databinding.ListItemGamesGridBinding;
import com.veldanor.win27.model.GamePojo;

import java.util.List;

/**
 * The modes of one game. Type "0" opens its matches, "3" its scrims, anything else the mode's url.
 */
public class GameAdapter extends RecyclerView.Adapter<GameAdapter.ViewHolder> {

    private final List<GamePojo> gamePojoList;
    private final Context context;

    public GameAdapter(List<GamePojo> gamePojoList, Context context) {
        this.gamePojoList = gamePojoList;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return gamePojoList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ListItemGamesGridBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GamePojo game = gamePojoList.get(position);
        ListItemGamesGridBinding b = holder.binding;
        b.gameTitle.setText(game.getTitle());
        // Only type "3" shows SCRIMS; "0" and every other type, including those that open a url,
        // show MATCHES.
        b.modeTag.setText("3".equals(game.getType()) ? "SCRIMS" : "MATCHES");
        int open = game.getActive_match_count();
        // A count of 0 or below reads "No matches yet", 1 reads "1 open match" and 4 reads "4 open
        // matches"; the badge below is hidden for the same counts, though openCount still gets the
        // raw number.
        b.statusCount.setText(open <= 0 ? "No matches yet" : open == 1 ? "1 open match" : open + " open matches");
        b.openCount.setText(String.valueOf(open));
        b.openBadge.setVisibility(open > 0 ? View.VISIBLE : View.GONE);
        // Hides the divider under the last row only, so a list of 3 shows dividers under rows 0
        // and 1.
        b.rowDivider.setVisibility(position == gamePojoList.size() - 1 ? View.GONE : View.VISIBLE);
        Glide.with(context).load(Config.FILE_PATH_URL + game.getBanner())
                .placeholder(R.drawable.bg_game_holder).error(R.drawable.bg_game_holder).into(b.gameImage);
        b.mainCard.setOnClickListener(v -> onGameClick(this, game, v));
    }

    public static void onGameClick(GameAdapter adapter, GamePojo game, View view) {
        Context context = adapter.context;
        if ("0".equals(game.getType())) {
            // Only the match screen gets the front poster settings; the scrims screen below
            // receives id, title and url alone.
            context.startActivity(new Intent(context, MatchActivity.class)
                    .putExtra("ID_KEY", game.getId())
                    .putExtra("TITLE_KEY", game.getTitle())
                    .putExtra("URL_KEY", game.getUrl())
                    .putExtra("SHOW_POSTER_KEY", game.getShow_frontposter())
                    .putExtra("POSTER_IMAGE_KEY", game.getFrontposter_image_link())
                    .putExtra("POSTER_REDIRECT_KEY", game.getFrontposter_redirect_link())
                    .putExtra("POSTER_MESSAGE_KEY", game.getFrontposter_message())
                    .putExtra("SHOW_EVERY_X_HOURS_KEY", game.getShow_every_x_hours())
                    .putExtra("SHOW_CUT_OPTION_KEY", game.getShow_cut_option()));
        } else if ("3".equals(game.getType())) {
            context.startActivity(new Intent(context, ScrimsActivity.class)
                    .putExtra("ID_KEY", game.getId())
                    .putExtra("TITLE_KEY", game.getTitle())
                    .putExtra("URL_KEY", game.getUrl()));
        } else if (game.getUrl() != null && !game.getUrl().isEmpty()) {
            String url = game.getUrl().startsWith("http") ? game.getUrl() : "https://" + game.getUrl();
            try {
                // A failure to start, such as no app able to view the url, is swallowed, so the
                // tap does nothing.
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (Exception ignored) {
            }
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ListItemGamesGridBinding binding;

        public ViewHolder(ListItemGamesGridBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
