// Stand-in for the session manager Unity Mediation's reporters read: holds the current session id.
package com.fyber.offerwall;

public final class w {
    /** The current session id. */
    public Object a;

    public w(String sessionId) {
        this.a = sessionId;
    }
}
