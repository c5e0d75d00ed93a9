package com.unity3d.mediation;

/**
 * Knows the base URL of each server the SDK talks to.
 */
public interface HostUrlManager {
    enum UrlType {
        DIAGNOSTICS
    }
}
