/*
 * Routes one click to a per-screen behaviour chosen by the action number given at construction:
 * sharing an invite message, opening an external link, launching the FAQ screen with a type extra,
 * or setting up an interstitial on the video screen. The target must be the activity class that
 * the chosen case casts to, or the click throws ClassCastException. Actions 0 to 4 return inside
 * the switch; every other value, negatives included, falls through to the offerwall FAQ launch
 * after it.
 */
package com.zalrelin.rewards.account;

import android.content.Intent;
import android.os.Handler;
import android.text.Html;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.zalrelin.rewards.App;
import com.zalrelin.rewards.R;
import com.zalrelin.rewards.activities.AboutusActivity;
import com.zalrelin.rewards.activities.FaqActivity;
import com.zalrelin.rewards.activities.MainActivity;
import com.zalrelin.rewards.activities.RewardCategory;
import com.zalrelin.rewards.activities.VideoActivity;
import com.zalrelin.rewards.offerwall.offers.OfferwallActivity;
import com.zalrelin.rewards.utils.AppConstants;
import com.zalrelin.rewards.utils.CommonUtils;

public final class ActionClickListener3 implements View.OnClickListener {
    // Selects which screen's handler runs on click; target is that screen.
    public final int action;
    public final AppCompatActivity target;

    public ActionClickListener3(AppCompatActivity target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                InviteActivity inviteActivity = (InviteActivity)this.target;
                // ACTION_SEND wrapped in a chooser lets the user pick any app that accepts plain
                // text; the subject is the app name.
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_SUBJECT, inviteActivity.getString(R.string.app_name));
                // Html.fromHtml strips markup from the configured share text, then the referral
                // code and a store link built from this package name are appended; for example,
                // code ABC123 adds the line "Use my referral code ABC123 on signup.".
                String body = Html.fromHtml(App.config.getShareText()) + "\nUse my referral code " + App.user.getReferralCode() + " on signup.\n\nDownload link: https://play.google.com/store/apps/details?id=" + inviteActivity.getPackageName();
                intent.putExtra(Intent.EXTRA_TEXT, body);
                intent.setType("text/plain");
                inviteActivity.startActivity(Intent.createChooser(intent, "Share"));
                return;
            case 1:
                CommonUtils.openLink(((AboutusActivity)this.target).activity, App.config.getExternalLink());
                return;
            case 2:
                MainActivity mainActivity = (MainActivity)this.target;
                // FaqActivity gets type "faq" here; unlike the redeem and offerwall launches, no
                // custom transition is applied.
                mainActivity.startActivity(new Intent(mainActivity.activity, FaqActivity.class).putExtra("type", "faq"));
                return;
            case 3:
                RewardCategory rewardCategory = (RewardCategory)this.target;
                rewardCategory.startActivity(new Intent(rewardCategory.activity, FaqActivity.class).putExtra("type", "redeem"));
                // The override comes right after startActivity so that it applies to this launch.
                rewardCategory.activity.overridePendingTransition(R.anim.enter, R.anim.exit);
                return;
            case 4:
                VideoActivity videoActivity = (VideoActivity)this.target;
                // The prompt dialog is closed first on both paths below.
                videoActivity.promptDialog.dismiss();
                com.ads.androidsdk.sdk.format.i adInterstitial = videoActivity.ad;
                // Show the ad if it is already loaded, otherwise configure and load it.
                if (adInterstitial.m) {
                    videoActivity.adShowing = true;
                    adInterstitial.b();
                    return;
                }
                videoActivity.loadingDialog.show();
                // Every field is set from AppConstants, with the user id from the remote config,
                // on each click before a() is called.
                adInterstitial.j = AppConstants.adAppId;
                adInterstitial.g = AppConstants.adUnitId;
                adInterstitial.f = AppConstants.adPlacementId;
                adInterstitial.k = AppConstants.adZoneId;
                adInterstitial.i = AppConstants.adPublisherId;
                adInterstitial.a = AppConstants.adAccountId;
                adInterstitial.b_4 = AppConstants.adSiteId;
                adInterstitial.d = AppConstants.adSlotId;
                adInterstitial.h = AppConstants.adChannelId;
                adInterstitial.c = AppConstants.adCampaignId;
                adInterstitial.e = App.config.getAdUserId();
                adInterstitial.a();
                // After 5000 ms an ActionRunnable with action 0 runs against the video screen; the
                // no-argument Handler posts to the looper of the thread running onClick, which is
                // the main thread.
                new Handler().postDelayed(new com.zalrelin.rewards.activities.ActionRunnable(videoActivity, 0), 5000L);
                return;
            default:
        }
        // Only actions other than 0 to 4 reach here; this opens the FAQ with type "offerwall" and
        // the enter/exit animation.
        OfferwallActivity offerwallActivity = (OfferwallActivity)this.target;
        offerwallActivity.startActivity(new Intent(offerwallActivity.activity, FaqActivity.class).putExtra("type", "offerwall"));
        offerwallActivity.activity.overridePendingTransition(R.anim.enter, R.anim.exit);
    }
}
