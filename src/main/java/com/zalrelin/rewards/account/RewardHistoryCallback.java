/*
 * Fills RewardHistoryFragment's list from the reward history reply, adds an ad row at a fixed
 * interval, then swaps the loader for the list. A failed call, a non-success status or an empty
 * list shows the no-result view instead.
 */
package com.zalrelin.rewards.account;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.zalrelin.rewards.App;
import com.zalrelin.rewards.Responsemodel.HistoryModel;
import com.zalrelin.rewards.utils.AppConstants;

import java.util.List;

public final class RewardHistoryCallback implements retrofit2.Callback<List<HistoryModel>> {
    public final RewardHistoryFragment fragment;

    @Override
    public final void onFailure(retrofit2.Call<List<HistoryModel>> call, Throwable throwable) {
        // A failed call, whatever its cause, shows the no-result view and adds nothing to the
        // list.
        RewardHistoryFragment.showNoResult(this.fragment);
    }

    @Override
    public final void onResponse(retrofit2.Call<List<HistoryModel>> call, retrofit2.Response<List<HistoryModel>> response) {
        if (!response.isSuccessful() || response.body().size() == 0) {
            RewardHistoryFragment.showNoResult(this.fragment);
            return;
        }
        RewardHistoryFragment fragment = this.fragment;
        for (int i = 0; i < response.body().size(); i++) {
            // rewardList is the same list the adapter was built with, so adding here and then
            // calling notifyDataSetChanged is enough to show the rows.
            fragment.rewardList.add(response.body().get(i));
            // Insert an ad row after every configured number of items
            if (++fragment.pendingCount == App.preferences.getNativeAdInterval()) {
                // The counter resets even when the ad type matches none of the three; in that case
                // no ad row is added for that interval.
                fragment.pendingCount = 0;
                if (App.preferences.getNativeAdType().equals(AppConstants.AD_TYPE_FIRST)) {
                    HistoryModel adItem = new HistoryModel();
                    // viewType 3, 4 and 5 mark the three ad row kinds, one for each ad type
                    // constant.
                    adItem.viewType = 3;
                    fragment.rewardList.add(adItem);
                } else if (App.preferences.getNativeAdType().equals(AppConstants.AD_TYPE_SECOND)) {
                    HistoryModel adItem = new HistoryModel();
                    adItem.viewType = 4;
                    fragment.rewardList.add(adItem);
                } else if (App.preferences.getNativeAdType().equals(AppConstants.AD_TYPE_THIRD)) {
                    HistoryModel adItem = new HistoryModel();
                    adItem.viewType = 5;
                    fragment.rewardList.add(adItem);
                }
            }
        }
        ((LottieAnimationView) fragment.binding.thirdProvider).cancelAnimation();
        ((LottieAnimationView) fragment.binding.thirdProvider).setVisibility(View.GONE);
        ((RecyclerView) fragment.binding.fourthProvider).setVisibility(View.VISIBLE);
        // One notify after the loop refreshes the whole list, including any ad rows.
        fragment.adapter.notifyDataSetChanged();
    }

    public RewardHistoryCallback(RewardHistoryFragment rewardHistoryFragment) {
        this.fragment = rewardHistoryFragment;
    }
}
