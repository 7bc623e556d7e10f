/*
 * Walks the contact tiers from the dashboard. Each tap on a card pushes a new
 * `ViewDepartmentsFragment` for the next tier, and back pops one tier at a time. `tier` waits for
 * the pushed fragment and its data, and `tap` finds a row by its shown name. Returning to the
 * dashboard and opening the tiers again must start once more from the top tier.
 */
package com.zalrilia.meetingapp.fragment;

import static com.zalrilia.meetingapp.Harness.mainAsAdmin;
import static com.zalrilia.meetingapp.Harness.onScreen;
import static com.zalrilia.meetingapp.Harness.rows;
import static com.zalrilia.meetingapp.Harness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrilia.meetingapp.MainActivity;
import com.zalrilia.meetingapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ViewDepartmentsFragmentTest {

    /** The names of the tier on screen once it has loaded. */
    private static List<String> tier(MainActivity main, int depth) {
        // The dashboard plus one fragment per tier gives `depth + 1` fragments, so waiting on that
        // count means the tier has been pushed.
        waitFor(() -> main.getSupportFragmentManager().getFragments().size() == depth + 1);
        ViewDepartmentsFragment tier = onScreen(main, ViewDepartmentsFragment.class);
        waitFor(() -> tier.binding.loading.getVisibility() == View.GONE);
        return rows(tier.binding.recyclerView, R.id.Name);
    }

    private static void tap(MainActivity main, String name, int id) {
        RecyclerView list = onScreen(main, ViewDepartmentsFragment.class).binding.recyclerView;
        // The row index comes from the order of the shown names, and the child at that index is
        // clicked, which holds only while every row is laid out as a child.
        int row = rows(list, R.id.Name).indexOf(name);
        list.getChildAt(row).findViewById(id).performClick();
    }

    @Test
    public void walksTheTiersCallsAContactAndStepsBack() throws Exception {
        MainActivity main = mainAsAdmin();
        TaskDashboardFragment dashboard = onScreen(main, TaskDashboardFragment.class);
        dashboard.binding.ViewContacts.performClick();
        assertEquals(List.of("Health Department", "Finance Department"), tier(main, 1));
        tap(main, "Health Department", R.id.cardView);
        assertEquals(List.of("Administration", "Development Wing"), tier(main, 2));
        tap(main, "Administration", R.id.cardView);
        assertEquals(List.of("Officers", "Staff"), tier(main, 3));
        tap(main, "Officers", R.id.cardView);
        assertEquals(List.of("Ali Raza", "Hina Shah"), tier(main, 4));

        tap(main, "Ali Raza", R.id.Call);
        Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:3001234567", call.getDataString());

        // Back removes only the contact tier, and the category tier shows its rows again.
        main.onBackPressed();
        assertEquals(List.of("Officers", "Staff"), tier(main, 3));
        tap(main, "Staff", R.id.cardView);
        assertEquals(List.of("Usman Tariq"), tier(main, 4));

        // Four tiers are open, Officers and Staff being siblings, so four backs return to the
        // dashboard.
        for (int i = 0; i < 4; i++) {
            main.onBackPressed();
        }
        onScreen(main, TaskDashboardFragment.class);
        dashboard.binding.ViewContacts.performClick();
        assertEquals(List.of("Health Department", "Finance Department"), tier(main, 1));
    }
}
