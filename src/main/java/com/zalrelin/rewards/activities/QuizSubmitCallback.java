/*
 * Handles the reply to a submitted quiz answer: each response closes the progress dialog, and a
 * successful one with code "201" clears submitting, stores the new balance and remaining count,
 * shows the reward message and starts a QuizCountdownTimer for the server's wait time. A network
 * failure shows the error and resets the input.
 */
package com.zalrelin.rewards.activities;

import android.widget.Toast;

import com.zalrelin.rewards.Responsemodel.ApiResponse;
import com.zalrelin.rewards.utils.AppConstants;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class QuizSubmitCallback implements Callback<ApiResponse> {
    public final MathQuiz quiz;

    public QuizSubmitCallback(MathQuiz quiz) {
        this.quiz = quiz;
    }

    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        if (quiz.progressDialog.isShowing()) {
            quiz.progressDialog.dismiss();
        }

        if (response.isSuccessful() && response.body().getCode().equals("201")) {
            quiz.submitting = false;
            quiz.session.setBalance(response.body().getBalance());

            final int remaining = AppConstants.remainingQuiz = response.body().getRemaining();
            quiz.binding.remainingText.setText(String.valueOf(remaining));
            Toast.makeText(quiz.context, "+" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
            final int waitTime = response.body().getWaitTime();
            // The wait time is given in seconds and scaled to milliseconds, so a value of 10 gives
            // a 10000 ms countdown with one tick per second.
            quiz.countdownTimer = new QuizCountdownTimer(quiz, waitTime * 1000).start();
        }
    }

    @Override
    public void onFailure(Call<ApiResponse> call, Throwable error) {
        Toast.makeText(quiz.context, "" + error.getMessage(), Toast.LENGTH_SHORT).show();

        if (quiz.progressDialog.isShowing()) {
            quiz.progressDialog.dismiss();
        }
        quiz.resetInput();
    }
}
