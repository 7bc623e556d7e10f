/*
 * Describes one meeting as Gson decodes it from a JSON object. Each private field takes the value
 * of the key named in its annotation, and each getter and setter pair simply reads or replaces
 * that field. Dates, ids and participant data stay as the text the server sent, since nothing here
 * parses or validates them. Participants appear both as a list of TaskModel objects under
 * "eventParticipant" and as raw text under "eventParticipantData", and the class does not keep the
 * two in step. Any key missing from the JSON leaves its field null.
 */
package com.zalrilia.meetingapp.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MeetingModel {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("externalParticipant")
    @Expose
    private String externalParticipant;
    /**
     * This is one String, not a list, so several numbers are kept verbatim in whatever form the
     * server joined them.
     */
    @SerializedName("externalParticipantsMobileNo")
    @Expose
    private String externalParticipantsMobileNo;
    /**
     * Start and end are stored unparsed, and nothing checks that end follows start. Parse both
     * before comparing, because string order matches time order only for fixed-width formats.
     */
    @SerializedName("startDateTime")
    @Expose
    private String startDateTime;
    @SerializedName("endDateTime")
    @Expose
    private String endDateTime;
    /**
     * attachment, attachmentFile and meetingAttachments are three separate keys, and none of them
     * is filled from another.
     */
    @SerializedName("attachment")
    @Expose
    private String attachment;
    /**
     * This is a boxed Boolean that is null when the key is absent, so unboxing it directly can
     * throw NullPointerException.
     */
    @SerializedName("recordStatus")
    @Expose
    private Boolean recordStatus;
    @SerializedName("createdBy")
    @Expose
    private String createdBy;
    @SerializedName("creationDate")
    @Expose
    private String creationDate;
    @SerializedName("updatedBy")
    @Expose
    private String updatedBy;
    @SerializedName("updationDate")
    @Expose
    private String updationDate;
    /**
     * Organizer and venue, like meetingStatus, have Id and IdName companions further down, each
     * bound to its own key. Setting one of them never updates the others.
     */
    @SerializedName("organizer")
    @Expose
    private String organizer;
    @SerializedName("venue")
    @Expose
    private String venue;
    /**
     * Gson builds this list from a JSON array whose elements are decoded as TaskModel. It stays
     * null, not empty, when the key is missing.
     */
    @SerializedName("eventParticipant")
    @Expose
    private List<TaskModel> eventParticipant = null;
    @SerializedName("attachmentFile")
    @Expose
    private String attachmentFile;
    /**
     * This is nullable in the same way as recordStatus.
     */
    @SerializedName("isDeleted")
    @Expose
    private Boolean isDeleted;
    @SerializedName("meetingAttachments")
    @Expose
    private String meetingAttachments;

    @SerializedName("meetingStatus")
    @Expose
    private String meetingStatus;

    /**
     * This stays text even when the server sends a number.
     */
    @SerializedName("meetingStatusId")
    @Expose
    private String meetingStatusId;

    @SerializedName("meetingVenueId")
    @Expose
    private String meetingVenueId;

    @SerializedName("meetingOrganizerId")
    @Expose
    private String meetingOrganizerId;

    @SerializedName("meetingStatusIdName")
    @Expose
    private String meetingStatusIdName;

    @SerializedName("meetingVenueIdName")
    @Expose
    private String meetingVenueIdName;

    @SerializedName("meetingOrganizerIdName")
    @Expose
    private String meetingOrganizerIdName;


    /**
     * This is raw text kept beside the eventParticipant list; Gson does not turn it into objects.
     */
    @SerializedName("eventParticipantData")
    @Expose
    private String eventParticipantData;

    @SerializedName("externalParticipantData")
    @Expose
    private String externalParticipantData;


    /**
     * Returns the stored list itself, so a caller's edits to it change this model.
     */
    public List<TaskModel> getEventParticipant() {
        return eventParticipant;
    }

    /**
     * Keeps a reference to the caller's list rather than a copy.
     */
    public void setEventParticipant(List<TaskModel> eventParticipant) {
        this.eventParticipant = eventParticipant;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getExternalParticipant() {
        return externalParticipant;
    }

    public void setExternalParticipant(String externalParticipant) {
        this.externalParticipant = externalParticipant;
    }

    public String getExternalParticipantsMobileNo() {
        return externalParticipantsMobileNo;
    }

    public void setExternalParticipantsMobileNo(String externalParticipantsMobileNo) {
        this.externalParticipantsMobileNo = externalParticipantsMobileNo;
    }

    public String getStartDateTime() {
        return startDateTime;
    }

    public void setStartDateTime(String startDateTime) {
        this.startDateTime = startDateTime;
    }

    public String getEndDateTime() {
        return endDateTime;
    }

    public void setEndDateTime(String endDateTime) {
        this.endDateTime = endDateTime;
    }

    public String getAttachment() {
        return attachment;
    }

    public void setAttachment(String attachment) {
        this.attachment = attachment;
    }

    public Boolean getRecordStatus() {
        return recordStatus;
    }

    public void setRecordStatus(Boolean recordStatus) {
        this.recordStatus = recordStatus;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getCreationDate() {
        return creationDate;
    }

    public void setCreationDate(String creationDate) {
        this.creationDate = creationDate;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public String getUpdationDate() {
        return updationDate;
    }

    public void setUpdationDate(String updationDate) {
        this.updationDate = updationDate;
    }

    public String getAttachmentFile() {
        return attachmentFile;
    }

    public void setAttachmentFile(String attachmentFile) {
        this.attachmentFile = attachmentFile;
    }

    public String getMeetingAttachments() {
        return meetingAttachments;
    }

    public void setMeetingAttachments(String meetingAttachments) {
        this.meetingAttachments = meetingAttachments;
    }

    public String getOrganizer() {
        return organizer;
    }

    public void setOrganizer(String organizer) {
        this.organizer = organizer;
    }

    public String getVenue() {
        return venue;
    }

    public void setVenue(String venue) {
        this.venue = venue;
    }

    public Boolean getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    public String getMeetingStatus() {
        return meetingStatus;
    }

    public void setMeetingStatus(String meetingStatus) {
        this.meetingStatus = meetingStatus;
    }

    public String getMeetingStatusId() {
        return meetingStatusId;
    }

    public void setMeetingStatusId(String meetingStatusId) {
        this.meetingStatusId = meetingStatusId;
    }

    public String getMeetingVenueId() {
        return meetingVenueId;
    }

    public void setMeetingVenueId(String meetingVenueId) {
        this.meetingVenueId = meetingVenueId;
    }

    public String getMeetingOrganizerId() {
        return meetingOrganizerId;
    }

    public void setMeetingOrganizerId(String meetingOrganizerId) {
        this.meetingOrganizerId = meetingOrganizerId;
    }

    public String getMeetingStatusIdName() {
        return meetingStatusIdName;
    }

    public void setMeetingStatusIdName(String meetingStatusIdName) {
        this.meetingStatusIdName = meetingStatusIdName;
    }

    public String getMeetingVenueIdName() {
        return meetingVenueIdName;
    }

    public void setMeetingVenueIdName(String meetingVenueIdName) {
        this.meetingVenueIdName = meetingVenueIdName;
    }

    public String getMeetingOrganizerIdName() {
        return meetingOrganizerIdName;
    }

    public void setMeetingOrganizerIdName(String meetingOrganizerIdName) {
        this.meetingOrganizerIdName = meetingOrganizerIdName;
    }

    public String getEventParticipantData() {
        return eventParticipantData;
    }

    public void setEventParticipantData(String eventParticipantData) {
        this.eventParticipantData = eventParticipantData;
    }

    public String getExternalParticipantData() {
        return externalParticipantData;
    }

    public void setExternalParticipantData(String externalParticipantData) {
        this.externalParticipantData = externalParticipantData;
    }
}
