package com.veldavex.sdk.server.rest;

import com.veldavex.sdk.exception.SdkException;

/**
 * Answer of a RestClient call, delivered on the main thread.
 */
public interface RestCallback {
    void onSuccess(String body);

    void onError(SdkException error);
}
