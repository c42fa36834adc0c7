/*
 * Shows support help videos as cards in a RecyclerView, each with a title and a thumbnail loaded
 * by Glide. Each bind installs a fresh ActionClickListener built with the code 2, this adapter and
 * the bound video. The static onVideoTapClick forwards to notifyTap, which passes the video to the
 * listener when one was given.
 */
package com.veldanor.win27.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.veldanor.win27.R;
import com.veldanor.win27.model.SupportHelpVideo;

import java.util.List;

/**
 * Video cards for the support help screen.
 * Tapping a card is reported through {@link OnVideoTapped}.
 */
public class SupportHelpVideoAdapter extends RecyclerView.Adapter<SupportHelpVideoAdapter.VideoVH> {

    /** Notified when the user taps a card */
    public interface OnVideoTapped { void onTap(SupportHelpVideo v); }

    private final List<SupportHelpVideo> videos;
    private final OnVideoTapped listener;

    public SupportHelpVideoAdapter(List<SupportHelpVideo> videos, OnVideoTapped listener) {
        this.videos = videos;
        this.listener = listener;
    }

    /**
     * Looks up the thumbnail and title views once per inflated card so that later binds can reuse
     * them.
     */
    public static class VideoVH extends RecyclerView.ViewHolder {
        final ImageView thumb;
        final TextView title;
        public VideoVH(@NonNull View v) {
            super(v);
            thumb = v.findViewById(R.id.videoThumb);
            title = v.findViewById(R.id.videoTitle);
        }
    }

    /**
     * A null list counts as empty.
     */
    @Override public int getItemCount() { return videos == null ? 0 : videos.size(); }

    @NonNull @Override
    public VideoVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the card itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_support_help_video, parent, false);
        return new VideoVH(v);
    }

    @Override
    public void onBindViewHolder(@NonNull VideoVH h, int position) {
        final SupportHelpVideo v = videos.get(position);
        h.title.setText(v.getTitle());

        // Thumbnail: without a resolved URL the image is cleared.
        String thumb = v.getResolvedThumbnailUrl();
        if (thumb != null) {
            Glide.with(h.itemView.getContext())
                    .load(thumb)
                    .placeholder(R.drawable.bg_video_thumb)
                    .error(R.drawable.bg_video_thumb)
                    .centerCrop()
                    .into(h.thumb);
        } else {
            // Holders are recycled, so clearing the image stops a previous video's thumbnail from
            // showing on this card.
            h.thumb.setImageDrawable(null);
        }

        // A new listener on each bind ties the click to the video now shown in this recycled
        // holder.
        h.itemView.setOnClickListener(new ActionClickListener(2, this, v));
    }

    public static void onVideoTapClick(@NonNull SupportHelpVideoAdapter adapter, @NonNull SupportHelpVideo video, @NonNull View view) {
        adapter.notifyTap(video, view);
    }

    private void notifyTap(SupportHelpVideo v, @NonNull View view) {
        // With no listener, taps are ignored.
        if (listener != null) listener.onTap(v);
    }

}
