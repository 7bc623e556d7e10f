/*
 * Drives LoginActivity through its view binding against a reseeded MeetingServer, typing
 * credentials and clicking the login button. A seeded user must be saved to preferences and sent
 * to MainActivity without the password or token reaching the HTTP log. A wrong password must leave
 * the user on the login screen, and empty fields must be rejected before any request. The
 * service's HTTP timeouts are read by reflection.
 */
package com.zalrilia.meetingapp;

import static com.zalrilia.meetingapp.Harness.server;
import static com.zalrilia.meetingapp.Harness.toast;
import static com.zalrilia.meetingapp.Harness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.zalrilia.meetingapp.utils.HttpClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.stream.Collectors;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    LoginActivity login;

    @Before
    public void setUp() throws Exception {
        // Reseeds the server and links the app to it before the activity is created.
        server();
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private void logIn(String user, String password) {
        login.binding.inputEmail.setText(user);
        login.binding.inputPassword.setText(password);
        login.binding.btnLogin.performClick();
    }

    @Test
    public void aSeededUserIsSavedAndReachesTheMainScreen() {
        logIn("admin", "admin123");
        // The login response arrives on another thread and its callback is posted, so the test
        // waits for the started activity instead of checking right after the click.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        SharedPref pref = new SharedPref(RuntimeEnvironment.getApplication());
        assertTrue(pref.CheckLoggedIn());
        // The stored token starts with "bearer ", so requiring more than ten characters after that
        // prefix shows a real token was saved, not just the prefix.
        assertTrue(pref.GetToken().length() > "bearer ".length() + 10);
        assertEquals("1", pref.GetserverID());
        assertEquals("Sara Malik", pref.GetFirstName());
        assertTrue(pref.GetRole().contains("Admin"));
        assertTrue(AppController.getInstance().checkRole());
        assertTrue(login.isFinishing());

        // the log names each call, but not the password or the token
        String log = ShadowLog.getLogsForTag("ok_http_response").stream().map(item -> item.msg).collect(Collectors.joining("\n"));
        assertTrue(log.contains("Auth/login"));
        assertFalse(log.contains("admin123"));
        assertFalse(log.contains(pref.GetKeyValue("access_token")));
    }

    @Test
    public void theServiceKeepsItsLongTimeouts() throws Exception {
        // Called first so the service, and with it the client2 field, exists before the field is
        // read.
        HttpClient.getHttpService();
        Field client = HttpClient.class.getDeclaredField("client2");
        client.setAccessible(true);
        // The Retrofit instance's call factory is the OkHttpClient it was built with, so its
        // timeouts can be read directly.
        OkHttpClient http = (OkHttpClient) ((Retrofit) client.get(null)).callFactory();
        assertEquals(30_000, http.connectTimeoutMillis());
        assertEquals(100_000, http.readTimeoutMillis());
    }

    @Test
    public void aWrongPasswordIsRefusedAndStays() {
        logIn("admin", "wrong");
        // Waiting until the button is enabled again marks that the refused response has been
        // handled.
        waitFor(() -> login.binding.btnLogin.isEnabled());
        assertEquals("Wrong user name or password", toast());
        assertNull(shadowOf(login).peekNextStartedActivity());
        assertFalse(new SharedPref(RuntimeEnvironment.getApplication()).CheckLoggedIn());
    }

    @Test
    public void anEmptyFieldIsNamedAndNothingIsSent() {
        // These messages appear without waitFor, which shows the check happens on the click itself
        // and no request is made.
        logIn("", "admin123");
        assertEquals("Please enter user name", toast());
        logIn("admin", "");
        assertEquals("Please enter password", toast());
        assertTrue(login.binding.btnLogin.isEnabled());
    }
}
