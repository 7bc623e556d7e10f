/*
 * Gson request body for the contacts and participants calls, built through setters. Fields left
 * unset stay null, and Gson leaves null fields out of the JSON by default. filter reuses
 * TaskModel, so each parent item travels with all of its fields, selected included.
 */
package com.zalrilia.meetingapp.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Asks for one tier of the contacts: type is company, department, category or contacts; id
 * names the parent item, and filter the parent items of a multi-tier request.
 */
public class ContactRequestModel {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("filter")
    @Expose
    private List<TaskModel> filter;

    public void setId(String id) {
        this.id = id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setFilter(List<TaskModel> filter) {
        this.filter = filter;
    }
}
