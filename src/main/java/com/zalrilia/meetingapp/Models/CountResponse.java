/*
 * Wraps a reply holding an exception flag, a message, and a single CountModel object under "data".
 * Gson decodes that object into the nested counts.
 */
package com.zalrilia.meetingapp.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CountResponse {

    @SerializedName("isException")
    @Expose
    private Boolean isException;
    @SerializedName("messages")
    @Expose
    private String messages;
    @SerializedName("data")
    @Expose
    private CountModel data;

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

    public CountModel getData() {
        return data;
    }

    public void setData(CountModel data) {
        this.data = data;
    }


}
