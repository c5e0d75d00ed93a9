/*
 * Tries each line item of one group in order, on the thread that runs it, and reports the outcome
 * through the tracking objects and the callback. Each item is skipped if its timeout is negative.
 * Otherwise an adapter is created through WaterfallService and given a TimeoutReporter, and the
 * task waits on that reporter's latch for up to the item's timeout. Every path for an item ends
 * with onLineItemFailed, and the loop never stops early. After all items have been tried, the task
 * reports no fill and calls onLoadFailed with NO_FILL. The callback must be an
 * AdLoader.WaterfallListener, because the task casts it to reach tracking data and the load
 * listener.
 */
package com.unity3d.mediation.waterfallservice;

import android.os.SystemClock;

import com.unity3d.mediation.AdLoader;
import com.unity3d.mediation.AdRequestConfig;
import com.unity3d.mediation.errors.LoadError;
import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.logger.Logger;
import com.unity3d.mediation.mediationadapter.AdNetwork;
import com.unity3d.mediation.mediationadapter.errors.AdapterLoadError;
import com.unity3d.mediation.tracking.PlacementInfo;
import com.unity3d.mediation.tracking.TrackingManager;
import com.unity3d.mediation.tracking.TrackingReporter;
import com.unity3d.mediation.tracking.v2.proto.MediationRequest;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class WaterfallLoadTask implements Runnable {
    public final WaterfallService service;
    public final WaterfallCallback callback;
    public final IWaterfallAdapterFactory waterfallInfo;
    public final LineItemGroup lineItemGroup;
    public final String waterfallId;
    public final String placementId;
    public final String mediationId;

    public final MediationRequest requestProto;

    public final TrackingReporter.TrackingContext tracker;

    @Override
    public final void run() {
        // A null service fails here with NullPointerException, before any tracking is sent.
        Objects.requireNonNull(service);

        // This reason is used only when a line item is skipped for a negative timeout.
        AdapterLoadError reason = AdapterLoadError.WATERFALL_LOAD_TIMEOUT;
        int loadCount = lineItemGroup.lineItems.size();
        // The started event carries the item count, so it reports a size of 0 for an empty group,
        // which then goes straight to the no-fill reporting below.
        service.trackingReporter.trackWaterfallStarted(placementId, mediationId, waterfallId, lineItemGroup.groupId, loadCount);

        for (int i = 0; i < loadCount; ++i) {
            LineItem lineItem = lineItemGroup.lineItems.get(i);
            long startTime = 0;
            try {
                // Each item gets its own start time, which is passed into every failure report for
                // that item.
                startTime = SystemClock.elapsedRealtime();

                String adSourceName = lineItem.id;
                AdNetwork adSourceType = lineItem.adNetwork;
                Enums.UsageType usageType = lineItem.usageType;

                // The cast assumes the concrete listener type; a ClassCastException here is caught
                // by the per-item catch below.
                AdLoader.WaterfallListener listener = (AdLoader.WaterfallListener) callback;
                AdLoader adLoader = listener.outer;
                TrackingManager trackingManager = adLoader.trackingManager;

                PlacementInfo placement = listener.placement;
                AdRequestConfig adRequestConfig = listener.adRequest;
                String gameId = adRequestConfig.gameId;
                String instanceId = adRequestConfig.instanceId;
                String gamerId = adLoader.installationProvider.getInstallationId();
                trackingManager.trackLineItemLoadStarted(adSourceName, adSourceType, placement, gameId, instanceId, listener.requestId, usageType, gamerId, listener.trackingMetadata);

                // Negative timeouts are rejected, for example -1 skips the item with no adapter
                // created; a timeout of 0 is allowed and makes the latch wait below return almost
                // at once.
                if (lineItem.timeoutMillis < 0) {
                    String message = "Line item: " + lineItem.id + " " + lineItem.adNetwork.name() + " has been skipped because " + lineItem.timeoutMillis + " is less than 0!";
                    service.trackingReporter.trackLineItemFailed(placementId, mediationId, requestProto, lineItem.id, waterfallId, lineItem.adNetwork, reason, message, startTime, tracker);

                    Logger.error(message, null);
                    ((AdLoader.WaterfallListener) callback).onLineItemFailed(lineItem.id, lineItem.adNetwork, lineItem.usageType);
                } else {
                    // Returns null when the factory throws IllegalArgumentException, and also when
                    // the factory itself returns null.
                    WaterfallAdapter adapter = service.createAdapter(placementId, mediationId, waterfallId, lineItem, waterfallInfo);
                    if (adapter == null) {
                        service.trackingReporter.trackLineItemFailed(placementId, mediationId, requestProto, lineItem.id, waterfallId, lineItem.adNetwork, AdapterLoadError.ADAPTER_NOT_FOUND, "No valid adapter for " + lineItem.adNetwork.name() + " was found!", startTime, tracker);

                        Logger.error("No valid adapter for " + lineItem.adNetwork.name() + " was found!", null);

                        service.trackingReporter.trackAdapterNotFound(placementId, waterfallInfo.getInfo(), mediationId, waterfallId, lineItem.adNetwork);
                        ((AdLoader.WaterfallListener) callback).onLineItemFailed(lineItem.id, lineItem.adNetwork, lineItem.usageType);
                    }
                    else {
                        // The reporter carries the item's timeout, its latch and the tracking
                        // context, so the adapter and the timeout path share one latch per item.
                        TimeoutReporter timeoutReporter = new TimeoutReporter(service, lineItem.timeoutMillis, placementId, mediationId, requestProto, lineItem, waterfallId, startTime, tracker);
                        // The wait below ends early only when this reporter's latch is counted
                        // down by code that holds the reporter.
                        adapter.loadAd(timeoutReporter, lineItem.parameters);

                        boolean success = false;
                        try {
                            // await returns true if the latch reached zero within the timeout and
                            // false if time ran out, for example after 5000 ms when the timeout is
                            // 5000.
                            success = timeoutReporter.latch.await(timeoutReporter.timeoutMillis, TimeUnit.MILLISECONDS);
                        } catch (InterruptedException e) {
                            Logger.error("Waterfall service thread was interrupted: ", e);
                            // After an interrupt, success stays false, so the item is handled as a
                            // timeout; because the flag is restored, each later await throws at
                            // once and later items fail the same way.
                            Thread.currentThread().interrupt();
                        }

                        // Both outcomes call onLineItemFailed; only the timeout path also sends a
                        // timeout failure through the reporter.
                        if (success) {
                            Logger.info("Line item: " + lineItem.adNetwork.name() + " with values " + lineItem.parameters.toString() + " failed to load.");
                            ((AdLoader.WaterfallListener) callback).onLineItemFailed(lineItem.id, lineItem.adNetwork, lineItem.usageType);
                        } else {
                            ((AdLoader.WaterfallListener) callback).onLineItemFailed(lineItem.id, lineItem.adNetwork, lineItem.usageType);
                            // Counts down the latch that has already expired and tracks the item
                            // as failed with WATERFALL_LOAD_TIMEOUT.
                            timeoutReporter.reportTimeout("Line item: " + lineItem.adNetwork.name() + " with values " + lineItem.parameters.toString() + " failed to load because of timeout.");
                        }
                    }
                }
            } catch (Exception e2) {
                ((AdLoader.WaterfallListener) callback).onLineItemFailed(lineItem.id, lineItem.adNetwork, lineItem.usageType);
                // Any exception for one item is logged and the loop moves on to the next item.
                Logger.error(null, e2);
            }
        }

        // error data
        LoadError errorReason = LoadError.NO_FILL;

        // This cast is outside any try, so a callback of another type would throw out of run here.
        AdLoader adLoader = ((AdLoader.WaterfallListener) callback).outer;
        TrackingManager trackingManager = adLoader.trackingManager;
        AdLoader.WaterfallListener listener = ((AdLoader.WaterfallListener) callback);

        PlacementInfo placement = listener.placement;
        AdRequestConfig adRequest = listener.adRequest;
        String gameId = adRequest.gameId;
        String instanceId = adRequest.instanceId;

        String installationId = adLoader.installationProvider.getInstallationId();
        // No-fill reporting runs after every item has been tried, whatever each item's outcome
        // was.
        trackingManager.trackNoFill(placement, gameId, instanceId, listener.requestId, installationId, listener.trackingMetadata);

        TrackingReporter trackingReporter = adLoader.trackingReporter;

        String adUnitId = adRequest.adUnitId;
        String placementId2 = listener.placement.getPlacementId();

        // The tracking reporter comes from the AdLoader, not from the service, and gets the same
        // NO_FILL reason that is passed to the load listener.
        trackingReporter.trackLoadFailed(gameId, adUnitId, instanceId, placementId2, errorReason, listener.loadMetadata, adRequest.requestData);

        ((AdLoader.WaterfallListener) callback).loadListener.onLoadFailed(errorReason);
    }

    /**
     * Creates a background task to attempt to load ads for each line item in the provided line item group
     * @param lineItemGroup The line item group to load ads for
     * @param waterfallInfo The waterfall info for the waterfall being attempted
     * @param callback The callback object to pass results to
     * @param placementId Placement ID for Mediation tracking
     * @param mediationId MediationID for Mediation tracking
     * @param tracker mediation tracking object to track mediation request data
     */
    public WaterfallLoadTask(WaterfallService service,
                             WaterfallCallback callback, IWaterfallAdapterFactory waterfallInfo,
                             LineItemGroup lineItemGroup, String waterfallId,
                             String placementId, String mediationId,
                             MediationRequest requestProto, TrackingReporter.TrackingContext tracker) {
        // No argument is checked here; run checks only service for null.
        this.service = service;
        this.callback = callback;
        this.waterfallInfo = waterfallInfo;
        this.lineItemGroup = lineItemGroup;
        this.waterfallId = waterfallId;
        this.placementId = placementId;
        this.mediationId = mediationId;
        this.requestProto = requestProto;
        this.tracker = tracker;
    }
}
