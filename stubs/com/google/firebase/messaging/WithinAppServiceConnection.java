// Stand-in for Firebase Messaging: an intent delivery waiting on the messaging service.
package com.google.firebase.messaging;

import android.content.Intent;

public final class WithinAppServiceConnection {
    public static final class BindRequest {
        public Intent intent;

        /** Gives up waiting; the stand-in has no service holding the delivery. */
        public void finish() {
        }
    }
}
