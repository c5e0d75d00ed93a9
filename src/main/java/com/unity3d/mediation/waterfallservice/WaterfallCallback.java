package com.unity3d.mediation.waterfallservice;

/**
 * Receives the results of a waterfall load.
 */
public interface WaterfallCallback {
}
