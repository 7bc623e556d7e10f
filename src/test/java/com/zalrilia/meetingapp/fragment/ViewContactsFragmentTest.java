/*
 * Opens the contacts list from the drawer and checks its rows, the name search, the email action,
 * the call action and its permission request. The last two are checked through the intents
 * Robolectric records. The call only happens after the permission result is passed back to the
 * activity, so the steps must run in the order shown.
 */
package com.zalrilia.meetingapp.fragment;

import static com.zalrilia.meetingapp.Harness.fromDrawer;
import static com.zalrilia.meetingapp.Harness.mainAsAdmin;
import static com.zalrilia.meetingapp.Harness.onScreen;
import static com.zalrilia.meetingapp.Harness.rows;
import static com.zalrilia.meetingapp.Harness.toast;
import static com.zalrilia.meetingapp.Harness.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import com.zalrilia.meetingapp.MainActivity;
import com.zalrilia.meetingapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ViewContactsFragmentTest {

    @Test
    public void listsAllContactsSearchesByNameAndEmails() throws Exception {
        MainActivity main = mainAsAdmin();
        fromDrawer(main, R.id.nav_contacts);
        ViewContactsFragment contacts = onScreen(main, ViewContactsFragment.class);
        waitFor(() -> contacts.binding.loading.getVisibility() == View.GONE);
        // All five server contacts are listed in server order before any search is typed.
        assertEquals(List.of("Ali Raza", "Hina Shah", "Usman Tariq", "Nadia Iqbal", "Kamran Aslam"),
                rows(contacts.binding.recyclerView, R.id.Name));
        assertEquals("03001234567", rows(contacts.binding.recyclerView, R.id.PhoneNo).get(0));

        // The query is trimmed and matched without regard to case; with its spaces, "  ali " would
        // not be found inside "Ali Raza".
        contacts.binding.Search.setText("  ali ");
        assertEquals(List.of("Ali Raza"), rows(contacts.binding.recyclerView, R.id.Name));
        contacts.binding.recyclerView.getChildAt(0).findViewById(R.id.SendEmail).performClick();
        Intent email = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertArrayEquals(new String[]{"ali.raza@health.example"}, email.getStringArrayExtra(Intent.EXTRA_EMAIL));

        // With the permission denied, the call button must request it instead of dialing.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CALL_PHONE);
        contacts.binding.recyclerView.getChildAt(0).findViewById(R.id.Call).performClick();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.CALL_PHONE}, asked.requestedPermissions);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // The grant is delivered through the activity, and only after that does the call intent
        // start.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The listed number "03001234567" reaches the dialer without its leading zero, as
        // "tel:3001234567".
        assertEquals("tel:3001234567", call.getDataString());

        contacts.binding.Search.setText("hina");
        assertEquals(List.of("Hina Shah"), rows(contacts.binding.recyclerView, R.id.Name));
        contacts.binding.recyclerView.getChildAt(0).findViewById(R.id.SendEmail).performClick();
        // Hina Shah has no email address, so a toast is shown instead of an email intent.
        assertEquals("No Associated email found.", toast());
    }
}
