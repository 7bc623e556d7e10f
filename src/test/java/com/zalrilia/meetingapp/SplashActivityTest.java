/*
 * Starts SplashActivity against a reseeded MeetingServer and follows where it goes. start() builds
 * the activity, checks its title and advances the main looper 1500 ms; startedClass then waits for
 * the next activity it starts. With the current version it goes to LoginActivity. A stored login
 * the server accepts goes to MainActivity, and one it refuses goes to LoginActivity. A different
 * server version offers a download, a missing permission raises a warning, and no network ends the
 * app.
 */
package com.zalrilia.meetingapp;

import static com.zalrilia.meetingapp.Harness.dialog;
import static com.zalrilia.meetingapp.Harness.server;
import static com.zalrilia.meetingapp.Harness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private static SplashActivity start() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals("Meeting Management", ((TextView) splash.findViewById(R.id.pwd)).getText().toString());
        // Advances the looper's clock by 1500 ms so work the splash posts with a delay runs now
        // instead of after a real wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        return splash;
    }

    private static String startedClass(SplashActivity activity) {
        ShadowActivity splash = shadowOf(activity);
        // The splash's next step depends on HTTP responses, so this waits on the looper instead of
        // reading the started activity at once.
        waitFor(() -> splash.peekNextStartedActivity() != null);
        return splash.getNextStartedActivity().getComponent().getClassName();
    }

    private static String dialogTitle() {
        AlertDialog dialog = (AlertDialog) dialog();
        // An AppCompat AlertDialog keeps its title in the view with appcompat's alertTitle id.
        return ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString();
    }

    @Test
    public void withTheCurrentVersionGoesToLoginAndWithAStoredLoginToMain() throws Exception {
        server();
        assertEquals(LoginActivity.class.getName(), startedClass(start()));
        // After the splash runs, AppController.Link must be the server's /api/ address on the port
        // it chose.
        assertEquals("http://127.0.0.1:" + Harness.server.port() + "/api/", AppController.Link);

        // With the officer's login stored, the same start goes to MainActivity, and the role it
        // sets must equal the second seeded user's roles.
        Harness.logIn("officer", "officer123");
        assertEquals(MainActivity.class.getName(), startedClass(start()));
        assertEquals(Harness.server.data.users.get(1).roles, AppController.getInstance().UserRole);
    }

    @Test
    public void storedLoginThatTheServerRefusesGoesToLogin() throws Exception {
        server();
        Harness.logIn("officer", "officer123");
        // Only the stored password changes, so the splash's re-login with it is refused and the
        // flow goes to LoginActivity.
        new SharedPref(RuntimeEnvironment.getApplication()).SaveKeyValue("password", "changed");
        assertEquals(LoginActivity.class.getName(), startedClass(start()));
    }

    @Test
    public void anotherVersionOffersTheUpdateWhichQueuesTheDownload() throws Exception {
        // A version that differs from the app's own triggers the update dialog.
        server().data.appVersion = "1.0.2";
        SplashActivity splash = start();
        // The version check is an HTTP call, so the test waits for the dialog instead of reading
        // it at once.
        waitFor(() -> dialog() != null);
        assertEquals("Update Available!", dialogTitle());
        ((AlertDialog) dialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DownloadManager downloads = (DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE);
        // Accepting queues exactly one download, over https, and starts no activity, so the user
        // stays on the splash.
        assertEquals(1, shadowOf(downloads).getRequestCount());
        assertEquals("https", shadowOf(shadowOf(downloads).getRequest(0)).getUri().getScheme());
        assertEquals("Downloading Start....", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(splash).peekNextStartedActivity());
    }

    @Test
    public void missingPermissionsWarnOkAsksAgainAndDenyCloses() throws Exception {
        server();
        // Denying one of the permissions that server() granted is enough to raise the warning.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CALL_PHONE);
        SplashActivity splash = start();
        Dialog warning = dialog();
        assertEquals("Warning", ((TextView) warning.findViewById(R.id.title)).getText().toString());
        // The warning's Negative button finishes the splash.
        warning.findViewById(R.id.Negative).performClick();
        assertTrue(splash.isFinishing());

        // A second splash raises the warning again; CALL_PHONE is granted before Positive so the
        // new check passes and the flow reaches LoginActivity.
        splash = start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        dialog().findViewById(R.id.Positive).performClick();
        assertEquals(LoginActivity.class.getName(), startedClass(splash));
    }

    @Test
    public void withoutNetworkSaysSo() throws Exception {
        server();
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is how the device reports no connection.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        SplashActivity splash = start();
        assertEquals("No internet access, Please connect your internet and try again!", dialogTitle());
        ((AlertDialog) dialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // OK on the no-network dialog finishes the splash, and the flag on AppController stays
        // false.
        assertTrue(splash.isFinishing());
        assertEquals(false, AppController.getInstance().hasInternetAccess);
    }
}
