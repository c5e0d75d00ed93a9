// Stand-in for Google Play Billing's BillingFlowParams: the fields the purchase launcher fills.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public final class c {
    public boolean a;
    public String b;
    public String c;
    public b d;
    public List e;
    public ArrayList f;
    public boolean g;

    /** ProductDetailsParams (never filled here). */
    public static final class a {
    }

    /** SubscriptionUpdateParams: a = old purchase token, b = proration mode. */
    public static final class b {
        public String a;
        public int b;
    }
}
