/*
 * Runs WaterfallLoadTask over a line-item group with an adapter factory that records each network
 * it runs and answers by counting down the timeout reporter's latch. FACEBOOK adapters never count
 * down, and UNITY_ADS gets no adapter at all. Outcomes are read from listener.failedLineItems, the
 * requested list, the event strings of the TrackingReporter and TrackingManager, and the LoadError
 * list fed through the listener's last argument. Each run builds a fresh single-thread
 * WaterfallService, waits on the submitted task's future and then shuts the executor down. The
 * last test checks equality, hashCode and toString on two value types.
 */
package com.unity3d.mediation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.unity3d.mediation.errors.LoadError;
import com.unity3d.mediation.mediationadapter.AdNetwork;
import com.unity3d.mediation.mediationadapter.AdapterSummary;
import com.unity3d.mediation.reporting.ThreadTrace;
import com.unity3d.mediation.tracking.PlacementInfo;
import com.unity3d.mediation.tracking.TrackingManager;
import com.unity3d.mediation.tracking.TrackingReporter;
import com.unity3d.mediation.waterfallservice.IWaterfallAdapterFactory;
import com.unity3d.mediation.waterfallservice.LineItem;
import com.unity3d.mediation.waterfallservice.LineItemGroup;
import com.unity3d.mediation.waterfallservice.WaterfallAdapter;
import com.unity3d.mediation.waterfallservice.WaterfallLoadTask;
import com.unity3d.mediation.waterfallservice.WaterfallService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;

/** WaterfallLoadTask with WaterfallService and TimeoutReporter, plus the value types. */
@RunWith(RobolectricTestRunner.class)
public class WaterfallLoadTaskTest {
    private final TrackingReporter reporter = new TrackingReporter();
    private final TrackingManager manager = new TrackingManager();
    /**
     * Errors arrive through the method reference given as the listener's last constructor
     * argument. The tests expect exactly one NO_FILL once every item has failed.
     */
    private final List<LoadError> loadErrors = new ArrayList<>();
    /**
     * Only adapters that were actually run add to this list, so an item dropped before its adapter
     * runs never appears here.
     */
    private final List<AdNetwork> requested = new ArrayList<>();
    private final AdLoader.WaterfallListener listener = new AdLoader.WaterfallListener(
            new AdLoader(manager, reporter, () -> "install-1"), new PlacementInfo("placement-1"),
            new AdRequestConfig("game-1", "instance-1", "unit-1", "data"), "request-1",
            Collections.emptyMap(), Collections.emptyMap(), loadErrors::add);

    /** Adapters answer at once except for FACEBOOK, which never answers; UNITY_ADS has none. */
    private final IWaterfallAdapterFactory factory = new IWaterfallAdapterFactory() {
        @Override
        public WaterfallAdapter getAdapter(AdNetwork network) {
            // The missing-adapter test expects this throw to surface as adapterNotFound events and
            // an ADAPTER_NOT_FOUND failure for the item.
            if (network == AdNetwork.UNITY_ADS) throw new IllegalArgumentException("no adapter");
            return (timeoutReporter, parameters) -> {
                requested.add(network);
                // FACEBOOK leaves the latch untouched, and silentAdapterTimesOut expects the task
                // to wait out the item's timeout in that case.
                if (network != AdNetwork.FACEBOOK) timeoutReporter.latch.countDown();
            };
        }

        @Override
        public String getInfo() {
            return "admob,applovin,facebook";
        }
    };

    private static LineItem item(String id, AdNetwork network, long timeout) {
        // Only id, network and timeout vary between items. The null argument stays the same, and
        // the parameters map is keyed "key" with the id as its value.
        return new LineItem(id, network, null, timeout, Collections.singletonMap("key", id));
    }

    /** Runs the load on the service's executor, as a background task, and waits for it. */
    private void run(LineItem... items) throws Exception {
        // A new executor for each run keeps earlier tasks off this thread. get() blocks until the
        // task ends and rethrows any failure wrapped in ExecutionException.
        WaterfallService service = new WaterfallService(Executors.newSingleThreadExecutor(), reporter);
        service.executor.submit(new WaterfallLoadTask(service, listener, factory, new LineItemGroup("group-1", Arrays.asList(items)),
                "waterfall-1", "placement-1", "mediation-1", null, new TrackingReporter.TrackingContext())).get();
        // shutdown lets the executor's only thread end once the finished task is done.
        service.executor.shutdown();
    }

