// Stand-in for the runnable the math quiz posts 5 s after loading an ad for a right answer: hide the loading dialog, then show the ad (reward on return) or claim the reward.
package com.applovin.exoplayer2.m.a;

import com.zalrelin.rewards.activities.MathQuiz;

public final class j implements Runnable {
    public final MathQuiz quiz;

    public j(MathQuiz quiz, int action) {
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
