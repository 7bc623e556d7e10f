/*
 * Gson model of one status entry. It has only getters, so its values always come from the server's
 * id and status keys.
 */
package com.zalrilia.meetingapp.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One meeting status: its id and name.
 */
public class ListModel {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("status")
    @Expose
    private String status;

    public String getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }
}