    @Test
    public void triesEachLineItemInOrderThenReportsNoFill() throws Exception {
        // Both ADMOB and APPLOVIN count down their latch at once, yet both items are expected to
        // fail in order a then b, ending in a single NO_FILL.
        run(item("a", AdNetwork.ADMOB, 1000), item("b", AdNetwork.APPLOVIN, 1000));
        assertEquals(Arrays.asList("a", "b"), listener.failedLineItems);
        assertEquals(Arrays.asList(AdNetwork.ADMOB, AdNetwork.APPLOVIN), requested);
        // The trailing 2 in the started event matches the two items in the group.
        assertEquals(Arrays.asList("waterfallStarted waterfall-1 group-1 2", "loadFailed placement-1 NO_FILL"), reporter.events);
        assertEquals("lineItemLoadStarted a ADMOB placement-1 request-1", manager.events.get(0));
        // Only entries 0 and 2 of manager.events are pinned; entry 1 is left unchecked.
        assertEquals("noFill placement-1 request-1", manager.events.get(2));
        assertEquals(Collections.singletonList(LoadError.NO_FILL), loadErrors);
    }

    @Test
    public void negativeTimeoutSkipsTheItemWithoutAnAdapter() throws Exception {
        // A timeout of -1 must fail item skip as WATERFALL_LOAD_TIMEOUT without running an
        // adapter, so requested holds ADMOB once, from item next.
        run(item("skip", AdNetwork.ADMOB, -1), item("next", AdNetwork.ADMOB, 1000));
        assertEquals(Arrays.asList("skip", "next"), listener.failedLineItems);
        assertEquals(Collections.singletonList(AdNetwork.ADMOB), requested);
        assertTrue(reporter.events.contains("lineItemFailed skip ADMOB WATERFALL_LOAD_TIMEOUT"));
    }

    @Test
    public void missingAdapterIsTrackedAndTheWaterfallGoesOn() throws Exception {
        // The expected events list adapterNotFound UNITY_ADS twice, once before and once after the
        // lineItemFailed entry. The ADMOB item f fails with no reporter event of its own.
        run(item("u", AdNetwork.UNITY_ADS, 1000), item("f", AdNetwork.ADMOB, 1000));
        assertEquals(Arrays.asList("u", "f"), listener.failedLineItems);
        assertEquals(Arrays.asList("waterfallStarted waterfall-1 group-1 2", "adapterNotFound UNITY_ADS",
                "lineItemFailed u UNITY_ADS ADAPTER_NOT_FOUND", "adapterNotFound UNITY_ADS",
                "loadFailed placement-1 NO_FILL"), reporter.events);
    }

    @Test
    public void silentAdapterTimesOut() throws Exception {
        // The time is taken around the whole run, and 200_000_000 ns equals 200 ms, the item's
        // timeout, so the run must not end before that timeout has passed.
        long start = System.nanoTime();
        run(item("slow", AdNetwork.FACEBOOK, 200));
        assertTrue(System.nanoTime() - start >= 200_000_000L);
        assertEquals(Collections.singletonList("slow"), listener.failedLineItems);
        assertTrue(reporter.events.contains("lineItemFailed slow FACEBOOK WATERFALL_LOAD_TIMEOUT"));
        assertEquals(Collections.singletonList(LoadError.NO_FILL), loadErrors);
    }

    @Test
    public void valueTypesCompareAllFields() {
        AdapterSummary summary = new AdapterSummary(AdNetwork.ADMOB, "1.0", "2.0");
        assertEquals(summary, new AdapterSummary(AdNetwork.ADMOB, "1.0", "2.0"));
        assertEquals(summary.hashCode(), new AdapterSummary(AdNetwork.ADMOB, "1.0", "2.0").hashCode());
        // Objects that differ only in the last version string must not be equal.
        assertNotEquals(summary, new AdapterSummary(AdNetwork.ADMOB, "1.0", "2.1"));
        ThreadTrace trace = new ThreadTrace("t", 5, "RUNNABLE", true, false, false, Collections.singletonList("a.b(C.java:1)"));
        assertEquals(trace, new ThreadTrace("t", 5, "RUNNABLE", true, false, false, Collections.singletonList("a.b(C.java:1)")));
        // toString must spell the field as isDemon and show false for it.
        assertTrue(trace.toString().contains("isDemon=false"));
    }
}
