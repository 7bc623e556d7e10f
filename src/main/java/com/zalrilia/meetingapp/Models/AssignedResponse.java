/*
 * Wraps a reply with an exception flag, a message string and a list of ListModel items. Gson binds
 * each field to the JSON key in its annotation, and plain getters and setters read or replace it.
 */
package com.zalrilia.meetingapp.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AssignedResponse {

    @SerializedName("isException")
    @Expose
    private Boolean isException;
    @SerializedName("messages")
    @Expose
    private String messages;
    @SerializedName("data")
    @Expose
    private List<ListModel> data = null;

    public Boolean getIsException() {
        return isException;
    }

    public void setIsException(Boolean isException) {
        this.isException = isException;
    }

    public String getMessages() {
        return messages;
    }

    public void setMessages(String messages) {
        this.messages = messages;
    }

    public List<ListModel> getData() {
        return data;
    }

    public void setData(List<ListModel> data) {
        this.data = data;
    }

}
