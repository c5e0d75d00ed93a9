// Stand-in for Pollfish: the parameters a survey session starts with.
package com.pollfish.builder;

public final class Params {
    public final String apiKey;
    public final boolean releaseMode;

    public Params(String apiKey, String sessionId, String requestUuid, Boolean offerwallMode, boolean releaseMode, boolean rewardMode) {
        this.apiKey = apiKey;
        this.releaseMode = releaseMode;
    }
}
