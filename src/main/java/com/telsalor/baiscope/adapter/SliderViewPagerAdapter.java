/*
 * Feeds a ViewPager with one page per HomeSlider. Each page holds a low-resolution background and
 * the full image, both loaded from the same media URL. instantiateItem inflates the page, starts
 * both Glide loads, adds the page to the container and returns it as the page key. destroyItem
 * removes that same view, and isViewFromObject matches views against it. The list is shared by
 * reference with the caller, who must call notifyDataSetChanged after changing it.
 */
package com.telsalor.baiscope.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telsalor.baiscope.R;
import com.telsalor.baiscope.pojo.HomeSlider;

import java.util.ArrayList;

public class SliderViewPagerAdapter extends PagerAdapter {
    private Context mContext;
    private ArrayList<HomeSlider> mResources;

    public SliderViewPagerAdapter(Context mContext, ArrayList<HomeSlider> mResources) {
        this.mContext = mContext;
        this.mResources = mResources;
    }


    @Override
    public int getCount() {
        return mResources.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {

        // The page's root view must be a RelativeLayout, or this cast and the one in destroyItem
        // throw ClassCastException.
        return view == ((RelativeLayout) object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {

        // Returning POSITION_NONE makes the pager destroy and rebuild every page on each
        // notifyDataSetChanged call, instead of keeping pages it already built.
        return POSITION_NONE;
    }


    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_viewpager_slider, container, false);

        ImageView imgPagerItem = itemView.findViewById(R.id.img_pager_item);

        ImageView img_blur = itemView.findViewById(R.id.img_blur);

        // The background is decoded at only 20 by 30 pixels. centerCrop then stretches it to fill
        // the view, so it shows as a coarse version of the main image.
        Glide.with(mContext)
                .load(mResources.get(position).getMediaUrl())
                .apply(new RequestOptions()
                        .override(20, 30)
                        .error(R.drawable.placeholder)
                        .centerCrop())
                .into(img_blur);

        Glide.with(mContext)
                .load(mResources.get(position).getMediaUrl())
                .apply(new RequestOptions()
                        .error(R.drawable.placeholder))
                .into(imgPagerItem);

        // The pager does not attach the view itself, so the page must be added to the container
        // here before it is returned.
        container.addView(itemView);


        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the view returned by instantiateItem, so removing it detaches exactly that
        // page.
        container.removeView((RelativeLayout) object);
    }
}
