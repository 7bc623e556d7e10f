/*
 * Shows a dashboard of meeting counts and the entry points to create or list meetings, engagements
 * and contacts. onCreateView wires each button and count card either to a create fragment or to
 * MoveNext. MoveNext packs the filter values into a Bundle and opens a list fragment in
 * content_frame through the parent fragment manager. GetData fills the count cards from the
 * server, and the role value from SharedPref decides which sections and buttons are made visible.
 */
package com.zalrilia.meetingapp.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.zalrilia.meetingapp.AppController;
import com.zalrilia.meetingapp.MainActivity;
import com.zalrilia.meetingapp.Models.CountResponse;
import com.zalrilia.meetingapp.R;
import com.zalrilia.meetingapp.SharedPref;
import com.zalrilia.meetingapp.databinding.FragmentTaskDashboardBinding;
import com.zalrilia.meetingapp.utils.ServerCalls;

public class TaskDashboardFragment extends Fragment {
    FragmentTaskDashboardBinding binding;
    FragmentManager fragmentManager;
    /**
     * Stays null when checkRole() returns true, and MoveNext then leaves the UserId key out of the
     * arguments.
     */
    String UserId;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentTaskDashboardBinding.inflate(inflater, container, false);
        View view = binding.getRoot();
        if (!AppController.getInstance().checkRole()) {
            UserId = new SharedPref(getContext()).GetserverID();
        }
        // The parent manager is used so new screens go into the host's content_frame; add keeps
        // this dashboard underneath, and the back stack returns to it.
        fragmentManager = getParentFragmentManager();
        binding.NewMeeting.setOnClickListener(v -> {
            fragmentManager.beginTransaction().add(R.id.content_frame, new CreateMeetingFragment()).addToBackStack("CreateMeetingFragment").commit();
        });
        binding.ViewMeeting.setOnClickListener(v -> {

            // Passes status "1" like the Active card, but with type "All".
            MoveNext("All", "All", UserId, "Meeting", "1");

        });
        binding.NewEngagement.setOnClickListener(v -> {
            fragmentManager.beginTransaction().add(R.id.content_frame, new CreateEngagementFragment()).addToBackStack("CreateEngagementFragment").commit();
        });
        binding.ViewEngagement.setOnClickListener(v -> {

            // Engagement and contact lists get a null status, which putString stores as a null
            // value under the key.
            MoveNext("All", "All", UserId, "Engagement", null);

        });
        binding.ViewContacts.setOnClickListener(v-> {
            // Any flag other than Meeting or Engagement falls through in MoveNext, so Contacts
            // opens ViewDepartmentsFragment.
            MoveNext("All", "All", UserId, "Contacts", null);
        });
        // Each card passes its own label as type and its own status string to the meeting list,
        // and MoveNext forwards both unchanged.
        binding.TotalCard.setOnClickListener(v -> {
            MoveNext("All", "All", UserId, "Meeting", "0");

        });
        binding.ActiveCard.setOnClickListener(v -> {
            MoveNext("Active", "All", UserId, "Meeting", "1");
        });
        binding.RescheduledCard.setOnClickListener(v -> {
            MoveNext("Rescheduled", "All", UserId, "Meeting", "4");
        });
        binding.CanceledCard.setOnClickListener(v -> {
            MoveNext("Canceled", "All", UserId, "Meeting", "5");
        });
        binding.PostponedCard.setOnClickListener(v -> {
            MoveNext("Postponed", "All", UserId, "Meeting", "3");
        });
        binding.ArchivedCard.setOnClickListener(v -> {
            MoveNext("Archived", "All", UserId, "Meeting", "6");
        });
        // Runs asynchronously, so the count cards keep their layout text until the response
        // arrives.
        GetData();

        // A section is shown if either its Add or its View role is present, while each button
        // needs its own role. Nothing here hides a view, so without a matching role the layout's
        // own visibility applies.
        if (new SharedPref(MainActivity.main).GetRole().contains("MeetingManagementAdd")) {
            binding.meetingLayout.setVisibility(View.VISIBLE);
            binding.NewMeeting.setVisibility(View.VISIBLE);
        }
        if (new SharedPref(MainActivity.main).GetRole().contains("DailyEngagementAdd")) {
            binding.engagementLayout.setVisibility(View.VISIBLE);
            binding.NewEngagement.setVisibility(View.VISIBLE);
        }
        if (new SharedPref(MainActivity.main).GetRole().contains("ContactView")) {
            binding.contactLayout.setVisibility(View.VISIBLE);
        }
        if (new SharedPref(MainActivity.main).GetRole().contains("MeetingManagementView")) {
            binding.meetingLayout.setVisibility(View.VISIBLE);
            binding.ViewMeeting.setVisibility(View.VISIBLE);
        }
        if (new SharedPref(MainActivity.main).GetRole().contains("DailyEngagementView")) {
            binding.engagementLayout.setVisibility(View.VISIBLE);
            binding.ViewEngagement.setVisibility(View.VISIBLE);
        }
        return view;
    }

    /**
     * flag is compared ignoring case and picks the target list fragment. type also names the
     * back-stack entry, so several entries can share the name "All".
     */
    void MoveNext(String type, String priority, String user_id, String flag, String status) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("Priority", priority);
        bundle.putString("status", status);
        if (user_id != null) {
            bundle.putString("UserId", user_id);

        }

        if (flag.equalsIgnoreCase("Meeting")) {
            ViewMeetingsFragment fragment = new ViewMeetingsFragment();
            fragment.setArguments(bundle);
            fragmentManager.beginTransaction().add(R.id.content_frame, fragment).addToBackStack(type).commit();
        } else if (flag.equalsIgnoreCase("Engagement")) {
            ViewEngagementsFragment fragment = new ViewEngagementsFragment();
            fragment.setArguments(bundle);
            fragmentManager.beginTransaction().add(R.id.content_frame, fragment).addToBackStack(type).commit();
        } else {
            ViewDepartmentsFragment fragment = new ViewDepartmentsFragment();
            fragment.setArguments(bundle);
            fragmentManager.beginTransaction().add(R.id.content_frame, fragment).addToBackStack(type).commit();
        }
    }

    void GetData() {
        ServerCalls.getInstance().GetCountData(new ServerCalls.OnCountDataResult() {
            @Override
            public void onSuccess(CountResponse model) {
                // Each count is copied only when non-null, so a missing value leaves the previous
                // text on that card.
                if (!model.getIsException() && model.getData() != null) {
                    if (model.getData().getTotal() != null) {
                        binding.Total.setText(model.getData().getTotal());
                    }
                    if (model.getData().getActive() != null) {
                        binding.Active.setText(model.getData().getActive());
                    }
                    if (model.getData().getRescheduled() != null) {
                        binding.Rescheduled.setText(model.getData().getRescheduled());
                    }
                    if (model.getData().getCancelled() != null) {
                        binding.Canceled.setText(model.getData().getCancelled());
                    }
                    if (model.getData().getPostponed() != null) {
                        binding.Postponed.setText(model.getData().getPostponed());
                    }
                    if (model.getData().getArchived() != null) {
                        binding.Archived.setText(model.getData().getArchived());
                    }
                } else {
                    Toast.makeText(getContext(), model.getMessages(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailed(int statusCode, String message) {
                Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
