package com.unity3d.mediation.tracking;

import okhttp3.Response;

/**
 * Posts tracking payloads and reports the outcome.
 */
public interface HttpClient {
    interface Callback {
        void onResponse(Response response);

        void onFailure(Exception exception);
    }
}
