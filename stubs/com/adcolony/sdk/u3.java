// Stand-in for AdColony's rate limit: a() tells whether the last configure was under 5 seconds ago.
package com.adcolony.sdk;

public final class u3 {
    /** Nothing here configures AdColony, so there is never a recent attempt. */
    public static boolean a(int kind, Object unused) {
        return false;
    }
}
