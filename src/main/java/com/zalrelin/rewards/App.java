package com.zalrelin.rewards;

import android.app.Application;

import com.zalrelin.rewards.restApi.RetrofitClient;
import com.zalrelin.rewards.utils.SessionManager;

/**
 * Application: sets up the session/config store that every screen reads, and the REST client.
 * session, preferences, settings, config, adConfig and user are one store under the names callers use.
 */
public class App extends Application {
    public static SessionManager session;
    public static SessionManager preferences;
    public static SessionManager settings;
    public static SessionManager config;
    public static SessionManager adConfig;
    public static SessionManager user;

    @Override
    public void onCreate() {
        super.onCreate();
        session = new SessionManager(this);
        preferences = session;
        settings = session;
        config = session;
        adConfig = session;
        user = session;
        RetrofitClient.getClient(this);
    }
}
