/*
 * Runs the launch sequence. After a short delay it requests storage and phone permissions, checks
 * connectivity and asks the server for the current app version. It then either offers an update
 * download or moves on. A user already marked as logged in is logged in again with the stored
 * username and password, the refreshed token and role are saved, and MainActivity opens; otherwise
 * LoginActivity opens. Every blocking failure shows a non-cancelable dialog whose only button
 * closes all of the app's activities. While this screen is resumed, Merlin callbacks keep
 * AppController's hasInternetAccess flag up to date.
 */
package com.zalrilia.meetingapp;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;
import com.zalrilia.meetingapp.Models.AppResponse;
import com.zalrilia.meetingapp.Models.LoginRequest;
import com.zalrilia.meetingapp.Models.LoginResponse;
import com.zalrilia.meetingapp.utils.ServerCalls;
import com.nabinbhandari.android.permissions.PermissionHandler;
import com.nabinbhandari.android.permissions.Permissions;
import com.novoda.merlin.Bindable;
import com.novoda.merlin.Connectable;
import com.novoda.merlin.Disconnectable;
import com.novoda.merlin.Merlin;
import com.novoda.merlin.MerlinsBeard;
import com.novoda.merlin.NetworkStatus;

import java.util.ArrayList;

public class SplashActivity extends MerlinActivity implements Connectable, Disconnectable, Bindable {

    private MerlinsBeard merlinsBeard;
    public SharedPref pref;
    /**
     * Version response kept for downloadApk, which reads the version from it to name the file; it
     * is set before the update dialog can appear.
     */
    AppResponse appVersion;
    /**
     * Read once in onCreate and used by Next to choose between re-login and the login screen.
     */
    boolean isLoggedIn = false;
    /**
     * Set true only after the internet probe succeeds. Next's request-failure path uses it to
     * choose between the no-internet dialog and the server's message.
     */
    boolean access = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // MerlinsBeard answers one-off connectivity queries, unlike the Merlin listeners
        // registered in onResume.
        merlinsBeard = new MerlinsBeard.Builder().build(this);

        pref = new SharedPref(getApplicationContext());
        isLoggedIn = pref.CheckLoggedIn();

