/*
 * Gson body for GetDailyEngagementListsByFilter, filled through setters only. The status id and
 * record status use boxed Integer and Boolean. An unset value therefore stays null and is left out
 * of the JSON, while a value explicitly set to 0 or false is sent.
 */
package com.zalrilia.meetingapp.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Filter posted for the daily engagement list.
 */
public class RequestFilterModel {

    @SerializedName("division")
    @Expose
    private String division;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("priority")
    @Expose
    private String priority;
    @SerializedName("dailyEngagementStatusId")
    @Expose
    private Integer dailyEngagementStatusId;
    @SerializedName("recordStatus")
    @Expose
    private Boolean recordStatus;

    public void setDivision(String division) {
        this.division = division;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public void setDailyEngagementStatusId(Integer dailyEngagementStatusId) {
        this.dailyEngagementStatusId = dailyEngagementStatusId;
    }

    public void setRecordStatus(Boolean recordStatus) {
        this.recordStatus = recordStatus;
    }
}
