/*
 * Starts MainActivity as the seeded admin and drives its navigation drawer through Harness. The
 * first test checks the name in the drawer header and that each menu item puts the expected
 * fragment in content_frame, including how Back behaves with the drawer open and closed. The
 * second test checks that logging out clears the stored login, opens LoginActivity and finishes
 * the main screen.
 */
package com.zalrilia.meetingapp;

import static com.zalrilia.meetingapp.Harness.fromDrawer;
import static com.zalrilia.meetingapp.Harness.mainAsAdmin;
import static com.zalrilia.meetingapp.Harness.onScreen;
import static com.zalrilia.meetingapp.Harness.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.core.view.GravityCompat;

import com.zalrilia.meetingapp.fragment.TaskDashboardFragment;
import com.zalrilia.meetingapp.fragment.ViewContactsFragment;
import com.zalrilia.meetingapp.fragment.WebviewFragment;

import org.junit.Test;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void theDrawerNamesTheUserAndOpensEachScreen() throws Exception {
        MainActivity main = mainAsAdmin();
        assertEquals("Sara Malik", text(main.binding.navigationView.getHeaderView(0), R.id.navUsername));
        // The dashboard is the screen shown when MainActivity starts.
        onScreen(main, TaskDashboardFragment.class);

        fromDrawer(main, R.id.nav_contacts);
        onScreen(main, ViewContactsFragment.class);
        fromDrawer(main, R.id.nav_web);
        onScreen(main, WebviewFragment.class);
        // After the contacts screen and then the web screen, the back stack holds exactly one
        // entry.
        assertEquals(1, main.getSupportFragmentManager().getBackStackEntryCount());
        fromDrawer(main, R.id.nav_dashboard);
        onScreen(main, TaskDashboardFragment.class);

        // Back is tested from the contacts screen, opened from the dashboard.
        fromDrawer(main, R.id.nav_contacts);
        main.binding.drawerLayout.openDrawer(GravityCompat.START, false);
        // Back with the drawer open only closes it (the closing slide needs drawing, so the test
        // finishes it).
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        onScreen(main, ViewContactsFragment.class);
        // Closed without animation so the next Back is handled as navigation, which must return to
        // the dashboard.
        main.binding.drawerLayout.closeDrawer(GravityCompat.START, false);
        main.onBackPressed();
        onScreen(main, TaskDashboardFragment.class);
    }

    @Test
    public void logoutClearsTheLoginAndOpensLogin() throws Exception {
        MainActivity main = mainAsAdmin();
        fromDrawer(main, R.id.nav_logout);
        assertFalse(new SharedPref(RuntimeEnvironment.getApplication()).CheckLoggedIn());
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }
}
