/*
 * Leaderboard answer whose data list holds one LeaderboardItemModel per ranked user.
 */
package com.zalrelin.rewards.Responsemodel;

import com.google.gson.annotations.SerializedName;

/** Leaderboard. */
public class LeaderboardModel {
    /** Users ranked by coins, highest first. */
    private java.util.List<LeaderboardItemModel> data;
    public java.util.List<LeaderboardItemModel> getData() { return data; }

    public static class LeaderboardItemModel {
        private String name;
        /**
         * A long, so coin totals beyond the int range still parse.
         */
        private long coins;
        private String profile;
        /**
         * Fills loginType from the JSON key "login_type".
         */
        @SerializedName("login_type")
        private String loginType;

        public String getName() { return name; }
        public long getCoins() { return coins; }
        public String getProfile() { return profile; }
        public String getLoginType() { return loginType; }
    }
}
