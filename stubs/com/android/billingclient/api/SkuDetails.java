// Stand-in for Google Play Billing's SkuDetails: b = the product JSON, a() = type, b() = package name (no store hands any out here).
package com.android.billingclient.api;

import org.json.JSONObject;

public final class SkuDetails {
    public JSONObject b;

    public String a() {
        return b.optString("type");
    }

    public String b() {
        return b.optString("packageName");
    }
}
