/*
 * Callback handed to the billing client: when the result's a_5 is 0 it asks the owning
 * PaymentActivity to query its productId, and any other value shows a short toast with the
 * result's b.
 */
package com.zalrelin.rewards.activities;

import android.widget.Toast;

public final class BillingResultListener implements com.android.billingclient.api.b {
    public final PaymentActivity activity;

    @Override
    public final void a(com.android.billingclient.api.d dVar) {
        if (dVar.a_5 == 0) {
            this.activity.queryProduct(activity.productId);
            return;
        }
        Toast.makeText(activity.getApplicationContext(), "Error " + dVar.b, Toast.LENGTH_SHORT).show();
    }

    public BillingResultListener(PaymentActivity activity) {
        this.activity = activity;
    }
}
