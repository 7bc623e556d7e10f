/*
 * Writes rows straight into the AreaCodes table of the app's ActiveAndroid database and reads them
 * back through Modules. It reads all areas of one UC, all areas, and one area by its id, including
 * an id that has no row.
 */
package com.zalrilia.meetingapp.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.activeandroid.ActiveAndroid;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class ModulesTest {

    @Test
    public void readsTheAreasOfAUcAllAreasAndOneArea() {
        // Checked before any insert: the table exists and starts empty.
        assertTrue(Modules.getAreas().isEmpty());
        // Opens the same database file ActiveAndroid uses, so the Modules queries see the raw
        // inserts.
        SQLiteDatabase db = RuntimeEnvironment.getApplication().openOrCreateDatabase(ActiveAndroid.DATABASE_NAME, Context.MODE_PRIVATE, null);
        Object[][] rows = {{"1200", "1", "7", "North"}, {"800", "2", "7", "South"}, {"500", "3", "8", "East"}};
        for (Object[] row : rows) {
            db.execSQL("INSERT INTO AreaCodes (Population, AreaId, UCId, AreaName) VALUES (?, ?, ?, ?)", row);
        }
        // Two rows have UCId 7; they come back in insertion order, and the area with UCId 8 is
        // left out.
        List<Modules> uc7 = Modules.getAreaCodes("7");
        assertEquals(List.of("North", "South"), uc7.stream().map(Modules::getAreaName).collect(Collectors.toList()));
        assertEquals(3, Modules.getAreas().size());
        // getname looks an area up by its AreaId; 3 is the row with UCId 8 and population 500.
        Modules east = Modules.getname("3");
        assertEquals("East", east.getAreaName());
        assertEquals("8", east.getuCId());
        assertEquals("500", east.getPopulation());
        // No row has AreaId 9, so the lookup gives null instead of throwing.
        assertNull(Modules.getname("9"));
    }
}
