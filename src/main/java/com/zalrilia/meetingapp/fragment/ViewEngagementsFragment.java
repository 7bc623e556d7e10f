/*
 * Lists daily engagements fetched from the server with a fixed filter and lets the toolbar search
 * narrow them. onCreateView checks connectivity and calls LoadTasks, whose callback fills
 * listItems and builds the adapter. A failed request opens a dialog whose Yes re-runs LoadTasks.
 * The search listener filters through mAdapter, which is assigned only after a successful,
 * non-empty response. A static helper resolves, and creates if needed, a named folder on shared
 * external storage.
 */
package com.zalrilia.meetingapp.fragment;

import android.app.ProgressDialog;
import android.app.SearchManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalrilia.meetingapp.AppController;
import com.zalrilia.meetingapp.MainActivity;
import com.zalrilia.meetingapp.Models.RequestFilterModel;
import com.zalrilia.meetingapp.Models.TaskModel;
import com.zalrilia.meetingapp.Models.TaskResponseModel;
import com.zalrilia.meetingapp.MyEngagementAdapter;
import com.zalrilia.meetingapp.R;
import com.zalrilia.meetingapp.databinding.FragmentMyTasksBinding;
import com.zalrilia.meetingapp.utils.ServerCalls;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ViewEngagementsFragment extends Fragment implements MyEngagementAdapter.TaskAdapterListener {
    FragmentMyTasksBinding binding;
    ProgressDialog PD;
    public Context context;
    private MyEngagementAdapter mAdapter;
    private SearchView searchView;
    FragmentManager fragmentManager;

    private List<TaskModel> listItems = new ArrayList<>();


    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        binding= FragmentMyTasksBinding.inflate(inflater,container,false);
        LinearLayout rootView = binding.getRoot();
        fragmentManager= getParentFragmentManager();
        // Needed so the fragment's onCreateOptionsMenu is called and the search item appears.
        setHasOptionsMenu(true);
        PD=new ProgressDialog(MainActivity.main);
        binding.Title.setText("My Engagements");
        listItems = new ArrayList<>();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Offline, no request is sent and the dialog's OK closes the whole task.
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
        // Clearing matters because the retry dialog calls LoadTasks again on the same list.
        listItems.clear();
        RequestFilterModel model = new RequestFilterModel();
        // The filter is fixed: all divisions and priorities, status "true", engagement status id 1
        // and active records only.
        model.setDivision("All");
        model.setStatus("true");
        model.setPriority("All");
        model.setDailyEngagementStatusId(1);

        model.setRecordStatus(true);
        ServerCalls.getInstance().GetDailyEngagementListsByFilter(model, new ServerCalls.OnTaskResponseResult() {
            @Override
            public void onSuccess(TaskResponseModel responseModel) {
                if (!responseModel.getIsException()) {
                    binding.loading.setVisibility(View.GONE);
                    if (responseModel.getData() != null && responseModel.getData().size() > 0) {
                        listItems.addAll(responseModel.getData());
                        // With, for example, 8 engagements, up to 8 off-screen rows stay cached
                        // instead of being rebound while scrolling.
                        binding.recyclerView.setItemViewCacheSize(listItems.size());
                        mAdapter = new MyEngagementAdapter(listItems, getActivity(), ViewEngagementsFragment.this);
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
                // The loading view is already hidden, and Yes does not show it again, so a retry
                // runs without a spinner. No shows the empty-state view instead.
                new AlertDialog.Builder(MainActivity.main)
                        .setTitle("Retry?")
                        .setCancelable(false)
                        .setMessage(message)
                        .setPositiveButton("Yes", (dialog, which) -> LoadTasks())
                        .setNegativeButton("No", (dialog, which) -> {
                            binding.noData.setVisibility(View.VISIBLE);
                            dialog.dismiss();
                        })
                        .show();
            }
        });
    }
    /**
     * On API 30 and above the folder goes under the public Downloads directory, and below that
     * directly under the external storage root. "Reports" on API 30 gives ".../Download/Reports".
     * An existing path is returned as is, and null is returned only when mkdirs fails.
     */
    public static File commonDocumentDirPath(String FolderName) {
        File dir = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/" + FolderName);
        } else {
            dir = new File(Environment.getExternalStorageDirectory() + "/" + FolderName);
        }
        if (!dir.exists()) {
            if (!dir.mkdirs()) {
                return null;
            }

        }
        return dir;

    }
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        // The search view comes from the action_search item in main_menu, so that menu must define
        // it with a SearchView action view.
        inflater.inflate(R.menu.main_menu, menu);
        SearchManager searchManager =
                (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);
        MenuItem searchViewItem = menu.findItem(R.id.action_search);
        searchView = (SearchView) searchViewItem.getActionView();
        // Links the SearchView to the hosting activity's searchable configuration through the
        // system SearchManager.
        searchView.setSearchableInfo(
                searchManager.getSearchableInfo(getActivity().getComponentName()));
        // Lets the expanded search field use the full toolbar width instead of the default cap.
        searchView.setMaxWidth(Integer.MAX_VALUE);

        // listening to search query text change
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // filter recycler view when query submitted
                mAdapter.getFilter().filter(query);
                // Returning false lets SearchView also run its default submit action after the
                // list is filtered.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                // filter recycler view when text is changed
                mAdapter.getFilter().filter(query);
                // Filtering on every keystroke keeps the list in step with the text; false leaves
                // suggestion handling to SearchView.
                return false;
            }
        });
        super.onCreateOptionsMenu(menu, inflater);

    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        //noinspection SimplifiableIfStatement
        if (id == R.id.action_search) {
            // The search item is consumed here because its SearchView expands and handles input
            // itself.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
