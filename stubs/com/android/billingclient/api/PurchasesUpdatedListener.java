// Stand-in for Google Play Billing's PurchasesUpdatedListener: receives purchases (or a refusal with none).
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(d result, List<Purchase> purchases);
}
