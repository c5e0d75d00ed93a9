/*
 * Shows banner and interstitial ads through one BannerFormat and one InterstitialFormat, both made
 * from the same activity. showAdInView configures the banner from App.adConfig and shows it inside
 * a given view. requestAd uses the shared AppConstants.interstitialCounter to space interstitials
 * out, and sets the placement value for the configured network before each show.
 */
package com.zalrelin.rewards.ads;

import android.app.Activity;
import android.view.View;

import com.ads.androidsdk.sdk.format.BannerFormat;
import com.ads.androidsdk.sdk.format.InterstitialFormat;
import com.zalrelin.rewards.App;
import com.zalrelin.rewards.utils.AppConstants;

public final class AdController {
    public BannerFormat adFormat;
    public InterstitialFormat secondaryFormat;

    public AdController(Activity activity) {
        adFormat=new BannerFormat(activity);
        secondaryFormat=new InterstitialFormat(activity);
    }

    /**
     * Network, placement id and container are all set before show() and are read again from
     * App.adConfig on every call, so a config change takes effect on the next call.
     */
    public final void showAdInView(View rootView){
        adFormat.network= App.adConfig.getBannerNetwork();
        adFormat.placementId= App.adConfig.getBannerId();
        adFormat.container=rootView;
        adFormat.show();
    }

    public final void requestAd(){
        // Counts up until the counter reaches the configured interval, then shows an ad. This
        // method never lowers the counter, so once it reaches the interval every later call shows.
        // For example, with interval 2 and counter 0, the first call makes it 1, the second makes
        // it 2, and the third shows.
        if(AppConstants.interstitialCounter>=(App.adConfig.getInterstitialInterval())) {
            // A null network name makes this String switch throw NullPointerException. An unknown
            // name matches no case, so nothing is shown and the counter stays the same.
            switch (App.adConfig.getInterstitialNetwork()){
                case "admob" :
                    secondaryFormat.placementId = AppConstants.admobInterstitialId;
                    secondaryFormat.network=App.adConfig.getInterstitialNetwork();
                    secondaryFormat.show();
                    break;
                case "fb" :
                    secondaryFormat.placementId = AppConstants.fbInterstitialId;
                    secondaryFormat.network=App.adConfig.getInterstitialNetwork();
                    secondaryFormat.show();
                    break;
                case "applovin" :
                    secondaryFormat.placementId = AppConstants.applovinInterstitialId;
                    secondaryFormat.network=App.adConfig.getInterstitialNetwork();
                    secondaryFormat.show();
                    break;
                case "unity" :
                    secondaryFormat.placementId = AppConstants.unityInterstitialId;
                    secondaryFormat.network=App.adConfig.getInterstitialNetwork();
                    secondaryFormat.show();
                    break;
                // startapp sets no placement id and adcolony sets adColonyZoneId instead, so in
                // both cases secondaryFormat keeps whatever placementId an earlier call left on
                // it.
                case "startapp" :
                    secondaryFormat.network=App.adConfig.getInterstitialNetwork();
                    secondaryFormat.show();
                    break;
                case "adcolony" :
                    secondaryFormat.adColonyZoneId = App.adConfig.getAdColonyZoneId();
                    secondaryFormat.network=App.adConfig.getInterstitialNetwork();
                    secondaryFormat.show();
                    break;

            }
        }
        else {
            AppConstants.interstitialCounter++;
        }

    }

}
