/*
 * Holds one decoded app-status reply. Gson fills each field from the JSON key named in its
 * annotation, and callers read the fields through plain getters. Any key missing from the reply
 * leaves its field null.
 */
package com.zalrilia.meetingapp.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AppResponse {

    @SerializedName("getAppStatus")
    @Expose
    private AppVersion getAppStatus;
    @SerializedName("getAppDetail")
    @Expose
    private List<VersionModel> getAppDetail = null;
    @SerializedName("Err")
    @Expose
    private String err;

    public AppVersion getGetAppStatus() {
        return getAppStatus;
    }

    public void setGetAppStatus(AppVersion getAppStatus) {
        this.getAppStatus = getAppStatus;
    }

    public List<VersionModel> getGetAppDetail() {
        return getAppDetail;
    }

    public void setGetAppDetail(List<VersionModel> getAppDetail) {
        this.getAppDetail = getAppDetail;
    }

    public String getErr() {
        return err;
    }

    public void setErr(String err) {
        this.err = err;
    }

}
