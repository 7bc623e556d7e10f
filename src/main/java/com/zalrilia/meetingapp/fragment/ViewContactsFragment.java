/*
 * Lists contacts from the server in a RecyclerView, filters them by name as the search text
 * changes, and opens mail or a call for a tapped contact. onCreateView loads the list only when
 * AppController reports internet access; otherwise it forces the app to close. LoadTasks fills
 * listItems, which is shared with MyContactAdapter and read again by filter. The adapter exists
 * only after a successful load, and the click callbacks arrive through the
 * MyContactAdapterListener interface.
 */
package com.zalrilia.meetingapp.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalrilia.meetingapp.AppController;
import com.zalrilia.meetingapp.MainActivity;
import com.zalrilia.meetingapp.Models.ContactRequestModel;
import com.zalrilia.meetingapp.Models.TaskModel;
import com.zalrilia.meetingapp.Models.TaskResponseModel;
import com.zalrilia.meetingapp.MyContactAdapter;
import com.zalrilia.meetingapp.databinding.FragmentMyTasksBinding;
import com.zalrilia.meetingapp.utils.ServerCalls;

import java.util.ArrayList;
import java.util.List;

public class ViewContactsFragment extends Fragment implements MyContactAdapter.MyContactAdapterListener {
    FragmentMyTasksBinding binding;
    FragmentManager fragmentManager;
    /**
     * Filled by LoadTasks and handed to the adapter; filter reads it as the full, unfiltered list.
     */
    private List<TaskModel> listItems = new ArrayList<>();
    /**
     * Null until a non-empty result arrives, so filter does nothing before then.
     */
    private MyContactAdapter mAdapter;
    ProgressDialog PD;
    public Context context;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentMyTasksBinding.inflate(inflater, container, false);
        View view = binding.getRoot();
        fragmentManager = getParentFragmentManager();
        PD=new ProgressDialog(MainActivity.main);
        listItems = new ArrayList<>();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.Title.setText("Contacts");
        binding.Search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s!=null){
                    filter(s.toString());
                }
            }
        });
        if (AppController.getInstance().hasInternetAccess) {
            LoadTasks();
        } else {

            // Not cancelable, and its only button ends every activity in the task through
            // finishAffinity, so without access this screen cannot be used.
            new AlertDialog.Builder(MainActivity.main).setTitle("No Internet Access!").setCancelable(false)
                    .setMessage("Make sure you have an active internet connection.")
                    .setPositiveButton("OK", (dialogInterface, i) -> MainActivity.main.finishAffinity()).show();
        }
        return view;
    }
    public void LoadTasks() {
        // Cleared first so a retry from the failure dialog does not append the same contacts
        // again.
        listItems.clear();
        ContactRequestModel contactRequestModel=new ContactRequestModel();
        // The request is scoped by AppController.ContactId with the fixed type "contacts".
        contactRequestModel.setId(AppController.ContactId);
        contactRequestModel.setType("contacts");
        ServerCalls.getInstance().GetContactWithTiers(contactRequestModel,new ServerCalls.OnTaskResponseResult() {
            @Override
            public void onSuccess(TaskResponseModel model) {
                if (!model.getIsException()) {
                    binding.loading.setVisibility(View.GONE);
                    if (model.getData() != null && model.getData().size() > 0) {
                        listItems.addAll(model.getData());
                        // The cache size equals the row count, so every row view stays built once
                        // it has been created.
                        binding.recyclerView.setItemViewCacheSize(listItems.size());
                        // A new adapter is made on each successful load, and it shares listItems
                        // itself rather than a separate list.
                        mAdapter = new MyContactAdapter(listItems, getActivity(),ViewContactsFragment.this);
                        binding.recyclerView.setAdapter(mAdapter);
                    } else {
                        binding.noData.setVisibility(View.VISIBLE);
                    }
                } else {
                    binding.loading.setVisibility(View.GONE);
                    Toast.makeText(MainActivity.main, model.getMessages(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailed(int statusCode, String message) {
                binding.loading.setVisibility(View.GONE);
                // Yes calls LoadTasks again, so this dialog can return repeatedly, and the loading
                // indicator stays hidden during the retry.
                new AlertDialog.Builder(MainActivity.main).setTitle("Retry?").setCancelable(false)
                        .setMessage(message)
                        .setPositiveButton("Yes", (dialogInterface, i) -> LoadTasks())
                        .setNegativeButton("No", (dialog, which) -> {
                            binding.noData.setVisibility(View.VISIBLE);
                            dialog.dismiss();
                        })
                        .show();
            }
        });
    }
    @Override
    public void onEmailClick(TaskModel contact, int position) {
        // Only null is checked here. The address goes into EXTRA_EMAIL as a one-element array, the
        // form that extra expects.
        if (contact.getEmail()!=null){
            Intent intent = new Intent(Intent.ACTION_SENDTO);
            intent.setData(Uri.parse("mailto:")); // only email apps should handle this
            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{contact.getEmail()});
            intent.putExtra(Intent.EXTRA_SUBJECT, "Meeting App Email");
            requireContext().startActivity(intent);
        }else {
            Toast.makeText(requireContext(),"No Associated email found.",Toast.LENGTH_SHORT).show();
        }
    }
    @Override
    public void onPhoneClick(TaskModel contact, int position) {
        if (contact.getMobileNo()!=null){
            // ACTION_CALL dials directly rather than opening the dialer. Android requires the
            // CALL_PHONE permission to be granted, so without it the permission is asked first.
            Intent intent = new Intent(Intent.ACTION_CALL);
            intent.setData(Uri.parse("tel:" + contact.getMobileNo()));
            MainActivity.main.call(intent);
        }else {
            Toast.makeText(requireContext(),"No Associated mobile number found.",Toast.LENGTH_SHORT).show();
        }
    }
    private void filter(String text) {
        // creating a new array list to filter our data.
        List<TaskModel> filteredlist = new ArrayList<>();
        // Blank or whitespace-only text passes listItems itself, restoring the full list.
        // Otherwise the match trims the query and ignores case on both sides; for example, " ann "
        // matches the name "Joanne".
        if (text.trim().isEmpty()) {
            filteredlist = listItems;
        } else {
            // running a for loop to compare elements.
            for (TaskModel item : listItems) {
                // checking if the entered string matched with any item of our recycler view.
                if (item.getName().toLowerCase().contains(text.trim().toLowerCase())) {
                    // if the item is matched we are
                    // adding it to our filtered list.
                    filteredlist.add(item);
                }
            }
        }

        // at last we are passing that filtered
        // list to our adapter class.
        if (mAdapter != null) {
            // Skipped before the first successful load, so text typed earlier is not applied until
            // the search text changes again.
            mAdapter.filterList(filteredlist);
        }
    }
}
