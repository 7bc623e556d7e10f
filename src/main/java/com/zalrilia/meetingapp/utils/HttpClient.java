/*
 * Builds two lazily created Retrofit instances over OkHttp and exposes one interface that
 * describes the server's endpoints. getHttpService targets AppController.Link and logs request
 * lines, while getHttpAppService targets AppController.AppSettingsLink without logging. Both cache
 * their Retrofit in a static field on the first call and return a new HttpService proxy on every
 * call. Callers pass the token themselves as the Authorization header, then execute or enqueue the
 * returned Call.
 */
package com.zalrilia.meetingapp.utils;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zalrilia.meetingapp.AppController;
import com.zalrilia.meetingapp.Models.AppResponse;
import com.zalrilia.meetingapp.Models.ContactRequestModel;
import com.zalrilia.meetingapp.Models.CountResponse;
import com.zalrilia.meetingapp.Models.GenericResponse;
import com.zalrilia.meetingapp.Models.ListModel;
import com.zalrilia.meetingapp.Models.LoginRequest;
import com.zalrilia.meetingapp.Models.LoginResponse;
import com.zalrilia.meetingapp.Models.MeetingResponseModel;
import com.zalrilia.meetingapp.Models.RequestFilterModel;
import com.zalrilia.meetingapp.Models.TaskResponseModel;
import com.zalrilia.meetingapp.Models.TaskStatusResponse;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public class HttpClient {
    /**
     * Retrofit for AppController.Link. It is null until the first getHttpService call and is
     * reused afterwards, so the base URL is read only once.
     */
    private static Retrofit client2;

    /**
     * Retrofit for the settings host, built by getHttpAppService in the same lazy way.
     */
    private static Retrofit client;


    public static HttpService getHttpService() {
        if (client2 == null) {

            OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(100, TimeUnit.SECONDS);

            // Only fields marked @Expose are read or written, so model fields without it keep
            // their defaults. Lenient mode lets Gson accept JSON that strict parsing would reject.
            Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().setLenient().create();
            // Each request and response line, without headers or bodies, goes to logcat under tag
            // ok_http_response.
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(s -> Log.i("ok_http_response", s));
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
            // keep the auth token out of the log
            loggingInterceptor.redactHeader("Authorization");
            // The client handed to Retrofit keeps the timeouts above and adds the logging interceptor.
            okHttpBuilder.addInterceptor(loggingInterceptor);
            client2 = new Retrofit.Builder()
                    .client(okHttpBuilder.build())
                    .baseUrl(AppController.Link)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build();
        }

        // Each call builds a fresh proxy over the shared Retrofit, so the OkHttp client and its
        // connection pool are shared.
        return client2.create(HttpService.class);
    }


    /**
     * Base URL from the AppController.AppSettingsLink setting, read once when the client is built,
     * with 30 s connect and 100 s read timeouts, and no logging.
     */
    public static HttpService getHttpAppService() {
        if (client == null) {
            OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(100, TimeUnit.SECONDS);

            OkHttpClient okHttpClient = okHttpBuilder.build();
            Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().setLenient().create();

            client = new Retrofit.Builder()
                    .client(okHttpClient).baseUrl(AppController.AppSettingsLink)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build();
        }
        return client.create(HttpService.class);
    }


    /**
     * Every method returns an unexecuted Call. Relative paths resolve against the base URL of the
     * Retrofit that created the proxy, and Retrofit requires that base URL to end with a slash.
     */
    public interface HttpService {

        @POST("Auth/login")
        Call<LoginResponse> Login(@Body LoginRequest req);

        /**
         * Token is sent verbatim as the Authorization value, so any scheme prefix must already be
         * part of the string. Retrofit omits the header when Token is null.
         */
        @GET("Event/GetMeetingCount")
        Call<CountResponse> GetCountData(@Header("Authorization") String Token);




        /**
         * statusID becomes the status query parameter, and a null value drops the parameter from
         * the URL.
         */
        @GET("Event/GetMeetingListsByStatus")
        Call<MeetingResponseModel> GetAllEvents(@Header("Authorization") String Token, @Query("status") String statusID);


        @GET("Event/GetMeetingOrganizerList")
        Call<TaskResponseModel> GetMeetingOrganizerList(@Header("Authorization") String Token);


        @GET("Event/GetMeetingVenueList")
        Call<TaskResponseModel> GetMeetingVenueList(@Header("Authorization") String Token);


        @Multipart
        @POST("Event/AddEvent")
        Call<GenericResponse> AddEvent(@Header("Authorization") String Token,
                                       @Part MultipartBody.Part[] file,
                                       @Part("Title") RequestBody title,
                                       @Part("MeetingOrganizerId") RequestBody meetingOrganizerId,
                                       @Part("MeetingVenueId") RequestBody meetingVenueId,
                                       @Part("Description") RequestBody description,
                                       @Part("StartDateTime") RequestBody startDateTime,
                                       @Part("EventParticipantData") RequestBody eventParticipantData,
                                       @Part("ExternalParticipant") RequestBody externalParticipant,
                                       @Part("RecordStatus") RequestBody recordStatus,
                                       @Part("MeetingStatusId") RequestBody meetingStatus,
                                       @Part("Id") RequestBody id,
                                       @Part("ExternalParticipantsMobileNo") RequestBody externalParticipantsMobileNo



        );


        @POST("Common/GetContactWithTiers")
        Call<TaskResponseModel> GetContactWithTiers(@Header("Authorization") String Token,
                                                    @Body ContactRequestModel req);


        /**
         * Same body and result types as GetContactWithTiers, but it posts to the MultiTiers path.
         */
        @POST("Common/GetContactWithMultiTiers")
        Call<TaskResponseModel> getParticipants(@Header("Authorization") String Token,
                                                @Body ContactRequestModel req);

        /**
         * The user id travels as the lowercase userid query parameter, not in a body.
         */
        @GET("Task/GetTasksListAssignTo")
        Call<TaskResponseModel> GetAssignedTaskLists(@Header("Authorization") String Token,@Query("userid") String userId);


        @GET("Task/GetDetailsTask")
        Call<TaskResponseModel> GetTaskDetailLists(@Header("Authorization") String Token,@Query("taskid") String Id);


        /**
         * Sends a meeting id, a status id and a date as three text parts to the meeting status
         * endpoint.
         */
        @Multipart
        @POST("Event/UpdateMeetingStatus")
        Call<GenericResponse> SaveTaskDetails(
                @Header("Authorization") String Token,
                @Part("MeetingId") RequestBody IdBody,
                @Part("MeetingStatusId") RequestBody statusIdBody,
                @Part("Date") RequestBody date
        );


        @GET("Event/GetMeetingStatus")
        Call<TaskStatusResponse> TaskStatus(@Header("Authorization") String Token);


        //------Task------------>>>
        @POST("Task/GetTaskListsByFilter")
        Call<TaskResponseModel> GetTaskLists(@Header("Authorization") String Token,
                                             @Body RequestFilterModel req);

        @POST("Contacts/GetContactListsByFilter")
        Call<TaskResponseModel> GetContactListsByFilter(@Header("Authorization") String Token,
                                                     @Body RequestFilterModel req);

        @POST("DailyEngagement/GetDailyEngagementListsByFilter")
        Call<TaskResponseModel> GetDailyEngagementListsByFilter(@Header("Authorization")String Token,@Body RequestFilterModel req);

        /**
         * Every field except the file array is a single text part. Assignee and CC data therefore
         * have to be encoded into one RequestBody each before the call.
         */
        @Multipart
        @POST("Task/AddTask")
        Call<GenericResponse> SaveTask(@Header("Authorization") String Token,
                                       @Part MultipartBody.Part[] file,
                                       @Part("Title") RequestBody titleBody,
                                       @Part("Description") RequestBody desBody,
                                       @Part("AssignTo") RequestBody assignBody,
                                       @Part("Designation") RequestBody desigBody,
                                       @Part("DueDate") RequestBody DueDateBody,
                                       @Part("TaskStatus") RequestBody statusBody,
                                       @Part("Priority") RequestBody priorityBody,
                                       @Part("TaskAssigneeData") RequestBody taskAssignee,
                                       @Part("TaskCcData") RequestBody taskCcData,
                                       @Part("ParentTaskId") RequestBody parentTaskId

        );

        /**
         * Multipart request with no file part, only three text fields.
         */
        @Multipart
        @POST("DailyEngagement/AddDailyEngagement")
        Call<GenericResponse> SaveEngagement(@Header("Authorization") String Token,
                                       @Part("Task") RequestBody taskBody,
                                       @Part("VenueId") RequestBody venueIdBody,
                                       @Part("WhenToGo") RequestBody whenToGoBody

        );

        /**
         * Takes no query or body and returns the generic TaskResponseModel, like the other list
         * lookups.
         */
        @GET("Common/AssignedToList")
        Call<TaskResponseModel> getAssignedTo(@Header("Authorization") String Token);

        @GET("Common/GetContactAllDesignationList")
        Call<TaskResponseModel> GetContactAllDesignationList(@Header("Authorization") String Token);

        /**
         * Retrofit URL-encodes the code argument into the {code} segment. The response is a bare
         * JSON array, parsed straight into a List rather than a wrapper model.
         */
        @GET("Root/GetDistricts/{code}")
        Call<List<ListModel>> getDistrict(@Header("Authorization") String Token,@Path("code") String code);

        /**
         * Takes no token, and the query is fixed inside the path literal, its ampersand encoded as
         * %26 so that it stays in the Name value.
         */
        @GET("AppStatus/GetAppSettings?Name=Meeting Management P%26SHD")
        Call<AppResponse> getAppVersion();

    }



}
