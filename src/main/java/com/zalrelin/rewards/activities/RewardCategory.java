/*
 * Lists reward categories. onCreate binds categoryList to a CategoryAdapter in a vertical
 * RecyclerView, wires the FAQ and back buttons, and sends the category request, whose answer goes
 * to a RewardListCallback holding this activity. showError is static and takes the activity, so it
 * can be called with just that reference to swap the shimmer loader for the no-result text.
 */
package com.zalrelin.rewards.activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalrelin.rewards.Responsemodel.CategoryModel;
import com.zalrelin.rewards.account.ActionClickListener3;
import com.zalrelin.rewards.account.ClipboardClickListener;
import com.zalrelin.rewards.adapters.CategoryAdapter;
import com.zalrelin.rewards.databinding.ActivityRewardCategoryBinding;
import com.zalrelin.rewards.restApi.ApiService;
import com.zalrelin.rewards.restApi.RetrofitClient;

import java.util.ArrayList;
import java.util.List;

/**
 * Reward categories from the backend (RewardListCallback). A tap opens the rewards of that
 * category (CategoryClickListener).
 */
public class RewardCategory extends AppCompatActivity {
    public RewardCategory activity;
    public ActivityRewardCategoryBinding binding;
    /**
     * Final, so it stays the one list object handed to the adapter in onCreate; results are added
     * into it, not swapped in.
     */
    public final List<CategoryModel> categoryList = new ArrayList<>();
    public CategoryAdapter adapter;

    /** Stops the loader and shows the no-data text. */
    public static void showError(RewardCategory category) {
        category.binding.shimmer.cancelAnimation();
        category.binding.shimmer.setVisibility(View.GONE);
        category.binding.noResult.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        binding = ActivityRewardCategoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        adapter = new CategoryAdapter(this, categoryList);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        binding.faq.setOnClickListener(new ActionClickListener3(this, 3));
        binding.back.setOnClickListener(new ClipboardClickListener(this, 3));
        // The request is sent only after the adapter is attached, so its callback always finds the
        // list and adapter in place.
        RetrofitClient.getClient(this).create(ApiService.class).getCategories().enqueue(new RewardListCallback(this));
    }
}
