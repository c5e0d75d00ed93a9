/*
 * Feeds an auto-scrolling image slider from a list of banner items. The page count comes from the
 * list, and each page inflates the slider item layout. Each page then loads its image from the
 * image host address plus the banner's image path, and gets a BannerClickListener that holds that
 * banner and holder. The list is kept by reference, so changes to it show only after the slider is
 * told of them.
 */
package com.zalrelin.rewards.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zalrelin.rewards.R;
import com.zalrelin.rewards.Responsemodel.BannerModel.BannerItem;
import com.zalrelin.rewards.restApi.ApiConfig;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.List;

public final class BannerAdapter extends SliderViewAdapter<BannerAdapter.BannerHolder> {

    public List<? extends BannerItem> banners;

    // data is passed into the constructor
    public BannerAdapter(List<? extends BannerItem> data) {
        banners = data;
        // Tells the slider the list has been set; a later change to the list needs another notify
        // call to show.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return banners.size();
    }

    @Override
    public BannerHolder onCreateViewHolder(ViewGroup parent) {
        return new BannerHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_slider, parent, false));
    }

    /** Shows the banner's image; a tap acts by the banner's type (BannerClickListener). */
    @Override
    public void onBindViewHolder(BannerHolder holder, int position) {
        BannerItem banner = banners.get(position);
        Glide.with(holder.rootView.getContext()).load(ApiConfig.IMAGE_URL + banner.getImage()).into(holder.imageView);
        holder.rootView.setOnClickListener(new BannerClickListener(banner, holder));
    }

    public static final class BannerHolder extends SliderViewAdapter.ViewHolder {
        public ImageView imageView;
        public View rootView;

        public BannerHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.iv_auto_image_slider);
            rootView = view;
        }
    }
}
