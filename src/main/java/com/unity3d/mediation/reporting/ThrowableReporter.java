package com.unity3d.mediation.reporting;

/**
 * Reports a caught throwable to the diagnostics host.
 */
public interface ThrowableReporter {
    void report(Throwable throwable);
}
