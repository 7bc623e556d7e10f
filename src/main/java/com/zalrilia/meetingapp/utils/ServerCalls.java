/*
 * Wraps each Retrofit endpoint of HttpClient in one method that adds the saved token where the
 * endpoint takes one and hands the call to enqueue. enqueue sorts every answer into success or
 * failure and posts the callback to the main looper, so callers can update views directly. Login
 * and GetAppVersion send no token. LogIn adapts OnResult into OnLoginResult to tell rejected
 * credentials apart from other errors, and GetAppVersion goes to the settings service instead of
 * the API base.
 */
package com.zalrilia.meetingapp.utils;

import android.os.Handler;
import android.os.Looper;

import com.zalrilia.meetingapp.AppController;
import com.zalrilia.meetingapp.Models.AppResponse;
import com.zalrilia.meetingapp.Models.ContactRequestModel;
import com.zalrilia.meetingapp.Models.CountResponse;
import com.zalrilia.meetingapp.Models.GenericResponse;
import com.zalrilia.meetingapp.Models.LoginRequest;
import com.zalrilia.meetingapp.Models.LoginResponse;
import com.zalrilia.meetingapp.Models.MeetingResponseModel;
import com.zalrilia.meetingapp.Models.RequestFilterModel;
import com.zalrilia.meetingapp.Models.TaskResponseModel;
import com.zalrilia.meetingapp.Models.TaskStatusResponse;
import com.zalrilia.meetingapp.SharedPref;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The app's calls to the meeting server, one method per endpoint of HttpClient.HttpService. Each
 * call runs asynchronously and answers on the main thread, since its callbacks touch views.
 */
public class ServerCalls {
    private static ServerCalls instance;

    /**
     * Synchronized so that threads racing on the first call still get a single instance; the
     * object holds no state.
     */
    public static synchronized ServerCalls getInstance() {
        if (instance == null) {
            instance = new ServerCalls();
        }
        return instance;
    }

    /**
     * onSuccess gets the body of a 2xx answer. onFailed gets the HTTP code and message of any other
     * answer, or 0 and the error of a request that got no answer.
     */
    public interface OnResult<T> {
        void onSuccess(T body);

        void onFailed(int code, String message);
    }

    /**
     * The named sub-interfaces only fix T for each endpoint. OnAssignedResult and
     * OnTaskResponseResult carry the same body type.
     */
    public interface OnAppResult extends OnResult<AppResponse> {
    }

    public interface OnCountDataResult extends OnResult<CountResponse> {
    }

    public interface OnEventResult extends OnResult<MeetingResponseModel> {
    }

    public interface OnTaskStatusResult extends OnResult<TaskStatusResponse> {
    }

    public interface OnGenericResult extends OnResult<GenericResponse> {
    }

    public interface OnAssignedResult extends OnResult<TaskResponseModel> {
    }

    public interface OnTaskResponseResult extends OnResult<TaskResponseModel> {
    }

    /**
     * onLoginFailed when the server refuses the credentials (401), onRequestFailed for any other
     * failure.
     */
    public interface OnLoginResult {
        void onLoggedIn(LoginResponse loginResponse);

        void onLoginFailed();

        void onRequestFailed(int code, String message);
    }

    /**
     * Read from SharedPref on every call, so a new login or a logout takes effect on the next
     * request. It needs the AppController instance to exist.
     */
    private static String token() {
        return new SharedPref(AppController.getInstance()).GetToken();
    }

