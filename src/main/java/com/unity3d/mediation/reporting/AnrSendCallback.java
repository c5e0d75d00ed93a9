package com.unity3d.mediation.reporting;

import com.airbnb.lottie.model.content.a;
import com.unity3d.mediation.tracking.HttpClient;

import okhttp3.Response;

/**
 * Logs the outcome of an ANR post. Nothing is retried in either case.
 */
public final class AnrSendCallback implements HttpClient.Callback {
    @Override // com.unity3d.mediation.tracking.HttpClient.Callback
    public void onResponse(Response response) {
        a.j("Unity Mediation ANR event sent.");
        // The response is closed right after logging. Its content is never read.
        response.close();
    }

    @Override // com.unity3d.mediation.tracking.HttpClient.Callback
    public void onFailure(Exception exception) {
        a.j("Exception while sending ANR event: " + exception.getMessage());
    }
}
