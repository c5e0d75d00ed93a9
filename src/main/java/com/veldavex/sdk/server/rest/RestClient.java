/*
 * Sends an HTTP request on a new thread per call: a GET, or a POST when a JSON body is given. The
 * result goes to the callback through a main-looper Handler. A status below 400 delivers the body
 * to onSuccess. A status of 400 or more delivers the error body in an SdkException carrying that
 * status. Any exception, such as a bad url or no network, becomes an SdkException with code 0.
 */
package com.veldavex.sdk.server.rest;

import android.os.Handler;
import android.os.Looper;

import com.veldavex.sdk.exception.SdkException;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Minimal HTTP client of the SDK: one background thread per call, answer on the main thread.
 */
public final class RestClient {
    public static void get(String url, RestCallback callback) {
        // A null body is what selects GET in call.
        call(url, null, callback);
    }

    public static void post(String url, String json, RestCallback callback) {
        call(url, json, callback);
    }

    private static void call(String url, String json, RestCallback callback) {
        // The Handler is tied to the main looper, not to the calling thread, so callbacks land on
        // the UI thread from any caller.
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                if (json != null) {
                    connection.setRequestMethod("POST");
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/json");
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write(json.getBytes(StandardCharsets.UTF_8));
                    }
                }
                // getResponseCode sends the request and waits for the status line.
                int status = connection.getResponseCode();
                // getErrorStream can be null when the server sent no body, which the check below
                // allows for.
                InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                if (in != null) {
                    try (InputStream stream = in) {
                        stream.transferTo(body);
                    }
                }
                // An unreadable or missing body gives "".
                String text = body.toString(StandardCharsets.UTF_8.name());
                if (status < 400) {
                    main.post(() -> callback.onSuccess(text));
                } else {
                    // A 500 with an empty body yields the message "Server error 500"; a non-empty
                    // error body is passed on verbatim.
                    main.post(() -> callback.onError(new SdkException(status, text.isEmpty() ? "Server error " + status : text)));
                }
            } catch (Exception e) {
                // Code 0 marks that no HTTP status was received.
                main.post(() -> callback.onError(new SdkException(0, "Can't reach the server")));
            }
        }).start();
    }
}
