/*
 * Shows one level of a contact hierarchy and lets the user drill down or phone a contact. The
 * level comes from the static AppController.ContactScreenCount, which is turned into a ContactType
 * in onCreateView. LoadTasks then asks GetContactWithTiers for the children of
 * AppController.ContactId at that type and shows them in the recycler. Tapping a row updates the
 * shared static id and level, then adds a fresh instance of this fragment. That new instance reads
 * the updated state when its view is created, so the statics must be set before the transaction
 * commits.
 */
package com.zalrilia.meetingapp.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalrilia.meetingapp.AppController;
import com.zalrilia.meetingapp.MainActivity;
import com.zalrilia.meetingapp.Models.ContactRequestModel;
import com.zalrilia.meetingapp.Models.TaskModel;
import com.zalrilia.meetingapp.Models.TaskResponseModel;
import com.zalrilia.meetingapp.MyDepartmentsAdapter;
import com.zalrilia.meetingapp.R;
import com.zalrilia.meetingapp.SharedPref;
import com.zalrilia.meetingapp.databinding.FragmentMyTasksBinding;
import com.zalrilia.meetingapp.utils.ServerCalls;

import java.util.ArrayList;
import java.util.List;

public class ViewDepartmentsFragment extends Fragment implements
        MyDepartmentsAdapter.DepartmentAdapterListener {
    FragmentMyTasksBinding binding;
    FragmentManager fragmentManager;
    ProgressDialog PD;
    public Context context;
    private MyDepartmentsAdapter mAdapter;
    String createdBy =null;
    private List<TaskModel> listItems = new ArrayList<>();
    String id=null;

    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        binding= FragmentMyTasksBinding.inflate(inflater,container,false);
        LinearLayout rootView = binding.getRoot();
        PD=new ProgressDialog(MainActivity.main);
        createdBy = new SharedPref(getContext()).GetserverID();
        listItems = new ArrayList<>();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        fragmentManager= getFragmentManager();
        binding.Title.setText("Contacts");
        // Levels map 0 to company, 1 to department, 2 to category and 3 to contacts, and the
        // search bar is shown only at level 3. Any other count leaves ContactType at its previous
        // value and the search layout as inflated.
        if (AppController.ContactScreenCount==0){
            AppController.ContactType="company";
            binding.searchLayout.setVisibility(View.GONE);
        }else if (AppController.ContactScreenCount==1){
            AppController.ContactType="department";
            binding.searchLayout.setVisibility(View.GONE);
        }else if (AppController.ContactScreenCount==2){
            AppController.ContactType="category";
            binding.searchLayout.setVisibility(View.GONE);
        }else if (AppController.ContactScreenCount==3){
            AppController.ContactType="contacts";
            binding.searchLayout.setVisibility(View.VISIBLE);
        }
        // Without internet no request is made, and the non-cancelable dialog's OK closes the whole
        // task through finishAffinity.
        if (AppController.getInstance().hasInternetAccess) {
            LoadTasks();
        } else {
            new AlertDialog.Builder(MainActivity.main)
                    .setTitle("No Internet Access!")
                    .setCancelable(false)
                    .setMessage("Make sure you have an active internet connection.")
                    .setPositiveButton("OK", (dialog, which) -> MainActivity.main.finishAffinity())
                    .show();
        }
        return rootView;
    }
    public void LoadTasks() {
        // The list is emptied first so a repeated load does not append duplicates to old results.
        listItems.clear();
        ContactRequestModel model = new ContactRequestModel();
        // Both request values are shared statics: ContactId is set by the previous screen's
        // onItemClick and ContactType by the level mapping above.
        model.setId(AppController.ContactId);
        model.setType(AppController.ContactType);
        ServerCalls.getInstance().GetContactWithTiers(model, new ServerCalls.OnTaskResponseResult() {
            @Override
            public void onSuccess(TaskResponseModel responseModel) {
                // The loading view is hidden on every outcome, success, server exception or
                // transport failure, so the spinner never stays up.
                if (!responseModel.getIsException()) {
                    binding.loading.setVisibility(View.GONE);
                    if (responseModel.getData() != null && responseModel.getData().size() > 0) {
                        listItems.addAll(responseModel.getData());
                        // The cache size matches the item count, so with 12 contacts 12 off-screen
                        // row views are kept rather than rebound.
                        binding.recyclerView.setItemViewCacheSize(listItems.size());
                        // A new adapter is built on each success, with this fragment as the
                        // listener for row and phone taps.
                        mAdapter = new MyDepartmentsAdapter(listItems, getActivity(), ViewDepartmentsFragment.this);
                        binding.recyclerView.setAdapter(mAdapter);
                    } else {
                        binding.noData.setVisibility(View.VISIBLE);
                    }
                } else {
                    binding.loading.setVisibility(View.GONE);
                    Toast.makeText(MainActivity.main, responseModel.getMessages(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailed(int statusCode, String message) {
                binding.loading.setVisibility(View.GONE);
                Toast.makeText(MainActivity.main, message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onPhoneClick(TaskModel contact,int position) {
        // Only null is rejected, so an empty number still builds a "tel:" intent.
        if(contact.getMobileNo()!=null) {
            Intent intent = new Intent(Intent.ACTION_CALL);
            intent.setData(Uri.parse("tel:" + contact.getMobileNo()));
            // Without CALL_PHONE the call is placed only after the user grants it.
            MainActivity.main.call(intent);
        }else{
            Toast.makeText(requireContext(), "No Associated mobile number found.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onItemClick(TaskModel item,int position) {
        // Each tap moves one level deeper; for example, tapping a company at level 0 opens level
        // 1, the departments of that company's id.
        AppController.ContactScreenCount=AppController.ContactScreenCount+1;
        AppController.ContactId= String.valueOf(item.getId());
        // Using add rather than replace keeps the current list underneath, and the back-stack
        // entry lets Back pop only the new level.
        fragmentManager.beginTransaction()
                .add(R.id.content_frame, new ViewDepartmentsFragment()).addToBackStack("ViewDepartmentsFragment")
                .commit();
    }


}
