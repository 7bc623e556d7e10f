/*
 * Exercises the meeting form for both a new meeting and an edit. Attachments come from the
 * `Documents` content provider and streams registered with Robolectric's content resolver. The
 * tiered participant choice needs each tier to be picked before the next one appears. Each save is
 * checked against the records in `Harness.server`: an unreadable file must block the save, and an
 * edit must change a record in place rather than add one.
 */
package com.zalrilia.meetingapp.fragment;

import static com.zalrilia.meetingapp.Harness.mainAsAdmin;
import static com.zalrilia.meetingapp.Harness.onScreen;
import static com.zalrilia.meetingapp.Harness.toast;
import static com.zalrilia.meetingapp.Harness.waitFor;
import static com.zalrilia.meetingapp.fragment.ViewMeetingsFragmentTest.meeting;
import static com.zalrilia.meetingapp.fragment.ViewMeetingsFragmentTest.meetings;
import static com.zalrilia.meetingapp.fragment.ViewMeetingsFragmentTest.pickDateTime;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.OpenableColumns;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.zalrilia.meetingapp.Harness;
import com.zalrilia.meetingapp.MainActivity;
import com.zalrilia.meetingapp.Models.multispinner.MultiSpinnerSearch;
import com.zalrilia.meetingapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import meetingserver.MeetingServer;

@RunWith(RobolectricTestRunner.class)
public class CreateMeetingFragmentTest {

