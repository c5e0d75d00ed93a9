// Stand-in for Unity Mediation's tracking proto: the diagnostic event types.
package com.unity3d.mediation.tracking.v2.proto;

public enum EventType {
    EVENT_TYPE_ANR_DETECTED,
    EVENT_TYPE_ANR_REPORT_SENT,
    EVENT_TYPE_EXECUTION_CRASH
}
