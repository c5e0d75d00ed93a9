package com.unity3d.mediation.utilities;

import android.content.Context;

/**
 * Loads and holds the device's advertising id.
 */
public interface AdvertisingIdProvider {
    void loadAdvertisingId(Context context);

    String getAdvertisingId();
}
