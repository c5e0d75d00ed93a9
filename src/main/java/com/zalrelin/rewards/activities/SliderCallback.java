/*
 * Fills MainActivity's home banner slider from a banner reply. When the reply is successful and
 * holds at least one item, the whole list goes into a new BannerAdapter on the slider; otherwise,
 * including on network failure, the slider layout is hidden.
 */
package com.zalrelin.rewards.activities;

import android.view.View;

import com.smarteist.autoimageslider.SliderView;

import com.zalrelin.rewards.Responsemodel.BannerModel;
import com.zalrelin.rewards.adapters.BannerAdapter;
import com.zalrelin.rewards.databinding.HomeBinding;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SliderCallback implements Callback<BannerModel> {
    public final SliderView sliderView;
    public final MainActivity activity;

    public SliderCallback(MainActivity activity, SliderView sliderView) {
        this.activity = activity;
        this.sliderView = sliderView;
    }

    @Override
    public void onFailure(Call<BannerModel> call, Throwable error) {
        ((HomeBinding) activity.binding.content).sliderLayout.setVisibility(View.GONE);
    }

    @Override
    public void onResponse(Call<BannerModel> call, Response<BannerModel> response) {
        if (response.isSuccessful() && response.body().getData().size() > 0) {
            final List<BannerModel.Data> banners = response.body().getData();
            // All items are passed to the adapter, not just the first one as in BannerCallback.
            final BannerAdapter bannerAdapter = new BannerAdapter(banners);
            sliderView.setSliderAdapter(bannerAdapter);
        } else {
            ((HomeBinding) activity.binding.content).sliderLayout.setVisibility(View.GONE);
        }
    }
}
