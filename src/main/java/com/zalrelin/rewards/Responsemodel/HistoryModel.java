/*
 * One history row filled by Gson. redeem_info and redeem_date map to camel-case fields, and all
 * server values, including amount and date, stay strings.
 */
package com.zalrelin.rewards.Responsemodel;

import com.google.gson.annotations.SerializedName;

/** A coin history row (credit/debit) or, with redeem_info, a redeem request. viewType 3-5 marks ad rows. */
public class HistoryModel {
    /**
     * transient, so Gson neither fills nor writes it; only code that sets it after parsing gives
     * it a value other than 0.
     */
    public transient int viewType;
    private String title;
    private String type;
    private String amount;
    private String date;
    private String remark;
    private String status;
    @SerializedName("redeem_info")
    private String redeemInfo;
    @SerializedName("redeem_date")
    private String redeemDate;

    public String getTitle() { return title; }
    public String getType() { return type; }
    public String getAmount() { return amount; }
    public String getDate() { return date; }
    public String getRemark() { return remark; }
    public String getStatus() { return status; }
    public String getRedeemInfo() { return redeemInfo; }
    public String getRedeemDate() { return redeemDate; }
}
