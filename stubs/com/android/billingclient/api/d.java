// Stand-in for Google Play Billing's BillingResult: a_5 = response code (0 OK), b = debug message.
package com.android.billingclient.api;

public final class d {
    public int a_5;
    public String b;
}
