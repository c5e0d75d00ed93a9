// Stand-in for Unity Mediation's tracking proto: the mediation request, passed along for tracking.
package com.unity3d.mediation.tracking.v2.proto;

public final class MediationRequest {
}
