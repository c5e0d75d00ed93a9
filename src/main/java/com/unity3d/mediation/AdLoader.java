/*
 * Stores the tracking services and the installation-id source that an ad load uses, and defines
 * the callback made for each request. AdLoader itself only holds its three collaborators. A
 * WaterfallListener is built per request with the placement, request config, request id, both
 * metadata maps and the outcome listener, and it records the id of each line item the waterfall
 * reports as failed. The ids go into a synchronized list in the order they are reported, so
 * reports arriving from several threads each add their entry.
 */
package com.unity3d.mediation;

import com.unity3d.mediation.errors.LoadError;
import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.mediationadapter.AdNetwork;
import com.unity3d.mediation.tracking.PlacementInfo;
import com.unity3d.mediation.tracking.TrackingManager;
import com.unity3d.mediation.tracking.TrackingReporter;
import com.unity3d.mediation.waterfallservice.WaterfallCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Loads ads through the waterfall and tracks each load.
 */
public final class AdLoader {
    public final TrackingManager trackingManager;
    public final TrackingReporter trackingReporter;
    public final InstallationProvider installationProvider;

    public AdLoader(TrackingManager trackingManager, TrackingReporter trackingReporter, InstallationProvider installationProvider) {
        this.trackingManager = trackingManager;
        this.trackingReporter = trackingReporter;
        this.installationProvider = installationProvider;
    }

    /** Supplies the id of this app installation. */
    public interface InstallationProvider {
        String getInstallationId();
    }

    /** Hears the final outcome of one load. */
    public interface LoadListener {
        void onLoadFailed(LoadError error);
    }

    /**
     * Follows one ad request through the waterfall; the line items that failed are kept in order.
     */
    public static final class WaterfallListener implements WaterfallCallback {
        public final AdLoader outer;
        public final PlacementInfo placement;
        public final AdRequestConfig adRequest;
        public final String requestId;
        public final Map<String, String> trackingMetadata;
        public final Map<String, String> loadMetadata;
        public final LoadListener loadListener;
        /**
         * Collections.synchronizedList makes each add atomic. Code that iterates the list while
         * failures may still arrive must synchronize on the list.
         */
        public final List<String> failedLineItems = Collections.synchronizedList(new ArrayList<>());

        public WaterfallListener(AdLoader outer, PlacementInfo placement, AdRequestConfig adRequest, String requestId, Map<String, String> trackingMetadata, Map<String, String> loadMetadata, LoadListener loadListener) {
            this.outer = outer;
            this.placement = placement;
            this.adRequest = adRequest;
            this.requestId = requestId;
            this.trackingMetadata = trackingMetadata;
            this.loadMetadata = loadMetadata;
            this.loadListener = loadListener;
        }

        public void onLineItemFailed(String lineItemId, AdNetwork adNetwork, Enums.UsageType usageType) {
            // Duplicates are kept, so a line item reported twice appears twice.
            failedLineItems.add(lineItemId);
        }
    }
}
