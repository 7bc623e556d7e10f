/*
 * Walks SharedPref through a login's life. It is not logged in at first and is logged in after
 * SaveCredentials. It is logged out again when the isLoggedIn key is written as "false", and
 * Logout clears it.
 */
package com.zalrilia.meetingapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SharedPrefTest {

    @Test
    public void aSavedLoginIsLoggedInUntilLogout() {
        SharedPref pref = new SharedPref(RuntimeEnvironment.getApplication());
        assertFalse(pref.CheckLoggedIn());
        pref.SaveCredentials("t0k", "admin", "admin123", "1", "Sara Malik", "[\"Admin\"]");
        assertTrue(pref.CheckLoggedIn());
        // The token is saved bare and read back with the "bearer " prefix added.
        assertEquals("bearer t0k", pref.GetToken());
        assertEquals("admin123", pref.GetLoggedInPassword());
        // Writing the flag directly is enough for CheckLoggedIn to report logged out.
        pref.SaveKeyValue("isLoggedIn", "false");
        assertFalse(pref.CheckLoggedIn());
        pref.SaveCredentials("t0k", "admin", "admin123", "1", "Sara Malik", "[\"Admin\"]");
        // Credentials are saved again so Logout starts from a logged-in state; afterwards the user
        // and role read back as null, not as empty strings.
        pref.Logout();
        assertFalse(pref.CheckLoggedIn());
        assertNull(pref.GetLoggedInUser());
        assertNull(pref.GetRole());
    }
}
