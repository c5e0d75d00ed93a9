package com.unity3d.mediation.anrmonitor;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Keep-alive state of the main thread as the ANR monitor last saw it.
 */
public final class b {
    public final AtomicReference<a> a_5 = new AtomicReference<>(a.MONITORING);

    public enum a {
        MONITORING,
        WAITING,
        ANR_DETECTED
    }
}
