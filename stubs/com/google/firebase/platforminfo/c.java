// Stand-in for Firebase's global library version registrar; b is the shared instance, made on first use.
package com.google.firebase.platforminfo;

public final class c {
    public static volatile c b;

    public c(int unused) {
    }
}
