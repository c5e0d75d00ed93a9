package com.zalrelin.rewards.Responsemodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The rewards of a category. */
public class RewardResponse {
    private String code;
    private List<Data> data;

    public String getCode() { return code; }
    public List<Data> getData() { return data; }

    /** A reward; refer_count and task_type name what must be done before redeeming it. */
    public static class RewardItem {
        private String id;
        private String title;
        private String coins;
        @SerializedName("refer_count")
        private int referCount;
        @SerializedName("task_type")
        private int taskType;
        /** What the redeem form asks for: email, number or text. */
        @SerializedName("input_type")
        private String inputType;

        public String getId() { return id; }
        public String getTitle() { return title; }
        public String getCoins() { return coins; }
        public int getReferCount() { return referCount; }
        public int getTaskType() { return taskType; }
        public String getInputType() { return inputType; }
    }

    public static class Data extends RewardItem {
    }
}