        // Posting to the main looper keeps the splash layout on screen for 1500 ms before the
        // permission request appears.
        new Handler(Looper.getMainLooper()).postDelayed(this::checkPermissions, 1500);
    }

    void checkPermissions() {
        Permissions.check(this, new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CALL_PHONE
                }, "Please provide permissions important to run this app...",
                new Permissions.Options()
                        .setRationaleDialogTitle("Info")
                        .setSettingsDialogTitle("Warning"), new PermissionHandler() {
                    @Override
                    public void onGranted() {
                        startApp();
                    }

                    @Override
                    public void onDenied(Context context, ArrayList<String> deniedPermissions) {
                        // The positive button reruns the whole permission check; the negative
                        // button closes every activity in the task through finishAffinity.
                        AppController.getInstance().PopupDialog(SplashActivity.this, getLayoutInflater(), "Warning", "App require write, location & camera permission to run normally.", "Ok", "Deny", "alert.json", getResources().getColor(R.color.red_800), Color.WHITE, false, new AppController.OnPopupResult() {
                            @Override
                            public void onPositive() {
                                checkPermissions();
                            }

                            @Override
                            public void onNegative() {
                                finishAffinity();
                            }
                        });
                    }
                });
    }

    void startApp() {
        // With neither Wi-Fi nor mobile data no request is made. With a connection,
        // hasInternetAccess probes for real internet and answers asynchronously in the lambda.
        if (!merlinsBeard.isConnectedToWifi() && !merlinsBeard.isConnectedToMobileNetwork()) {
            access = false;
            NoInternet();
            return;
        } else {
            merlinsBeard.hasInternetAccess(hasAccess -> {
                if (hasAccess) {
                    access = true;
                    ServerCalls.getInstance().GetAppVersion(new ServerCalls.OnAppResult() {
                        @Override
                        public void onSuccess(AppResponse appResponse) {
                            appVersion = appResponse;
                            // A null response is treated as a server error. Otherwise the returned
                            // URL is kept in AppController.Link, and any version that differs from
                            // the literal in the check, older or newer, leads to the update
                            // dialog; only an exact match continues to Next.
                            if (!(appVersion == null)) {
                                String version = appVersion.getGetAppStatus().getAppVersion();
                                AppController.Link = appVersion.getGetAppStatus().getUrl();
                                if (!"1.0.1".equals(version))// Current app version
                                {
                                    AlertDialog.Builder builder = new AlertDialog.Builder(SplashActivity.this);
                                    // The dialog cannot be cancelled and offers only Update, so
                                    // this path never reaches Next and the splash stays open after
                                    // the download is queued.
                                    builder.setTitle("Update Available!").setCancelable(false).setPositiveButton("Update", (dialog, which) -> {
                                        dialog.dismiss();
                                        // The server's version string goes inside the parentheses
                                        // of the URL, matching the file name that downloadApk
                                        // builds.
                                        downloadApk("https://downloads.example/Upload/Meeting Management P&SHD(" + version + ").apk");
                                    }).show();

                                } else {
                                    Next();
                                }

                            } else {
                                AlertDialog.Builder builder = new AlertDialog.Builder(SplashActivity.this);
                                builder.setTitle("Something Went Wrong, Please try again later!").setCancelable(false).setPositiveButton("Ok", (dialog, which) -> {
                                    dialog.dismiss();
                                    finishAffinity();
                                }).show();
                            }
                        }

                        @Override
                        public void onFailed(int error, String message) {
                            // A failed version request shows the server's message and closes the
                            // app when acknowledged.
                            AlertDialog.Builder builder = new AlertDialog.Builder(SplashActivity.this);
                            builder.setTitle(message).setCancelable(false).setPositiveButton("Ok", (dialog, which) -> {
                                dialog.dismiss();
                                finishAffinity();
                            }).show();
                        }
                    });


                } else {
                    access = false;
                    NoInternet();
                }
            });
        }

    }

    /**
     * Routes after the version check: a stored login is replayed against the server, anything else
     * goes straight to LoginActivity.
     */
    void Next() {
        if (!isLoggedIn) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        } else {
            LoginRequest request = new LoginRequest();
            request.setUserName(pref.GetLoggedInUser());
            request.setPassword(pref.GetLoggedInPassword());
            ServerCalls.getInstance().LogIn(request, new ServerCalls.OnLoginResult() {

                @Override
                public void onLoggedIn(LoginResponse loginResponse) {
                    SharedPref pref = new SharedPref(getApplicationContext());
                    // Writes through a fresh SharedPref that opens the same file. The username and
                    // password are re-read from the activity's instance. The role list is saved as
                    // Gson JSON, which is the text the meeting adapter searches for Admin.
                    pref.SaveCredentials(loginResponse.getToken(), SplashActivity.this.pref.GetLoggedInUser(), SplashActivity.this.pref.GetLoggedInPassword(), loginResponse.getUser().getId(), loginResponse.getUser().getFullName(), new Gson().toJson(loginResponse.getUserrole()));
                    // Keeps the role list in the AppController singleton as well, so later screens
                    // can read it without parsing preferences.
                    AppController.getInstance().UserRole = loginResponse.getUserrole();
                    startActivity(new Intent(SplashActivity.this, MainActivity.class));
                    finish();
                }

                @Override
                public void onLoginFailed() {
                    // Rejected stored credentials send the user to manual login, and finish
                    // removes the splash from the back stack.
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                    finish();
                }

                @Override
                public void onRequestFailed(int error, String message) {
                    // Without confirmed internet the generic no-internet dialog is shown;
                    // otherwise the server's own message is displayed before the app closes.
                    if (!access)
                        NoInternet();
                    else {
                        AlertDialog.Builder builder = new AlertDialog.Builder(SplashActivity.this);
                        builder.setTitle(message).setCancelable(false).setPositiveButton("Ok", (dialog, which) -> {
                            dialog.dismiss();
                            finishAffinity();
                        }).show();
                    }

                }
            });

        }
    }

    /**
     * Shared dead-end for missing connectivity; acknowledging it closes all of the app's
     * activities.
     */
    void NoInternet() {
        AlertDialog.Builder builder = new AlertDialog.Builder(SplashActivity.this);
        builder.setTitle("No internet access, Please connect your internet and try again!").setCancelable(false).setPositiveButton("Ok", (dialog, which) -> {
            dialog.dismiss();
            finishAffinity();
        }).show();

    }

    @Override
    protected Merlin createMerlin() {
        // Enables all three callback types; without each one the matching register calls in
        // onResume would have no source.
        return new Merlin.Builder().withConnectableCallbacks().withDisconnectableCallbacks().withBindableCallbacks().build(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Registration happens in onResume so the connectivity listeners are active whenever this
        // screen is in front.
        registerConnectable(this);
        registerDisconnectable(this);
        registerBindable(this);
    }

    /**
     * onBind reports the status once at registration; an unavailable network is routed to
     * onDisconnect so the shared flag starts out false.
     */
    @Override
    public void onBind(NetworkStatus networkStatus) {
        if (!networkStatus.isAvailable()) {
            onDisconnect();
        }
    }

    @Override
    public void onConnect() {
        // Shared flag in AppController that other screens can read to know whether a network
        // connection is up.
        AppController.getInstance().hasInternetAccess = true;
    }

    @Override
    public void onDisconnect() {
        AppController.getInstance().hasInternetAccess = false;
    }

    /**
     * Queues a system DownloadManager request that saves the APK to the public Downloads folder
     * under a version-stamped name. Its notification stays visible during the download and after
     * it completes. The returned download id is not kept, so the activity does not track progress.
     */
    private void downloadApk(String downloadUrl) {
        String fileName = "Meeting Management P&SHD(" + appVersion.getGetAppStatus().getAppVersion() + ").apk";
        Uri uri = Uri.parse(downloadUrl);
        DownloadManager.Request request = new DownloadManager.Request(uri);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

        DownloadManager downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        downloadManager.enqueue(request);
        Toast.makeText(this, "Downloading Start....", Toast.LENGTH_LONG).show();
    }
}
