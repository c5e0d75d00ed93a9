// Stand-in for the ads player's regular immutable list; g is the empty one.
package com.google.android.gms.internal.ads;

public final class h12 extends h02 {
    public static final h12 g = new h12();
}
