/*
 * Shows support tickets as grouped rows, each with a short id and time, a topic, a status badge, a
 * topic logo and a close control for open tickets. The adapter owns ticketList, which is filled
 * only through updateTickets. updateTickets diffs the old and new lists with TicketDiffCallback
 * before swapping them. Topic logos come from a separate map set by setTopicLogos and are matched
 * to each ticket's category through normalized keys, with a prefix fallback. Row taps and
 * confirmed close requests only go to OnTicketClickListener; the adapter never changes a ticket's
 * status itself.
 */
package com.veldanor.win27.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.veldanor.win27.R;
import com.veldanor.win27.model.TicketPojo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class TicketAdapter extends RecyclerView.Adapter<TicketAdapter.TicketViewHolder> {

    private final List<TicketPojo> ticketList = new ArrayList<>();
    private final OnTicketClickListener listener;
    private final Context context;
    /**
     * Formats a month abbreviation, day, 12-hour time and AM/PM marker in the device's default
     * locale. One instance is shared across all binds.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd, hh:mm a", Locale.getDefault());

    /** Topic key -> logo image. */
    private final Map<String, String> topicLogos = new HashMap<>();

    public interface OnTicketClickListener {
        void onTicketClick(TicketPojo ticket);
        void onTicketClosed(TicketPojo ticket);
    }

    public TicketAdapter(OnTicketClickListener listener, Context context) {
        this.listener = listener;
        this.context = context;
    }

    @Override
    public TicketViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ticket, parent, false);
        return new TicketViewHolder(v);
    }

    /** Replace the topic logos (topic key -> logo) and refresh the rows. */
    public void setTopicLogos(Map<String, String> logos) {
        // A null map clears every logo. All current rows are then rebound so their icons update.
        topicLogos.clear();
        if (logos != null) topicLogos.putAll(logos);
        notifyItemRangeChanged(0, ticketList.size());
    }

    @Override
    public void onBindViewHolder(TicketViewHolder holder, int position) {
        TicketPojo t = ticketList.get(position);

        String id = (t.getId() != null) ? t.getId() : "Unknown";
        // An id longer than 8 characters is cut and uppercased, so "abc123def456" shows as
        // "ABC123DE". Shorter ids are shown unchanged, and a null id shows "Unknown".
        String shortId = id.length() > 8 ? id.substring(0, 8).toUpperCase() : id;
        // Uses lastUpdated when it is positive and otherwise createdAt. Either value is taken as
        // epoch milliseconds, as Date expects.
        long ts = t.getLastUpdated() > 0 ? t.getLastUpdated() : t.getCreatedAt();
        holder.ticketIdText.setText("#" + shortId + " · " + dateFormat.format(new Date(ts)));

        String category = (t.getCategory() != null) ? t.getCategory() : "";
        // An empty or null category shows "Support". Any other category goes through
        // SupportTypeAdapter.prettyTopic.
        holder.categoryText.setText(category.isEmpty() ? "Support"
                : SupportTypeAdapter.prettyTopic(category));

        String status = (t.getStatus() != null) ? t.getStatus() : "open";
        // Capitalizes the first letter, so a null status is shown as "Open".
        holder.statusText.setText(status.substring(0, 1).toUpperCase() + status.substring(1));
        // Closed tickets get one badge colour pair, and every other status gets the other.
        if ("closed".equalsIgnoreCase(status)) {
            ViewCompat.setBackgroundTintList(holder.statusText,
                    android.content.res.ColorStateList.valueOf(android.graphics.Color.parseColor("#262C37")));
            holder.statusText.setTextColor(android.graphics.Color.parseColor("#9AA3B3"));
        } else {
            ViewCompat.setBackgroundTintList(holder.statusText,
                    android.content.res.ColorStateList.valueOf(android.graphics.Color.parseColor("#2634C38F")));
            holder.statusText.setTextColor(android.graphics.Color.parseColor("#34C38F"));
        }

        // Open tickets flagged as unreplied get the unread row background.
        boolean unread = t.getHasUnreplied() && "open".equalsIgnoreCase(status);

        // Picks the grouped background from the row's place in the list. With 3 rows, position 0
        // gets the top shape, 1 the middle and 2 the bottom. A lone row gets the single shape.
        int n = getItemCount();
        int rowBg;
        if (n == 1) rowBg = R.drawable.bg_w27_row_single;
        else if (position == 0) rowBg = R.drawable.bg_w27_row_top;
        else if (position == n - 1) rowBg = R.drawable.bg_w27_row_bottom;
        else rowBg = R.drawable.bg_w27_row_mid;
        holder.row.setBackgroundResource(rowBg);
        ViewCompat.setBackgroundTintList(holder.row,
                android.content.res.ColorStateList.valueOf(
                        ContextCompat.getColor(
                                context,
                                (unread)
                                        ? R.color.ticket_background_unread
                                        : R.color.ticket_background_default)));
        // The first row has nothing above it, so its divider is hidden.
        holder.divider.setVisibility(position == 0 ? View.GONE : View.VISIBLE);

        String logo = logoFor(category);
        if (logo != null) {
            // Topic has its own icon/logo - render it at natural colours, no padding.
            holder.topicLogo.setPadding(0, 0, 0, 0);
            holder.topicLogo.setImageTintList(null);
            Glide.with(holder.topicLogo).load(logo)
                    .override(120, 120)
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.topicLogo);
        } else {
            // No topic logo - fall back to default chat icon, tinted accent, small padding.
            Glide.with(holder.topicLogo).clear(holder.topicLogo);
            // Clearing cancels any pending Glide load, so it cannot later overwrite the fallback
            // icon on this recycled view. The padding is 9 dp converted to pixels.
            int pad = (int) (9 * context.getResources().getDisplayMetrics().density);
            holder.topicLogo.setPadding(pad, pad, pad, pad);
            holder.topicLogo.setImageResource(R.drawable.ic_w27_chat);
            holder.topicLogo.setImageTintList(android.content.res.ColorStateList.valueOf(
                    ContextCompat.getColor(context, R.color.w27_accent_text)));
        }

        // This checks the raw status rather than the defaulted one, so a null status hides the
        // close control even though the badge reads Open.
        holder.closeTicketContainer.setVisibility("open".equalsIgnoreCase(t.getStatus()) ? View.VISIBLE : View.GONE);

        // Listeners are set again on every bind so they refer to the ticket now in this holder.
        holder.body.setOnClickListener(v -> handleTicketClick(t, v));
        holder.closeTicketContainer.setOnClickListener(v -> showCloseDialog(t, v));
    }

    @Override
    public int getItemCount() { return ticketList.size(); }

    // Helper methods
    private void handleTicketClick(TicketPojo t, View v) {
        listener.onTicketClick(t);
    }

    private void showCloseDialog(TicketPojo t, View v) {
        new AlertDialog.Builder(context)
                .setTitle("Close Ticket")
                .setMessage("Are you sure you want to close this ticket?")
                .setPositiveButton("Yes", (dialog, which) -> {
                    // Only reports the request. Any status change has to come back through
                    // updateTickets.
                    listener.onTicketClosed(t);
                })
                .setNegativeButton("No", null)
                .show();
    }

    /** Resolve the topic logo for a ticket category, falling back to prefix matching. */
    private String logoFor(String category) {
        // A category that normalizes to nothing never gets a logo. An exact key match wins before
        // any prefix matching.
        String id = topicKey(category);
        if (id.isEmpty()) return null;
        String url = topicLogos.get(id);
        if (url != null) return url;
        // Match on a shared leading prefix of 6 to 12 characters.
        for (Map.Entry<String, String> en : topicLogos.entrySet()) {
            String k = en.getKey();
            // Compares up to the first 12 characters of the shorter key. For example,
            // "PAYMENTISSUES" and "PAYMENTISSUE" compare 12 characters and match. A key shorter
            // than 6 characters never prefix-matches. When several keys match, HashMap order
            // decides which is returned.
            int common = Math.min(Math.min(k.length(), id.length()), 12);
            if (common >= 6 && k.regionMatches(0, id, 0, common)) return en.getValue();
        }
        return null;
    }

    /** Normalise a topic/category label to a comparable key (case + punctuation free). */
    public static String topicKey(String s) {
        if (s == null) return "";
        // For example, "Payment - Issue!" becomes "PAYMENTISSUE".
        return s.toUpperCase(java.util.Locale.ROOT).replaceAll("[^A-Z0-9]", "");
    }

    // ViewHolder
    public static class TicketViewHolder extends RecyclerView.ViewHolder {
        LinearLayout row, closeTicketContainer;
        View divider, body;
        ImageView topicLogo;
        TextView ticketIdText, statusText, categoryText;

        public TicketViewHolder(View itemView) {
            super(itemView);
            // The layout's root view must be a LinearLayout for this cast to succeed.
            row = (LinearLayout) itemView;
            divider = itemView.findViewById(R.id.rowDivider);
            body = itemView.findViewById(R.id.rowBody);
            topicLogo = itemView.findViewById(R.id.topicLogo);
            ticketIdText = itemView.findViewById(R.id.ticketIdText);
            statusText = itemView.findViewById(R.id.statusText);
            categoryText = itemView.findViewById(R.id.categoryText);
            closeTicketContainer = itemView.findViewById(R.id.closeTicketContainer);
        }
    }

    // DiffUtil
    public static class TicketDiffCallback extends DiffUtil.Callback {
        private final List<TicketPojo> oldList;
        private final List<TicketPojo> newList;

        public TicketDiffCallback(List<TicketPojo> oldList, List<TicketPojo> newList) {
            this.oldList = oldList;
            this.newList = newList;
        }

        @Override
        public int getOldListSize() { return oldList.size(); }

        @Override
        public int getNewListSize() { return newList.size(); }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            String oldId = oldList.get(oldItemPosition).getId();
            String newId = newList.get(newItemPosition).getId();
            // A ticket with a null id never counts as the same item, so it is treated as removed
            // and re-inserted.
            return oldId != null && oldId.equals(newId);
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            TicketPojo oldT = oldList.get(oldItemPosition);
            TicketPojo newT = newList.get(newItemPosition);
            // Only status, the unreplied flag, lastUpdated and issue are compared. Other fields
            // can change without the row counting as changed.
            return oldT.getStatus().equals(newT.getStatus()) &&
                    oldT.getHasUnreplied() == newT.getHasUnreplied() &&
                    oldT.getLastUpdated() == newT.getLastUpdated() &&
                    oldT.getIssue().equals(newT.getIssue());
        }
    }

    // Update data with DiffUtil
    public void updateTickets(List<TicketPojo> newTickets) {
        // The callback holds a reference to ticketList itself, so the diff must be calculated
        // before the list is cleared and refilled.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new TicketDiffCallback(ticketList, newTickets));
        ticketList.clear();
        ticketList.addAll(newTickets);

        diffResult.dispatchUpdatesTo(this);
        // Rebinding every row refreshes the top, middle and bottom backgrounds and the dividers on
        // rows that only moved, which the diff alone would leave as they were.
        notifyItemRangeChanged(0, ticketList.size());
    }

    /**
     * These static helpers let callers trigger the private click and close-dialog paths for a
     * given adapter.
     */
    static void handleTicketClick(TicketAdapter adapter, TicketPojo t, View v) {
        adapter.handleTicketClick(t, v);
    }

    static void showCloseDialog(TicketAdapter adapter, TicketPojo t, View v) {
        adapter.showCloseDialog(t, v);
    }
}
