package com.unity3d.mediation.reporting;

/**
 * Sends diagnostic events to the diagnostics host.
 */
public interface Reporter {
}
