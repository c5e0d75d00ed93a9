package com.zalrelin.rewards.activities;

/**
 * Posted by the math quiz 5 s after loading an ad for a right answer: hides the loading dialog,
 * then shows the ad (reward on return) or claims the reward.
 */
public final class RightAnswerAdRunnable implements Runnable {
    public final MathQuiz quiz;

    public RightAnswerAdRunnable(MathQuiz quiz) {
        this.quiz = quiz;
    }

    @Override
    public void run() {
        quiz.loadingDialog.dismiss();
        if (quiz.interstitialAd.m) {
            quiz.adShown = true;
            quiz.interstitialAd.b();
        } else {
            // No ad came: the right answer is rewarded straight away.
            quiz.submitAnswer();
        }
    }
}
