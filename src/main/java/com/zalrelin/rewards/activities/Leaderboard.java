/*
 * Requests the leaderboard once and splits it. Indexes 0 to 2 fill the three top name and coin
 * views, and every later entry goes to the list adapter. The shimmer placeholder stops on any
 * outcome. An error, a null body, null data or empty data shows the no-result view instead. No
 * sorting happens here, so the order shown is the order the server sends.
 */
package com.zalrelin.rewards.activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalrelin.rewards.Responsemodel.LeaderboardModel;
import com.zalrelin.rewards.Responsemodel.LeaderboardModel.LeaderboardItemModel;
import com.zalrelin.rewards.account.QuizClickListener;
import com.zalrelin.rewards.adapters.LeaderboardAdapter;
import com.zalrelin.rewards.databinding.ActivityLeaderboardBinding;
import com.zalrelin.rewards.restApi.ApiService;
import com.zalrelin.rewards.restApi.RetrofitClient;
import com.zalrelin.rewards.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Users ranked by coins: the first three on top, the rest in the list from rank 4.
 */
public class Leaderboard extends AppCompatActivity {
    public ActivityLeaderboardBinding binding;
    public final List<LeaderboardItemModel> entries = new ArrayList<>();
    public LeaderboardAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLeaderboardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The adapter shares the entries list, so rows appear only by adding to it and then
        // notifying.
        adapter = new LeaderboardAdapter(entries, this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        binding.back.setOnClickListener(new QuizClickListener(this, 2));
        RetrofitClient.getClient(this).create(ApiService.class).getLeaderboard().enqueue(new Callback<LeaderboardModel>() {
            @Override
            public void onResponse(Call<LeaderboardModel> call, Response<LeaderboardModel> response) {
                // The shimmer is stopped before the reply is checked, so it never keeps running
                // after an error or an empty board.
                binding.shimmer.cancelAnimation();
                binding.shimmer.setVisibility(View.GONE);
                if (!response.isSuccessful() || response.body() == null || response.body().getData() == null
                        || response.body().getData().isEmpty()) {
                    binding.noResult.setVisibility(View.VISIBLE);
                    return;
                }
                List<LeaderboardItemModel> ranked = response.body().getData();
                // With only two entries, the third top slot keeps its layout text and the list
                // below stays empty.
                showTop(ranked, 0, binding.firstName, binding.firstCoins);
                showTop(ranked, 1, binding.secondName, binding.secondCoins);
                showTop(ranked, 2, binding.thirdName, binding.thirdCoins);
                // Starting at index 3 keeps the top three out of the list; with 10 entries the
                // list gets 7, the first of them at rank 4.
                for (int i = 3; i < ranked.size(); i++) {
                    entries.add(ranked.get(i));
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Call<LeaderboardModel> call, Throwable t) {
                binding.shimmer.cancelAnimation();
                binding.shimmer.setVisibility(View.GONE);
                binding.noResult.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * The bounds check means a board with fewer than three entries leaves the extra slots
     * untouched instead of throwing.
     */
    private static void showTop(List<LeaderboardItemModel> ranked, int index, android.widget.TextView name, android.widget.TextView coins) {
        if (index < ranked.size()) {
            name.setText(ranked.get(index).getName());
            // Coin counts go through CommonUtils.formatCount rather than being shown as the raw
            // value.
            coins.setText(CommonUtils.formatCount(ranked.get(index).getCoins()));
        }
    }
}
