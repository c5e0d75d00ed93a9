package com.zalrelin.rewards.restApi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.zalrelin.rewards.App;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One Retrofit for the app's REST server. Callbacks run on the main looper, as on a device, and
 * every request carries the signed-in user's id and token. Rebuilt when ApiConfig.BASE_URL changes.
 */
public final class RetrofitClient {
    private static Retrofit retrofit;
    private static String builtFor;

    public static synchronized Retrofit getClient(Context context) {
        if (retrofit == null || !ApiConfig.BASE_URL.equals(builtFor)) {
            Handler main = new Handler(Looper.getMainLooper());
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                            .header("X-User-Id", App.session == null ? "" : App.session.getUserId())
                            .header("X-Token", App.session == null ? "" : App.session.getToken())
                            .build()))
                    .build();
            builtFor = ApiConfig.BASE_URL;
            retrofit = new Retrofit.Builder()
                    .baseUrl(builtFor)
                    .client(client)
                    .callbackExecutor(main::post)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
