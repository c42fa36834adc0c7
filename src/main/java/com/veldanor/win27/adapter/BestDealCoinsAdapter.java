/*
 * Binds each PayoutPojo deal to a row showing title, subtitle, price, coin count, an optional
 * message and an image. The click listener is read when a row is tapped, so setOnItemClickListener
 * may be called before or after the list is shown. Rows report only their adapter position, and
 * the caller maps it back to its own list.
 */
package com.veldanor.win27.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.veldanor.win27.R;
import com.veldanor.win27.common.Config;
import com.veldanor.win27.databinding.ListItemAddCoinBinding;
import com.veldanor.win27.model.PayoutPojo;
import com.veldanor.win27.utils.OnItemClickListener;

import java.util.List;

/**
 * Top-up deals (get_add_coins_best_deal) in the wallet grid: pay the amount, get the coins. A tap
 * reports the row's position to the listener.
 */
public class BestDealCoinsAdapter extends RecyclerView.Adapter<BestDealCoinsAdapter.ViewHolder> {

    private final List<PayoutPojo> payoutPojoList;
    private final Context context;
    /**
     * Null until set; taps are ignored meanwhile.
     */
    private OnItemClickListener onItemClickListener;

    public BestDealCoinsAdapter(List<PayoutPojo> payoutPojoList, Context context) {
        this.payoutPojoList = payoutPojoList;
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return payoutPojoList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ListItemAddCoinBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PayoutPojo deal = payoutPojoList.get(position);
        ListItemAddCoinBinding b = holder.binding;
        b.tnName.setText(deal.getTitle());
        b.subtitle.setText(deal.getSubtitle());
        // INR (or no currency) shows as "₹50", any other currency as "5 USD".
        boolean inr = deal.getCurrency() == null || "INR".equalsIgnoreCase(deal.getCurrency().trim());
        b.amount.setText(inr ? "\u20B9" + deal.getAmount() : deal.getAmount() + " " + deal.getCurrency());
        b.tnType.setText(deal.getCoins() + " coins");
        // The message line is hidden when the message is null, empty or the literal text "null".
        boolean hasMessage = deal.getMessage() != null && !deal.getMessage().isEmpty() && !"null".equals(deal.getMessage());
        b.date.setText(hasMessage ? deal.getMessage() : "");
        b.date.setVisibility(hasMessage ? View.VISIBLE : View.GONE);
        // The badge and offer views are set to GONE on every bind, so recycled rows never keep
        // them visible.
        b.bestBadge.setVisibility(View.GONE);
        b.offerBonus.setVisibility(View.GONE);
        b.offerTotal.setVisibility(View.GONE);
        // The image name is appended to FILE_PATH_URL as is; the logo shows while loading and if
        // loading fails.
        Glide.with(context).load(Config.FILE_PATH_URL + deal.getImage())
                .placeholder(R.drawable.ic_logo).error(R.drawable.ic_logo).into(b.image);
        b.SingleItem.setOnClickListener(v -> {
            // The position is read at tap time; NO_POSITION, as for a row being removed, is
            // skipped along with a missing listener.
            int pos = holder.getAdapterPosition();
            if (pos != RecyclerView.NO_POSITION && onItemClickListener != null) {
                onItemClickListener.onItemClick(pos);
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ListItemAddCoinBinding binding;

        public ViewHolder(ListItemAddCoinBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
