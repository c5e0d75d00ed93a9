// Stand-in for AdColony's static holder: the kept context, whether AdColony is configured, and its controller.
package com.adcolony.sdk;

import android.content.Context;

public final class a0 {
    /** Context kept from an earlier configure; none here. */
    public static Context a;
    private static final Controller CONTROLLER = new Controller();

    /** True once AdColony is configured; the stand-in never is. */
    public static boolean e() {
        return false;
    }

    public static Controller c() {
        return CONTROLLER;
    }

    public static final class Controller {
        private final Options options = new Options();

        public Options s() {
            return options;
        }
    }

    /** App options: c is the app id, d the option values. */
    public static final class Options {
        public Object c = "";
        public Object d = new i1();
    }
}
