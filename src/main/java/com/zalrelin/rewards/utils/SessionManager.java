/*
 * Wraps one private SharedPreferences file in which every value, numbers and flags included, is
 * stored as text and parsed back on read. Each writer applies its own edit, visible in memory at
 * once and written to disk in the background. Readers get an empty string for a missing key, 0 for
 * a missing or unparseable int, and the caller's fallback for a missing boolean. Sign-in state
 * comes from the user_id key alone, and clear removes a fixed list of user keys while leaving the
 * rest stored.
 */
package com.zalrelin.rewards.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

/**
 * The signed-in user and the server config, kept in SharedPreferences.
 * Keys are the field names the backend sends in a login or config answer.
 */
public final class SessionManager {
    private final SharedPreferences prefs;

    public SessionManager(Context context) {
        prefs = context.getSharedPreferences("rewards_session", Context.MODE_PRIVATE);
    }

    /** Stores every value of a login or config answer under its own key. */
    public void saveAll(Map<String, String> values) {
        // A null map is ignored. A null value inside the map is treated by SharedPreferences as a
        // removal of that key.
        if (values == null) return;
        SharedPreferences.Editor editor = prefs.edit();
        for (Map.Entry<String, String> e : values.entrySet()) editor.putString(e.getKey(), e.getValue());
        // A single apply covers the whole map, so all keys are committed together instead of one
        // write per entry.
        editor.apply();
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public void put(String key, String value) {
        putString(key, value);
    }

    public void putInt(String key, int value) {
        // The int is stored as text, so getString on the same key returns, for example, "42", and
        // getInt parses it back.
        prefs.edit().putString(key, String.valueOf(value)).apply();
    }

    public void setBoolean(String key, boolean value) {
        // The flag is also stored as text, "true" or "false". A value written with putString is
        // read by getBoolean through parseBoolean, so anything but a case-insensitive "true" reads
        // as false.
        prefs.edit().putString(key, String.valueOf(value)).apply();
    }

    public String getString(String key) {
        // A missing key reads as an empty string, so callers can test isEmpty without a null
        // check.
        return prefs.getString(key, "");
    }

    public int getInt(String key) {
        try {
            // The value is trimmed before parsing, so " 15 " gives 15. An empty, decimal or
            // out-of-range value such as "12.5" throws and yields 0.
            return Integer.parseInt(getString(key).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public boolean getBoolean(String key, boolean fallback) {
        // contains chooses between the stored text and the fallback, so a stored empty string
        // reads as false rather than as the fallback.
        return prefs.contains(key) ? Boolean.parseBoolean(getString(key)) : fallback;
    }

    /** Signs the user out: drops the user's values (a login answer's keys), keeps the server config. */
    public void clear() {
        SharedPreferences.Editor editor = prefs.edit();
        for (String key : new String[]{"user_id", "token", "secret", "name", "email", "referral_code", "country", "balance", "EMAIL_VERIFIED"}) editor.remove(key);
        editor.apply();
    }

    public boolean isLoggedIn() {
        // Only user_id is checked, so a stored token without a user id still counts as signed out.
        return !getUserId().isEmpty();
    }

    // user
    public String getUserId() { return getString("user_id"); }
    public String getToken() { return getString("token"); }
    public String getSecret() { return getString("secret"); }
    public String getName() { return getString("name"); }
    public String getEmail() { return getString("email"); }
    public String getReferralCode() { return getString("referral_code"); }
    public String getCountry() { return getString("country"); }
    public String getBalance() { return getString("balance"); }
    public void setBalance(String balance) { putString("balance", balance); }
    /**
     * This reads the same key as getBalance but parses it, so "150" gives 150 and "150.5" gives 0.
     */
    public int getCoins() { return getInt("balance"); }

    // config
    public String getPolicyUrl() { return getString("policy_url"); }
    public String getShareText() { return getString("share_text"); }
    public String getExternalLink() { return getString("external_link"); }
    public String getAnnouncement() { return getString("announcement"); }
    public String getAdUserId() { return getString("ad_user_id"); }
    public String getPrimaryAboutUrl() { return getString("about_url"); }
    public String getSecondaryAboutUrl() { return getString("privacy_url"); }
    public String getTertiaryAboutUrl() { return getString("terms_url"); }

    // ads
    public String getNativeAdId() { return getString("native_ad_id"); }
    public String getNativeAdType() { return getString("native_ad_type"); }
    public int getNativeAdInterval() { return getInt("native_ad_interval"); }
    public String getBannerNetwork() { return getString("banner_network"); }
    public String getBannerId() { return getString("banner_id"); }
    public String getInterstitialNetwork() { return getString("interstitial_network"); }
    public int getInterstitialInterval() { return getInt("interstitial_interval"); }
    public String getAdColonyZoneId() { return getString("adcolony_zone_id"); }
}
