/*
 * Holds the minimal reply: an exception flag and a message with no data payload. Gson binds them
 * to the keys "isException" and "messages".
 */
package com.zalrilia.meetingapp.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GenericResponse {

    @SerializedName("isException")
    @Expose
    private Boolean isException;
    @SerializedName("messages")
    @Expose
    private String messages;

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

}
