// Stand-in for Pollfish: listener told when the survey panel opened.
package com.pollfish.callback;

public interface PollfishOpenedListener {
    void onPollfishOpened();
}
