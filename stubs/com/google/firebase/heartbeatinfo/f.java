// Stand-in for Firebase's heartbeat controller: keeps what it was built from; it sends nothing.
package com.google.firebase.heartbeatinfo;

import android.content.Context;

import java.util.Set;
import java.util.function.Supplier;

public final class f {
    public final Context context;
    public final String persistenceKey;
    public final Set<g> consumers;
    public final Supplier<com.google.firebase.platforminfo.g> userAgentProvider;

    public f(Context context, String persistenceKey, Set<g> consumers,
            Supplier<com.google.firebase.platforminfo.g> userAgentProvider) {
        this.context = context;
        this.persistenceKey = persistenceKey;
        this.consumers = consumers;
        this.userAgentProvider = userAgentProvider;
    }
}
