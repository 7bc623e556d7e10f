/*
 * Covers the meeting list opened from a dashboard card: rows, search, the empty state, the retry
 * dialog after a failed load and the status popup with its checks. It also holds helpers used by
 * the other form tests: `meetings` opens a card's list, `meeting` reads a server record by id, and
 * `pickDateTime` answers the date picker and then the time picker. Server changes are awaited with
 * `waitFor`, because each save runs asynchronously.
 */
package com.zalrilia.meetingapp.fragment;

import static com.zalrilia.meetingapp.Harness.mainAsAdmin;
import static com.zalrilia.meetingapp.Harness.onScreen;
import static com.zalrilia.meetingapp.Harness.rows;
import static com.zalrilia.meetingapp.Harness.toast;
import static com.zalrilia.meetingapp.Harness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import com.zalrilia.meetingapp.Harness;
import com.zalrilia.meetingapp.MainActivity;
import com.zalrilia.meetingapp.R;
import com.zalrilia.meetingapp.SharedPref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import meetingserver.MeetingServer;

@RunWith(RobolectricTestRunner.class)
public class ViewMeetingsFragmentTest {

    /** The admin's list of the meetings of one status, as a dashboard card opens it. */
    static ViewMeetingsFragment meetings(MainActivity main, View card) {
        // Checks the dashboard is showing before the card is clicked.
        onScreen(main, TaskDashboardFragment.class);
        card.performClick();
        ViewMeetingsFragment meetings = onScreen(main, ViewMeetingsFragment.class);
        waitFor(() -> meetings.binding.loading.getVisibility() == View.GONE);
        return meetings;
    }

    static MeetingServer.Meeting meeting(String id) {
        // A missing id makes `get()` throw, which fails the test.
        return Harness.server.data.meetings.stream().filter(m -> m.id.equals(id)).findFirst().get();
    }

    @Test
    public void aStatusShowsItsMeetingsAndTheSearchNarrowsThem() throws Exception {
        MainActivity main = mainAsAdmin();
        TaskDashboardFragment dashboard = onScreen(main, TaskDashboardFragment.class);
        ViewMeetingsFragment meetings = meetings(main, dashboard.binding.ActiveCard);
        assertEquals(List.of("Budget review", "Vaccination drive"), rows(meetings.binding.recyclerView, R.id.Title));
        // A meeting's participants share one row field, joined by ", ".
        assertEquals(List.of("Ali Raza, Kamran Aslam", "Nadia Iqbal"), rows(meetings.binding.recyclerView, R.id.EventParticipant));

        Toolbar toolbar = main.findViewById(R.id.toolbar);
        SearchView search = (SearchView) toolbar.getMenu().findItem(R.id.action_search).getActionView();
        // An upper-case query still finds "Vaccination drive", so the match ignores case.
        search.setQuery("VACC", false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("Vaccination drive"), rows(meetings.binding.recyclerView, R.id.Title));
        // Clearing the query brings back both rows.
        search.setQuery("", false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, rows(meetings.binding.recyclerView, R.id.Title).size());
    }

    @Test
    public void aStatusWithoutMeetingsShowsNoData() throws Exception {
        MainActivity main = mainAsAdmin();
        // No seeded meeting has the Rescheduled status, so its list is empty.
        ViewMeetingsFragment meetings = meetings(main, onScreen(main, TaskDashboardFragment.class).binding.RescheduledCard);
        assertEquals(View.VISIBLE, meetings.binding.noData.getVisibility());
    }

