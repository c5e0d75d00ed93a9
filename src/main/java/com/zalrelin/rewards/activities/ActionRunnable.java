/*
 * Runs a deferred action on target, chosen by type: the video branch closes the loading dialog,
 * then sets adShown and calls b() on the interstitial object when its m flag is true, or shows a
 * no-ads toast otherwise; the other branch hands target to BannerAdView.k.
 */
package com.zalrelin.rewards.activities;

import android.widget.Toast;

import com.unity3d.mediation.BannerAdView;

public final class ActionRunnable implements Runnable {
    /**
     * Any value other than 0 selects the BannerAdView branch, and a target of the wrong class
     * throws ClassCastException at the cast.
     */
    public final int type;
    public final Object target;

    public ActionRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void run() {
        switch (type) {
            case 0:
                final VideoActivity videoActivity = (VideoActivity) target;
                videoActivity.loadingDialog.dismiss();
                com.ads.androidsdk.sdk.format.i adFormat = videoActivity.interstitialAd;
                if (adFormat.m) {
                    videoActivity.adShown = true;
                    adFormat.b();
                } else {
                    Toast.makeText(videoActivity.context, "Try Again No ads Available", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                BannerAdView.k((BannerAdView) target);
                break;
        }
    }
}
