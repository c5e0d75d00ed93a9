// Stand-in for Firebase DefaultHeartBeatController: keeps what it was built from; it sends nothing.
package com.google.firebase.heartbeatinfo;

import android.content.Context;

import java.util.Set;
import java.util.function.Supplier;

/**
 * Only keeps its arguments. Firebase's controller also records heartbeats in storage.
 */
public final class DefaultHeartBeatController {
    public final Context context;
    public final String persistenceKey;
    public final Set<HeartBeatConsumer> consumers;
    public final Supplier<com.google.firebase.platforminfo.UserAgentPublisher> userAgentProvider;

    public DefaultHeartBeatController(Context context, String persistenceKey, Set<HeartBeatConsumer> consumers,
            Supplier<com.google.firebase.platforminfo.UserAgentPublisher> userAgentProvider) {
        this.context = context;
        this.persistenceKey = persistenceKey;
        this.consumers = consumers;
        this.userAgentProvider = userAgentProvider;
    }
}
