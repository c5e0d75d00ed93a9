// Stand-in for Pollfish: listener told when a survey was received.
package com.pollfish.callback;

public interface PollfishSurveyReceivedListener {
    void onPollfishSurveyReceived();
}
