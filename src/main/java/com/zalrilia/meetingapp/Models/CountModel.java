/*
 * Carries thirteen status tallies decoded by Gson from one JSON object. The keys are named in the
 * annotations. Each tally has a getter and setter pair, listed in a different order from the
 * fields.
 */
package com.zalrilia.meetingapp.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CountModel {

    /**
     * Every count is held as text. Gson's string handling also accepts a JSON number, so 5 arrives
     * as "5". Arithmetic needs Integer.parseInt plus a null check for a missing key.
     */
    @SerializedName("total")
    @Expose
    private String total;
    @SerializedName("inActive")
    @Expose
    private String inActive;
    @SerializedName("active")
    @Expose
    private String active;
    @SerializedName("completed")
    @Expose
    private String completed;
    @SerializedName("overDue")
    @Expose
    private String overDue;
    @SerializedName("reOpen")
    @Expose
    private String reOpen;
    @SerializedName("submitted")
    @Expose
    private String submitted;
    @SerializedName("inProgress")
    @Expose
    private String inProgress;
    @SerializedName("pending")
    @Expose
    private String pending;
    @SerializedName("postponed")
    @Expose
    private String postponed;
    @SerializedName("rescheduled")
    @Expose
    private String rescheduled;
    @SerializedName("cancelled")
    @Expose
    private String cancelled;
    @SerializedName("archived")
    @Expose
    private String archived;

    /**
     * The value is returned exactly as received. No count is computed from the others, so total
     * need not equal the sum of the rest.
     */
    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getPending() {
        return pending;
    }

    public void setPending(String pending) {
        this.pending = pending;
    }

    public String getInProgress() {
        return inProgress;
    }

    public void setInProgress(String inProgress) {
        this.inProgress = inProgress;
    }

    public String getSubmitted() {
        return submitted;
    }

    public void setSubmitted(String submitted) {
        this.submitted = submitted;
    }

    public String getReOpen() {
        return reOpen;
    }

    public void setReOpen(String reOpen) {
        this.reOpen = reOpen;
    }

    public String getOverDue() {
        return overDue;
    }

    public void setOverDue(String overDue) {
        this.overDue = overDue;
    }

    public String getCompleted() {
        return completed;
    }

    public void setCompleted(String completed) {
        this.completed = completed;
    }

    public String getActive() {
        return active;
    }

    public void setActive(String active) {
        this.active = active;
    }

    public String getInActive() {
        return inActive;
    }

    public void setInActive(String inActive) {
        this.inActive = inActive;
    }

    public String getPostponed() {
        return postponed;
    }

    public void setPostponed(String postponed) {
        this.postponed = postponed;
    }

    public String getRescheduled() {
        return rescheduled;
    }

    public void setRescheduled(String rescheduled) {
        this.rescheduled = rescheduled;
    }

    public String getCancelled() {
        return cancelled;
    }

    public void setCancelled(String cancelled) {
        this.cancelled = cancelled;
    }

    public String getArchived() {
        return archived;
    }

    public void setArchived(String archived) {
        // Each setter overwrites only its own field and leaves total and the other counts
        // untouched.
        this.archived = archived;
    }
}
