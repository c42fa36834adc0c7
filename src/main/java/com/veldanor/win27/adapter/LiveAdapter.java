/*
 * Binds one card per running match: title with id, the time from MatchTime.friendly, type,
 * version, map, fees, prize, an optional note, an optional Spectate button and a banner from
 * Config.FILE_PATH_URL. The shown prize comes from PlayAdapter.winPrize, so live, upcoming and
 * finished cards compute it the same way. The card and Play both call onLiveClick, which copies
 * the match's fields into extras for LiveDetailsActivity. Spectate hands the trimmed spectate url
 * to whatever app can view it.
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
import com.veldanor.win27.activity.LiveDetailsActivity;
import com.veldanor.win27.common.Config;
import com.veldanor.win27.databinding.ListItemLiveBinding;
import com.veldanor.win27.model.LivePojo;
import com.veldanor.win27.utils.MatchTime;

import java.util.List;

/**
 * Running matches. The card and Play open LiveDetailsActivity; Spectate opens spectate_url when
 * the match has one.
 */
public class LiveAdapter extends RecyclerView.Adapter<LiveAdapter.ViewHolder> {

    private final List<LivePojo> livePojoList;
    private final Context context;

    public LiveAdapter(List<LivePojo> livePojoList, Context context) {
        this.livePojoList = livePojoList;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return livePojoList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ListItemLiveBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        LivePojo live = livePojoList.get(position);
        ListItemLiveBinding b = holder.binding;
        // A title of "Solo Cup" with id 12 reads "Solo Cup #12".
        b.title.setText(live.getTitle() + " #" + live.getId());
        b.timeChip.setText(MatchTime.friendly(live.getTime()));
        b.typeChip.setText(live.getMatch_type());
        b.typeBadge.setText(live.getMatch_type());
        b.versionChip.setText(live.getVersion());
        b.mapChip.setText(live.getMap());
        // A fee of 0 shows "Free"; any other value shows as the number.
        b.entryFee.setText(live.getEntry_fee() == 0 ? "Free" : String.valueOf(live.getEntry_fee()));
        b.perKill.setText(String.valueOf(live.getPer_kill()));
        b.winPrize.setText(String.valueOf(PlayAdapter.winPrize(live.getEntry_fee(), live.getTotal_joined(),
                live.getAdmin_share(), live.getPool_type(), live.getEntry_type(), live.getPrize_pool())));
        // A note counts only when it is non-null, non-empty and not the literal text "null"; a
        // note made only of spaces still counts, because this check does not trim.
        boolean hasNote = live.getMatch_notes() != null && !live.getMatch_notes().isEmpty() && !"null".equals(live.getMatch_notes());
        b.note.setText(hasNote ? live.getMatch_notes() : "");
        b.note.setVisibility(hasNote ? View.VISIBLE : View.GONE);
        // Unlike the note check, this one trims, so a url made only of spaces hides the button.
        boolean canSpectate = live.getSpectate_url() != null && !live.getSpectate_url().trim().isEmpty() && !"null".equals(live.getSpectate_url());
        b.spectateButton.setVisibility(canSpectate ? View.VISIBLE : View.GONE);
        Glide.with(context).load(Config.FILE_PATH_URL + live.getImage())
                .placeholder(R.drawable.pubg_banner).error(R.drawable.pubg_banner).into(b.img);
        b.mainCard.setOnClickListener(v -> onLiveClick(this, live, v));
        b.playButton.setOnClickListener(v -> onLiveClick(this, live, v));
        b.spectateButton.setOnClickListener(v -> {
            try {
                // Trims again before parsing, since the check above allowed surrounding spaces;
                // any failure to open the url, such as no app to handle it, is ignored.
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(live.getSpectate_url().trim())));
            } catch (Exception ignored) {
            }
        });
    }

    public static void onLiveClick(LiveAdapter adapter, LivePojo live, View view) {
        // The detail screen receives the raw prize_pool together with the pool type, admin share
        // and joined count, which are winPrize's inputs, rather than the figure shown on the card.
        Intent intent = new Intent(adapter.context, LiveDetailsActivity.class);
        intent.putExtra("ID_KEY", live.getId());
        intent.putExtra("MATCH__KEY", live.getMatch_id());
        intent.putExtra("Title_KEY", live.getTitle());
        intent.putExtra("StartTime_KEY", live.getTime());
        intent.putExtra("TopImage_KEY", live.getImage());
        intent.putExtra("EntryFee_KEY", live.getEntry_fee());
        intent.putExtra("PerKill_KEY", live.getPer_kill());
        intent.putExtra("WinPrize_KEY", live.getPrize_pool());
        // PrizePool_KEY carries the match description text, the same pairing PlayAdapter uses.
        intent.putExtra("PrizePool_KEY", live.getMatch_desc());
        intent.putExtra("Entry_Type_KEY", live.getEntry_type());
        intent.putExtra("Match_Type_KEY", live.getMatch_type());
        intent.putExtra("Version_KEY", live.getVersion());
        intent.putExtra("Map_KEY", live.getMap());
        intent.putExtra("Rules_KEY", live.getRules());
        intent.putExtra("Notes_KEY", live.getMatch_notes());
        intent.putExtra("SpectateURL_KEY", live.getSpectate_url());
        intent.putExtra("Private_Status_KEY", live.getIs_private());
        intent.putExtra("ROOM_ID_KEY", live.getRoom_id());
        intent.putExtra("ROOM_PASS_KEY", live.getRoom_pass());
        intent.putExtra("ROOM_SIZE_KEY", live.getRoom_size());
        intent.putExtra("TOTAL_JOINED_KEY", live.getTotal_joined());
        intent.putExtra("JOINED_STATUS_KEY", live.getJoined_status());
        intent.putExtra("POOL_TYPE_KEY", live.getPool_type());
        intent.putExtra("ADMIN_SHARE_KEY", live.getAdmin_share());
        intent.putExtra("GAME_TYPE", live.getGame_type());
        adapter.context.startActivity(intent);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ListItemLiveBinding binding;

        public ViewHolder(ListItemLiveBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
