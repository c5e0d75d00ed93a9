// Stand-in for Google Play Billing's buy-intent request with extra params: no store here, so it answers BILLING_UNAVAILABLE.
package com.android.billingclient.api;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class h implements Callable<Bundle> {
    public h(a client, int apiVersion, String productId, String type, c params, Bundle extras) {
    }

    @Override
    public Bundle call() {
        return i.unavailable();
    }
}
