/*
 * Binds one card per upcoming match and routes taps to a details screen. Each bind fills the
 * texts, computes the shown prize with winPrize, sets how full the room is and picks the join
 * button's label from the cancel, joined and room state. LiveAdapter, ResultAdapter and
 * ResultScrimsAdapter also call winPrize, so a change to it changes all four lists. The card and
 * its button both call onPlayItemClick, which copies the match into extras and chooses the
 * activity by game type.
 */
package com.veldanor.win27.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.veldanor.win27.R;
import com.veldanor.win27.activity.PlayDetailsActivity;
import com.veldanor.win27.activity.ScrimsPlayDetailsActivity;
import com.veldanor.win27.common.Config;
import com.veldanor.win27.databinding.ListItemPlayBinding;
import com.veldanor.win27.model.PlayPojo;
import com.veldanor.win27.utils.MatchTime;

import java.util.List;

/**
 * Upcoming matches of one game. A tap on the card or its join button opens PlayDetailsActivity
 * (ScrimsPlayDetailsActivity for a scrim, game type "3") with the match in its extras.
 */
public class PlayAdapter extends RecyclerView.Adapter<PlayAdapter.ViewHolder> {

    private final List<PlayPojo> playPojoList;
    private final Context context;

    public PlayAdapter(List<PlayPojo> playPojoList, Context context) {
        this.playPojoList = playPojoList;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return playPojoList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ListItemPlayBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    /**
     * A paid pool of type "1" pays the fees collected minus the admin share, never less than
     * prize_pool: fee 10, 20 joined, share 20 gives 160.
     */
    static int winPrize(int entryFee, int totalJoined, int adminShare, String poolType, String entryType, int prizePool) {
        if ("1".equals(poolType) && "Paid".equals(entryType)) {
            // Integer division truncates: fee 7, 3 joined and share 15 give 7*3*85 = 1785, then
            // 17; with a prize_pool of 25 the result is 25. Any other pool type, or an entry type
            // other than "Paid", returns prize_pool alone.
            return Math.max(entryFee * totalJoined * (100 - adminShare) / 100, prizePool);
        }
        return prizePool;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PlayPojo play = playPojoList.get(position);
        ListItemPlayBinding b = holder.binding;
        b.title.setText(play.getTitle());
        b.matchIdTag.setText("#" + play.getId());
        b.timeChip.setText(MatchTime.friendly(play.getTime()));
        // A null from startsIn leaves the line blank rather than showing "Starts null".
        String startsIn = MatchTime.startsIn(play.getTime());
        b.startsIn.setText(startsIn != null ? "Starts " + startsIn : "");
        b.typeChip.setText(play.getMatch_type());
        b.versionChip.setText(play.getVersion());
        b.mapChip.setText(play.getMap());
        b.entryFee.setText(play.getEntry_fee() == 0 ? "Free" : String.valueOf(play.getEntry_fee()));
        b.perKill.setText(String.valueOf(play.getPer_kill()));
        b.winPrize.setText(String.valueOf(winPrize(play.getEntry_fee(), play.getTotal_joined(), play.getAdmin_share(),
                play.getPool_type(), play.getEntry_type(), play.getPrize_pool())));
        b.note.setText(play.getMatch_desc());
        // Hidden when the description is null or empty; text made only of whitespace still shows.
        b.note.setVisibility(play.getMatch_desc() == null || play.getMatch_desc().isEmpty() ? View.GONE : View.VISIBLE);

        int roomSize = play.getRoom_size();
        int joined = play.getTotal_joined();
        // Keeps the maximum at 1 or more, so a room size of 0 still gives the bar a valid range.
        b.progressBar.setMax(Math.max(roomSize, 1));
        b.progressBar.setProgress(joined);
        b.joinedCount.setText(joined + "/" + roomSize);
        // Clamped at zero: a room of 100 with 104 joined shows "0 spots left", while the counter
        // above shows "104/100".
        b.spots.setText(Math.max(roomSize - joined, 0) + " spots left");
        // A user_joined of null, "" or "0" means the user has not joined; any other value, such as
        // "1", counts as joined.
        boolean joinedByUser = play.getUser_joined() != null && !play.getUser_joined().isEmpty() && !"0".equals(play.getUser_joined());
        // The checks run in order, so a canceled match reads CANCELED even if joined or full, and
        // a joined match reads JOINED even if full. A room size of 0 never reads FULL. Only the
        // label changes: both click listeners still open the details screen.
        if ("1".equals(play.getIs_cancel())) {
            b.joinButton.setText("CANCELED");
        } else if (joinedByUser) {
            b.joinButton.setText("JOINED");
        } else if (roomSize > 0 && joined >= roomSize) {
            b.joinButton.setText("FULL");
        } else {
            b.joinButton.setText("JOIN");
        }

        Glide.with(context).load(Config.FILE_PATH_URL + play.getImage())
                .placeholder(R.drawable.pubg_banner).error(R.drawable.pubg_banner).into(b.img);
        b.mainCard.setOnClickListener(v -> onPlayItemClick(this, play, v));
        b.joinButton.setOnClickListener(v -> onPlayItemClick(this, play, v));
    }

    public static void onPlayItemClick(PlayAdapter adapter, PlayPojo play, View view) {
        // Game type "3" opens the scrims details screen; every other type, null included, opens
        // the plain details screen.
        Intent intent = new Intent(adapter.context, "3".equals(play.getGame_type()) ? ScrimsPlayDetailsActivity.class : PlayDetailsActivity.class);
        intent.putExtra("EntryFee_KEY", play.getEntry_fee());
        intent.putExtra("ID_KEY", play.getId());
        intent.putExtra("Map_KEY", play.getMap());
        intent.putExtra("Rules_KEY", play.getRules());
        intent.putExtra("PerKill_KEY", play.getPer_kill());
        intent.putExtra("StartTime_KEY", play.getTime());
        intent.putExtra("Match_Status_KEY", play.getMatch_status());
        intent.putExtra("Title_KEY", play.getTitle());
        intent.putExtra("TopImage_KEY", play.getImage());
        intent.putExtra("Entry_Type_KEY", play.getEntry_type());
        intent.putExtra("Match_Type_KEY", play.getMatch_type());
        intent.putExtra("Version_KEY", play.getVersion());
        intent.putExtra("WinPrize_KEY", play.getPrize_pool());
        intent.putExtra("PrizePool_KEY", play.getMatch_desc());
        intent.putExtra("Private_Status_KEY", play.getIs_private());
        intent.putExtra("ROOM_ID_KEY", play.getRoom_id());
        intent.putExtra("ROOM_PASS_KEY", play.getRoom_pass());
        intent.putExtra("ROOM_SIZE_KEY", play.getRoom_size());
        intent.putExtra("TOTAL_JOINED_KEY", play.getTotal_joined());
        intent.putExtra("JOINED_STATUS_KEY", play.getJoined_status());
        intent.putExtra("USER_JOINED_KEY", play.getUser_joined());
        intent.putExtra("IS_CANCELED_KEY", play.getIs_cancel());
        intent.putExtra("CANCELED_DESC_KEY", play.getCancel_reason());
        intent.putExtra("POOL_TYPE_KEY", play.getPool_type());
        intent.putExtra("ADMIN_SHARE_KEY", play.getAdmin_share());
        intent.putExtra("GAME_TYPE", play.getGame_type());
        intent.putExtra("SLOT_KEY", play.getSlot());
        adapter.context.startActivity(intent);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ListItemPlayBinding binding;

        public ViewHolder(ListItemPlayBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
