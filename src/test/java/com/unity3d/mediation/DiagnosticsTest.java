/*
 * Tests crash and ANR reporting by pointing the diagnostics system property at an HttpServer on a
 * free loopback port and reading each request body it queues. The property is set before each test
 * and cleared after it, so the tests expect reporters built with a new HostUrlManagerImpl to post
 * to this server. nextBody waits up to five seconds for a queued body and fails if none arrives.
 * The assertions then check which substrings that body holds. The ANR monitor tests drive
 * Robolectric's paused main looper by hand, and that decides when the main thread answers. The
 * last test binds a fake advertising id binder and loads the id on a separate thread while the
 * main looper is idled.
 */
package com.unity3d.mediation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.fyber.offerwall.w;
import com.google.android.gms.internal.ads.n4;
import com.sun.net.httpserver.HttpServer;
import com.unity3d.mediation.anrmonitor.AnrMonitor;
import com.unity3d.mediation.anrmonitor.b;
import com.unity3d.mediation.deviceinfo.DeviceInfoService;
import com.unity3d.mediation.reporting.AnrReporter;
import com.unity3d.mediation.reporting.CrashReporter;
import com.unity3d.mediation.tracking.HttpClientImpl;
import com.unity3d.mediation.tracking.v2.proto.EventType;
import com.unity3d.mediation.utilities.AdvertisingIdClient;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/** Diagnostic events reach a diagnostics host on this machine; ANR dump; advertising id. */
@RunWith(RobolectricTestRunner.class)
public class DiagnosticsTest {
    private HttpServer server;
    /**
     * The server's handler thread fills this queue and the test thread drains it, so a blocking
     * queue gives the hand-off and lets nextBody wait with a timeout.
     */
    private final BlockingQueue<String> bodies = new LinkedBlockingQueue<>();
    /**
     * JUnit makes a new test instance per method, so these objects start fresh in each test; the
     * crash test writes into gameInfo.d and the default-value tests rely on nothing having been
     * written.
     */
    private final n4 gameInfo = new n4("install-1");
    private final w session = new w("session-1");

