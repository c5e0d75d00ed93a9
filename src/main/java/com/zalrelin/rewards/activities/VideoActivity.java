/*
 * Lists reward videos fetched as "video" tasks, opens the tapped one outside the app and times the
 * watch, then settles the result when the screen returns. loadVideos fills videoList and refreshes
 * the adapter. A tap reaches watch, which records selectedPosition, starts a countdown of the
 * video's timer and fires an ACTION_VIEW intent. On return, onResume decides: if watchCompleted,
 * adShowing or adShown is true, it clears all three and calls claim; otherwise it cancels a
 * running countdown and shows the prompt that offers an ad instead. claim posts the selected
 * item's id, and VideoCallback handles the reply.
 */
package com.zalrelin.rewards.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalrelin.rewards.App;
import com.zalrelin.rewards.R;
import com.zalrelin.rewards.Responsemodel.TaskItem;
import com.zalrelin.rewards.account.ActionClickListener3;
import com.zalrelin.rewards.account.PromoSubmitClickListener;
import com.zalrelin.rewards.adapters.RewardsListAdapter;
import com.zalrelin.rewards.databinding.ActivityVideoBinding;
import com.zalrelin.rewards.restApi.ApiService;
import com.zalrelin.rewards.restApi.RetrofitClient;
import com.zalrelin.rewards.utils.CommonUtils;
import com.zalrelin.rewards.utils.SessionManager;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Videos to watch for coins. A tap opens the video and starts its timer; back on this screen a
 * finished timer claims the reward. Leaving early offers an ad instead of the rest of the video.
 */
public class VideoActivity extends AppCompatActivity {
    public VideoActivity activity;
    public Context context;
    public ActivityVideoBinding binding;
    public SessionManager session;
    public final List<TaskItem> videoList = new ArrayList<>();
    public RewardsListAdapter adapter;
    /** The video being watched. */
    public int selectedPosition = -1;
    /**
     * Read and cleared by onResume; if it is true when the screen returns, the claim is sent.
     */
    public boolean watchCompleted;
    /**
     * Non-null from watch until onResume cancels it, and while it is set further taps are ignored.
     */
    public CountDownTimer countDownTimer;
    public Dialog progressDialog;
    public Dialog loadingDialog;
    public Dialog promptDialog;
    public com.ads.androidsdk.sdk.format.i interstitialAd;
    /** The same interstitial, under the name the ad prompt uses. */
    public com.ads.androidsdk.sdk.format.i ad;
    /** Set when the prompt's ad was shown at once (adShowing) or after loading (adShown). */
    public boolean adShowing;
    public boolean adShown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        context = this;
        binding = ActivityVideoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        session = App.session;
        // Both names hold the same instance, so the prompt and the rest of the class reach one ad.
        interstitialAd = ad = new com.ads.androidsdk.sdk.format.i(this);
        progressDialog = CommonUtils.createLoadingDialog(this);
        loadingDialog = CommonUtils.createLoadingDialog(this);
        promptDialog = new Dialog(this);
        promptDialog.setContentView(R.layout.dialog_message);
        ((TextView) promptDialog.findViewById(R.id.dialogTitle)).setText(getString(R.string.video_not_finished));
        ((TextView) promptDialog.findViewById(R.id.dialogMessage)).setText(getString(R.string.watch_ad_instead));
        promptDialog.findViewById(R.id.dialogButton).setOnClickListener(new ActionClickListener3(this, 4));
        adapter = new RewardsListAdapter(this, videoList);
        // Routes each row tap to watch with the adapter position.
        adapter.listener = (view, position) -> watch(position);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        binding.backButton.setOnClickListener(new PromoSubmitClickListener(this, 3));
        loadVideos();
    }

    public void loadVideos() {
        RetrofitClient.getClient(this).create(ApiService.class).getTasks("video").enqueue(new Callback<List<TaskItem>>() {
            @Override
            public void onResponse(Call<List<TaskItem>> call, Response<List<TaskItem>> response) {
                // The list is cleared before anything is added, so an unsuccessful status or a
                // null body leaves it empty and shows emptyLayout.
                videoList.clear();
                if (response.isSuccessful() && response.body() != null) {
                    videoList.addAll(response.body());
                }
                adapter.notifyDataSetChanged();
                binding.emptyLayout.setVisibility(videoList.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailure(Call<List<TaskItem>> call, Throwable t) {
                // A network failure shows the empty layout but leaves videoList as it was.
                binding.emptyLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    /** Opens the video and times the watch. */
    void watch(int position) {
        // -1 is RecyclerView's no-position value, and a live countdown means a watch is already
        // being timed.
        if (position < 0 || countDownTimer != null) {
            return;
        }
        selectedPosition = position;
        watchCompleted = false;
        TaskItem video = videoList.get(position);
        // Converts seconds to milliseconds in long arithmetic, e.g. a timer of 45 gives 45000 ms.
        countDownTimer = new VideoCountdownTimer(this, video.getTimer() * 1000L).start();
        // If no app handles the link, the exception is swallowed and the countdown keeps running.
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(video.getLink())));
        } catch (Exception ignored) {
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also runs on first start, when every flag is false and no countdown exists, so nothing
        // happens then.
        if (watchCompleted || adShowing || adShown) {
            watchCompleted = adShowing = adShown = false;
            claim();
        } else if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
            promptDialog.show();
        }
    }

    void claim() {
        // Guards against a position that no longer fits after the list was reloaded.
        if (selectedPosition < 0 || selectedPosition >= videoList.size()) {
            return;
        }
        progressDialog.show();
        // The item id is a string parsed to int, so a non-numeric id throws NumberFormatException
        // before any request is sent.
        RetrofitClient.getClient(this).create(ApiService.class)
                .claimTask(CommonUtils.build_normal_request("video", Integer.parseInt(videoList.get(selectedPosition).getId()), 0))
                .enqueue(new VideoCallback(this));
    }
}
