package com.unity3d.mediation;

import java.util.EnumMap;
import java.util.Map;

/**
 * Base URLs from system properties; the diagnostics host defaults to this machine.
 */
public final class HostUrlManagerImpl implements HostUrlManager {
    public static final String DIAGNOSTICS_PROPERTY = "unity.mediation.diagnostics.url";
    public final Map<UrlType, String> hostUrls = new EnumMap<>(UrlType.class);

    public HostUrlManagerImpl() {
        hostUrls.put(UrlType.DIAGNOSTICS, System.getProperty(DIAGNOSTICS_PROPERTY, "http://127.0.0.1:8089"));
    }
}
