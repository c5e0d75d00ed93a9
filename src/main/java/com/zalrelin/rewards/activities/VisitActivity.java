/*
 * Loads the "url" extra into a JavaScript-enabled WebView, shows a dialog naming the number of
 * seconds from "timer", and counts those seconds down on screen. When the countdown finishes, it
 * sends a "visit" claim for the "id" extra, and VisitCallback handles the reply. onDestroy cancels
 * the countdown, so no claim is sent after the screen is gone.
 */
package com.zalrelin.rewards.activities;

import android.app.Dialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zalrelin.rewards.App;
import com.zalrelin.rewards.R;
import com.zalrelin.rewards.account.DialogDismissClickListener;
import com.zalrelin.rewards.databinding.ActivityVisitBinding;
import com.zalrelin.rewards.restApi.ApiService;
import com.zalrelin.rewards.restApi.RetrofitClient;
import com.zalrelin.rewards.utils.CommonUtils;
import com.zalrelin.rewards.utils.SessionManager;

/**
 * Shows the page in the "url" extra (a game or a site). Staying "timer" seconds credits the visit
 * of item "id".
 */
public class VisitActivity extends AppCompatActivity {
    public VisitActivity activity;
    public ActivityVisitBinding binding;
    public SessionManager session;
    public Dialog visitDialog;
    CountDownTimer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        binding = ActivityVisitBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        session = App.session;
        // Missing extras fall back to 30 seconds and id 0.
        final int seconds = getIntent().getIntExtra("timer", 30);
        final int id = getIntent().getIntExtra("id", 0);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        String url = getIntent().getStringExtra("url");
        // Without a url the page stays blank, but the countdown and the claim still run.
        if (url != null) {
            binding.webView.loadUrl(url);
        }
        visitDialog = new Dialog(this);
        visitDialog.setContentView(R.layout.dialog_message);
        ((TextView) visitDialog.findViewById(R.id.dialogTitle)).setText(getString(R.string.app_name));
        ((TextView) visitDialog.findViewById(R.id.dialogMessage)).setText(getString(R.string.visit_info, seconds));
        visitDialog.findViewById(R.id.dialogButton).setOnClickListener(new DialogDismissClickListener(this, 3));
        visitDialog.show();
        // Ticks once per second over the whole span, e.g. 30 seconds gives 30000 ms.
        timer = new CountDownTimer(seconds * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division floors the value, so 29500 ms left shows 29.
                binding.timerText.setText(String.valueOf(millisUntilFinished / 1000L));
            }

            @Override
            public void onFinish() {
                binding.timerText.setText(getString(R.string.completed));
                RetrofitClient.getClient(activity).create(ApiService.class)
                        .claimTask(CommonUtils.build_normal_request("visit", id, 0)).enqueue(new VisitCallback(activity));
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops onFinish from firing, so leaving before the end sends no claim.
        timer.cancel();
        super.onDestroy();
    }
}
