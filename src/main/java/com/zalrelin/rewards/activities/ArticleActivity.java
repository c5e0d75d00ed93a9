/*
 * Loads the article tasks from the server into a RecyclerView and times how long the user stays
 * away after opening one. read records the tapped index and an uptime timestamp, then launches a
 * view intent. On return, onResume compares the elapsed time with the item's timer in seconds. If
 * enough time has passed, it claims the task and drops the item from the list on a "201" reply.
 * openedIndex and openedAt are the only state linking the two methods, so onResume does nothing
 * unless read set them first.
 */
package com.zalrelin.rewards.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalrelin.rewards.App;
import com.zalrelin.rewards.R;
import com.zalrelin.rewards.Responsemodel.ApiResponse;
import com.zalrelin.rewards.Responsemodel.TaskItem;
import com.zalrelin.rewards.account.SettingsClickListener;
import com.zalrelin.rewards.adapters.RewardsListAdapter;
import com.zalrelin.rewards.databinding.ActivityArticleBinding;
import com.zalrelin.rewards.restApi.ApiService;
import com.zalrelin.rewards.restApi.RetrofitClient;
import com.zalrelin.rewards.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Articles to read for coins. A tap opens the article; coming back after its reading time claims
 * the reward, coming back sooner only says so.
 */
public class ArticleActivity extends AppCompatActivity {
    public ArticleActivity activity;
    public ActivityArticleBinding binding;
    public final List<TaskItem> articles = new ArrayList<>();
    public RewardsListAdapter adapter;
    /** The article being read and when it was opened; -1 when none. */
    int openedIndex = -1;
    /**
     * Taken from SystemClock.uptimeMillis, which stops advancing while the device is in deep
     * sleep, so such time does not count toward the reading timer.
     */
    long openedAt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        binding = ActivityArticleBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        adapter = new RewardsListAdapter(this, articles);
        // Taps go to read with the adapter position, and read ignores negative positions.
        adapter.listener = (view, position) -> read(position);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        binding.backButton.setOnClickListener(new SettingsClickListener(this, 1));
        // The list is filled once per onCreate; a failed call or an empty body leaves it empty and
        // shows the empty layout.
        RetrofitClient.getClient(this).create(ApiService.class).getTasks("article").enqueue(new Callback<List<TaskItem>>() {
            @Override
            public void onResponse(Call<List<TaskItem>> call, Response<List<TaskItem>> response) {
                if (response.isSuccessful() && response.body() != null) {
                    articles.addAll(response.body());
                }
                // Notified even when nothing was added, so the adapter and the empty state reflect
                // the same list.
                adapter.notifyDataSetChanged();
                binding.emptyLayout.setVisibility(articles.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailure(Call<List<TaskItem>> call, Throwable t) {
                binding.emptyLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    void read(int position) {
        // A negative position is dropped so articles.get is never called with it.
        if (position < 0) {
            return;
        }
        openedIndex = position;
        // If the link cannot be opened the exception is ignored, but the index and time stay set,
        // so the check still runs on the next resume.
        openedAt = SystemClock.uptimeMillis();
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(articles.get(position).getLink())));
        } catch (Exception ignored) {
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (openedIndex < 0) {
            return;
        }
        final int index = openedIndex;
        // Cleared before any check, so one opening leads to at most one claim attempt, even when
        // the user comes back too early.
        openedIndex = -1;
        // The timer is in seconds: with a timer of 30, coming back after 29,000 ms shows the
        // toast, and 30,000 ms or more claims; the long literal keeps the product in long
        // arithmetic.
        if (SystemClock.uptimeMillis() - openedAt < articles.get(index).getTimer() * 1000L) {
            Toast.makeText(this, getString(R.string.read_full_article), Toast.LENGTH_SHORT).show();
            return;
        }
        final TaskItem article = articles.get(index);
        RetrofitClient.getClient(this).create(ApiService.class)
                .claimTask(CommonUtils.build_normal_request("article", Integer.parseInt(article.getId()), 0)).enqueue(new Callback<ApiResponse>() {
                    @Override
                    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                        if (response.isSuccessful() && response.body() != null && "201".equals(response.body().getCode())) {
                            App.session.setBalance(response.body().getBalance());
                            // Removed by object rather than by the saved index, so the right item
                            // goes even if the list changed while the claim was in flight.
                            articles.remove(article);
                            adapter.notifyDataSetChanged();
                            Toast.makeText(activity, "+" + response.body().getReward(), Toast.LENGTH_SHORT).show();
                        } else if (response.body() != null) {
                            Toast.makeText(activity, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<ApiResponse> call, Throwable t) {
                        // The empty-string prefix turns a null message into the text "null"
                        // instead of throwing.
                        Toast.makeText(activity, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
