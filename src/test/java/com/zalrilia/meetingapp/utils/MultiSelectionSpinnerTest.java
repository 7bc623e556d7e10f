package com.zalrilia.meetingapp.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.zalrilia.meetingapp.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MultiSelectionSpinnerTest {

    private static AlertDialog tick(MultiSelectionSpinner spinner, int... positions) {
        spinner.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = dialog.getListView();
        for (int position : positions) {
            list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        }
        return dialog;
    }

    @Test
    public void okShowsAndReportsTheChoiceAndCancelRestoresIt() {
        Activity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        MultiSelectionSpinner spinner = new MultiSelectionSpinner(activity, null);
        boolean[][] reported = new boolean[1][];
        spinner.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, new String[]{"Alpha", "Beta", "Gamma"}),
                false, selected -> reported[0] = selected.clone());

        tick(spinner, 1, 2).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Beta, Gamma", spinner.getText().toString());
        assertArrayEquals(new boolean[]{false, true, true}, reported[0]);

        tick(spinner, 0, 1).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertArrayEquals(new boolean[]{false, true, true}, spinner.getSelected());
        assertEquals("Beta, Gamma", spinner.getText().toString());
    }

    @Test
    public void backRestoresTheChoiceAndSomeItemsAreNotShownAsAll() {
        Activity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        MultiSelectionSpinner spinner = new MultiSelectionSpinner(activity, null);
        spinner.setAllText("All");
        spinner.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, new String[]{"Alpha", "Beta", "Gamma"}),
                false, null);

        tick(spinner, 0).cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertArrayEquals(new boolean[]{false, false, false}, spinner.getSelected());

        tick(spinner, 0, 2).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Alpha, Gamma", spinner.getText().toString());
        tick(spinner, 1).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("All", spinner.getText().toString());
    }
}
