/*
 * Checks the dashboard against the test server: the status counts, a status card opening its
 * meetings, which buttons a role without the add right hides, and the message shown when the count
 * call is refused. `count` recomputes from the server's records what each card should show.
 */
package com.zalrilia.meetingapp.fragment;

import static com.zalrilia.meetingapp.Harness.logIn;
import static com.zalrilia.meetingapp.Harness.mainAsAdmin;
import static com.zalrilia.meetingapp.Harness.onScreen;
import static com.zalrilia.meetingapp.Harness.rows;
import static com.zalrilia.meetingapp.Harness.server;
import static com.zalrilia.meetingapp.Harness.toast;
import static com.zalrilia.meetingapp.Harness.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.View;

import com.zalrilia.meetingapp.Harness;
import com.zalrilia.meetingapp.MainActivity;
import com.zalrilia.meetingapp.R;
import com.zalrilia.meetingapp.SharedPref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TaskDashboardFragmentTest {

    /**
     * A null id counts every meeting; otherwise only meetings with that `statusId` are counted.
     */
    private static String count(String statusId) {
        return String.valueOf(Harness.server.data.meetings.stream().filter(m -> statusId == null || statusId.equals(m.statusId)).count());
    }

    @Test
    public void showsTheServersCountsAndACardOpensItsMeetings() throws Exception {
        MainActivity main = mainAsAdmin();
        TaskDashboardFragment dashboard = onScreen(main, TaskDashboardFragment.class);
        // The counts arrive asynchronously and start at "0", so the test waits until the total
        // changes.
        waitFor(() -> !dashboard.binding.Total.getText().toString().equals("0"));
        assertEquals(count(null), dashboard.binding.Total.getText().toString());
        // Status ids 1, 3, 4, 5 and 6 feed the Active, Postponed, Rescheduled, Canceled and
        // Archived cards.
        assertEquals(count("1"), dashboard.binding.Active.getText().toString());
        assertEquals(count("3"), dashboard.binding.Postponed.getText().toString());
        assertEquals(count("4"), dashboard.binding.Rescheduled.getText().toString());
        assertEquals(count("5"), dashboard.binding.Canceled.getText().toString());
        assertEquals(count("6"), dashboard.binding.Archived.getText().toString());
        assertEquals(View.VISIBLE, dashboard.binding.NewMeeting.getVisibility());

        dashboard.binding.ArchivedCard.performClick();
        ViewMeetingsFragment meetings = onScreen(main, ViewMeetingsFragment.class);
        waitFor(() -> meetings.binding.loading.getVisibility() == View.GONE);
        assertEquals(List.of("Annual report"), rows(meetings.binding.recyclerView, R.id.Title));
    }

    @Test
    public void aRoleWithoutAddHidesNewMeeting() throws Exception {
        // The server is started without the admin login so that the officer's credentials are the
        // ones stored before the activity is built.
        server();
        logIn("officer", "officer123");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TaskDashboardFragment dashboard = onScreen(main, TaskDashboardFragment.class);
        assertEquals(View.VISIBLE, dashboard.binding.meetingLayout.getVisibility());
        assertEquals(View.VISIBLE, dashboard.binding.ViewMeeting.getVisibility());
        // The officer can still see and view meetings and contacts, but neither add button is
        // shown.
        assertEquals(View.GONE, dashboard.binding.NewMeeting.getVisibility());
        assertEquals(View.GONE, dashboard.binding.NewEngagement.getVisibility());
        assertEquals(View.VISIBLE, dashboard.binding.contactLayout.getVisibility());
    }

    @Test
    public void aFailedCountCallShowsItsMessage() throws Exception {
        server();
        // A session with the token "expired" is stored directly, so the server refuses the count
        // call with 401.
        new SharedPref(RuntimeEnvironment.getApplication()).SaveCredentials("expired", "admin", "admin123", "1", "Sara Malik", "[\"Admin\"]");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        onScreen(main, TaskDashboardFragment.class);
        waitFor(() -> toast() != null);
        // The toast shows the HTTP status line as it came back.
        assertEquals("401 Unauthorized", toast());
    }
}
