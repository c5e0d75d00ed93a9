package com.unity3d.mediation.tracking;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Posts protobuf bodies with OkHttp on its own threads.
 */
public final class HttpClientImpl implements HttpClient {
    private final OkHttpClient client = new OkHttpClient();

    /** Throws IllegalArgumentException at once when url is not an http(s) URL. */
    public void post(byte[] body, String url, HttpClient.Callback callback) {
        Request request = new Request.Builder().url(url).post(RequestBody.create(body, MediaType.get("application/x-protobuf"))).build();
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onFailure(e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                callback.onResponse(response);
            }
        });
    }
}