    @Before
    public void startHost() throws Exception {
        // Port 0 lets the system pick a free port, which is read back through getAddress when the
        // property is set. A backlog of 0 means the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/v2/diagnostic", exchange -> {
            // ISO-8859-1 maps each byte to one char, so any payload, text or binary, becomes a
            // string without decode errors and the contains checks can find ASCII markers.
            bodies.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1));
            // A length of -1 sends no response body, and closing the exchange right after
            // completes the reply for the client.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        // This must run before any reporter in the test builds its HostUrlManagerImpl, so the real
        // port is in place when a URL is looked up.
        System.setProperty(HostUrlManagerImpl.DIAGNOSTICS_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void stopHost() {
        // stop(0) returns without waiting for open exchanges. Clearing the property keeps later
        // tests from inheriting a port that is no longer served.
        server.stop(0);
        System.clearProperty(HostUrlManagerImpl.DIAGNOSTICS_PROPERTY);
    }

    private AnrReporter anrReporter() {
        // Each call builds a new reporter with new collaborators, sharing only the test's gameInfo
        // and session objects.
        return new AnrReporter(false, new HostUrlManagerImpl(), gameInfo, new HttpClientImpl(), session, new DeviceInfoService());
    }

    private String nextBody() throws InterruptedException {
        // poll returns null after 5 seconds with no body, and the assertion turns that into a
        // failure with a readable message.
        String body = bodies.poll(5, TimeUnit.SECONDS);
        assertNotNull("no event reached the diagnostics host", body);
        return body;
    }

    @Test
    public void crashReportPostsMessageTraceAndIds() throws Exception {
        ((AtomicReference<String>) gameInfo.d).set("game-7");
        new CrashReporter(new HostUrlManagerImpl(), gameInfo, new HttpClientImpl(), session, new DeviceInfoService()).report(new IllegalStateException("boom"));
        String body = nextBody();
        // DiagnosticsTest.crashReport is a prefix of this test method's frame in the stack trace,
        // because the exception is created inside this method.
        for (String part : new String[]{"game-7", "session-1", "install-1", "THROWABLE_MSG", "boom", "THROWABLE_STACK_TRACE", "DiagnosticsTest.crashReport", DeviceInfoService.SDK_VERSION}) {
            assertTrue(part, body.contains(part));
        }
    }

    @Test
    public void crashWithoutMessageOrGameIdUsesDefaults() throws Exception {
        // RuntimeException() has a null message and gameInfo.d is never set here, so the body must
        // carry the default values asserted below instead.
        new CrashReporter(new HostUrlManagerImpl(), gameInfo, new HttpClientImpl(), session, new DeviceInfoService()).report(new RuntimeException());
        String body = nextBody();
        assertTrue(body.contains("N/A"));
        assertTrue(body.contains("00000000-0000-0000-0000-000000000000"));
    }

    @Test
    public void anrEventCarriesTagsAndNaGameId() throws Exception {
        AnrReporter reporter = anrReporter();
        // sendAnrEvent is called directly with the reporter's own sentEventType, so no monitor is
        // involved. gameInfo.d is unset here, which is why N/A is expected.
        reporter.sendAnrEvent(reporter.sentEventType, Collections.singletonMap("ANR_KEY", "anr-value"));
        String body = nextBody();
        assertTrue(body.contains("ANR_KEY") && body.contains("anr-value") && body.contains("N/A"));
    }

    @Test
    public void threadListJsonKeepsTracesOnlyForMainAndSdkThreads() throws Exception {
        // The two threads sleep ten seconds, so both are alive with a stack when the list is
        // built. Only their names differ.
        Thread sdk = sleeper("unity-mediation-thread-1");
        Thread other = sleeper("other-worker");
        sdk.start();
        other.start();
        try {
            // Entry 0 must be the main looper's thread, while the other entries are found by name
            // rather than by position.
            JSONArray list = new JSONObject(anrReporter().buildThreadListJson()).getJSONArray("threadList");
            JSONObject main = list.getJSONObject(0);
            assertEquals(Looper.getMainLooper().getThread().getName(), main.getString("threadName"));
            assertTrue(main.getJSONArray("trace").length() > 0);
            assertTrue(main.has("isDemon") && main.has("interrupted") && main.has("priority") && main.has("state"));
            // -1 remains if a thread is absent from the list, so the asserts below also catch a
            // missing entry: sdkTrace > 0 fails, and so does the check for exactly 0.
            int sdkTrace = -1;
            int otherTrace = -1;
            for (int i = 1; i < list.length(); i++) {
                JSONObject t = list.getJSONObject(i);
                if (t.getString("threadName").equals("unity-mediation-thread-1")) sdkTrace = t.getJSONArray("trace").length();
                if (t.getString("threadName").equals("other-worker")) otherTrace = t.getJSONArray("trace").length();
            }
            assertTrue(sdkTrace > 0);
            assertEquals(0, otherTrace);
        } finally {
            // Interrupting ends the ten-second sleeps, so the threads do not outlive the test.
            sdk.interrupt();
            other.interrupt();
        }
    }

    private static Thread sleeper(String name) {
        return new Thread(() -> {
            try {
                Thread.sleep(10_000);
            } catch (InterruptedException ignored) {
            }
        }, name);
    }

    @Test
    public void anrMonitorReportsBlockedMainThreadOnceAndRecovers() throws Exception {
        AnrMonitor monitor = new AnrMonitor(anrReporter(), 300, 100);
        monitor.h();
        // The paused main looper does not answer the ping, which is what a blocked main thread does.
        String body = nextBody();
        assertTrue(body.contains("ANR_THREADS") && body.contains("threadList"));
        // The state is read right after the first body and before the looper is idled, so it
        // reflects the report alone.
        assertEquals(b.a.ANR_DETECTED, monitor.c.a_5.get());
        // Any second body within the next 300 ms fails the test.
        assertNull("reported twice", bodies.poll(300, TimeUnit.MILLISECONDS));
        // The main thread answers: MultiTaskRunnable resets the state and schedules the next ping.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(b.a.MONITORING, monitor.c.a_5.get());
        assertEquals(false, monitor.h.get());
    }

    @Test
    public void anrMonitorSendsNothingWhileEveryPingIsAnswered() throws Exception {
        AnrMonitor monitor = new AnrMonitor(anrReporter(), 500, 1000);
        monitor.h();
        // Ping 1 is answered at once, ping 2 after 750 ms: inside its own timeout, past ping 1's.
        for (int delay : new int[]{0, 750}) {
            while (!monitor.h.get()) Thread.sleep(5);
            Thread.sleep(delay);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // 500 ms with no body after the last answer counts as no report.
        assertNull("false ANR", bodies.poll(500, TimeUnit.MILLISECONDS));
    }

    @Test
    public void advertisingIdComesFromTheBoundService() throws Exception {
        // attachInterface registers the stub under that descriptor, so queryLocalInterface with
        // the same name returns this object itself.
        AdvertisingIdClient.AdvertisingIdService.Stub service = new AdvertisingIdClient.AdvertisingIdService.Stub() {
            { attachInterface(this, "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService"); }
            @Override public String getId() { return "ad-id-1"; }
            @Override public boolean isLimitAdTrackingEnabled() { return false; }
            @Override public android.os.IBinder asBinder() { return this; }
        };
        Intent intent = new Intent("com.google.android.gms.ads.identifier.service.START").setPackage("com.google.android.gms");
        // Robolectric hands this binder to any bindService call whose intent matches this action
        // and package.
        shadowOf(RuntimeEnvironment.getApplication())
                .setComponentNameAndServiceForBindServiceForIntent(intent, new ComponentName("com.google.android.gms", "AdIdService"), service);
        AdvertisingIdClient client = new AdvertisingIdClient();
        // Before loadAdvertisingId has run, no id is held.
        assertNull(client.getAdvertisingId());
        // Loading blocks until the connection arrives on the main thread, so it runs elsewhere.
        Thread loader = new Thread(() -> client.loadAdvertisingId(RuntimeEnvironment.getApplication()));
        loader.start();
        // Up to 500 rounds of idling plus a 10 ms join give about five seconds. During that time
        // the connection callback can run on the main thread while the loader waits.
        for (int i = 0; i < 500 && loader.isAlive(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            loader.join(10);
        }
        // The id returned by the stub's getId must be the one the client now reports.
        assertEquals("ad-id-1", client.getAdvertisingId());
    }
}