    private static void onMain(Runnable runnable) {
        // A new Handler per post is enough, since it only targets the main looper.
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    private static <T> void enqueue(Call<T> call, OnResult<T> callback) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                T body = response.body();
                // A 2xx answer with no body counts as a failure, so onSuccess never gets null. For
                // example, a 500 with reason Internal Server Error gives onFailed(500, "500
                // Internal Server Error").
                if (response.isSuccessful() && body != null) {
                    onMain(() -> callback.onSuccess(body));
                } else {
                    onMain(() -> callback.onFailed(response.code(), response.code() + " " + response.message()));
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                // Any request that got no answer, such as a timeout, no network or an unreadable
                // body, reports code 0 with the exception's message, which may be null.
                onMain(() -> callback.onFailed(0, t.getMessage()));
            }
        });
    }

    public void GetAppVersion(OnAppResult callback) {
        // Sends no token, so it can run before login and before Link is known.
        enqueue(HttpClient.getHttpAppService().getAppVersion(), callback);
    }

    public void LogIn(LoginRequest request, OnLoginResult callback) {
        enqueue(HttpClient.getHttpService().Login(request), new OnResult<LoginResponse>() {
            @Override
            public void onSuccess(LoginResponse body) {
                callback.onLoggedIn(body);
            }

            @Override
            public void onFailed(int code, String message) {
                // A 403 or a 500 therefore reaches the screen through onRequestFailed, with text
                // such as "500 Internal Server Error".
                if (code == 401) {
                    callback.onLoginFailed();
                } else {
                    callback.onRequestFailed(code, message);
                }
            }
        });
    }

    public void GetCountData(OnCountDataResult callback) {
        enqueue(HttpClient.getHttpService().GetCountData(token()), callback);
    }

    public void GetAllEvents(String status, OnEventResult callback) {
        enqueue(HttpClient.getHttpService().GetAllEvents(token(), status), callback);
    }

    public void TaskStatus(OnTaskStatusResult callback) {
        enqueue(HttpClient.getHttpService().TaskStatus(token()), callback);
    }

    public void SaveTaskDetails(RequestBody meetingId, RequestBody statusId, RequestBody date, OnGenericResult callback) {
        enqueue(HttpClient.getHttpService().SaveTaskDetails(token(), meetingId, statusId, date), callback);
    }

    public void getChair(OnAssignedResult callback) {
        // Calls GetMeetingOrganizerList whatever its own name says; the items come back as
        // TaskModel.
        enqueue(HttpClient.getHttpService().GetMeetingOrganizerList(token()), callback);
    }

    public void GetMeetingVenueList(OnAssignedResult callback) {
        enqueue(HttpClient.getHttpService().GetMeetingVenueList(token()), callback);
    }

    public void getParticipants(ContactRequestModel request, OnAssignedResult callback) {
        // Posts the same ContactRequestModel as GetContactWithTiers, to a different endpoint and
        // with a different callback type.
        enqueue(HttpClient.getHttpService().getParticipants(token(), request), callback);
    }

    public void GetContactWithTiers(ContactRequestModel request, OnTaskResponseResult callback) {
        enqueue(HttpClient.getHttpService().GetContactWithTiers(token(), request), callback);
    }

    /**
     * The parts go in HttpService.AddEvent's order.
     */
    public void AddEvent(MultipartBody.Part[] files, RequestBody title, RequestBody organizerId, RequestBody venueId,
                         RequestBody description, RequestBody startDateTime, RequestBody participants,
                         RequestBody externalParticipant, RequestBody recordStatus, RequestBody meetingStatusId,
                         RequestBody id, RequestBody externalMobileNo, OnGenericResult callback) {
        // Ten of these parameters share the type RequestBody, so a swapped argument still
        // compiles, and only the server's answer shows the mistake. files may hold any number of
        // parts.
        enqueue(HttpClient.getHttpService().AddEvent(token(), files, title, organizerId, venueId, description, startDateTime,
                participants, externalParticipant, recordStatus, meetingStatusId, id, externalMobileNo), callback);
    }

    public void SaveEngagement(RequestBody task, RequestBody venueId, RequestBody whenToGo, OnGenericResult callback) {
        enqueue(HttpClient.getHttpService().SaveEngagement(token(), task, venueId, whenToGo), callback);
    }

    public void GetDailyEngagementListsByFilter(RequestFilterModel request, OnTaskResponseResult callback) {
        enqueue(HttpClient.getHttpService().GetDailyEngagementListsByFilter(token(), request), callback);
    }
}
