/*
 * Retrofit callback that loads the reward list for Rewards: only a successful response whose body
 * code is "201" is used, its data appended to rewardList before the shimmer is hidden, the list
 * shown and the adapter refreshed; any other response or a failed call goes to Rewards.showError.
 */
package com.zalrelin.rewards.activities;

import android.view.View;

import com.zalrelin.rewards.Responsemodel.RewardResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class RewardsCallback implements Callback<RewardResponse> {
    public final Rewards rewards;

    @Override
    public final void onResponse(Call<RewardResponse> call, Response<RewardResponse> response) {
        // An HTTP success carrying any other code, such as "200", is still treated as an error.
        if (!response.isSuccessful() || !response.body().getCode().equals("201")) {
            Rewards.showError(rewards);
            return;
        }
        for (int i = 0; i < response.body().getData().size(); i++) {
            rewards.rewardList.add(response.body().getData().get(i));
        }

        rewards.binding.shimmer.cancelAnimation();
        rewards.binding.shimmer.setVisibility(View.GONE);
        rewards.binding.recyclerView.setVisibility(View.VISIBLE);
        rewards.adapter.notifyDataSetChanged();

    }

    public RewardsCallback(Rewards rewards) {
        this.rewards = rewards;
    }

    @Override
    public final void onFailure(Call<RewardResponse> call, Throwable t) {
        Rewards.showError(rewards);
    }
}
