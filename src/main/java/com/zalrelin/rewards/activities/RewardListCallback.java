/*
 * Retrofit callback that fills RewardCategory's categoryList and swaps the shimmer placeholder for
 * the list. A successful, non-empty body is appended item by item and the adapter is told to
 * redraw; an unsuccessful or empty response, or a failed call, goes to RewardCategory.showError.
 */
package com.zalrelin.rewards.activities;

import android.view.View;

import com.zalrelin.rewards.Responsemodel.CategoryModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class RewardListCallback implements Callback<List<CategoryModel>> {
    public final RewardCategory category;

    @Override
    public final void onResponse(Call<List<CategoryModel>> call, Response<List<CategoryModel>> response) {
        // Items are appended, not replaced, so a second successful call adds to the entries
        // already shown.
        if (response.isSuccessful() && response.body().size() != 0) {
            for (int i = 0; i < response.body().size(); i++) {
                category.categoryList.add(response.body().get(i));
            }
            category.binding.shimmer.cancelAnimation();
            category.binding.shimmer.setVisibility(View.GONE);
            category.binding.recyclerView.setVisibility(View.VISIBLE);
            category.adapter.notifyDataSetChanged();
        } else {
            RewardCategory.showError(category);
        }
    }

    public RewardListCallback(RewardCategory category) {
        this.category = category;
    }

    @Override
    public final void onFailure(Call<List<CategoryModel>> call, Throwable t) {
        RewardCategory.showError(category);
    }
}
