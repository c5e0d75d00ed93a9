/*
 * Receives the banner reply for MainActivity and, when it holds at least one item, shows the
 * banner dialog, loads the first item's image into the left image, and wires both images: the
 * right one to a BackClickListener with code 2, the left one to an AdItemClickListener that acts
 * on this same reply. Network failures are ignored.
 */
package com.zalrelin.rewards.activities;

import com.bumptech.glide.Glide;
import com.zalrelin.rewards.R;
import com.zalrelin.rewards.Responsemodel.BannerModel;
import com.zalrelin.rewards.databinding.ImagePairBinding;
import com.zalrelin.rewards.restApi.ApiConfig;
import com.zalrelin.rewards.account.BackClickListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class BannerCallback implements Callback<BannerModel> {
    public final MainActivity activity;
    public final ImagePairBinding binding;

    public BannerCallback(MainActivity activity, ImagePairBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public void onFailure(Call<BannerModel> call, Throwable t) {
    }

    @Override
    public void onResponse(Call<BannerModel> call, Response<BannerModel> response) {
        // The ENABLE_Banner flag is cleared on every reply, successful or not, before the content
        // is checked.
        activity.session.setBoolean("ENABLE_Banner", false);
        if (response.isSuccessful() && response.body().getData().size() != 0) {
            activity.bannerDialog.show();

            Glide.with(activity.context)
                    .load(ApiConfig.IMAGE_URL + response.body().getData().get(0).getImage())
                    .placeholder(R.drawable.placdeholder).override(250, 250).into(binding.leftImage);

            binding.rightImage.setOnClickListener(new BackClickListener(this, 2));
            binding.leftImage.setOnClickListener(new AdItemClickListener(this, response));
        }
    }
}
