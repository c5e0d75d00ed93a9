// Stand-in for Unity Mediation's tracking proto: the reporting platform.
package com.unity3d.mediation.tracking.v2.proto;

public enum Platform {
    PLATFORM_ANDROID
}
