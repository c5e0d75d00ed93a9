// Stand-in for Google Play Billing's ProxyBillingActivity: the store's buy screen; never reached without a store.
package com.android.billingclient.api;

import android.app.Activity;

public class ProxyBillingActivity extends Activity {
}
