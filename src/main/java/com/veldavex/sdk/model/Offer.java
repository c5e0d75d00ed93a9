package com.veldavex.sdk.model;

/**
 * One offer of the wall. url may hold "[USER_ID]"; sortKey is the payout the wall sorts by.
 */
public final class Offer {
    public String title;
    public String description;
    public String url;
    public Integer sortKey;

    @Override
    public String toString() {
        return title + " (+" + sortKey + ")";
    }
}
