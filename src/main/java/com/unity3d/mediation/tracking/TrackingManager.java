/*
 * Records ad load events as plain strings. Each public method builds one line from a few of its
 * arguments and passes it to track, which logs it at debug level and appends it to events.
 */
package com.unity3d.mediation.tracking;

import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.logger.Logger;
import com.unity3d.mediation.mediationadapter.AdNetwork;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Tracks ad load progress per placement. Each event is logged and kept in order in events.
 */
public final class TrackingManager {
    /**
     * Each add is atomic. Readers that iterate while tracking continues must synchronize on the
     * list.
     */
    public final List<String> events = Collections.synchronizedList(new ArrayList<>());

    public void trackLineItemLoadStarted(String adSourceName, AdNetwork adNetwork, PlacementInfo placement, String gameId, String instanceId, String requestId, Enums.UsageType usageType, String installationId, Map<String, String> metadata) {
        // Only the source name, network, placement id and request id go into the line, and
        // placement must be non-null because its id is read. Example: "lineItemLoadStarted s ADMOB
        // p1 r9".
        track("lineItemLoadStarted " + adSourceName + " " + adNetwork + " " + placement.getPlacementId() + " " + requestId);
    }

    public void trackNoFill(PlacementInfo placement, String gameId, String instanceId, String requestId, String installationId, Map<String, String> metadata) {
        track("noFill " + placement.getPlacementId() + " " + requestId);
    }

    private void track(String event) {
        Logger.debug("Tracking: " + event);
        events.add(event);
    }
}
