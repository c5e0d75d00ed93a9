/*
 * Records waterfall and load outcomes as plain strings, the same way TrackingManager does. Each
 * method formats a few of its arguments into one line, and track logs it at debug level and
 * appends it to events, keeping the order of the calls. The remaining parameters are accepted but
 * do not appear in the line.
 */
package com.unity3d.mediation.tracking;

import com.unity3d.mediation.errors.LoadError;
import com.unity3d.mediation.logger.Logger;
import com.unity3d.mediation.mediationadapter.AdNetwork;
import com.unity3d.mediation.mediationadapter.errors.AdapterLoadError;
import com.unity3d.mediation.tracking.v2.proto.MediationRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Reports waterfall and load outcomes. Each event is logged and kept in order in events.
 */
public final class TrackingReporter {
    /**
     * Each add is atomic. Iterating while events are still being added needs a synchronized block
     * on this list.
     */
    public final List<String> events = Collections.synchronizedList(new ArrayList<>());

    /** Mediation request data that travels with one waterfall's tracking events. */
    public static final class TrackingContext {
    }

    public void trackWaterfallStarted(String placementId, String mediationId, String waterfallId, String groupId, int lineItemCount) {
        // Example: waterfall "w1", group "g2" and 3 line items give "waterfallStarted w1 g2 3".
        // placementId and mediationId are left out.
        track("waterfallStarted " + waterfallId + " " + groupId + " " + lineItemCount);
    }

    public void trackLineItemFailed(String placementId, String mediationId, MediationRequest request, String lineItemId, String waterfallId, AdNetwork adNetwork, AdapterLoadError error, String message, long startTime, TrackingContext context) {
        // String concatenation writes null values as "null", so a missing network or error still
        // produces a line.
        track("lineItemFailed " + lineItemId + " " + adNetwork + " " + error);
    }

    public void trackAdapterNotFound(String placementId, String adapterInfo, String mediationId, String waterfallId, AdNetwork adNetwork) {
        track("adapterNotFound " + adNetwork);
    }

    public void trackLoadFailed(String gameId, String adUnitId, String instanceId, String placementId, LoadError error, Map<String, String> metadata, String requestData) {
        track("loadFailed " + placementId + " " + error);
    }

    /**
     * Shared by every method, so each event is logged and stored the same way.
     */
    private void track(String event) {
        Logger.debug("Tracking: " + event);
        events.add(event);
    }
}
