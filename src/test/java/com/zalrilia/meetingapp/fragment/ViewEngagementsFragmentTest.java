/*
 * Lists the server's engagements and narrows them with the toolbar search, checking titles and
 * venue names by row.
 */
package com.zalrilia.meetingapp.fragment;

import static com.zalrilia.meetingapp.Harness.mainAsAdmin;
import static com.zalrilia.meetingapp.Harness.onScreen;
import static com.zalrilia.meetingapp.Harness.rows;
import static com.zalrilia.meetingapp.Harness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import com.zalrilia.meetingapp.MainActivity;
import com.zalrilia.meetingapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ViewEngagementsFragmentTest {

    @Test
    public void listsTheServersEngagementsAndTheSearchNarrowsThem() throws Exception {
        MainActivity main = mainAsAdmin();
        onScreen(main, TaskDashboardFragment.class).binding.ViewEngagement.performClick();
        ViewEngagementsFragment list = onScreen(main, ViewEngagementsFragment.class);
        waitFor(() -> list.binding.loading.getVisibility() == View.GONE);
        assertEquals(List.of("Visit district hospital", "Inspect medicine store"), rows(list.binding.recyclerView, R.id.Title));
        // Each row shows its venue name, in the same order as the titles.
        assertEquals(List.of("Conference Hall", "Committee Room"), rows(list.binding.recyclerView, R.id.Location));

        Toolbar toolbar = main.findViewById(R.id.toolbar);
        ((SearchView) toolbar.getMenu().findItem(R.id.action_search).getActionView()).setQuery("medicine", false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("Inspect medicine store"), rows(list.binding.recyclerView, R.id.Title));
    }
}
