package com.veldavex.sdk;

/**
 * Offer wall settings the host app fills in before opening the wall.
 */
public final class SdkConfig {
    private static SdkConfig instance;

    public String appId;
    public String secretKey;
    public String userId;
    public String subId1;
    public String subId2;
    public String subId3;
    /**
     * Veldavex server for offers and reports. Defaults to the backend stand-in on this machine;
     * -Dveldavex.server overrides.
     */
    public String serverUrl = System.getProperty("veldavex.server", "http://127.0.0.1:8089/");

    public static synchronized SdkConfig getInstance() {
        if (instance == null) {
            instance = new SdkConfig();
        }
        return instance;
    }
}
