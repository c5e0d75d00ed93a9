/*
 * Adds two headers, X-Api-Token and X-User-Id, to each request passing through the OkHttp chain,
 * using the token and user id fixed at construction, then sends the rebuilt copy on down the
 * chain.
 */
package ai.calnovex.sdk.data;

import java.io.IOException;
import java.util.Objects;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the API token and user id headers to every outgoing request.
 */
public final class AuthInterceptor implements Interceptor {
    public final String token;
    public final String uid;

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        // Both values are checked on each intercepted call rather than in the constructor, so a
        // null token or uid surfaces as a NullPointerException only when a request is sent.
        Objects.requireNonNull(token, "$token");
        Objects.requireNonNull(uid, "$uid");
        Request request = chain.request();
        Request.Builder newBuilder = request.newBuilder();
        newBuilder.addHeader("X-Api-Token", token);
        newBuilder.addHeader("X-User-Id", uid);
        return chain.proceed(newBuilder.build());
    }

    public AuthInterceptor(String token, String uid) {
        this.token = token;
        this.uid = uid;
    }
}
