/*
 * Holds one support ticket from the backend; SerializedName maps the JSON key ticket_id onto
 * ticketId, while the other keys match their field names.
 */
package com.zalrelin.rewards.Responsemodel;

import com.google.gson.annotations.SerializedName;

/** A support ticket; status 1 open, 2 closed. */
public class SupportTicket {
    @SerializedName("ticket_id")
    private String ticketId;
    private String title;
    private String message;
    private String date;
    private int status;

    public String getTicketId() { return ticketId; }
    public String getTitle() { return title; }
    public String getMessage() { return message; }
    public String getDate() { return date; }
    public int getStatus() { return status; }
}
