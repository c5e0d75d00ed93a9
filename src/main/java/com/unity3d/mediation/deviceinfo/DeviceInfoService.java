/*
 * Reads the OS release and device model from android.os.Build on each call. The SDK version is a
 * fixed constant.
 */
package com.unity3d.mediation.deviceinfo;

import android.os.Build;

/**
 * SDK version and device details that diagnostic events carry.
 */
public final class DeviceInfoService {
    public static final String SDK_VERSION = "1.0.0";

    public String getSdkVersion() {
        return SDK_VERSION;
    }

    /**
     * Returns a new OsInfo on every call, wrapping the release string as read at that moment.
     */
    public OsInfo getOsInfo() {
        return new OsInfo(Build.VERSION.RELEASE);
    }

    public String getDeviceModel() {
        return Build.MODEL;
    }

    public static final class OsInfo {
        private final String version;

        public OsInfo(String version) {
            this.version = version;
        }

        public String getVersion() {
            return version;
        }
    }
}
