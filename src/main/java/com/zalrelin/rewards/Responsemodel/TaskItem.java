package com.zalrelin.rewards.Responsemodel;

import com.google.gson.annotations.SerializedName;

/** A task row: video, article, daily offer or promotion; type 3-5 marks ad rows. */
public class TaskItem {
    public transient int type;
    private String id;
    private String title;
    private String description;
    private String image;
    private String thumbnail;
    private String link;
    private String coins;
    @SerializedName("offer_coins")
    private String offerCoins;
    private int installed;
    private int limit;
    private int status;
    /** Seconds a video must be watched or an article read. */
    private int timer;

    public String getId() { return id; }
    public String getTitle() { return title; }
    public String getDescription() { return description; }
    public String getImage() { return image; }
    public String getThumbnail() { return thumbnail; }
    public String getLink() { return link; }
    public String getCoins() { return coins; }
    public String getOfferCoins() { return offerCoins; }
    public int getInstalled() { return installed; }
    public int getLimit() { return limit; }
    public int getStatus() { return status; }
    public int getTimer() { return timer; }
}
