/*
 * Gson model of the login reply, which LoginActivity reads once. The token, user id and full name
 * go into SharedPref. The role list goes both into SharedPref as JSON and into
 * AppController.UserRole.
 */
package com.zalrilia.meetingapp.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of Auth/login: the token for later calls, the user, and the names of the user's roles
 * (MeetingManagementAdd, MeetingManagementView, DailyEngagementAdd, DailyEngagementView,
 * ContactView, Admin).
 */
public class LoginResponse {

    @SerializedName("token")
    @Expose
    private String token;
    @SerializedName("user")
    @Expose
    private User user;
    @SerializedName("userrole")
    @Expose
    private List<String> userrole;

    public String getToken() {
        return token;
    }

    public User getUser() {
        return user;
    }

    public List<String> getUserrole() {
        return userrole;
    }

    /**
     * Holds only the two user keys the app reads; Gson skips any other keys of the user object.
     */
    public static class User {
        @SerializedName("id")
        @Expose
        private String id;
        @SerializedName("fullName")
        @Expose
        private String fullName;

        public String getId() {
            return id;
        }

        public String getFullName() {
            return fullName;
        }
    }
}
