/*
 * Builds a MultiSpinnerSearch on a started activity with search, a select-all button and a custom
 * clear label. It gets three TaskModel items and a listener that records the selected display
 * names of every report. The test then works the dialog the spinner opens. A search with no match
 * shows the empty view, and a search matching one name narrows the list. Select-all then picks
 * only that shown row, OK reports it, and Close & Clear reports an empty choice.
 */
package com.zalrilia.meetingapp.Models.multispinner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalrilia.meetingapp.LoginActivity;
import com.zalrilia.meetingapp.Models.TaskModel;
import com.zalrilia.meetingapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class MultiSpinnerSearchTest {

    private static List<String> chosen(List<TaskModel> items) {
        // Turns the full item list the listener receives into the display names of the selected
        // items, in list order.
        return items.stream().filter(TaskModel::isSelected).map(TaskModel::getDisplayName).collect(Collectors.toList());
    }

    @Test
    public void searchFiltersSelectAllTakesTheShownRowsAndClearEmptiesTheChoice() {
        Activity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        MultiSpinnerSearch spinner = new MultiSpinnerSearch(activity, null);
        spinner.setSearchEnabled(true);
        spinner.setEmptyTitle("Not Data Found!");
        spinner.setShowSelectAllButton(true);
        spinner.setClearText("Close & Clear");
        List<TaskModel> items = new Gson().fromJson("[{\"id\":\"1\",\"displayName\":\"Ali Raza\"},{\"id\":\"2\",\"displayName\":\"Hina Shah\"},"
                + "{\"id\":\"3\",\"displayName\":\"Usman Tariq\"}]", new TypeToken<List<TaskModel>>() { }.getType());
        List<List<String>> reports = new ArrayList<>();
        // Each listener call appends one report, so reports.get(0) comes from OK and
        // reports.get(1) from the clear.
        spinner.setItems(items, all -> reports.add(chosen(all)));

        // Clicking the spinner opens its dialog, which the test takes as the latest one shown.
        spinner.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        TextView search = dialog.findViewById(R.id.alertSearchEditText);
        ListView list = dialog.findViewById(R.id.alertSearchListView);
        TextView empty = dialog.findViewById(R.id.empty);
        // No display name contains "zzz", so the adapter has 0 rows and the empty view shows the
        // empty title.
        search.setText("zzz");
        assertEquals(0, list.getAdapter().getCount());
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals("Not Data Found!", empty.getText().toString());
        // " SH" matches one of the three names when case is ignored, so one row remains and the
        // empty view hides again.
        search.setText(" SH");
        assertEquals(1, list.getAdapter().getCount());
        assertEquals(View.GONE, empty.getVisibility());
        // The neutral button is select-all; it must leave the dialog open and select only the
        // filtered row, not the two hidden ones.
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        assertEquals(true, dialog.isShowing());
        // OK reports the choice; the idle runs whatever the dismissal posted before the report and
        // the spinner text are checked.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(List.of("Hina Shah")), reports);
        assertEquals("Hina Shah", spinner.getSelectedItem());

        spinner.performClick();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Close & Clear", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        // The negative button carries the clear text. It clears every selection, so the second
        // report is empty and the spinner shows "".
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(), reports.get(1));
        assertEquals("", spinner.getSelectedItem());
    }
}
