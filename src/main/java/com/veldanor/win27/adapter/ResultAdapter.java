/*
 * Binds one card per finished match and holds small helpers that ResultScrimsAdapter reuses: a
 * text test, a joined test, a url opener and the extras builder. A bind fills the texts and shows
 * the note, the Joined badge and the Watch button only when their data passes hasText or joined.
 * It also loads the banner from Config.FILE_PATH_URL. A tap on the card goes through
 * onResultClick, which builds the intent with putResultExtras and starts ResultDetailsActivity.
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
import com.veldanor.win27.activity.ResultDetailsActivity;
import com.veldanor.win27.common.Config;
import com.veldanor.win27.databinding.ListItemResultBinding;
import com.veldanor.win27.model.ResultPojo;
import com.veldanor.win27.utils.MatchTime;

import java.util.List;

/**
 * Finished matches. A tap opens ResultDetailsActivity; Watch opens spectate_url when there is one.
 */
public class ResultAdapter extends RecyclerView.Adapter<ResultAdapter.ViewHolder> {

    private final List<ResultPojo> resultPojoList;
    private final Context context;

    public ResultAdapter(List<ResultPojo> resultPojoList, Context context) {
        this.resultPojoList = resultPojoList;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return resultPojoList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ListItemResultBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    static boolean hasText(String s) {
        // False for null, empty text, text made only of whitespace and the literal "null"; " null
        // " with spaces passes, because only the emptiness test trims.
        return s != null && !s.trim().isEmpty() && !"null".equals(s);
    }

    static boolean joined(ResultPojo result) {
        // Joined when the status has text and is not "0": "1" is joined, while "0", "", null and
        // "null" are not.
        return hasText(result.getJoined_status()) && !"0".equals(result.getJoined_status());
    }

    static void openUrl(Context context, String url) {
        try {
            // The trim happens inside the try, so even a null url ends up in the ignored
            // exception, as does any failure to start, such as no app able to view the url.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url.trim())));
        } catch (Exception ignored) {
        }
    }

    /** The extras ResultDetailsActivity and ResultScrimsDetailsActivity read (PerKill_KEY as text). */
    static Intent putResultExtras(Intent intent, ResultPojo result) {
        // Returns the same intent it was given, so callers can build and start it in one
        // expression, as both result adapters do.
        return intent.putExtra("ID_KEY", result.getId())
                .putExtra("Title_KEY", result.getTitle())
                .putExtra("StartTime_KEY", result.getTime())
                .putExtra("EntryFee_KEY", result.getEntry_fee())
                .putExtra("PerKill_KEY", String.valueOf(result.getPer_kill()))
                .putExtra("WinPrize_KEY", result.getPrize_pool())
                .putExtra("PrizePool_KEY", result.getMatch_desc())
                .putExtra("Notes_KEY", result.getMatch_notes())
                .putExtra("SpectateURL_KEY", result.getSpectate_url())
                .putExtra("Entry_Type_KEY", result.getEntry_type())
                .putExtra("TOTAL_JOINED_KEY", result.getTotal_joined())
                .putExtra("POOL_TYPE_KEY", result.getPool_type())
                .putExtra("ADMIN_SHARE_KEY", result.getAdmin_share());
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ResultPojo result = resultPojoList.get(position);
        ListItemResultBinding b = holder.binding;
        b.title.setText(result.getTitle() + " #" + result.getId());
        b.timeChip.setText(MatchTime.friendly(result.getTime()));
        b.typeChip.setText(result.getMatch_type());
        b.typeBadge.setText(result.getMatch_type());
        b.versionChip.setText(result.getVersion());
        b.mapChip.setText(result.getMap());
        b.entryFee.setText(result.getEntry_fee() == 0 ? "Free" : String.valueOf(result.getEntry_fee()));
        b.perKill.setText(String.valueOf(result.getPer_kill()));
        b.winPrize.setText(String.valueOf(PlayAdapter.winPrize(result.getEntry_fee(), result.getTotal_joined(),
                result.getAdmin_share(), result.getPool_type(), result.getEntry_type(), result.getPrize_pool())));
        b.note.setText(hasText(result.getMatch_notes()) ? result.getMatch_notes() : "");
        b.note.setVisibility(hasText(result.getMatch_notes()) ? View.VISIBLE : View.GONE);
        b.joinedButton.setVisibility(joined(result) ? View.VISIBLE : View.GONE);
        // The click listener below is set even when the button is hidden; a GONE view gets no
        // taps, so openUrl only runs for urls that pass hasText.
        b.watchMatchButton.setVisibility(hasText(result.getSpectate_url()) ? View.VISIBLE : View.GONE);
        b.watchMatchButton.setOnClickListener(v -> openUrl(context, result.getSpectate_url()));
        Glide.with(context).load(Config.FILE_PATH_URL + result.getImage())
                .placeholder(R.drawable.pubg_banner).error(R.drawable.pubg_banner).into(b.img);
        b.mainCard.setOnClickListener(v -> onResultClick(this, result, v));
    }

    public static void onResultClick(ResultAdapter adapter, ResultPojo result, View view) {
        adapter.context.startActivity(putResultExtras(new Intent(adapter.context, ResultDetailsActivity.class), result));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ListItemResultBinding binding;

        public ViewHolder(ListItemResultBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
