package com.zalrelin.rewards;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.zalrelin.backend.BackendServer;
import com.zalrelin.rewards.restApi.ApiConfig;
import com.zalrelin.rewards.restApi.RetrofitClient;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;

/** Shared test helpers: the backend stand-in on a free loopback port, a signed-in user, waiting for answers. */
public final class TestSupport {
    public static BackendServer server;

    /** Starts a fresh backend and points ApiConfig at it. */
    public static BackendServer startBackend() throws IOException {
        server = new BackendServer();
        server.start(0);
        ApiConfig.BASE_URL = "http://127.0.0.1:" + server.port() + "/";
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "robolectric-device");
        return server;
    }

    /** On: points the app at a path the backend serves nothing under, so every answer is an HTTP error. */
    public static void serverErrors(boolean on) {
        ApiConfig.BASE_URL = "http://127.0.0.1:" + server.port() + (on ? "/down/" : "/");
    }

    public static void stopBackend() {
        if (server != null) server.stop();
        server = null;
    }

    /** Creates an account on the backend and stores it in the app's session, as a login would. */
    public static BackendServer.User signIn(String name, String email, String password) {
        BackendServer.User u = server.addUser(name, email, password);
        App.session.saveAll(server.userData(u));
        return u;
    }

    /** Runs the main looper until no request is in flight and every callback has run. */
    public static void idle() {
        OkHttpClient client = (OkHttpClient) RetrofitClient.getClient(RuntimeEnvironment.getApplication()).callFactory();
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            boolean quiet = client.dispatcher().runningCallsCount() + client.dispatcher().queuedCallsCount() == 0;
            shadowOf(Looper.getMainLooper()).idle();
            if (quiet && client.dispatcher().runningCallsCount() + client.dispatcher().queuedCallsCount() == 0) return;
            sleep();
        }
    }

    /** Builds the activity through resume, then waits for its requests (intent may be null). */
    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** Same as open(type, null). */
    public static <T extends Activity> T open(Class<T> type) {
        return open(type, null);
    }

    /** Class name of the next screen the activity started (its action when it names no class), or null. */
    public static String next(Activity a) {
        Intent intent = shadowOf(a).getNextStartedActivity();
        return intent == null ? null : intent.getComponent() == null ? intent.getAction() : intent.getComponent().getClassName();
    }

    /** Text of the TextView with the given id inside root. */
    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Runs the main looper until the condition holds (at most 10 s). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            sleep();
        }
    }

    private static void sleep() {
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
