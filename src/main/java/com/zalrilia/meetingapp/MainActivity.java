/*
 * Builds the toolbar, the drawer toggle and the header name. It shows the dashboard in
 * content_frame only on a fresh start, because a recreated activity gets its fragments back from
 * the FragmentManager. Drawer items clear the back stack and add the contacts or web screen on top
 * of the dashboard; logout clears SharedPref and returns to login. A back stack listener keeps
 * AppController.ContactScreenCount in step with the ViewDepartmentsFragment instances attached,
 * and call routes phone intents through the CALL_PHONE permission request.
 */
package com.zalrilia.meetingapp;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.navigation.NavigationView;
import com.zalrilia.meetingapp.databinding.ActivityAwalBinding;
import com.zalrilia.meetingapp.databinding.HeaderBinding;
import com.zalrilia.meetingapp.fragment.TaskDashboardFragment;
import com.zalrilia.meetingapp.fragment.ViewContactsFragment;
import com.zalrilia.meetingapp.fragment.ViewDepartmentsFragment;
import com.zalrilia.meetingapp.fragment.WebviewFragment;

/**
 * Hosts every screen in content_frame, the dashboard first, under the toolbar and the drawer.
 * The fragments reach it through main.
 */
public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Points to the most recently created instance. Every onCreate replaces it, and nothing ever
     * clears it.
     */
    public static MainActivity main;
    ActivityAwalBinding binding;
    /**
     * A call waiting on the CALL_PHONE answer; it is placed once the user grants the permission.
     */
    Intent pendingCall;
    /**
     * Registered as a field initializer because an ActivityResultLauncher must be registered
     * before the activity is started. A denial drops the pending call without any message.
     */
    ActivityResultLauncher<String> callPermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(),
            granted -> {
                if (granted) {
                    startActivity(pendingCall);
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        main = this;
        binding = ActivityAwalBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, binding.drawerLayout, toolbar, R.string.open_drawer, R.string.close_drawer);
        binding.drawerLayout.addDrawerListener(toggle);
        toggle.syncState();
        HeaderBinding.bind(binding.navigationView.getHeaderView(0)).navUsername.setText(new SharedPref(this).GetFirstName());
        binding.navigationView.setNavigationItemSelectedListener(this);

        FragmentManager fragmentManager = getSupportFragmentManager();
        // Each contacts tier stacks one ViewDepartmentsFragment, so the tier on screen follows the
        // back stack, and leaving the contacts starts the next visit at companies.
        fragmentManager.addOnBackStackChangedListener(() -> {
            int tiers = 0;
            for (Fragment fragment : fragmentManager.getFragments()) {
                if (fragment instanceof ViewDepartmentsFragment) {
                    tiers++;
                }
            }
            // For example, three attached ViewDepartmentsFragment instances give tier 2
            // (categories), and with none attached the value is clamped to 0 rather than -1.
            AppController.ContactScreenCount = Math.max(tiers - 1, 0);
        });
        if (savedInstanceState == null) {
            fragmentManager.beginTransaction().replace(R.id.content_frame, new TaskDashboardFragment()).commit();
        }
    }

    /** Starts an ACTION_CALL intent, asking for CALL_PHONE first when it is not granted. */
    public void call(Intent intent) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            // ACTION_CALL needs CALL_PHONE at run time, and starting it without the grant throws a
            // SecurityException.
            startActivity(intent);
        } else {
            // Only one call can wait at a time; a second request made before the answer replaces
            // the first intent.
            pendingCall = intent;
            callPermission.launch(Manifest.permission.CALL_PHONE);
        }
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        binding.drawerLayout.closeDrawer(GravityCompat.START);
        int id = item.getItemId();
        if (id == R.id.nav_logout) {
            new SharedPref(this).Logout();
            startActivity(new Intent(this, LoginActivity.class));
            finish();
            return true;
        }
        // Every item starts again from the dashboard.
        FragmentManager fragmentManager = getSupportFragmentManager();
        // POP_BACK_STACK_INCLUSIVE with a null name pops every entry. That leaves only the
        // dashboard, which was added without addToBackStack.
        fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        if (id == R.id.nav_contacts) {
            // all contacts, not those of the last tier visited
            AppController.ContactId = null;
            // add, not replace, keeps the dashboard under the new screen, so back reveals it
            // again. The back stack change also triggers the tier listener.
            fragmentManager.beginTransaction().add(R.id.content_frame, new ViewContactsFragment()).addToBackStack("Contacts").commit();
        } else if (id == R.id.nav_web) {
            fragmentManager.beginTransaction().add(R.id.content_frame, new WebviewFragment()).addToBackStack("Web").commit();
        }
        // Any other item id also returns true, which leaves the dashboard alone on screen.
        return true;
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer. Otherwise it pops the back stack, or finishes the
        // activity when the stack is empty.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }
}
