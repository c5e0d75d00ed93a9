// Stand-in for the game info service Unity Mediation's reporters read: game id and installation id.
package com.google.android.gms.internal.ads;

import java.util.concurrent.atomic.AtomicReference;

public final class n4 {
    /** The game id; null until one is stored. */
    public final Object d = new AtomicReference<String>();
    private final String installationId;

    public n4(String installationId) {
        this.installationId = installationId;
    }

    /** Returns the installation id, or null when there is none. */
    public String c() {
        return installationId;
    }
}
