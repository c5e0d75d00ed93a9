/*
 * Handles a quiz reply for MathQuiz: on a successful reply with code "201" it stores the remaining
 * quiz count in the static AppConstants.remainingQuiz, shows it and generates a question, while a
 * network failure shows the error message.
 */
package com.zalrelin.rewards.activities;

import android.widget.Toast;

import com.zalrelin.rewards.Responsemodel.ApiResponse;
import com.zalrelin.rewards.utils.AppConstants;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class QuizCallback implements Callback<ApiResponse> {
    public final MathQuiz quiz;

    public QuizCallback(MathQuiz quiz) {
        this.quiz = quiz;
    }

    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        if (response.isSuccessful() && response.body().getCode().equals("201")) {
            // The count is kept in the static field because QuizCountdownTimer reads it to decide
            // whether more questions follow.
            final int remaining = AppConstants.remainingQuiz = response.body().getRemaining();
            quiz.binding.remainingText.setText(String.valueOf(remaining));
            quiz.generateQuestion();
        }
    }

    @Override
    public void onFailure(Call<ApiResponse> call, Throwable error) {
        Toast.makeText(quiz.context, "" + error.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
