package com.zalrelin.rewards.activities;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.zalrelin.rewards.App;
import com.zalrelin.rewards.R;
import com.zalrelin.rewards.account.NavigationClickListener;
import com.zalrelin.rewards.account.QuizClickListener;
import com.zalrelin.rewards.databinding.ActivityMathQuizBinding;
import com.zalrelin.rewards.restApi.ApiService;
import com.zalrelin.rewards.restApi.RetrofitClient;
import com.zalrelin.rewards.utils.AppConstants;
import com.zalrelin.rewards.utils.CommonUtils;
import com.zalrelin.rewards.utils.SessionManager;

import java.util.Random;

/**
 * Sums to solve: a right answer is rewarded by the server, then the next question waits for the
 * server's wait time. A wrong answer moves on to a new question.
 */
public class MathQuiz extends AppCompatActivity {
    public MathQuiz activity;
    public Context context;
    public ActivityMathQuizBinding binding;
    public SessionManager session;
    public com.ads.androidsdk.sdk.format.i interstitialAd;
    public Dialog loadingDialog;
    public Dialog progressDialog;
    public int correctAnswer;
    /** The current question was answered right. */
    public boolean answered;
    /** An ad was shown for the right answer; the reward is claimed when the user is back. */
    public boolean adShown;
    public boolean submitting;
    public boolean timerRunning;
    /** The wait before the next question; cancelled when the screen goes. */
    public android.os.CountDownTimer countdownTimer;
    private final Random random = new Random();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        context = this;
        binding = ActivityMathQuizBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        session = App.session;
        interstitialAd = new com.ads.androidsdk.sdk.format.i(this);
        loadingDialog = CommonUtils.createLoadingDialog(this);
        progressDialog = CommonUtils.createLoadingDialog(this);
        binding.submitButton.setOnClickListener(new QuizClickListener(this, 3));
        binding.backButton.setOnClickListener(new NavigationClickListener(this, 2));
        RetrofitClient.getClient(this).create(ApiService.class)
                .taskStatus(CommonUtils.build_normal_request("quiz", 0, 0)).enqueue(new QuizCallback(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (adShown && answered) {
            adShown = false;
            submitAnswer();
        }
    }

    @Override
    protected void onDestroy() {
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        super.onDestroy();
    }

    /** A new sum of two numbers up to 50. */
    public void generateQuestion() {
        int a = random.nextInt(50) + 1;
        int b = random.nextInt(50) + 1;
        correctAnswer = a + b;
        binding.questionText.setText(a + " + " + b + " = ?");
        binding.timerText.setText("");
    }

    public void nextQuestion() {
        generateQuestion();
    }

    public void clearAnswer() {
        binding.answerInput.setText("");
    }

    /** Clears the answer and allows answering again. */
    public void resetInput() {
        clearAnswer();
        answered = false;
        binding.submitButton.setEnabled(true);
        binding.submitButton.setAlpha(1.0f);
    }

    /** Requests an interstitial; the loading dialog closes when the 5 s wait is over. */
    public void loadAd() {
        interstitialAd.e = App.session.getAdUserId();
        interstitialAd.a();
        new Handler().postDelayed(loadingDialog::dismiss, 5000L);
    }

    /** Claims the reward for the right answer. */
    public void submitAnswer() {
        if (AppConstants.remainingQuiz <= 0) {
            Toast.makeText(this, getString(R.string.limit_reached), Toast.LENGTH_SHORT).show();
            return;
        }
        if (submitting) {
            return;
        }
        submitting = true;
        timerRunning = true;
        progressDialog.show();
        RetrofitClient.getClient(this).create(ApiService.class)
                .claimTask(CommonUtils.build_normal_request("quiz", 0, 0)).enqueue(new QuizSubmitCallback(this));
    }
}
