/*
 * Holds fixed strings for native ad types, interstitial placements and ad setup keys, plus two
 * server page links. It also holds mutable static fields that the task screens read and write as
 * one shared state per process. The links are concatenated from ApiConfig.BASE_URL when the class
 * initialises. The mutable fields start at empty or zero and use no locking, so every writer
 * changes the same value that every other screen reads.
 */
package com.zalrelin.rewards.utils;

import com.zalrelin.rewards.restApi.ApiConfig;

/**
 * App-wide constants and the few counters the task screens share.
 */
public final class AppConstants {
    // native ad types, as the config's native_ad_type names them (view types 3, 4, 5)
    public static final String AD_NETWORK_FOR_VIEW_TYPE_3 = "fb";
    public static final String AD_NETWORK_FOR_VIEW_TYPE_4 = "admob";
    public static final String AD_NETWORK_FOR_VIEW_TYPE_5 = "startapp";
    /**
     * These are aliases of the three view-type constants, so comparing a config value against
     * either name gives the same result.
     */
    public static final String AD_TYPE_FIRST = AD_NETWORK_FOR_VIEW_TYPE_3;
    public static final String AD_TYPE_SECOND = AD_NETWORK_FOR_VIEW_TYPE_4;
    public static final String AD_TYPE_THIRD = AD_NETWORK_FOR_VIEW_TYPE_5;

    // interstitial placements
    public static final String admobInterstitialId = "admob-interstitial";
    public static final String fbInterstitialId = "fb-interstitial";
    public static final String applovinInterstitialId = "applovin-interstitial";
    public static final String unityInterstitialId = "unity-interstitial";

    // rewarded ad setup (video screen)
    public static final String adAppId = "app";
    public static final String adUnitId = "unit";
    public static final String adPlacementId = "placement";
    public static final String adZoneId = "zone";
    public static final String adPublisherId = "publisher";
    public static final String adAccountId = "account";
    public static final String adSiteId = "site";
    public static final String adSlotId = "slot";
    public static final String adChannelId = "channel";
    public static final String adCampaignId = "campaign";

    // ad setup (daily offer submit)
    public static final String adFormatA = "account";
    public static final String adFormatB = "site";
    public static final String adFormatC = "campaign";
    public static final String adFormatD = "slot";
    public static final String adFormatF = "placement";
    public static final String adFormatG = "unit";
    public static final String adFormatH = "channel";
    public static final String adFormatI = "publisher";
    public static final String adFormatJ = "app";
    public static final String adFormatK = "zone";

    // offer wall setup (home screen)
    public static final String OFFERWALL_SETTING_1 = "app";
    public static final String OFFERWALL_SETTING_2 = "unit";
    public static final String OFFERWALL_SETTING_3 = "placement";
    public static final String OFFERWALL_SETTING_4 = "zone";
    public static final String OFFERWALL_SETTING_5 = "publisher";
    public static final String OFFERWALL_SETTING_6 = "account";
    public static final String OFFERWALL_SETTING_7 = "site";
    public static final String OFFERWALL_SETTING_8 = "slot";

    // pages on the app's own server
    public static final String LOGIN_LINK_URL = ApiConfig.BASE_URL + "privacy";
    public static final String SIGNUP_LINK = ApiConfig.BASE_URL + "terms";

    public static final int maxPromotionLimit = 1000;

    // shared state of the task screens
    public static String categoryImage = "";
    public static int selectedCategory = 0;
    public static boolean dailyOfferCompleted = false;
    public static int interstitialCounter = 0;
    public static int remaining = 0;
    public static int remainingQuiz = 0;
    public static int progressDone = 0;
    public static int progressTotal = 0;
}
