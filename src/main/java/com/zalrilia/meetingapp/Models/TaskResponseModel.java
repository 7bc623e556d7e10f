/*
 * Gson envelope of every list call; the wrapped items are TaskModel. isException is a boxed
 * Boolean, so it is null when the key is missing, and a direct unboxing test would then throw.
 * messages holds the server's text for the exception case.
 */
package com.zalrilia.meetingapp.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Envelope for a list of TaskModel items: organizers, venues, contacts tiers and engagements.
 * Check isException before data.
 */
public class TaskResponseModel {

    @SerializedName("isException")
    @Expose
    private Boolean isException;
    @SerializedName("messages")
    @Expose
    private String messages;
    @SerializedName("data")
    @Expose
    private List<TaskModel> data;

    public Boolean getIsException() {
        return isException;
    }

    public String getMessages() {
        return messages;
    }

    public List<TaskModel> getData() {
        return data;
    }
}