    @Test
    public void aFailedLoadOffersRetryAndNoShowsNoData() throws Exception {
        MainActivity main = mainAsAdmin();
        // The token is spoiled after login, so the list load gets 401 and a retry dialog opens.
        new SharedPref(main).SaveKeyValue("access_token", "expired");
        ViewMeetingsFragment meetings = meetings(main, onScreen(main, TaskDashboardFragment.class).binding.ActiveCard);
        androidx.appcompat.app.AlertDialog retry = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("401 Unauthorized", ((TextView) retry.findViewById(android.R.id.message)).getText().toString());
        // Declining the retry leaves the list empty, and the no-data view is shown.
        retry.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, meetings.binding.noData.getVisibility());
    }

    /** Opens the status popup of the first listed meeting and picks the status of that name. */
    private static AlertDialog popup(ViewMeetingsFragment meetings, String status) {
        // The result is discarded; the call is made before `getChildAt(0)` reads a row view.
        rows(meetings.binding.recyclerView, R.id.Title);
        meetings.binding.recyclerView.getChildAt(0).findViewById(R.id.Update).performClick();
        AlertDialog popup = ShadowAlertDialog.getLatestAlertDialog();
        Spinner spinner = popup.findViewById(R.id.Status);
        // Every entry whose label equals `status` is selected, so with duplicate labels the last
        // one stays selected.
        for (int i = 0; i < spinner.getCount(); i++) {
            if (spinner.getItemAtPosition(i).equals(status)) {
                spinner.setSelection(i);
            }
        }
        // Idling lets the selection handler run, for example the one that shows or hides the date
        // row.
        shadowOf(Looper.getMainLooper()).idle();
        return popup;
    }

    @Test
    public void canceledUpdatesTheMeetingOnTheServer() throws Exception {
        MainActivity main = mainAsAdmin();
        ViewMeetingsFragment meetings = meetings(main, onScreen(main, TaskDashboardFragment.class).binding.ActiveCard);
        AlertDialog popup = popup(meetings, "Canceled");
        // Canceled needs no new date, so the date row stays hidden.
        assertEquals(View.GONE, popup.findViewById(R.id.DateLayout).getVisibility());
        popup.findViewById(R.id.Positive).performClick();
        // Status "5" is Canceled, the status behind the dashboard's Canceled card.
        waitFor(() -> meeting("1").statusId.equals("5"));
        // The status popup must close and a newer dialog, the success popup, must take its place
        // before that popup is cancelled below.
        waitFor(() -> !popup.isShowing() && ShadowDialog.getLatestDialog() != popup);
        // Canceling leaves the start time unchanged.
        assertEquals("2026-12-20T10:00:00", meeting("1").startDateTime);

        // back closes the success popup and leaves the list, whose status dialog opens again
        ShadowDialog.getLatestDialog().cancel();
        AlertDialog again = popup(meetings, "Postponed");
        assertTrue(again.isShowing());
        again.findViewById(R.id.Positive).performClick();
        waitFor(() -> meeting("1").statusId.equals("3"));
    }

    @Test
    public void withoutTheStatusListSaveAsksForAStatus() throws Exception {
        MainActivity main = mainAsAdmin();
        ViewMeetingsFragment meetings = meetings(main, onScreen(main, TaskDashboardFragment.class).binding.ActiveCard);
        new SharedPref(main).SaveKeyValue("access_token", "expired");
        // Reloading the statuses with the spoiled token fails, so the spinner is left without a
        // usable status list.
        meetings.LoadStatus();
        waitFor(() -> "401 Unauthorized".equals(ShadowToast.getTextOfLatestToast()));
        // "Select Status" is the hint entry, and saving with it selected is refused.
        AlertDialog popup = popup(meetings, "Select Status");
        popup.findViewById(R.id.Positive).performClick();
        assertEquals("Please select status", toast());
    }

    @Test
    public void rescheduledNeedsADateAndMovesTheMeetingThere() throws Exception {
        MainActivity main = mainAsAdmin();
        ViewMeetingsFragment meetings = meetings(main, onScreen(main, TaskDashboardFragment.class).binding.ActiveCard);
        // With the hint selected, save asks for a status.
        AlertDialog popup = popup(meetings, "Select Status");
        popup.findViewById(R.id.Positive).performClick();
        assertEquals("Please select status", toast());

        popup = popup(meetings, "Rescheduled");
        // Rescheduled shows the date row, and saving it without a date is refused.
        assertEquals(View.VISIBLE, popup.findViewById(R.id.DateLayout).getVisibility());
        popup.findViewById(R.id.Positive).performClick();
        assertEquals("Please select date", toast());

        // The month is zero-based, so 0 is January and the stored value starts "2027-01-15T14:30".
        pickDateTime(popup.findViewById(R.id.StartDate), 2027, 0, 15, 14, 30);
        popup.findViewById(R.id.Positive).performClick();
        // Status "4" is Rescheduled.
        waitFor(() -> meeting("1").statusId.equals("4"));
        // the pickers keep the seconds of the moment of the click
        assertTrue(meeting("1").startDateTime.startsWith("2027-01-15T14:30:"));
    }

    /** Clicks a date button and answers its date picker, then the time picker that follows. */
    static void pickDateTime(View button, int year, int month, int day, int hour, int minute) {
        button.performClick();
        // The click opens a `DatePickerDialog`; its month argument is zero-based.
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(year, month, day);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling after OK lets the date callback open the `TimePickerDialog` that is read next.
        shadowOf(Looper.getMainLooper()).idle();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(hour, minute);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the time callback, which writes the chosen moment back to the form or popup.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
