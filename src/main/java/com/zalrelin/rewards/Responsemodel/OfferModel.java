/*
 * Holds one offer row as strings: title, description, coin amount, image and target url, readable
 * only through getters since no setters exist.
 */
package com.zalrelin.rewards.Responsemodel;

/** An offer row. */
public class OfferModel {
    private String title;
    private String description;
    private String coins;
    private String image;
    private String url;

    public String getTitle() { return title; }
    public String getDescription() { return description; }
    public String getCoins() { return coins; }
    public String getImage() { return image; }
    public String getUrl() { return url; }
}
