/*
 * Builds each list adapter on a started LoginActivity and feeds it items parsed from short JSON
 * strings. The first test binds one view holder to a filled item and then to a sparser one. It
 * expects no text or visible view left over from the first item. The second test runs only the
 * background half of each adapter's filter and expects the item count to stay the same, because
 * the results were never published. setUp stores an admin role before any adapter is built.
 */
package com.zalrilia.meetingapp;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zalrilia.meetingapp.Models.MeetingModel;
import com.zalrilia.meetingapp.Models.TaskModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/** A row reused for another item shows that item alone; a search changes the rows only when published. */
@RunWith(RobolectricTestRunner.class)
public class AdapterRowsTest {
    /**
     * Recreated by setUp for each test; the adapters and rows use it as their context.
     */
    Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Stored as a JSON array, the same shape Harness.logIn saves from Gson, so code that reads
        // the role sees an admin.
        new SharedPref(activity).SaveKeyValue("Role", "[\"Admin\"]");
    }

    private static <T> List<T> items(Class<T> type, String... json) {
        List<T> items = new ArrayList<>();
        for (String item : json) {
            // Gson parses these leniently, which lets the tests use single quotes and unquoted
            // names. Fields missing from the JSON keep their defaults, so "{}" gives an item with
            // every field empty.
            items.add(new Gson().fromJson(item, type));
        }
        return items;
    }

    /** One row bound to the first item, then reused for the second, as scrolling does. */
    private <H extends RecyclerView.ViewHolder> View reused(RecyclerView.Adapter<H> adapter) {
        H holder = adapter.createViewHolder(new FrameLayout(activity), 0);
        // Binding twice to the same holder is the case under test: anything that position 1 does
        // not overwrite still shows position 0's values.
        adapter.bindViewHolder(holder, 0);
        adapter.bindViewHolder(holder, 1);
        return holder.itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void aReusedRowShowsNothingOfTheItemBefore() {
        View contact = reused(new MyContactAdapter(items(TaskModel.class,
                "{name:'Ali Raza',designation:'Deputy Secretary',department:'Administration',mobileNo:'3001234567'}", "{}"),
                activity, null));
        // Joining the four texts lets one assertion cover them all: the result is "" only when
        // every field was cleared for the empty second item.
        assertEquals("", text(contact, R.id.Name) + text(contact, R.id.Designation) + text(contact, R.id.Department) + text(contact, R.id.PhoneNo));

        // The second item has a name but no designation, so the row must show the new name and
        // hide the LinearLayout view.
        View entry = reused(new MyDepartmentsAdapter(items(TaskModel.class,
                "{name:'Ali Raza',designation:'Deputy Secretary',department:'Administration',mobileNo:'3001234567'}",
                "{name:'Staff',department:'Administration',mobileNo:'3001234567'}"), activity, null));
        assertEquals("Staff", text(entry, R.id.Name));
        assertEquals(View.GONE, entry.findViewById(R.id.LinearLayout).getVisibility());

        String[] meetings = {"{title:'Budget review',meetingOrganizerIdName:'Director',meetingVenueIdName:'Committee Room'}",
                "{title:'Vaccination drive'}"};
        // The meeting and task adapters get the same two meetings; their layouts use different
        // ids, organizer and Organizer, for the same fields.
        View meeting = reused(new MyMeetingAdapter(items(MeetingModel.class, meetings), activity));
        assertEquals("", text(meeting, R.id.organizer) + text(meeting, R.id.venue));
        meeting = reused(new MyTaskAdapter(items(MeetingModel.class, meetings), activity, null));
        assertEquals("", text(meeting, R.id.Organizer) + text(meeting, R.id.Venue));

        // Only the first task has an attachment, so after the row is rebound to the second task
        // the Download view must be gone.
        View task = reused(new MyTaskDetailAdapter(items(TaskModel.class, "{title:'Report',attachment:['a.pdf']}", "{title:'Call'}"),
                activity, null));
        assertEquals(View.GONE, task.findViewById(R.id.Download).getVisibility());
    }

    /** The filter's worker-thread half, run here: the rows must stay as they are until it publishes. */
    @Test
    public void filteringLeavesTheRowsUntilPublished() throws Exception {
        // performFiltering is protected on Filter; looked up on the base class, the reflective
        // call still dispatches to each adapter's own override.
        Method performFiltering = Filter.class.getDeclaredMethod("performFiltering", CharSequence.class);
        performFiltering.setAccessible(true);
        List<RecyclerView.Adapter<?>> adapters = List.of(
                new MyTaskAdapter(items(MeetingModel.class, "{title:'Budget review'}", "{title:'Vaccination drive'}"), activity, null),
                new MyEngagementAdapter(items(TaskModel.class, "{task:'Visit district hospital'}", "{task:'Inspect medicine store'}"), activity, null));
        for (RecyclerView.Adapter<?> adapter : adapters) {
            // "zzz" matches no item, so a filter that changed the list here would drop the count
            // to 0. publishResults is never run, so the expected count stays 2.
            performFiltering.invoke(((Filterable) adapter).getFilter(), "zzz");
            assertEquals(2, adapter.getItemCount());
        }
    }
}
