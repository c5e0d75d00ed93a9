package com.unity3d.mediation.mediationadapter;

/**
 * The ad networks a line item can name.
 */
public enum AdNetwork {
    UNITY_ADS,
    ADMOB,
    APPLOVIN,
    FACEBOOK
}
