/*
 * Plain holder for one app offer row; coins is kept as the String received.
 */
package com.zalrelin.rewards.Responsemodel;

/** An app offer row. */
public class AppModel {
    public String title;
    public String description;
    public String coins;
    public String image;
    public String url;
}
