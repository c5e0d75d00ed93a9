package com.zalrelin.rewards.Responsemodel;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

/** The server's common answer: code "201" is success; the rest depends on the call. */
public class ApiResponse {
    private String code;
    private String message;
    private String balance;
    private int remaining;
    private String progress;
    private String reward;
    private int timer;
    @SerializedName("wait_time")
    private int waitTime;
    /** Login, signup, user and config answers: the values to keep (SessionManager.saveAll). */
    private Map<String, String> data;

    public String getCode() { return code; }
    public String getMessage() { return message; }
    public String getBalance() { return balance; }
    public int getRemaining() { return remaining; }
    public String getProgress() { return progress; }
    public String getReward() { return reward; }
    public int getTimer() { return timer; }
    public int getWaitTime() { return waitTime; }
    public Map<String, String> getData() { return data; }
}
