/*
 * Pages of banner images, each loaded from Config.FILE_PATH_URL plus the item's banner path, with
 * a fallback box image while loading or on error. A tap passes the GamePojo captured at bind to
 * onSlideClick, which opens its url in an outside viewer.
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
import com.veldanor.win27.common.Config;
import com.veldanor.win27.databinding.ListItemImageSliderBinding;
import com.veldanor.win27.model.GamePojo;

import java.util.List;

/**
 * Banner pages for a ViewPager2. A tap opens the banner's url in the browser; banners without a
 * url do nothing.
 */
public class SliderHomeAdapter extends RecyclerView.Adapter<SliderHomeAdapter.ViewHolder> {

    private final List<GamePojo> sliderList;
    private final Context context;

    public SliderHomeAdapter(List<GamePojo> sliderList, Context context) {
        this.sliderList = sliderList;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return sliderList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ListItemImageSliderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GamePojo slide = sliderList.get(position);
        Glide.with(context).load(Config.FILE_PATH_URL + slide.getBanner())
                .placeholder(R.drawable.bg_w27_box).error(R.drawable.bg_w27_box).into(holder.binding.gameImage);
        holder.binding.mainCard.setOnClickListener(v -> onSlideClick(this, slide, v));
    }

    public static void onSlideClick(SliderHomeAdapter adapter, GamePojo slide, View view) {
        String url = slide.getUrl();
        // Null, blank and the literal text "null" all mean there is no link, so the tap is
        // ignored.
        if (url == null || url.trim().isEmpty() || "null".equals(url)) return;
        try {
            adapter.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url.trim())));
        } catch (Exception ignored) {
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ListItemImageSliderBinding binding;

        public ViewHolder(ListItemImageSliderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
