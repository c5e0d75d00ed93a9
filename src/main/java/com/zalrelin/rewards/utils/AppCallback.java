/*
 * Holds the App passed to the constructor and a push id field that starts out null.
 */
package com.zalrelin.rewards.utils;

import com.zalrelin.rewards.App;
import com.onesignal.f3;

public final class AppCallback implements f3.s {

    public String pushId = null;
    public App app;

    public AppCallback(App app) {
        this.app = app;
    }

}
