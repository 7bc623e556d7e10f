/*
 * Test helpers shared by the Robolectric tests. server() creates one MeetingServer per JVM. On
 * every call it reloads the seed data, points AppController's links at the server, clears
 * AppController's contact state and grants the permissions the app checks, so each test starts
 * from the same static state. logIn and mainAsAdmin go through the real login endpoint. waitFor,
 * onScreen, toast and dialog drain the main looper, because HTTP callbacks and UI work reach the
 * test only through it.
 */
package com.zalrilia.meetingapp;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;
import com.zalrilia.meetingapp.Models.LoginRequest;
import com.zalrilia.meetingapp.Models.LoginResponse;
import com.zalrilia.meetingapp.utils.HttpClient;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import meetingserver.MeetingServer;

/**
 * What the tests share: the stand-in server, started once for the run and reseeded for each test,
 * with the app pointed at it; a login; and waiting on the main looper while calls are in flight.
 */
public final class Harness {
    /**
     * Static, so the server and its port survive across tests in the same JVM; only its data is
     * replaced on each call.
     */
    public static MeetingServer server;

    public static MeetingServer server() throws IOException {
        if (server == null) {
            server = new MeetingServer(0, MeetingServer.SEED);
        }
        // Reloading on each call discards changes a previous test made, such as the appVersion
        // that SplashActivityTest overrides.
        server.data = MeetingServer.load(MeetingServer.SEED);
        AppController.AppSettingsLink = server.base();
        AppController.Link = server.base();
        // AppController keeps these in static fields, so without this reset a screen count or
        // contact id from one test would carry into the next.
        AppController.ContactScreenCount = 0;
        AppController.ContactId = null;
        // Granted up front so permission checks pass by default; a test that needs a refusal
        // denies one afterwards, as SplashActivityTest does with CALL_PHONE.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CALL_PHONE);
        return server;
    }

    /** Logs in as the app does after a login, through the app's own HTTP service. */
    public static void logIn(String userName, String password) throws IOException {
        LoginRequest request = new LoginRequest();
        request.setUserName(userName);
        request.setPassword(password);
        // execute() runs the call synchronously on the test thread, so the credentials are saved
        // before this method returns and no looper idling is needed.
        LoginResponse response = HttpClient.getHttpService().Login(request).execute().body();
        // The role list goes into preferences as Gson JSON text, the same form AdapterRowsTest
        // writes by hand.
        new SharedPref(RuntimeEnvironment.getApplication()).SaveCredentials(response.getToken(), userName, password,
                response.getUser().getId(), response.getUser().getFullName(), new Gson().toJson(response.getUserrole()));
        AppController.getInstance().UserRole = response.getUserrole();
    }

    /** The server started, the admin logged in, and the main screen up. */
    public static MainActivity mainAsAdmin() throws IOException {
        // Order matters: the server must be reseeded and linked before logIn sends its request,
        // and the login must be saved before MainActivity starts.
        server();
        logIn("admin", "admin123");
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    public static void waitFor(BooleanSupplier condition) {
        // A 15 second deadline. The condition is checked before the deadline on each pass, so a
        // condition that becomes true on the last pass still succeeds.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            // Runs everything posted to the main looper, where Retrofit delivers its callbacks on
            // Android, so a response becomes visible to the condition only after this.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                // The short sleep gives the HTTP worker threads time to finish before the next
                // idle; an interrupt becomes a test failure instead of being swallowed.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T onScreen(MainActivity main, Class<T> type) {
        waitFor(() -> type.isInstance(main.getSupportFragmentManager().findFragmentById(R.id.content_frame)));
        // The unchecked cast holds because waitFor returned only after isInstance was true for
        // this same lookup.
        return (T) main.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    /** Chooses a drawer item as a user does, with the drawer open. */
    public static void fromDrawer(MainActivity main, int item) {
        ((DrawerLayout) main.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
        ((NavigationView) main.findViewById(R.id.navigation_view)).getMenu().performIdentifierAction(item, 0);
        // Drains work the menu action posted, such as a fragment transaction, so the caller sees
        // its effect.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String toast() {
        // Idling first lets a toast or dialog whose show was posted to the main looper appear
        // before the latest one is read.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    public static Dialog dialog() {
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The rows a list shows once laid out, each as the text of its view with the given id. */
    public static List<String> rows(RecyclerView list, int id) {
        // Measured and laid out at 1080 by 20000 pixels so RecyclerView creates a child for every
        // row of these short lists; only laid-out children are read, so rows past that height
        // would be missing.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(text(list.getChildAt(i), id));
        }
        return texts;
    }
}
