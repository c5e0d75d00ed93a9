// Stand-in for the ads builder that keeps the provider it was made from.
package com.google.android.gms.internal.ads;

public final class sq0 {
    public final Object a;

    public sq0(Object provider) {
        this.a = provider;
    }
}
