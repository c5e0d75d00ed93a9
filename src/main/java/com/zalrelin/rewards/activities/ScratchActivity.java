/*
 * Runs the scratch-card game against the server. loadScratch hides the result area, resets the
 * card and asks for the scratch task's status through ScratchCoinCallback. The card's reveal
 * listener calls claim, which shows the result area and, unless AppConstants.remaining is zero or
 * below, posts the claim under a loading dialog and hands the answer to ScratchResultCallback.
 * Both requests are built by CommonUtils.build_normal_request with the task name "scratch" and two
 * zeros.
 */
package com.zalrelin.rewards.activities;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.zalrelin.rewards.App;
import com.zalrelin.rewards.R;
import com.zalrelin.rewards.account.ActionClickListener;
import com.zalrelin.rewards.account.BackClickListener;
import com.zalrelin.rewards.account.OfferActionClickListener;
import com.zalrelin.rewards.databinding.ActivityScratchBinding;
import com.zalrelin.rewards.restApi.ApiService;
import com.zalrelin.rewards.restApi.RetrofitClient;
import com.zalrelin.rewards.utils.AppConstants;
import com.zalrelin.rewards.utils.CommonUtils;
import com.zalrelin.rewards.utils.SessionManager;
import com.zalrelin.rewards.widget.ScratchCard;

/**
 * Scratch cards: scratching half a card claims its coins from the server, then the card waits
 * for the server's cooldown before the next one.
 */
public class ScratchActivity extends AppCompatActivity {
    public ScratchActivity activity;
    public Context context;
    public ActivityScratchBinding binding;
    public ScratchCard scratchCard;
    public Dialog progressDialog;
    public SessionManager prefManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        context = this;
        binding = ActivityScratchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        prefManager = App.session;
        progressDialog = CommonUtils.createLoadingDialog(this);
        scratchCard = binding.scratchCard;
        // The card calls claim through its reveal listener.
        scratchCard.setOnRevealListener(this::claim);
        binding.resetButton.setOnClickListener(new OfferActionClickListener(this, 2));
        binding.faqButton.setOnClickListener(new ActionClickListener(this, 2));
        binding.backButton.setOnClickListener(new BackClickListener(this, 3));
        loadScratch();
    }

    /** A fresh card and the server's remaining count. */
    public void loadScratch() {
        binding.resultLayout.setVisibility(View.GONE);
        binding.timerButton.setText(getString(R.string.scratch_now));
        // Resetting the card lets it be scratched again for the next claim.
        scratchCard.reset();
        RetrofitClient.getClient(this).create(ApiService.class)
                .taskStatus(CommonUtils.build_normal_request("scratch", 0, 0)).enqueue(new ScratchCoinCallback(this));
    }

    /** The card is scratched: claims it unless today's cards are used up. */
    void claim() {
        binding.resultLayout.setVisibility(View.VISIBLE);
        // remaining is a static counter shared through AppConstants; at zero or below, no request
        // is sent and only a toast shows, while the result area is already visible.
        if (AppConstants.remaining <= 0) {
            Toast.makeText(this, getString(R.string.limit_reached), Toast.LENGTH_SHORT).show();
            return;
        }
        // Shown while the claim request is in flight.
        progressDialog.show();
        RetrofitClient.getClient(this).create(ApiService.class)
                .claimTask(CommonUtils.build_normal_request("scratch", 0, 0)).enqueue(new ScratchResultCallback(this));
    }
}
