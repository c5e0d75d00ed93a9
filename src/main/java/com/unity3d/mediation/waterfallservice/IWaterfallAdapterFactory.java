package com.unity3d.mediation.waterfallservice;

import com.unity3d.mediation.mediationadapter.AdNetwork;

/**
 * Makes the adapter for a network; throws IllegalArgumentException for a network it lacks.
 */
public interface IWaterfallAdapterFactory {
    WaterfallAdapter getAdapter(AdNetwork adNetwork);

    /** Describes the adapters this factory holds, for tracking. */
    String getInfo();
}
