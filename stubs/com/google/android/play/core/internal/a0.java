// Stand-in for Play Core's lazy wrapper: a(provider) defers the provider until first use.
package com.google.android.play.core.internal;

public final class a0 {
    public static y a(b0 provider) {
        return new y(provider);
    }
}
