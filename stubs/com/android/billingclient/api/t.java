// Stand-in for Google Play Billing's purchases broadcast receiver; c = registered once, d = its manager.
package com.android.billingclient.api;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class t extends BroadcastReceiver {
    public boolean c;
    public final androidx.appcompat.widget.l d;

    public t(androidx.appcompat.widget.l manager) {
        this.d = manager;
    }

    /** Only a store sends these broadcasts, and none is present, so nothing is read from them. */
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
