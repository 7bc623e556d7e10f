/*
 * Drives the engagement form from the admin dashboard through its checks, a save to the test
 * server and back to the engagement list. Empty fields are tried first, then a venue and a date
 * are filled in before the save is counted on `Harness.server`. The success dialog must be
 * dismissed before the dashboard is on screen again, and only then can the list be opened.
 */
package com.zalrilia.meetingapp.fragment;

import static com.zalrilia.meetingapp.Harness.mainAsAdmin;
import static com.zalrilia.meetingapp.Harness.onScreen;
import static com.zalrilia.meetingapp.Harness.rows;
import static com.zalrilia.meetingapp.Harness.toast;
import static com.zalrilia.meetingapp.Harness.waitFor;
import static com.zalrilia.meetingapp.fragment.ViewMeetingsFragmentTest.pickDateTime;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.zalrilia.meetingapp.Harness;
import com.zalrilia.meetingapp.MainActivity;
import com.zalrilia.meetingapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import meetingserver.MeetingServer;

@RunWith(RobolectricTestRunner.class)
public class CreateEngagementFragmentTest {

    @Test
    public void aNewEngagementReachesTheServerAndTheList() throws Exception {
        MainActivity main = mainAsAdmin();
        TaskDashboardFragment dashboard = onScreen(main, TaskDashboardFragment.class);
        dashboard.binding.NewEngagement.performClick();
        CreateEngagementFragment form = onScreen(main, CreateEngagementFragment.class);
        form.binding.Title.requestFocus();
        form.binding.Title.setText("Meet the district team");
        form.binding.Save.performClick();
        // With only a title typed, the venue message appears; after the title is cleared, the
        // title message appears instead, so the title is checked before the venue.
        assertEquals("Please enter venue", toast());
        form.binding.Title.setText("");
        form.binding.Save.performClick();
        assertEquals("Please enter title", toast());
        form.binding.Title.setText("Meet the district team");

        // The venue spinner fills from the server after the form opens, and position 0 is the
        // hint, so a count above 1 means real venues have arrived.
        waitFor(() -> form.binding.Venue.getCount() > 1);
        // Position 3 is the entry whose id is "3", as the assertion on `venueId` below shows.
        form.binding.Venue.setSelection(3);
        // The month is zero-based, as in `DatePickerDialog`, so 2 is March and the stored value
        // starts "2027-03-01T08:45".
        pickDateTime(form.binding.DueDate, 2027, 2, 1, 8, 45);
        // New engagements are appended, so the one added is read back at index `before`.
        int before = Harness.server.data.engagements.size();
        form.binding.Save.performClick();
        waitFor(() -> Harness.server.data.engagements.size() == before + 1);
        MeetingServer.Engagement added = Harness.server.data.engagements.get(before);
        assertEquals("Meet the district team", added.task);
        assertEquals("3", added.venueId);
        assertTrue(added.whenToGo.startsWith("2027-03-01T08:45:"));

        // the success popup's Ok leaves the form
        waitFor(() -> Harness.dialog().isShowing() && Harness.dialog().findViewById(R.id.Negative) != null);
        assertEquals("Success", Harness.text(Harness.dialog().getWindow().getDecorView(), R.id.title));
        Harness.dialog().findViewById(R.id.Negative).performClick();
        onScreen(main, TaskDashboardFragment.class);
        dashboard.binding.ViewEngagement.performClick();
        ViewEngagementsFragment list = onScreen(main, ViewEngagementsFragment.class);
        waitFor(() -> list.binding.loading.getVisibility() == View.GONE);
        // The new engagement follows the two already stored on the server.
        assertEquals(List.of("Visit district hospital", "Inspect medicine store", "Meet the district team"),
                rows(list.binding.recyclerView, R.id.Title));
    }
}
