package com.unity3d.mediation;

/**
 * What one ad request is for: game, SDK instance, ad unit and the request's own data.
 */
public final class AdRequestConfig {
    public final String gameId;
    public final String instanceId;
    public final String adUnitId;
    public final String requestData;

    public AdRequestConfig(String gameId, String instanceId, String adUnitId, String requestData) {
        this.gameId = gameId;
        this.instanceId = instanceId;
        this.adUnitId = adUnitId;
        this.requestData = requestData;
    }
}
