/*
 * Checks how `getpos` maps a name to a spinner position whose first entry is a hint, using a venue
 * list parsed by Gson.
 */
package com.zalrilia.meetingapp.fragment;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalrilia.meetingapp.Models.TaskModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CreateMeetingFragmentGetposTest {

    @Test
    public void findsTheSpinnerPositionOfANameAfterTheHint() {
        List<TaskModel> venues = new Gson().fromJson("[{\"id\":\"1\",\"venue\":\"Committee Room\"},{\"id\":\"2\",\"venue\":\"Conference Hall\"},"
                + "{\"id\":\"3\",\"venue\":\"conference hall\"}]", new TypeToken<List<TaskModel>>() { }.getType());
        CreateMeetingFragment form = new CreateMeetingFragment();
        // "Committee Room" is at list index 0, and the hint shifts it to position 1.
        assertEquals(1, form.getpos(venues, "Committee Room", "venue"));
        // the last match wins, in any case
        assertEquals(3, form.getpos(venues, "CONFERENCE HALL", "venue"));
        // no match falls back to the first real entry
        assertEquals(1, form.getpos(venues, "Video Link", "venue"));
    }
}
