/*
 * Shared Gson model for every list item the server returns, so an item has only the fields of its
 * own list set and the rest null. Apart from the getters, only id and selected have setters: id
 * lets the app build an item by hand. MultiSpinnerSearch rows and buttons flip selected. That flag
 * then travels back to the server, because it is exposed and serialized like the other fields.
 */
package com.zalrilia.meetingapp.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One item of the lists the server sends through TaskResponseModel: an organizer, a venue, a
 * company, department, category or contact, or a daily engagement. Each list fills only its own
 * fields. selected is the multi-select spinner's choice and goes back in the participants part.
 */
public class TaskModel {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("displayName")
    @Expose
    private String displayName;
    @SerializedName("organizer")
    @Expose
    private String organizer;
    @SerializedName("venue")
    @Expose
    private String venue;
    @SerializedName("designation")
    @Expose
    private String designation;
    @SerializedName("department")
    @Expose
    private String department;
    @SerializedName("mobileNo")
    @Expose
    private String mobileNo;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("task")
    @Expose
    private String task;
    @SerializedName("venueIdName")
    @Expose
    private String venueIdName;
    @SerializedName("whenToGo")
    @Expose
    private String whenToGo;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("comments")
    @Expose
    private String comments;
    @SerializedName("taskStatusName")
    @Expose
    private String taskStatusName;
    /**
     * An array, so a missing key leaves it null rather than empty.
     */
    @SerializedName("attachment")
    @Expose
    private String[] attachment;
    /**
     * A primitive boolean, so it defaults to false when the key is absent. It is always written,
     * true or false, when the item is sent back.
     */
    @SerializedName("selected")
    @Expose
    private boolean selected;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    /**
     * displayName is what MultiSpinnerSearch shows and searches. An item without one shows a blank
     * row and drops out of the list once any search text is typed.
     */
    public String getDisplayName() {
        return displayName;
    }

    public String getOrganizer() {
        return organizer;
    }

    public String getVenue() {
        return venue;
    }

    public String getDesignation() {
        return designation;
    }

    public String getDepartment() {
        return department;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getEmail() {
        return email;
    }

    public String getTask() {
        return task;
    }

    public String getVenueIdName() {
        return venueIdName;
    }

    public String getWhenToGo() {
        return whenToGo;
    }

    public String getTitle() {
        return title;
    }

    public String getComments() {
        return comments;
    }

    public String getTaskStatusName() {
        return taskStatusName;
    }

    public String[] getAttachment() {
        return attachment;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
