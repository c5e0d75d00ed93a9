// Stand-in for OneSignal's entry class: only its push callback type is named here; no push service runs.
package com.onesignal;

public final class f3 {
    /** Push callback type the app registers; nothing calls it here. */
    public interface s {
    }
}
