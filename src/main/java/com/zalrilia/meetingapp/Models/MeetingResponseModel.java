/*
 * Wraps a reply listing meetings. Gson decodes the "data" array element by element into
 * MeetingModel objects and reads the flag and message from their own keys.
 */
package com.zalrilia.meetingapp.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MeetingResponseModel {

    @SerializedName("isException")
    @Expose
    private Boolean isException;
    @SerializedName("messages")
    @Expose
    private String messages;
    @SerializedName("data")
    @Expose
    private List<MeetingModel> data = null;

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

    public List<MeetingModel> getData() {
        return data;
    }

    public void setData(List<MeetingModel> data) {
        this.data = data;
    }
}
