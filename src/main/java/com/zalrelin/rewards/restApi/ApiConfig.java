package com.zalrelin.rewards.restApi;

/**
 * Where the app's REST server lives. The address comes from the rewards.base_url system property
 * (tests point it at their own server) and defaults to a server on this machine.
 */
public final class ApiConfig {
    public static String BASE_URL = System.getProperty("rewards.base_url", "http://127.0.0.1:8089/");
    public static final String IMAGE_URL = BASE_URL + "images/";
    public static final String gameImageUrl = BASE_URL + "images/games/";
    public static final String profileImageUrl = BASE_URL + "images/profile/";
}
