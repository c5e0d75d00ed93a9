/*
 * Turns a Throwable into a crash diagnostic event and uploads it. report normalizes the message
 * and stack trace, replacing empty values with "N/A", and hands them to sendCrashEvent.
 * sendCrashEvent fills the same protobuf fields as the ANR path and stores the two strings as
 * tags. It then serializes the event and posts it to the diagnostics host, where CrashSendCallback
 * logs the result. Exceptions in either method are logged rather than thrown, except for a null
 * throwable.
 */
package com.unity3d.mediation.reporting;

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

import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

public final class CrashReporter implements ThrowableReporter {
    public final EventType crashEventType;
    public final DeviceInfoService deviceInfoService;
    public final HttpClient httpClient;
    public final Platform platform;
    public final HostUrlManager hostUrlManager;
    public final n4 gameInfoService;
    public final w sessionManager;

    /**
     * The event type and platform are fixed here; unlike AnrReporter, this constructor does not
     * null-check the services.
     */
    public CrashReporter(HostUrlManager hostUrlManager, n4 gameInfoService, HttpClient httpClient, w sessionManager, DeviceInfoService deviceInfoService) {
        this.hostUrlManager = hostUrlManager;
        this.gameInfoService = gameInfoService;
        this.httpClient = httpClient;
        this.sessionManager = sessionManager;
        this.deviceInfoService = deviceInfoService;
        this.crashEventType = EventType.EVENT_TYPE_EXECUTION_CRASH;
        this.platform = Platform.PLATFORM_ANDROID;
    }

    @Override // com.unity3d.mediation.reporting.ThrowableReporter
    public final void report(Throwable throwable) {
        // A null throwable fails here, before the try block, so it reaches the caller instead of
        // being logged.
        Objects.requireNonNull(throwable, "throwable");
        try {
            String message = throwable.getMessage();
            if (message == null) {
                message = "";
            }
            StringBuilder stackTraceBuilder = new StringBuilder();
            StackTraceElement[] stackTraceElements = throwable.getStackTrace();
            Objects.requireNonNull(stackTraceElements, "throwable.stackTrace");
            // Each frame is followed by "\n", so a two-frame trace yields "A\nB\n", including the
            // trailing newline.
            for (StackTraceElement ste : stackTraceElements) {
                stackTraceBuilder.append(ste + "\n");
            }
            String stackTrace = stackTraceBuilder.toString();
            Objects.requireNonNull(stackTrace, "stackTraceBuilder.toString()");
            // A null message has already become "" and then turns into "N/A", as does an empty
            // frame array. For example, new Throwable() has a null message, which becomes "N/A",
            // so both tags always hold text.
            boolean noStackTrace = true;
            if (message.length() == 0) {
                message = "N/A";
            }
            if (stackTrace.length() != 0) {
                noStackTrace = false;
            }
            if (noStackTrace) {
                stackTrace = "N/A";
            }
            sendCrashEvent(message, stackTrace);
        }
        catch (Exception e) {
            Logger.error("Exception while sending Unity Mediation crash report: ", e);
        }
    }

    public final void sendCrashEvent(String message, String stackTrace) {
        DiagnosticEvents$DiagnosticsEvent.Builder createBuilder = DiagnosticEvents$DiagnosticsEvent.newBuilder();
        createBuilder.setPlatform(this.platform);
        createBuilder.setSdkVersion(this.deviceInfoService.getSdkVersion());
        createBuilder.setOsVersion(this.deviceInfoService.getOsInfo().getVersion());
        createBuilder.setDeviceModel(this.deviceInfoService.getDeviceModel());
        String gameId = (String) ((AtomicReference) this.gameInfoService.d).get();
        // A missing game id falls back to the same constant used for the advertising id, whereas
        // the ANR path uses "N/A".
        if (gameId == null) {
            gameId = "00000000-0000-0000-0000-000000000000";
        }
        createBuilder.setGameId(gameId);
        createBuilder.setEventType(this.crashEventType);
        createBuilder.setTimestamp(System.currentTimeMillis());
        createBuilder.setAdvertisingId("00000000-0000-0000-0000-000000000000");
        createBuilder.setEventId(UUID.randomUUID().toString());
        createBuilder.setSessionId((String) this.sessionManager.a);
        // copyOnWrite runs before each put so that the builder's instance is ready to change. Each
        // tag key is written only once.
        createBuilder.copyOnWrite();
        createBuilder.instance.getMutableStringTagsMap().put("THROWABLE_MSG", message);
        createBuilder.copyOnWrite();
        createBuilder.instance.getMutableStringTagsMap().put("THROWABLE_STACK_TRACE", stackTrace);
        String installationId = this.gameInfoService.c();
        if (installationId != null) {
            createBuilder.setInstallationId(installationId);
        }
        // Any exception from building, serializing or posting is caught here and logged, so
        // report's own catch block does not see it.
        try {
            com.google.protobuf.AbstractMessageLite event = createBuilder.build();
            byte[] bytes = event.toByteArray();
            String baseUrl = (String) ((HostUrlManagerImpl) this.hostUrlManager).hostUrls.get(HostUrlManager.UrlType.DIAGNOSTICS);
            // The URL is the diagnostics base followed by /api/v2/diagnostic, or just that path
            // when no base is registered.
            String url = (baseUrl == null ? "" : baseUrl) + "/api/v2/diagnostic";
            ((HttpClientImpl) this.httpClient).post(bytes, url, new CrashSendCallback());
        }
        catch (Exception e) {
            Logger.error("Exception while sending Unity Mediation crash report: ", e);
        }
    }
}
