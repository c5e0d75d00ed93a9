package com.unity3d.mediation.waterfallservice;

/**
 * Runs waterfall loads.
 */
public interface IWaterfallService {
}
