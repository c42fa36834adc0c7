/*
 * Binds a list of payout options to redeem rows, each showing a price label, a coin cost with a
 * cleaned subtitle, and a thumbnail loaded through Picasso. The caller supplies the list through
 * the constructor or updateList and may pass the user's coin balance to setWithdrawable, and both
 * cause a full rebind. While binding, a row whose coin cost exceeds a non-negative balance hides
 * the amount view and instead shows a "Need N more" box with a progress bar. Taps report the
 * holder's current adapter position to the listener given to setOnItemClickListener.
 */
package com.veldanor.win27.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import android.view.LayoutInflater;
import androidx.recyclerview.widget.RecyclerView;

import com.veldanor.win27.R;
import com.veldanor.win27.common.Config;
import com.veldanor.win27.model.PayoutPojo;
import com.veldanor.win27.utils.OnItemClickListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public class RedeemCoinsAdapter extends RecyclerView.Adapter<RedeemCoinsAdapter.ViewHolder> {

    /**
     * Called from row taps; while it is null, taps do nothing.
     */
    private OnItemClickListener onItemClickListener;
    // Negative = no gating; >=0 = user's current withdrawable coins.
    private int withdrawable = -1;
    /**
     * Stored by reference and replaced wholesale by updateList; a null list makes the adapter
     * report zero rows.
     */
    private List<PayoutPojo> payoutPojoList;
    private Context context;

    private boolean from_mainactivity;

    public RedeemCoinsAdapter(List<PayoutPojo> payoutPojoList, Context context, boolean from_mainactivity) {
        this.payoutPojoList = payoutPojoList;
        this.context = context;
        this.from_mainactivity = from_mainactivity;
    }

    // Parses a numeric string to int (decimals truncated); 0 when missing or invalid.
    private static int toInt(String s) {
        if (s == null) return 0;
        // The cast truncates toward zero, so "150.9" gives 150 and " -2.5 " gives -2 after
        // trimming.
        try { return (int) Double.parseDouble(s.trim()); }
        catch (NumberFormatException ignored) { return 0; }
    }

    @Override
    public int getItemCount() {
        return payoutPojoList != null ? payoutPojoList.size() : 0;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_redeem, parent, false);
        return new ViewHolder(view);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    // Set the user's current withdrawable coins so methods above it render
    // disabled. Pass a negative value to disable gating.
    public void setWithdrawable(int withdrawable) {
        this.withdrawable = withdrawable;
        // A new balance can change the locked state of any row, so every row is rebound rather
        // than single items.
        notifyDataSetChanged();
    }

    public void updateList(List<PayoutPojo> newList) {
        this.payoutPojoList = newList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The position must lie within the current list, so the list must not change without
        // notifying the adapter.
        PayoutPojo payout = payoutPojoList.get(position);

        // Primary label: the amount if available, otherwise the method title.
        String title = payout.getTitle() != null ? payout.getTitle() : "";
        String amt = payout.getAmount();
        // A literal "null" string, in any case, counts as missing, just like null or blank text.
        boolean hasAmount = amt != null && !amt.trim().isEmpty()
                && !"null".equalsIgnoreCase(amt.trim());
        boolean inr = payout.getCurrency() == null || "INR".equalsIgnoreCase(payout.getCurrency().trim());
        // With an amount, the title is shown as a secondary "to ..." line.
        if (hasAmount) {
            // A null currency counts as INR, so amount "50" with no currency shows the rupee sign
            // before 50, while "5" with currency "USD" shows "5 USD".
            holder.tnName.setText(inr ? ("\u20B9" + amt.trim()) : (amt.trim() + " " + payout.getCurrency()));
            holder.tnMethod.setText(title.isEmpty() ? "" : ("to " + title));
            // Visibility is set explicitly because a recycled holder may carry the state of a
            // previous row.
            holder.tnMethod.setVisibility(title.isEmpty() ? View.GONE : View.VISIBLE);
        } else {
            holder.tnName.setText(title);
            holder.tnMethod.setVisibility(View.GONE);
        }

        // Secondary line: "<coins> coins" plus the cleaned subtitle.
        int coins = toInt(payout.getCoins());
        // A null or literal "null" subtitle becomes empty before cleaning.
        String sub = (payout.getSubtitle() != null && !"null".equalsIgnoreCase(payout.getSubtitle().trim()))
                ? payout.getSubtitle() : "";
        // Drop any embedded rate ("10 COINS = 1 DIAMONDS" etc.) and brackets from the subtitle.
        String cleanSub = sub
                .replaceAll("(?i)\\d+\\s*(INR|RS\\.?|₹|COINS?|DIAMONDS?)\\s*=\\s*\\d+\\s*(INR|RS\\.?|₹|COINS?|DIAMONDS?)", "")
                .replace("[", "").replace("]", "").trim();
        // For example, subtitle "[10 COINS = 1 DIAMONDS] Instant" with coins "100" loses the rate
        // and the brackets and shows "100 coins · Instant"; an empty remainder leaves just "100
        // coins".
        holder.tncat.setText(coins + " coins" + (cleanSub.isEmpty() ? "" : (" \u00B7 " + cleanSub)));

        // Lock rows costing more than the user's withdrawable coins and show how
        // many more coins are needed instead of the redeem badge.
        boolean locked = withdrawable >= 0 && withdrawable < coins;
        // With withdrawable 30 and coins 100 the row locks; a row costing exactly the balance
        // stays unlocked, and a negative balance never locks any row.
        holder.amount.setVisibility(locked ? View.GONE : View.VISIBLE);
        // Progress bar: withdrawable coins vs. the row's cost.
        holder.needBox.setVisibility(locked ? View.VISIBLE : View.GONE);
        if (locked) {
            // Continuing the example, needed is 100 - 30 = 70.
            int needed = coins - withdrawable;
            holder.needTv.setText("Need " + needed + " more");
            // With the same numbers the progress is round(100 * 30 / 100) = 30; the coins > 0
            // check keeps the division away from zero.
            holder.needBar.setProgress(coins > 0 ? Math.round(100f * withdrawable / coins) : 0);
        }

        // Load thumbnail if available
        if (!"null".equals(payout.getImage()) && payout.getImage() != null && !payout.getImage().isEmpty()) {
            // The stored image value is a path appended to Config.FILE_PATH_URL.
            RequestCreator fetch_image = Picasso.get().load(Config.FILE_PATH_URL + payout.getImage());
            fetch_image.fit();
            fetch_image.noFade();
            fetch_image.into(holder.image);
        } else {
            // A recycled holder may still have a pending load, which would otherwise replace the
            // placeholder once it finished.
            Picasso.get().cancelRequest(holder.image);
            holder.image.setImageResource(R.drawable.ic_logo);
        }

        holder.SingleItem.setOnClickListener(view -> {
            // The position is read at tap time, not captured at bind time, so it stays right after
            // rows shift; NO_POSITION taps are dropped.
            int pos = holder.getAdapterPosition();
            if (pos != RecyclerView.NO_POSITION && onItemClickListener != null) {
                onItemClickListener.onItemClick(pos);
            }
        });
    }

    /**
     * Caches the row's views once per inflation; tncat holds the view with id tnType.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView date, tnName, tnMethod, tncat, amount, needTv;
        CircleImageView image;
        LinearLayout SingleItem, needBox;
        ProgressBar needBar;

        public ViewHolder(View itemView) {
            super(itemView);
            date      = itemView.findViewById(R.id.date);
            tnName    = itemView.findViewById(R.id.tnName);
            tncat     = itemView.findViewById(R.id.tnType);
            amount    = itemView.findViewById(R.id.amount);
            image     = itemView.findViewById(R.id.image);
            SingleItem = itemView.findViewById(R.id.SingleItem);
            tnMethod  = itemView.findViewById(R.id.tnMethod);
            needBox   = itemView.findViewById(R.id.needBox);
            needTv    = itemView.findViewById(R.id.needTv);
            needBar   = itemView.findViewById(R.id.needBar);
        }
    }
}
