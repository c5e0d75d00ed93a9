// Stand-in for Pollfish: the parameters a survey session starts with.
package com.pollfish.builder;

public final class a {
    public final String apiKey;
    public final String sessionId;
    public final String requestUuid;
    public final Boolean offerwallMode;
    public final boolean releaseMode;
    public final boolean rewardMode;

    public a(String apiKey, String sessionId, String requestUuid, Boolean offerwallMode, boolean releaseMode, boolean rewardMode) {
        this.apiKey = apiKey;
        this.sessionId = sessionId;
        this.requestUuid = requestUuid;
        this.offerwallMode = offerwallMode;
        this.releaseMode = releaseMode;
        this.rewardMode = rewardMode;
    }
}
