/*
 * A reward category whose id, title and image are filled by deserialization and read through
 * getters.
 */
package com.zalrelin.rewards.Responsemodel;

/** A reward category. */
public class CategoryModel {
    private int id;
    private String title;
    private String image;

    public int getId() { return id; }
    public String getTitle() { return title; }
    public String getImage() { return image; }
}