    /** The document picker's side: the type and name of the picked documents. */
    public static class Documents extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            // Every picked document is reported as plain text.
            return "text/plain";
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME});
            cursor.addRow(new Object[]{uri.getLastPathSegment()});
            return cursor;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The tests only query documents and open their streams; writing is refused.
            throw new UnsupportedOperationException();
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            throw new UnsupportedOperationException();
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * Moving focus to `next` after setting the text, as a user leaving the field would, lets any
     * focus-change handling on `field` see the final text.
     */
    private static void type(EditText field, String text, View next) {
        field.requestFocus();
        field.setText(text);
        next.requestFocus();
    }

    /** Ticks the named rows of a multi-select spinner's dialog and presses OK. */
    static void choose(MultiSpinnerSearch spinner, String... names) {
        spinner.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = dialog.findViewById(R.id.alertSearchListView);
        // Each row is built afresh from the dialog's adapter and clicked if its label is one of
        // `names`; rows with other labels are left as they are.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (List.of(names).contains(((TextView) row.findViewById(R.id.alertTextView)).getText().toString())) {
                row.performClick();
            }
        }
        // Pressing OK and then idling the main looper runs the work posted by the choice, such as
        // loading the next tier.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks company, department, category and two participants, as each tier arrives. */
    private static void chooseParticipants(CreateMeetingFragment form) {
        // Each tier's layout turns visible only once the tier above it has been chosen and its
        // entries have loaded, so every choice waits for its layout.
        waitFor(() -> form.binding.CompanyLayout.getVisibility() == View.VISIBLE);
        choose(form.binding.Company, "Health Department");
        waitFor(() -> form.binding.DepartmentsLayout.getVisibility() == View.VISIBLE);
        choose(form.binding.Department, "Administration");
        waitFor(() -> form.binding.CategoryLayout.getVisibility() == View.VISIBLE);
        choose(form.binding.Category, "Officers");
        waitFor(() -> form.binding.ParticipantsLayout.getVisibility() == View.VISIBLE);
        choose(form.binding.Participants, "Ali Raza", "Hina Shah");
    }

    @Test
    public void aFilledFormAddsTheMeetingWithItsFiles() throws Exception {
        MainActivity main = mainAsAdmin();
        onScreen(main, TaskDashboardFragment.class).binding.NewMeeting.performClick();
        CreateMeetingFragment form = onScreen(main, CreateMeetingFragment.class);
        // An empty form fails on the title first.
        form.binding.Save.performClick();
        assertEquals("Please enter title", toast());
        // Save stays enabled: nothing is being sent
        assertTrue(form.binding.Save.isEnabled());

        type(form.binding.Title, "Winter plan", form.binding.Description);
        type(form.binding.Description, "Plan for the winter", form.binding.external);
        type(form.binding.external, "Red Crescent", form.binding.externalphone);
        type(form.binding.externalphone, "0429876543", form.binding.Title);
        // The organizer and venue spinners load separately from the server, and each needs more
        // than its hint before a position can be chosen.
        waitFor(() -> form.binding.Organizer.getCount() > 1 && form.binding.Venue.getCount() > 1);
        form.binding.Organizer.setSelection(2);
        form.binding.Venue.setSelection(3);
        // The month is zero-based, so 1 is February, which the stored "2027-02-03T09:15" confirms.
        pickDateTime(form.binding.StartDate, 2027, 1, 3, 9, 15);
        chooseParticipants(form);
        assertTrue(form.binding.Participants.getSelectedItem().toString().equals("Ali Raza, Hina Shah"));

        Robolectric.setupContentProvider(Documents.class, "documents");
        // Any read of "offline.txt" throws, which stands for a document that cannot be opened.
        shadowOf(main.getContentResolver()).registerInputStreamSupplier(Uri.parse("content://documents/offline.txt"), () -> new InputStream() {
            @Override
            public int read() throws IOException {
                throw new IOException("offline");
            }
        });
        form.binding.DoorImage.performClick();
        Intent unreadable = new Intent();
        unreadable.setClipData(new ClipData("files", new String[]{"text/plain"}, new ClipData.Item(Uri.parse("content://documents/offline.txt"))));
        // The picker started by the click is answered with a result whose clip data holds the
        // unreadable document.
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, Activity.RESULT_OK, unreadable);
        int stored = Harness.server.data.meetings.size();
        // The file is read at save time, so the save fails with the file message and stores no
        // meeting.
        form.binding.Save.performClick();
        assertEquals("Could not read the attached file, please attach it again", toast());
        assertTrue(form.binding.Save.isEnabled());
        assertEquals(stored, Harness.server.data.meetings.size());

        for (String name : new String[]{"agenda.txt", "minutes.txt"}) {
            shadowOf(main.getContentResolver()).registerInputStreamSupplier(Uri.parse("content://documents/" + name),
                    () -> new ByteArrayInputStream(("content of " + name).getBytes(StandardCharsets.UTF_8)));
        }
        // Two readable files are picked; the count then shows "2", so this pick replaces the
        // unreadable one instead of adding to it.
        form.binding.DoorImage.performClick();
        ShadowActivity.IntentForResult picker = shadowOf(main).getNextStartedActivityForResult();
        Intent picked = new Intent();
        picked.setClipData(new ClipData("files", new String[]{"text/plain"}, new ClipData.Item(Uri.parse("content://documents/agenda.txt"))));
        picked.getClipData().addItem(new ClipData.Item(Uri.parse("content://documents/minutes.txt")));
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, picked);
        assertEquals("2", form.binding.attachText.getText().toString());

        int before = Harness.server.data.meetings.size();
        form.binding.Save.performClick();
        waitFor(() -> Harness.server.data.meetings.size() == before + 1);
        MeetingServer.Meeting added = Harness.server.data.meetings.get(before);
        assertEquals("Winter plan", added.title);
        assertEquals("Plan for the winter", added.description);
        assertEquals("2", added.organizerId);
        assertEquals("3", added.venueId);
        // A new meeting gets status "1", the status the dashboard counts under Active.
        assertEquals("1", added.statusId);
        assertTrue(added.startDateTime.startsWith("2027-02-03T09:15:"));
        assertEquals(List.of("Ali Raza", "Hina Shah"), added.participants);
        assertEquals("Red Crescent", added.externalParticipant);
        assertEquals("0429876543", added.externalParticipantsMobileNo);
        assertEquals(2, added.attachments.size());
        // The contents are sorted before comparing, so the order in which attachments arrive does
        // not matter.
        assertEquals(List.of("content of agenda.txt", "content of minutes.txt"), added.attachments.stream()
                .map(a -> new String(a.content, StandardCharsets.UTF_8)).sorted().collect(Collectors.toList()));
    }

    @Test
    public void attachmentsCopiedTogetherKeepTheirOwnContent() throws Exception {
        MainActivity main = mainAsAdmin();
        Robolectric.setupContentProvider(Documents.class, "documents");
        List<File> copies = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            Uri uri = Uri.parse("content://documents/" + i + ".txt");
            String content = "file " + i;
            shadowOf(main.getContentResolver()).registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(content.getBytes(StandardCharsets.UTF_8)));
            // Each returned `File` is kept and read back only after all twenty copies have been
            // made.
            copies.add(CreateMeetingFragment.createCopyAndReturnRealPath(main, uri));
        }
        for (int i = 0; i < copies.size(); i++) {
            assertEquals("file " + i, new String(Files.readAllBytes(copies.get(i).toPath()), StandardCharsets.UTF_8));
        }
    }

    @Test
    public void editingAListedMeetingUpdatesThatMeeting() throws Exception {
        MainActivity main = mainAsAdmin();
        ViewMeetingsFragment list = meetings(main, onScreen(main, TaskDashboardFragment.class).binding.ActiveCard);
        // The result is discarded; the call is made before `getChildAt(0)` reads a row view.
        Harness.rows(list.binding.recyclerView, R.id.Title);
        list.binding.recyclerView.getChildAt(0).findViewById(R.id.UpdateMeeting).performClick();
        CreateMeetingFragment form = onScreen(main, CreateMeetingFragment.class);
        // The first Active meeting, id "1", fills the form, and the button text switches to the
        // update wording.
        assertEquals("Budget review", form.binding.Title.getText().toString());
        assertEquals("Update Meeting", form.binding.Save.getText().toString());
        // The organizer list loads after the form opens, so the stored organizer is selected only
        // later, at position 1, which matches `organizerId` "1".
        waitFor(() -> form.binding.Organizer.getSelectedItemPosition() == 1);

        form.binding.Title.requestFocus();
        form.binding.Title.setText("Budget review (revised)");
        chooseParticipants(form);
        int before = Harness.server.data.meetings.size();
        form.binding.Save.performClick();
        waitFor(() -> meeting("1").title.equals("Budget review (revised)"));
        // The count stays the same, so the save updated meeting "1" rather than adding a new
        // meeting.
        assertEquals(before, Harness.server.data.meetings.size());
        assertEquals("1", meeting("1").organizerId);
        // No date was picked, so the stored start time comes back unchanged.
        assertEquals("2026-12-20T10:00:00", meeting("1").startDateTime);
        assertArrayEquals(new String[]{"Ali Raza", "Hina Shah"}, meeting("1").participants.toArray());
    }
}
