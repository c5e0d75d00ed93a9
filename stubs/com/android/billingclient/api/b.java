// Stand-in for Google Play Billing's BillingClientStateListener: a(result) = setup finished.
package com.android.billingclient.api;

public interface b {
    void a(d result);
}
