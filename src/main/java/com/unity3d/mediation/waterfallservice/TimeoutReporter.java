package com.unity3d.mediation.waterfallservice;

import com.unity3d.mediation.logger.Logger;
import com.unity3d.mediation.mediationadapter.errors.AdapterLoadError;
import com.unity3d.mediation.tracking.TrackingReporter;
import com.unity3d.mediation.tracking.v2.proto.MediationRequest;

/**
 * Pairs the wait latch for one line item load with everything needed to record that item's failure
 * as a timeout.
 */
public final class TimeoutReporter extends TimedLatch {
    public final WaterfallService service;
    public final String placementId;
    public final String mediationId;

    public final MediationRequest requestProto;
    public final LineItem lineItem;
    public final String waterfallId;
    public final long startTime;

    public final TrackingReporter.TrackingContext tracker;

    /**
     * Creates a class to handle timeout and reporting for a line item.
     * @param timeoutMillis The maximum number of milliseconds to wait
     * @param placementId PlacementId for tracking
     * @param mediationId MediationId for tracking
     * @param requestProto mediation request proto for tracking
     * @param lineItem The line item being handled
     * @param waterfallId Waterfall id for tracking
     * @param startTime Start time of the line item load
     * @param tracker mediation tracking object to track mediation request data
     */
    public TimeoutReporter(WaterfallService service,
                           long timeoutMillis, String placementId, String mediationId,
                           MediationRequest requestProto,
                           LineItem lineItem, String waterfallId,
                           long startTime, TrackingReporter.TrackingContext tracker) {
        super(timeoutMillis);
        this.service = service;
        this.placementId = placementId;
        this.mediationId = mediationId;
        this.requestProto = requestProto;
        this.lineItem = lineItem;
        this.waterfallId = waterfallId;
        this.startTime = startTime;
        this.tracker = tracker;
    }

    /**
     * Counts the latch down and records a WATERFALL_LOAD_TIMEOUT failure. Each call records
     * another failure even though the latch only releases once.
     */
    public final void reportTimeout(String reason) {
        AdapterLoadError result = AdapterLoadError.WATERFALL_LOAD_TIMEOUT;
        Logger.info(result + ": " + reason);
        // Released before tracking so a thread still waiting is not held up by the tracking call.
        latch.countDown();
        service.trackingReporter.trackLineItemFailed(placementId, mediationId, requestProto, lineItem.id, waterfallId, lineItem.adNetwork, result, reason, startTime, tracker);
    }
}
