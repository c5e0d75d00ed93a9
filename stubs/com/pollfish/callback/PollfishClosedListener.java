// Stand-in for Pollfish: listener told when the survey panel closed.
package com.pollfish.callback;

public interface PollfishClosedListener {
    void onPollfishClosed();
}
