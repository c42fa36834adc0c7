/*
 * Lists a player's past matches as cards that open one at a time to show extra details. Each bind
 * fills the summary (title, time, fee, prize, status) from a StatisticsPojo and shows or hides the
 * optional game name and UID rows. It opens the details panel only for the row whose position
 * equals expandedPosition. Tapping a row's clickable header moves that single shared index and
 * asks RecyclerView to rebind the old and new rows, which redraws them through the same bind code.
 */
package com.veldanor.win27.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import androidx.recyclerview.widget.RecyclerView;

import com.veldanor.win27.R;
import com.veldanor.win27.model.StatisticsPojo;

import java.util.List;

public class MyStatisticsAdapter extends RecyclerView.Adapter<MyStatisticsAdapter.ViewHolder> {

    private List<StatisticsPojo> statisticsPojoList;
    private Context context;

    // Track which item is currently expanded
    private int expandedPosition = -1;

    public MyStatisticsAdapter(List<StatisticsPojo> statisticsPojoList, Context context) {
        this.statisticsPojoList = statisticsPojoList;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return statisticsPojoList.size();
    }

    @Override
    public MyStatisticsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_mystatistics, parent, false);
        return new MyStatisticsAdapter.ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

        final StatisticsPojo statistics = statisticsPojoList.get(position);

        holder.matchTitle.setText(statistics.getTitle());
        holder.matchDate.setText("Played on: " + statistics.getTime());
        holder.detailMatchId.setText("#" + statistics.getId());

        // Both branches set text, color and icon because holders are recycled; without clearing
        // the drawable here, a free match bound into a holder that last showed a paid one would
        // keep the coin icon.
        if (statistics.getEntry_fee() == 0) {
            holder.amountPaid.setText("Free");
            holder.amountPaid.setTextColor(Color.parseColor("#34C38F"));
            holder.amountPaid.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        } else {
            holder.amountPaid.setText(String.valueOf(statistics.getEntry_fee()));
            holder.amountPaid.setTextColor(Color.parseColor("#EEF1F5"));
            holder.amountPaid.setCompoundDrawablesWithIntrinsicBounds(R.drawable.coin_icon_16x16, 0, 0, 0);
        }
        holder.amountWon.setText(String.valueOf(statistics.getPrize()));
        holder.amountWon.setCompoundDrawablesWithIntrinsicBounds(R.drawable.coin_icon_16x16, 0, 0, 0);
        // A prize above zero marks the match WON, and zero or less shows PLAYED; the chip
        // background is switched in both branches so a reused holder does not keep the other
        // state's look.
        if (statistics.getPrize() > 0) {
            holder.amountWon.setTextColor(Color.parseColor("#34C38F"));
            holder.matchStatus.setText("WON");
            holder.matchStatus.setTextColor(Color.parseColor("#34C38F"));
            holder.matchStatus.setBackgroundResource(R.drawable.bg_w27_chip_won);
        } else {
            holder.amountWon.setTextColor(Color.parseColor("#9AA3B3"));
            holder.matchStatus.setText("PLAYED");
            holder.matchStatus.setTextColor(Color.parseColor("#B4A6FF"));
            holder.matchStatus.setBackgroundResource(R.drawable.bg_w27_tag);
        }

        // Game name / UID rows are shown only when a value is present
        if (statistics.getGameName() != null && !statistics.getGameName().isEmpty()) {
            holder.detailGameName.setText(statistics.getGameName());
            holder.rowGameName.setVisibility(View.VISIBLE);
        } else {
            // Hiding in the else branch matters for recycled holders; an empty string counts as
            // absent, just like null.
            holder.rowGameName.setVisibility(View.GONE);
        }

        if (statistics.getGameUid() != null && !statistics.getGameUid().isEmpty()) {
            holder.detailGameUid.setText(statistics.getGameUid());
            holder.rowGameUid.setVisibility(View.VISIBLE);
        } else {
            holder.rowGameUid.setVisibility(View.GONE);
        }

        // Example: with expandedPosition 3, only the row bound at position 3 gets the visible
        // panel and the arrow turned to 180 degrees. Every other row collapses and turns back to 0
        // over 200 ms.
        final boolean isExpanded = position == expandedPosition;
        holder.expandableDetailsLayout.setVisibility(isExpanded ? View.VISIBLE : View.GONE);
        holder.expandArrow.animate().rotation(isExpanded ? 180f : 0f).setDuration(200).start();

        // Attach listener to the dedicated clickable area for expanding/collapsing
        holder.mainClickableLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isExpanded is the value captured at this bind; each toggle rebinds the affected
                // rows, which attaches a fresh listener carrying the new value.
                int previousExpandedPosition = expandedPosition;

                if (isExpanded) {
                    // If the clicked item is already expanded, collapse it
                    expandedPosition = -1;
                } else {
                    // If it's not expanded, expand it and record its position
                    expandedPosition = holder.getAdapterPosition();
                }

                // Notify the adapter to refresh the items that changed
                if (previousExpandedPosition >= 0) {
                    // Trace: with row 2 open, tapping row 5 gives previous 2 and expandedPosition
                    // 5, so row 2 rebinds collapsed and row 5 opens. Tapping 5 again sets -1 and
                    // only row 5 is refreshed.
                    notifyItemChanged(previousExpandedPosition);
                }
                // getAdapterPosition can return RecyclerView.NO_POSITION, which is -1, so this
                // check also skips a holder that has no current position.
                if (expandedPosition >= 0) {
                    notifyItemChanged(expandedPosition);
                }
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView matchTitle, matchDate, amountPaid, amountWon, matchStatus;
        ImageView expandArrow;
        LinearLayout expandableDetailsLayout;
        TextView detailMatchId, detailGameName, detailGameUid;
        View rowGameName, rowGameUid;

        // Main clickable area that toggles the details
        View mainClickableLayout;

        /**
         * Looks up each view once per inflated row, so later binds reuse the references instead of
         * searching the hierarchy again.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            matchTitle = itemView.findViewById(R.id.matchTitle);
            matchDate = itemView.findViewById(R.id.matchDate);
            amountPaid = itemView.findViewById(R.id.amountPaid);
            amountWon = itemView.findViewById(R.id.amountWon);
            matchStatus = itemView.findViewById(R.id.matchStatus);
            expandArrow = itemView.findViewById(R.id.expandArrow);
            expandableDetailsLayout = itemView.findViewById(R.id.expandableDetailsLayout);
            detailMatchId = itemView.findViewById(R.id.detailMatchId);
            detailGameName = itemView.findViewById(R.id.detailGameName);
            rowGameName = itemView.findViewById(R.id.rowGameName);
            detailGameUid = itemView.findViewById(R.id.detailGameUid);
            rowGameUid = itemView.findViewById(R.id.rowGameUid);

            mainClickableLayout = itemView.findViewById(R.id.mainClickableLayout);
        }
    }
}
