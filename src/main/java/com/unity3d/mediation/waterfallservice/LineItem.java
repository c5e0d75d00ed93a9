package com.unity3d.mediation.waterfallservice;

import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.mediationadapter.AdNetwork;

import java.util.Map;

/**
 * One entry of a waterfall: the network to ask, how long to wait for it and its parameters.
 */
public final class LineItem {
    public final String id;
    public final AdNetwork adNetwork;
    public final Enums.UsageType usageType;
    public final long timeoutMillis;
    public final Map<String, String> parameters;

    public LineItem(String id, AdNetwork adNetwork, Enums.UsageType usageType, long timeoutMillis, Map<String, String> parameters) {
        this.id = id;
        this.adNetwork = adNetwork;
        this.usageType = usageType;
        this.timeoutMillis = timeoutMillis;
        this.parameters = parameters;
    }
}
