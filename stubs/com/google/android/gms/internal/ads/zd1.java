// Stand-in for the ads player's util: a is the device's SDK level.
package com.google.android.gms.internal.ads;

public final class zd1 {
    public static final int a = android.os.Build.VERSION.SDK_INT;
}
