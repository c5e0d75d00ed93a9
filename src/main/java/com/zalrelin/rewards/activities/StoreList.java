/*
 * Shows the coin packages for sale. onCreate binds the packages list to a CoinStoreAdapter, wires
 * the FAQ and back buttons and requests the packages; the callback stops the shimmer and shows
 * either the filled list or the no-result text. onResume refreshes the balance label from
 * App.session each time the screen comes to the front, so a balance changed by a purchase in
 * PaymentActivity shows on return.
 */
package com.zalrelin.rewards.activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalrelin.rewards.App;
import com.zalrelin.rewards.Responsemodel.CoinStoreModel;
import com.zalrelin.rewards.Responsemodel.CoinStoreModel.CoinPackageModel;
import com.zalrelin.rewards.account.FinishClickListener;
import com.zalrelin.rewards.account.MenuClickListener;
import com.zalrelin.rewards.adapters.CoinStoreAdapter;
import com.zalrelin.rewards.databinding.ActivityStoreListBinding;
import com.zalrelin.rewards.restApi.ApiService;
import com.zalrelin.rewards.restApi.RetrofitClient;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Coin packages for sale; buying one opens PaymentActivity (PaymentClickListener).
 */
public class StoreList extends AppCompatActivity {
    public StoreList activity;
    public ActivityStoreListBinding binding;
    /**
     * Final list object given to the adapter; the response is added into it.
     */
    public final List<CoinPackageModel> packages = new ArrayList<>();
    public CoinStoreAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        binding = ActivityStoreListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        adapter = new CoinStoreAdapter(this, packages);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        binding.faq.setOnClickListener(new MenuClickListener(this, 4));
        binding.back.setOnClickListener(new FinishClickListener(this, 4));
        RetrofitClient.getClient(this).create(ApiService.class).getCoinPackages().enqueue(new Callback<CoinStoreModel>() {
            @Override
            public void onResponse(Call<CoinStoreModel> call, Response<CoinStoreModel> response) {
                binding.shimmer.cancelAnimation();
                binding.shimmer.setVisibility(View.GONE);
                // A null body, null data or an empty list all count as no result.
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null
                        && !response.body().getData().isEmpty()) {
                    // The request runs once per onCreate, so addAll starts from an empty list.
                    packages.addAll(response.body().getData());
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    // The rows are redrawn after the bulk add.
                    adapter.notifyDataSetChanged();
                } else {
                    binding.noResult.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<CoinStoreModel> call, Throwable t) {
                // A failed request ends the same way as an empty answer.
                binding.shimmer.cancelAnimation();
                binding.shimmer.setVisibility(View.GONE);
                binding.noResult.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so the balance shows on first open as well as
        // on return.
        binding.balance.setText(App.session.getBalance());
    }
}
