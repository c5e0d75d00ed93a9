/*
 * Promotion home screen. onCreate wires the navigation buttons to listener objects once and gives
 * the list its layout manager. Every onResume shows the session balance and fetches
 * getTasks("promo"). On success it sets a new FeedAdapter over the returned list, so a return from
 * creating a promotion shows fresh data.
 */
package com.zalrelin.rewards.promo;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalrelin.rewards.App;
import com.zalrelin.rewards.Responsemodel.TaskItem;
import com.zalrelin.rewards.account.ActivityClickListener;
import com.zalrelin.rewards.account.LinkClickListener;
import com.zalrelin.rewards.account.MultiClickListener;
import com.zalrelin.rewards.account.NavigationClickListener;
import com.zalrelin.rewards.account.OptionClickListener;
import com.zalrelin.rewards.adapters.FeedAdapter;
import com.zalrelin.rewards.databinding.ActivityPromoteBinding;
import com.zalrelin.rewards.restApi.ApiService;
import com.zalrelin.rewards.restApi.RetrofitClient;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Promotion home: the user's promotions, website (PromoWeb) or video (PromoVideo) promotion, the
 * coin store and the FAQ.
 */
public class Promote extends AppCompatActivity {
    public Promote activity;
    public ActivityPromoteBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        binding = ActivityPromoteBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.back.setOnClickListener(new ActivityClickListener(this, 4));
        binding.faq.setOnClickListener(new OptionClickListener(this, 6));
        binding.webButton.setOnClickListener(new MultiClickListener(this, 4));
        binding.videoButton.setOnClickListener(new NavigationClickListener(this, 4));
        binding.buyCoins.setOnClickListener(new LinkClickListener(this, 5));
        // Set once here, before any adapter is attached by the onResume fetch.
        binding.promotions.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rereads the session on every resume, so a balance changed on another screen shows here.
        binding.balance.setText(App.session.getBalance());
        // The user's promotions with their progress.
        RetrofitClient.getClient(this).create(ApiService.class).getTasks("promo").enqueue(new Callback<List<TaskItem>>() {
            @Override
            public void onResponse(Call<List<TaskItem>> call, Response<List<TaskItem>> response) {
                // A new adapter replaces the old one on each success; an error status or null body
                // keeps whatever adapter was already attached.
                if (response.isSuccessful() && response.body() != null) {
                    binding.promotions.setAdapter(new FeedAdapter(activity, response.body()));
                }
            }

            // A network failure leaves the list exactly as it was.
            @Override
            public void onFailure(Call<List<TaskItem>> call, Throwable t) {
            }
        });
    }
}
