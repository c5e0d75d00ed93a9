/*
 * Holds the executor and tracking reporter for the waterfall and turns a line item into an adapter
 * through a factory.
 */
package com.unity3d.mediation.waterfallservice;

import com.unity3d.mediation.logger.Logger;
import com.unity3d.mediation.tracking.TrackingReporter;

import java.util.concurrent.ExecutorService;

/**
 * Responsible for the creation of adapters.
 */
public final class WaterfallService implements IWaterfallService {
    public final ExecutorService executor;
    public final TrackingReporter trackingReporter;

    /**
     * Constructor for WaterfallService
     * @param executor The executor service
     * @param trackingReporter The report object to track mediation requests
     */
    public WaterfallService(ExecutorService executor, TrackingReporter trackingReporter) {
        this.executor = executor;
        this.trackingReporter = trackingReporter;
    }

    /**
     * The placement, mediation and waterfall IDs are used only to track a failed lookup.
     */
    public final WaterfallAdapter createAdapter(String placementId,
                                                String mediationId,
                                                String waterfallId,
                                                LineItem lineItem,
                                                IWaterfallAdapterFactory waterfallInfo) {
        try {
            // The factory's result is returned as is, so this method can also return null when the
            // factory returns null.
            return waterfallInfo.getAdapter(lineItem.adNetwork);
        }
        catch (IllegalArgumentException e) {
            Logger.debug("IWaterfallAdapterFactory.getAdapter(" + lineItem.adNetwork.name() + ") failed with exception " + e.getMessage());
            // Only an IllegalArgumentException from the factory leads here; it is tracked as
            // adapter-not-found before null is returned.
            trackingReporter.trackAdapterNotFound(placementId, waterfallInfo.getInfo(), mediationId, waterfallId, lineItem.adNetwork);
            return null;
        }
    }
}
