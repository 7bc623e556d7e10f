/*
 * Gson model filled from the JSON keys appVersion and url. It has no setters, so it is only read
 * after parsing.
 */
package com.zalrilia.meetingapp.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The app settings: the current app version and the API base url.
 */
public class AppVersion {

    @SerializedName("appVersion")
    @Expose
    private String appVersion;
    @SerializedName("url")
    @Expose
    private String url;

    public String getAppVersion() {
        return appVersion;
    }

    public String getUrl() {
        return url;
    }
}
