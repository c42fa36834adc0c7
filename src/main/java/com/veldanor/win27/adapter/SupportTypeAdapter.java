package com.veldanor.win27.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.veldanor.win27.R;
import com.veldanor.win27.activity.ClickActionListener;
import com.veldanor.win27.model.SupportCategory;

import java.util.List;
import java.util.Locale;

/**
 * Grid of support types. Each tile = circular icon + name. Tapping emits the selection
 * via {@link OnTypeSelected}.
 */
public class SupportTypeAdapter
        extends RecyclerView.Adapter<SupportTypeAdapter.ViewHolder> {

    public interface OnTypeSelected { void onSelect(@NonNull SupportCategory item); }

    private final List<SupportCategory> supportTypes;
    private final OnTypeSelected        listener;

    public SupportTypeAdapter(List<SupportCategory> supportTypes, OnTypeSelected listener) {
        this.supportTypes = supportTypes;
        this.listener     = listener;
    }

    /**
     * Trims the title and normalises the spacing around slashes. A title that is
     * entirely upper-case is turned into title case (each word starts with a capital
     * letter, the rest lower-case); any other title is returned as is.
     */
    public static String prettyTopic(@Nullable String raw) {
        if (raw == null) return "";
        String t = raw.trim();
        // Collapses any whitespace around every slash to a single space on each side, so
        // "Top-up/Refund" and "A  /B" become "Top-up / Refund" and "A / B".
        t = t.replaceAll("\\s*/\\s*", " / ");
        // Strings with no cased letters, such as "123", equal their upper-case form and also go
        // through this loop. Their characters come out unchanged.
        if (t.equals(t.toUpperCase(Locale.ROOT))) {
            // Full-uppercase input (e.g. "ACCOUNT SETTINGS") → title-case each word.
            StringBuilder out = new StringBuilder(t.length());
            boolean atWordStart = true;
            for (char c : t.toLowerCase(Locale.ROOT).toCharArray()) {
                out.append(atWordStart ? Character.toUpperCase(c) : c);
                // Any character that is not a letter or digit starts a new word. "TOP-UP" becomes
                // "Top-Up", and "PLAYER'S" becomes "Player'S".
                atWordStart = !Character.isLetterOrDigit(c);
            }
            return out.toString();
        }
        // Not entirely upper-case — respect it.
        return t;
    }

    @NonNull @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_support_type_grid, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder h, int pos) {
        SupportCategory t = supportTypes.get(pos);
        h.name.setText(prettyTopic(t.getTitle()));

        // .load() is called even for a null image URL; Glide then shows the placeholder.
        Glide.with(h.itemView.getContext())
                .load(t.getImageUrl())
                .circleCrop()
                .placeholder(R.drawable.placeholder)
                .into(h.image);

        // A new listener is attached on each bind so it carries the category currently shown in
        // this recycled holder.
        h.itemView.setOnClickListener(new ClickActionListener(1, this, t));
    }

    public static void onTypeClick(@NonNull SupportTypeAdapter adapter, @NonNull SupportCategory item, @NonNull View view) {
        adapter.notifySelect(item, view);
    }

    private void notifySelect(SupportCategory item, @NonNull View view) {
        // The listener is called without a null check, so the adapter must be constructed with a
        // non-null listener.
        listener.onSelect(item);
    }

    @Override
    public int getItemCount() { return supportTypes.size(); }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView  name;
        public ViewHolder(@NonNull View v) {
            super(v);
            image = v.findViewById(R.id.typeImage);
            name  = v.findViewById(R.id.typeName);
        }
    }
}
