// Stand-in for Google Play Billing's result constants.
package com.android.billingclient.api;

public final class p {
    public static final d b = of(3, "Billing service unavailable on device.");
    public static final d c = of(5, "Client is already in the process of connecting to billing service.");
    public static final d e = of(-2, "Client does not support extra params.");
    public static final d g = of(0, "");
    public static final d h = of(-1, "Service connection is disconnected.");
    public static final d i = of(-3, "Timeout communicating with service.");
    public static final d j = of(-2, "Client does not support subscriptions.");
    public static final d k = of(-2, "Client does not support multi-item purchases.");
    public static final d l = of(-2, "Client does not support offer_id_token.");
    public static final d m = of(-2, "Client does not support ProductDetails.");

    private static d of(int code, String message) {
        d result = new d();
        result.a_5 = code;
        result.b = message;
        return result;
    }
}
