/*
 * Loads the game list once and shows it in a three-column grid through GameAdapter. A tap starts
 * VisitActivity with the game's link, id and timer as extras, so playing and any timing happen in
 * that screen, not here. The empty layout appears when the call fails or returns no games.
 */
package com.zalrelin.rewards.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.zalrelin.rewards.Responsemodel.GameModel;
import com.zalrelin.rewards.account.ActivityClickListener2;
import com.zalrelin.rewards.account.BackClickListener;
import com.zalrelin.rewards.adapters.GameAdapter;
import com.zalrelin.rewards.databinding.ActivityGamesBinding;
import com.zalrelin.rewards.restApi.ApiService;
import com.zalrelin.rewards.restApi.RetrofitClient;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Games to play for coins; a tap plays the game in VisitActivity, which credits the play time.
 */
public class Games extends AppCompatActivity {
    public Games activity;
    public ActivityGamesBinding binding;
    public final List<GameModel.GameItemModel> games = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        binding = ActivityGamesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        final GameAdapter adapter = new GameAdapter(this, games);
        // A negative position is ignored so games.get never receives it.
        adapter.listener = (view, position) -> {
            if (position < 0) {
                return;
            }
            GameModel.GameItemModel game = games.get(position);
            // These three extras are the only data handed to VisitActivity, so a key renamed here
            // must also be renamed where that screen reads it.
            startActivity(new Intent(activity, VisitActivity.class).putExtra("url", game.getLink())
                    .putExtra("id", game.getId()).putExtra("timer", game.getTimer()));
        };
        // Three columns: nine games fill three full rows, while ten leave a single game on a
        // fourth row.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recyclerView.setAdapter(adapter);
        binding.faqButton.setOnClickListener(new ActivityClickListener2(this, 1));
        binding.backButton.setOnClickListener(new BackClickListener(this, 1));
        RetrofitClient.getClient(this).create(ApiService.class).getGames().enqueue(new Callback<List<GameModel.GameItemModel>>() {
            @Override
            public void onResponse(Call<List<GameModel.GameItemModel>> call, Response<List<GameModel.GameItemModel>> response) {
                if (response.isSuccessful() && response.body() != null) {
                    games.addAll(response.body());
                }
                // Notified whether or not items arrived, keeping the grid and the empty state in
                // step with the list.
                adapter.notifyDataSetChanged();
                binding.emptyLayout.setVisibility(games.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailure(Call<List<GameModel.GameItemModel>> call, Throwable t) {
                binding.emptyLayout.setVisibility(View.VISIBLE);
            }
        });
    }
}
