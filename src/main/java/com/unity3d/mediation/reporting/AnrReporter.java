/*
 * Builds diagnostic events for application-not-responding situations and uploads them.
 * sendAnrEvent fills a protobuf diagnostics event from the injected device, game and session
 * services and merges in the caller's tags. It then serializes the event, posts it to the
 * diagnostics host and lets AnrSendCallback log the result. buildThreadListJson captures a JSON
 * snapshot of the live threads, listing the main thread first with its full stack. All fields are
 * final and set once in the constructor, so the two methods share no changing state and need no
 * call order.
 */
package com.unity3d.mediation.reporting;

import android.os.Looper;

import com.fyber.offerwall.w;
import com.google.android.gms.internal.ads.n4;
import com.unity3d.mediation.HostUrlManager;
import com.unity3d.mediation.HostUrlManagerImpl;
import com.unity3d.mediation.deviceinfo.DeviceInfoService;
import com.unity3d.mediation.logger.Logger;
import com.unity3d.mediation.tracking.HttpClient;
import com.unity3d.mediation.tracking.HttpClientImpl;
import com.unity3d.mediation.tracking.v2.proto.DiagnosticEvents$DiagnosticsEvent;
import com.unity3d.mediation.tracking.v2.proto.EventType;
import com.unity3d.mediation.tracking.v2.proto.Platform;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AnrReporter implements Reporter {
    public final boolean debugEnabled;
    public final DeviceInfoService deviceInfoService;
    public final EventType detectedEventType;
    public final HttpClient httpClient;
    public final Platform platform;
    public final HostUrlManager hostUrlManager;
    public final n4 gameInfoService;
    public final w sessionManager;
    public final EventType sentEventType;

    /**
     * Every argument except the debug flag must be non-null. The platform and the two event types
     * are fixed here rather than passed in.
     */
    public AnrReporter(boolean debugEnabled, HostUrlManager hostUrlManager, n4 gameInfoService, HttpClient httpClient, w sessionManager, DeviceInfoService deviceInfoService) {
        Objects.requireNonNull(hostUrlManager, "hostUrlManager");
        Objects.requireNonNull(gameInfoService, "gameInfoService");
        Objects.requireNonNull(httpClient, "httpClient");
        Objects.requireNonNull(sessionManager, "sessionManager");
        Objects.requireNonNull(deviceInfoService, "deviceInfoService");
        this.debugEnabled = debugEnabled;
        this.hostUrlManager = hostUrlManager;
        this.gameInfoService = gameInfoService;
        this.httpClient = httpClient;
        this.sessionManager = sessionManager;
        this.deviceInfoService = deviceInfoService;
        this.platform = Platform.PLATFORM_ANDROID;
        this.detectedEventType = EventType.EVENT_TYPE_ANR_DETECTED;
        this.sentEventType = EventType.EVENT_TYPE_ANR_REPORT_SENT;
    }

    /**
     * The caller chooses the event type, so any EventType can travel through this path; nothing in
     * the method limits it to the detected or sent type held in the fields.
     */
    public final void sendAnrEvent(EventType eventType, Map<String, String> stringMap) {
        DiagnosticEvents$DiagnosticsEvent.Builder createBuilder = DiagnosticEvents$DiagnosticsEvent.newBuilder();
        createBuilder.setPlatform(this.platform);
        createBuilder.setSdkVersion(this.deviceInfoService.getSdkVersion());
        createBuilder.setOsVersion(this.deviceInfoService.getOsInfo().getVersion());
        createBuilder.setDeviceModel(this.deviceInfoService.getDeviceModel());
        // When no game id has been set, the event carries the literal "N/A" instead of an empty
        // field.
        String gameId = (String) ((AtomicReference) this.gameInfoService.d).get();
        createBuilder.setGameId(gameId == null ? "N/A" : gameId);
        createBuilder.setEventType(eventType);
        // The timestamp is wall-clock milliseconds, and each call draws a fresh random event id,
        // so two sends of identical data still arrive as distinct events.
        createBuilder.setTimestamp(System.currentTimeMillis());
        createBuilder.setAdvertisingId("00000000-0000-0000-0000-000000000000");
        createBuilder.setEventId(UUID.randomUUID().toString());
        createBuilder.setSessionId((String) this.sessionManager.a);
        // Tags are copied only from a non-null, non-empty map, so a null map acts like an empty
        // one. copyOnWrite must run before the mutable map is fetched so that the builder's
        // instance can be changed.
        if (!(stringMap == null || stringMap.isEmpty())) {
            createBuilder.copyOnWrite();
            createBuilder.instance.getMutableStringTagsMap().putAll(stringMap);
        }
        String installationId = this.gameInfoService.c();
        // The installation id is set only when present; otherwise the field keeps its protobuf
        // default.
        if (installationId != null) {
            createBuilder.setInstallationId(installationId);
        }
        // Building, serializing and posting are wrapped together so that any exception is logged
        // and never reaches the caller. The upload's outcome is reported through AnrSendCallback,
        // not returned.
        try {
            com.google.protobuf.AbstractMessageLite event = createBuilder.build();
            byte[] bytes = event.toByteArray();
            String baseUrl = (String) ((HostUrlManagerImpl) this.hostUrlManager).hostUrls.get(HostUrlManager.UrlType.DIAGNOSTICS);
            // If no diagnostics host is registered, the URL is just the relative path; with base X
            // the result is X/api/v2/diagnostic.
            String url = (baseUrl == null ? "" : baseUrl) + "/api/v2/diagnostic";
            ((HttpClientImpl) this.httpClient).post(bytes, url, new AnrSendCallback());
        }
        catch (Exception e) {
            Logger.error("Exception while sending ANR event: ", e);
        }
    }

    /**
     * Any put can throw JSONException, which this method passes up to its caller. The main thread
     * is collected first, so it is always the first element of threadList.
     */
    public final String buildThreadListJson() throws JSONException {
        ArrayList threadTraces = new ArrayList();
        // The main thread is reached through the main Looper, so this needs the Android runtime.
        // Its full stack is kept whatever its name.
        Thread mainThread = Looper.getMainLooper().getThread();
        String name = mainThread.getName();
        Objects.requireNonNull(name, "thread.name");
        int priority = mainThread.getPriority();
        String mainState = mainThread.getState().name();
        boolean isAlive = mainThread.isAlive();
        boolean isDaemon = mainThread.isDaemon();
        boolean isInterrupted = mainThread.isInterrupted();
        StackTraceElement[] stackTrace = mainThread.getStackTrace();
        Objects.requireNonNull(stackTrace, "thread.stackTrace");
        // Each frame becomes its StackTraceElement.toString text, with the top of the stack first,
        // in the original order.
        ArrayList arrayList = new ArrayList(stackTrace.length);
        int length = stackTrace.length;
        int i = 0;
        while (i < length) {
            StackTraceElement element = stackTrace[i];
            i++;
            String frame = element.toString();
            Objects.requireNonNull(frame, "it.toString()");
            arrayList.add(frame);
        }
        threadTraces.add(new ThreadTrace(name, priority, mainState, isAlive, isDaemon, isInterrupted, arrayList));
        // This map also contains the main thread, so the main thread can appear a second time in
        // the list. That second entry has an empty trace unless its name has the prefix checked
        // below.
        for (Map.Entry traceEntry : Thread.getAllStackTraces().entrySet()) {
            Thread thread = (Thread) traceEntry.getKey();
            StackTraceElement[] value = (StackTraceElement[]) traceEntry.getValue();
            String threadName = thread.getName();
            Objects.requireNonNull(threadName, "thread.name");
            int threadPriority = thread.getPriority();
            String threadState = thread.getState().name();
            boolean threadAlive = thread.isAlive();
            boolean threadDaemon = thread.isDaemon();
            boolean threadInterrupted = thread.isInterrupted();
            List traceList;
            // Stack traces are only kept for the SDK's own threads.
            if (threadName.startsWith("unity-mediation-thread")) {
                Objects.requireNonNull(value, "stackTrace");
                ArrayList elements = new ArrayList(value.length);
                for (StackTraceElement stackTraceElement : value) {
                    String frame = stackTraceElement.toString();
                    Objects.requireNonNull(frame, "it.toString()");
                    elements.add(frame);
                }
                traceList = elements;
            } else {
                // Threads without the prefix still get an entry with their name, priority, state
                // and flags, just with an empty trace list.
                traceList = Collections.emptyList();
            }
            threadTraces.add(new ThreadTrace(threadName, threadPriority, threadState, threadAlive, threadDaemon, threadInterrupted, traceList));
        }
        JSONObject jSONObject = new JSONObject();
        JSONArray jSONArray = new JSONArray();
        int threadIndex = 0;
        // size holds the last index, and the loop stops once the next index passes it. For
        // example, three traces give size 2, so indexes 0, 1 and 2 are visited and the loop breaks
        // at 3. An empty list (-1) would skip the loop, but the main thread is always present.
        int size = threadTraces.size() - 1;
        if (size >= 0) {
            while (true) {
                int nextThreadIndex = threadIndex + 1;
                ThreadTrace threadTraceValue = (ThreadTrace) threadTraces.get(threadIndex);
                Objects.requireNonNull(threadTraceValue);
                JSONObject threadJson = new JSONObject();
                threadJson.put("threadName", threadTraceValue.threadName);
                threadJson.put("priority", threadTraceValue.priority);
                threadJson.put("state", threadTraceValue.state);
                threadJson.put("isAlive", threadTraceValue.isAlive);
                // These keys define the JSON format. The daemon flag is written under "isDemon",
                // the same spelling that ThreadTrace.toString uses.
                threadJson.put("isDemon", threadTraceValue.isDaemon);
                threadJson.put("interrupted", threadTraceValue.interrupted);
                JSONArray traceJson = new JSONArray();
                // The same last-index loop walks the frames; an empty trace list yields an empty
                // "trace" array.
                int lastTraceIndex = threadTraceValue.trace.size() - 1;
                if (lastTraceIndex >= 0) {
                    int traceIndex = 0;
                    while (true) {
                        int nextTraceIndex = traceIndex + 1;
                        traceJson.put(threadTraceValue.trace.get(traceIndex));
                        if (nextTraceIndex > lastTraceIndex) {
                            break;
                        }
                        traceIndex = nextTraceIndex;
                    }
                }
                threadJson.put("trace", traceJson);
                jSONArray.put(threadJson);
                if (nextThreadIndex > size) {
                    break;
                }
                threadIndex = nextThreadIndex;
            }
        }
        // The result is a single object of the form {"threadList":[...]} serialized to a string.
        jSONObject.put("threadList", jSONArray);
        String json = jSONObject.toString();
        Objects.requireNonNull(json, "ANRTrace(threadTraces).toJson().toString()");
        return json;
    }
}
