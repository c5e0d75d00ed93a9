// Stand-in for Unity Mediation's tracking proto: one diagnostic event and its builder.
package com.unity3d.mediation.tracking.v2.proto;

import java.io.ByteArrayOutputStream;
import java.util.LinkedHashMap;
import java.util.Map;

public final class DiagnosticEvents$DiagnosticsEvent extends com.google.protobuf.AbstractMessageLite {
    private Platform platform;
    private String sdkVersion;
    private String osVersion;
    private String deviceModel;
    private String gameId;
    private EventType eventType;
    private long timestamp;
    private String advertisingId;
    private String eventId;
    private String sessionId;
    private String installationId;
    private Map<String, String> stringTags = new LinkedHashMap<>();

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * The live map is returned, so edits through it change this message in place, even after a
     * builder has handed the message out through build(). In generated protobuf-lite code this
     * accessor is private to the message.
     */
    public Map<String, String> getMutableStringTagsMap() {
        return stringTags;
    }

    @Override
    protected void writeTo(ByteArrayOutputStream out) {
        writeVarintField(out, 1, platform == null ? 0 : platform.ordinal());
        writeString(out, 2, sdkVersion);
        writeString(out, 3, osVersion);
        writeString(out, 4, deviceModel);
        writeString(out, 5, gameId);
        writeVarintField(out, 6, eventType == null ? 0 : eventType.ordinal());
        writeVarintField(out, 7, timestamp);
        writeString(out, 8, advertisingId);
        writeString(out, 9, eventId);
        writeString(out, 10, sessionId);
        writeString(out, 11, installationId);
        // Map entries are nested messages with the key as field 1 and the value as field 2.
        for (Map.Entry<String, String> tag : stringTags.entrySet()) {
            ByteArrayOutputStream entry = new ByteArrayOutputStream();
            writeString(entry, 1, tag.getKey());
            writeString(entry, 2, tag.getValue());
            writeBytes(out, 12, entry.toByteArray());
        }
    }

    public static final class Builder {
        /**
         * This field is public here, while protobuf-lite builders keep their instance field
         * protected.
         */
        public DiagnosticEvents$DiagnosticsEvent instance = new DiagnosticEvents$DiagnosticsEvent();
        private boolean built;

        /** Gives the builder its own copy once build() has handed the current message out. */
        public void copyOnWrite() {
            if (built) {
                DiagnosticEvents$DiagnosticsEvent copy = new DiagnosticEvents$DiagnosticsEvent();
                copy.platform = instance.platform;
                copy.sdkVersion = instance.sdkVersion;
                copy.osVersion = instance.osVersion;
                copy.deviceModel = instance.deviceModel;
                copy.gameId = instance.gameId;
                copy.eventType = instance.eventType;
                copy.timestamp = instance.timestamp;
                copy.advertisingId = instance.advertisingId;
                copy.eventId = instance.eventId;
                copy.sessionId = instance.sessionId;
                copy.installationId = instance.installationId;
                copy.stringTags = new LinkedHashMap<>(instance.stringTags);
                instance = copy;
                built = false;
            }
        }

        public DiagnosticEvents$DiagnosticsEvent build() {
            built = true;
            return instance;
        }

        public Builder setPlatform(Platform value) { copyOnWrite(); instance.platform = value; return this; }
        public Builder setSdkVersion(String value) { copyOnWrite(); instance.sdkVersion = value; return this; }
        public Builder setOsVersion(String value) { copyOnWrite(); instance.osVersion = value; return this; }
        public Builder setDeviceModel(String value) { copyOnWrite(); instance.deviceModel = value; return this; }
        public Builder setGameId(String value) { copyOnWrite(); instance.gameId = value; return this; }
        public Builder setEventType(EventType value) { copyOnWrite(); instance.eventType = value; return this; }
        public Builder setTimestamp(long value) { copyOnWrite(); instance.timestamp = value; return this; }
        public Builder setAdvertisingId(String value) { copyOnWrite(); instance.advertisingId = value; return this; }
        public Builder setEventId(String value) { copyOnWrite(); instance.eventId = value; return this; }
        public Builder setSessionId(String value) { copyOnWrite(); instance.sessionId = value; return this; }
        public Builder setInstallationId(String value) { copyOnWrite(); instance.installationId = value; return this; }
    }
}
