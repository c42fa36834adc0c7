/*
 * Pages a ViewPager through a list of slider items, one zoomable image per page. instantiateItem
 * inflates a page, loads the item's image with Picasso and adds the page to the pager. The page
 * view itself is the page key, so isViewFromObject compares by identity and destroyItem removes
 * that same view.
 */
package com.veldanor.win27.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.veldanor.win27.R;
import com.veldanor.win27.common.Config;
import com.veldanor.win27.model.SliderPojo;
import com.veldanor.win27.views.TouchImageView;

import java.util.List;

import com.squareup.picasso.Picasso;

public class SlidersAdapter extends PagerAdapter {
    private Context context;
    private List<SliderPojo> galleryList;
    private LayoutInflater layoutInflater;

    public SlidersAdapter(List<SliderPojo> list, Context context) {
        this.galleryList = list;
        this.context = context;
    }

    @Override
    public void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        ((ViewPager) viewGroup).removeView((View) obj);
    }

    @Override
    public int getCount() {
        return this.galleryList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup viewGroup, int i) {
        this.layoutInflater = (LayoutInflater) this.context.getSystemService("layout_inflater");
        // Inflated without a parent; the view is attached to the pager by the addView call below.
        View inflate = this.layoutInflater.inflate(R.layout.layout_full_slider, (ViewGroup) null);
        SliderPojo sliderPojo = this.galleryList.get(i);
        TouchImageView touchImageView = inflate.findViewById(R.id.iv_details);
        // Only spaces are escaped: an image name "a b.jpg" becomes FILE_PATH_URL + "a%20b.jpg".
        Picasso.get().load(com.veldanor.win27.common.Config.FILE_PATH_URL + sliderPojo.getProd_img().replace(" ", "%20")).into(touchImageView);
        ((ViewPager) viewGroup).addView(inflate, 0);
        return inflate;
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        return view == obj;
    }
}
