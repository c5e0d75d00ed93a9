// Stand-in for Start.io's ad class: the splash ad is off anyway, none is ever shown.
package com.startapp.sdk.adsbase;

public final class StartAppAd {
    public static void disableSplash() {
    }
}
