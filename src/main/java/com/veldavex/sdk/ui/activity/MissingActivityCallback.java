package com.veldavex.sdk.ui.activity;

import com.veldavex.sdk.server.rest.RestCallback;

/**
 * Keeps a reference to the MissingActivity it was created for.
 */
public final class MissingActivityCallback implements RestCallback {
    public final MissingActivity activity;

    public MissingActivityCallback(MissingActivity missingActivity) {
        this.activity = missingActivity;
    }
}
