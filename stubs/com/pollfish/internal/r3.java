// Stand-in for Pollfish: the endpoint settings derived from the configuration.
package com.pollfish.internal;

public final class r3 {
    public final String apiKey;

    public r3(String apiKey, boolean releaseMode) {
        this.apiKey = apiKey;
    }
}
