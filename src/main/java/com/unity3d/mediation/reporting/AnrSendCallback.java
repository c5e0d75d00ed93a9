/*
 * Receives the outcome of an ANR event upload and logs success or failure at debug level.
 */
package com.unity3d.mediation.reporting;

import com.unity3d.mediation.logger.Logger;
import com.unity3d.mediation.tracking.HttpClient;

import okhttp3.Response;

public final class AnrSendCallback implements HttpClient.Callback {
    @Override // com.unity3d.mediation.tracking.HttpClient.Callback
    public void onResponse(Response response) {
        Logger.debug("Unity Mediation ANR event sent.");
        // Closing the response frees its OkHttp resources. The status is not checked, so any
        // response counts as sent.
        response.close();
    }

    @Override // com.unity3d.mediation.tracking.HttpClient.Callback
    public void onFailure(Exception exception) {
        Logger.debug("Exception while sending ANR event: " + exception.getMessage());
    }
}
