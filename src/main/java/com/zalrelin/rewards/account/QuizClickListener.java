/*
 * Dispatches clicks by actionId across several screens: returning from ForgotPassword to
 * FrontLogin, opening history, leaving the leaderboard, checking a math quiz answer, starting a
 * prize wheel spin, showing a history remark, and opening the store list from PromoWeb. The quiz
 * and spin branches carry the logic. Ids above 5 all open the store list, so each id must be
 * paired with its matching target type.
 */
package com.zalrelin.rewards.account;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.zalrelin.rewards.R;
import com.zalrelin.rewards.activities.Leaderboard;
import com.zalrelin.rewards.activities.MathQuiz;
import com.zalrelin.rewards.activities.MultiTaskRunnable;
import com.zalrelin.rewards.activities.RightAnswerAdRunnable;
import com.zalrelin.rewards.activities.SpinActivity;
import com.zalrelin.rewards.activities.StoreList;
import com.zalrelin.rewards.adapters.HistoryAdapter;
import com.zalrelin.rewards.promo.PromoWeb;
import com.zalrelin.rewards.utils.CommonUtils;

import java.util.Random;

public final class QuizClickListener implements View.OnClickListener
{
    public final int actionId;
    public final Object target;

    public QuizClickListener(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view)
    {
        switch (actionId) {
            case 0:
                ForgotPassword forgotPassword = (ForgotPassword) this.target;
                // finish removes ForgotPassword after FrontLogin is started, so going back from
                // FrontLogin does not return here.
                forgotPassword.startActivity(new Intent(forgotPassword.activity, FrontLogin.class));
                forgotPassword.finish();
                return;
            case 1:
                Profile profile = (Profile) this.target;
                profile.startActivity(new Intent(profile.activity, History.class));
                return;
            case 2:
                ((Leaderboard) this.target).onBackPressed();
                return;
            case 3:
                MathQuiz mathQuiz = (MathQuiz) this.target;
                // An empty answer only shows a toast, and the quiz state is left untouched.
                if (mathQuiz.binding.answerInput.getText().toString().isEmpty()) {
                    Toast.makeText(mathQuiz.activity, mathQuiz.getString(R.string.enter_valid_answer), Toast.LENGTH_SHORT).show();
                } else if (mathQuiz.correctAnswer == Integer.parseInt(mathQuiz.binding.answerInput.getText().toString().trim())) {
                    // answered is set and the submit button is disabled and faded to alpha 0.1, so
                    // this branch cannot run again until the button is re-enabled.
                    mathQuiz.answered = true;
                    Toast.makeText(mathQuiz, mathQuiz.getString(R.string.right_answer), Toast.LENGTH_SHORT).show();
                    mathQuiz.binding.submitButton.setEnabled(false);
                    mathQuiz.binding.submitButton.setAlpha(0.1f);
                    com.ads.androidsdk.sdk.format.i ad = mathQuiz.interstitialAd;
                    // When flag m on the ad object is true, b is called and adShown set; otherwise
                    // a loading dialog is shown, loadAd is called, and RightAnswerAdRunnable is
                    // posted.
                    if (ad.m) {
                        ad.b();
                        mathQuiz.adShown = true;
                    } else {
                        mathQuiz.loadingDialog.show();
                        mathQuiz.loadAd();
                        // The runnable is posted on a Handler for the current thread's Looper and
                        // runs 5000 ms later, whether or not loadAd has finished.
                        new Handler().postDelayed(new RightAnswerAdRunnable(mathQuiz), 5000L);
                    }
                } else {
                    // Wrong answers take the same ad path but post MultiTaskRunnable with id 0 and
                    // leave adShown alone. The toast, answer clear and next question happen at
                    // once, not after the delay.
                    com.ads.androidsdk.sdk.format.i ad = mathQuiz.interstitialAd;
                    if (ad.m) {
                        ad.b();
                    } else {
                        mathQuiz.loadingDialog.show();
                        mathQuiz.loadAd();
                        new Handler().postDelayed(new MultiTaskRunnable(mathQuiz, 0), 5000L);
                    }
                    Toast.makeText(mathQuiz, mathQuiz.getString(R.string.wrong_answer), Toast.LENGTH_SHORT).show();
                    mathQuiz.clearAnswer();
                    mathQuiz.nextQuestion();
                }
                return;
            case 4:
                SpinActivity spinActivity = (SpinActivity) this.target;
                // A spin needs a network connection; without one, only a toast is shown.
                if (CommonUtils.isNetworkAvailable(spinActivity.activity)) {
                    spinActivity.startSpin();
                    // The spin button is disabled and spinning set, so further taps do nothing
                    // until the button is re-enabled.
                    spinActivity.binding.spinButton.setEnabled(false);
                    spinActivity.spinning = true;
                    Random rng = new Random();
                    // The range "1-8" gives bounds 1 and 8, so nextInt(8 - 1 + 1) + 1 yields 1 to 8.
                    String[] split = "1-8".split("-", 2);
                    int parseInt = Integer.parseInt(split[0]);
                    spinActivity.result = String.valueOf(rng.nextInt(Integer.parseInt(split[1]) - parseInt + 1) + parseInt);
                    if (spinActivity.result.equals("0")) {
                        spinActivity.result = String.valueOf(1);
                    }
                    // The result string is stored on the activity and parsed back to rotate the
                    // wheel, e.g. "5" gives rotateTo(5).
                    spinActivity.wheel.rotateTo(Integer.parseInt(spinActivity.result));
                    return;
                }
                Toast.makeText(spinActivity.activity, "Please Check your Internet Connection", Toast.LENGTH_SHORT).show();
                return;
            case 5:
                ((HistoryAdapter.RewardHistoryViewHolder)this.target).remarkLayout.setVisibility(View.VISIBLE);
                return;
            default:
                PromoWeb promoWeb = (PromoWeb) this.target;
                promoWeb.startActivity(new Intent(promoWeb.activity, StoreList.class));
                return;
        }
    }
}
