package com.unity3d.mediation.waterfallservice;

import java.util.Map;

/**
 * Loads an ad from one network. Counting the reporter's latch down ends the waterfall's wait.
 */
public interface WaterfallAdapter {
    void loadAd(TimeoutReporter reporter, Map<String, String> parameters);
}
