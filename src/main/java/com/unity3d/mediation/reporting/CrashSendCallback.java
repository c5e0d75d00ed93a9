/*
 * Logs whether a crash report upload got a response or failed, at debug level only.
 */
package com.unity3d.mediation.reporting;

import com.unity3d.mediation.logger.Logger;
import com.unity3d.mediation.tracking.HttpClient;

import okhttp3.Response;

public final class CrashSendCallback implements HttpClient.Callback {
    @Override // com.unity3d.mediation.tracking.HttpClient.Callback
    public void onResponse(Response response) {
        Logger.debug("Unity Mediation crash report sent.");
        // The response is closed to free its resources. Its status is not inspected, and on
        // failure the exception details are not logged.
        response.close();
    }

    @Override // com.unity3d.mediation.tracking.HttpClient.Callback
    public void onFailure(Exception exception) {
        Logger.debug("Failed to send Unity mediation crash report");
    }
}
