// Stand-in for Google Play Billing's SkuDetailsResponseListener: receives the product details query result.
package com.android.billingclient.api;

import java.util.List;

public interface SkuDetailsResponseListener {
    void onSkuDetailsResponse(d result, List<SkuDetails> details);
}
