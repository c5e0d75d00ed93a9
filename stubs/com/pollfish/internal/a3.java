// Stand-in for Pollfish: the session configuration (api key and release mode).
package com.pollfish.internal;

public final class a3 {
    public String k;
    public boolean l;

    public a3(String apiKey, boolean releaseMode) {
        this.k = apiKey;
        this.l = releaseMode;
    }

    /** The session configuration; release mode only when asked for and the app is not debuggable. */
    public static a3 a(com.pollfish.builder.Params params, boolean notDebuggable) {
        return new a3(params.apiKey, params.releaseMode && notDebuggable);
    }

    /** Takes over the values of another configuration. */
    public void a(a3 other) {
        this.k = other.k;
        this.l = other.l;
    }
}
