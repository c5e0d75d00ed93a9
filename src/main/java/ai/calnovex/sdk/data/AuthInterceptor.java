package ai.calnovex.sdk.data;

import com.bumptech.glide.manager.b;

import java.io.IOException;

import okhttp3.e0;
import okhttp3.internal.http.f;
import okhttp3.u;
import okhttp3.z;

/**
 * Adds the API token and user id headers to every outgoing request.
 */
public final class AuthInterceptor implements u {
    public final String token;
    public final String uid;

    @Override
    public final e0 a(u.a chain) throws IOException {
        String token = this.token;
        String uid = this.uid;
        b.h(token, "$token");
        b.h(uid, "$uid");
        f realChain = (f) chain;
        z request = realChain.e;
        // A new request is built from the incoming one, so both headers are set without modifying
        // the chain's original request object.
        z.a newBuilder = new z.a(request);
        newBuilder.a("X-Api-Token", token);
        newBuilder.a("X-User-Id", uid);
        // The rebuilt request continues down the chain, and its response is returned unchanged.
        return realChain.b(newBuilder.b());
    }

    public AuthInterceptor(String str, String str2) {
        this.token = str;
        this.uid = str2;
    }
}
