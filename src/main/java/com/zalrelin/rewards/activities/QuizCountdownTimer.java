/*
 * Counts down the wait before the next quiz question in one-second ticks, showing the remaining
 * seconds; at the end it clears timerRunning and either disables the submit button when no quizzes
 * remain or loads the next question.
 */
package com.zalrelin.rewards.activities;

import android.os.CountDownTimer;

import com.zalrelin.rewards.R;
import com.zalrelin.rewards.utils.AppConstants;

public final class QuizCountdownTimer extends CountDownTimer {
    public final MathQuiz quiz;

    public QuizCountdownTimer(MathQuiz quiz, long time) {
        super(time, 1000L);
        this.quiz = quiz;
    }

    @Override
    public void onFinish() {
        quiz.timerRunning = false;
        if (AppConstants.remainingQuiz <= 0) {
            quiz.binding.submitButton.setEnabled(false);
            quiz.binding.submitButton.setAlpha(0.1f);
        } else {
            quiz.generateQuestion();
            quiz.resetInput();
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division floors, so 2500 ms left shows 2.
        final long sec = millisUntilFinished / 1000L;
        quiz.binding.timerText.setText(quiz.getString(R.string.loading_next_que) + " " + (int) sec);
    }
}
