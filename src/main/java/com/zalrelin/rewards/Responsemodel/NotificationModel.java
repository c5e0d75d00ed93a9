/*
 * Holds one notification read from the backend; viewType is transient, so serializers such as Gson
 * leave it out and only code sets it.
 */
package com.zalrelin.rewards.Responsemodel;

/** A notification; viewType 3-5 marks ad rows. */
public class NotificationModel {
    public transient int viewType;
    private String title;
    private String message;
    private String date;

    public String getTitle() { return title; }
    public String getMessage() { return message; }
    public String getDate() { return date; }
}
