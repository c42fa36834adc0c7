/*
 * Binds one card per finished scrim, like ResultAdapter, but with a lobby number and an optional
 * sponsor line in place of a note. It borrows ResultAdapter's hasText, joined, openUrl and
 * putResultExtras, so the scrims result screen receives the same extras as the match result
 * screen. The shown prize comes from PlayAdapter.winPrize.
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
import com.veldanor.win27.activity.ResultScrimsDetailsActivity;
import com.veldanor.win27.common.Config;
import com.veldanor.win27.databinding.ListItemResultscrimsBinding;
import com.veldanor.win27.model.ResultPojo;
import com.veldanor.win27.utils.MatchTime;

import java.util.List;

/**
 * Finished scrims. A tap opens ResultScrimsDetailsActivity; Watch opens spectate_url when there is
 * one.
 */
public class ResultScrimsAdapter extends RecyclerView.Adapter<ResultScrimsAdapter.ViewHolder> {

    private final List<ResultPojo> resultPojoList;
    private final Context context;

    public ResultScrimsAdapter(List<ResultPojo> resultPojoList, Context context) {
        this.resultPojoList = resultPojoList;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return resultPojoList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ListItemResultscrimsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ResultPojo result = resultPojoList.get(position);
        ListItemResultscrimsBinding b = holder.binding;
        b.title.setText(result.getTitle() + " #" + result.getId());
        b.timedate.setText(MatchTime.friendly(result.getTime()));
        b.matchType.setText(result.getMatch_type());
        b.matchVersion.setText(result.getVersion());
        b.matchMap.setText(result.getMap());
        b.lobby.setText(String.valueOf(result.getLobby()));
        // A fee of 0 reads "Free"; the prize below is winPrize's figure, so a paid pool of type
        // "1" can show more than prize_pool.
        b.entryFee.setText(result.getEntry_fee() == 0 ? "Free" : String.valueOf(result.getEntry_fee()));
        b.perKill.setText(String.valueOf(result.getPer_kill()));
        b.winPrize.setText(String.valueOf(PlayAdapter.winPrize(result.getEntry_fee(), result.getTotal_joined(),
                result.getAdmin_share(), result.getPool_type(), result.getEntry_type(), result.getPrize_pool())));
        // Sponsor text that is null, blank or "null" hides the whole sponsor area, not just the
        // text.
        boolean sponsored = ResultAdapter.hasText(result.getSponsored_by());
        b.sponsorText.setText(sponsored ? result.getSponsored_by() : "");
        b.sponsorTextArea.setVisibility(sponsored ? View.VISIBLE : View.GONE);
        // Same rules as ResultAdapter: a joined_status of "0" hides the badge, and Watch appears
        // only for a spectate url with text.
        b.joinedButton.setVisibility(ResultAdapter.joined(result) ? View.VISIBLE : View.GONE);
        b.watchMatchButton.setVisibility(ResultAdapter.hasText(result.getSpectate_url()) ? View.VISIBLE : View.GONE);
        b.watchMatchButton.setOnClickListener(v -> ResultAdapter.openUrl(context, result.getSpectate_url()));
        Glide.with(context).load(Config.FILE_PATH_URL + result.getImage())
                .placeholder(R.drawable.pubg_banner).error(R.drawable.pubg_banner).into(b.mainTopBanner);
        // Unlike ResultAdapter, which goes through onResultClick, the card starts the scrims
        // result screen inline, with the same putResultExtras extras.
        b.mainCard.setOnClickListener(v -> context.startActivity(
                ResultAdapter.putResultExtras(new Intent(context, ResultScrimsDetailsActivity.class), result)));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ListItemResultscrimsBinding binding;

        public ViewHolder(ListItemResultscrimsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
