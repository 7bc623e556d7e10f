/*
 * Shows the server's meetings for one status filter as a searchable list, and lets the user edit a
 * meeting or change its status. onCreateView reads an optional "status" argument into
 * meetingStatus. With internet access it calls LoadTasks, which fills listItems and builds the
 * adapter, and LoadStatus, which fills statusItems; without access it shows a blocking dialog. The
 * adapter calls back into onUpdateSelected and onUpdateStatusSelected. Popup builds its spinner
 * from statusItems, keeps the chosen id in status and the picked date in rsDateValue, and
 * SubmitTask sends both. The search box filters through mAdapter, which a successful LoadTasks
 * sets.
 */
package com.zalrilia.meetingapp.fragment;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.app.SearchManager;
import android.app.TimePickerDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.zalrilia.meetingapp.AppController;
import com.zalrilia.meetingapp.MainActivity;
import com.zalrilia.meetingapp.Models.GenericResponse;
import com.zalrilia.meetingapp.Models.ListModel;
import com.zalrilia.meetingapp.Models.MeetingModel;
import com.zalrilia.meetingapp.Models.MeetingResponseModel;
import com.zalrilia.meetingapp.Models.TaskStatusResponse;
import com.zalrilia.meetingapp.MyTaskAdapter;
import com.zalrilia.meetingapp.R;
import com.zalrilia.meetingapp.databinding.FragmentMyTasksBinding;
import com.zalrilia.meetingapp.utils.ServerCalls;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

/**
 * Implements the adapter's listener so that row actions come back here; the adapter is built with
 * this fragment as its listener.
 */
public class ViewMeetingsFragment extends Fragment implements MyTaskAdapter.TaskAdapterListener {

    public Context context;
    private MyTaskAdapter mAdapter;
    /**
     * The adapter holds this same list object. LoadTasks clears it and appends to it, so it is not
     * replaced.
     */
    private List<MeetingModel> listItems = new ArrayList<>();
    /**
     * Filled by LoadStatus. Spinner row i in Popup maps to statusItems[i - 1] because row 0 is a
     * placeholder.
     */
    private List<ListModel> statusItems = new ArrayList<>();
    ProgressDialog PD;
    TextView attachText;
    private AlertDialog alertDialog;
    /**
     * True while a status dialog is up; Popup opens no new dialog while it is set.
     */
    private Boolean isShowing = false;
    private SearchView searchView;
    FragmentMyTasksBinding binding;
    /**
     * Id of the status picked in the open dialog. Only onItemSelected sets it, for rows after the
     * placeholder.
     */
    String status;
    FragmentManager fragmentManager;
    DownloadManager downloadManager;
    List<Uri> filesUri = new ArrayList<>();
    /**
     * Filter sent to GetAllEvents; it stays "All" unless a "status" argument overrides it.
     */
    String meetingStatus = "All";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMyTasksBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        fragmentManager = getParentFragmentManager();
        setHasOptionsMenu(true);
        // Built on the static MainActivity.main, so the activity must exist before this view is
        // created.
        this.PD = new ProgressDialog(MainActivity.main);

        // Both checks are needed: the fragment may have no arguments, or arguments without a
        // "status" key.
        if (getArguments() != null && getArguments().getString("status") != null) {
            Log.d("------", getArguments().getString("status"));
            meetingStatus = getArguments().getString("status");
        }


        downloadManager = (DownloadManager) MainActivity.main.getSystemService(Context.DOWNLOAD_SERVICE);

        this.listItems = new ArrayList<>();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.Title.setText("Meetings");
        // Both loads depend on this flag. When it is false, neither the list nor the status list
        // is ever requested.
        if (AppController.getInstance().hasInternetAccess) {
            LoadTasks();
            LoadStatus();
        } else {
            new androidx.appcompat.app.AlertDialog.Builder(MainActivity.main)
                    .setTitle("No Internet Access!")
                    .setCancelable(false)
                    .setMessage("Make sure you have an active internet connection.")
                    .setPositiveButton("OK", (dialog, which) -> {
                        // OK is the only button and the dialog can't be cancelled, so leaving this
                        // dialog always closes the activity and every activity below it in its
                        // task.
                        MainActivity.main.finishAffinity();
                    })
                    .show();
        }
        return root;
    }

    /**
     * Fetches the meetings for meetingStatus and shows them. Any response hides the spinner, and a
     * null or empty data list shows the noData view. On a network failure, a Retry dialog offers
     * to call this method again or to show noData.
     */
    public void LoadTasks() {
        // Cleared first so that a retry, or a second call, does not append the same meetings
        // twice.
        listItems.clear();
        ServerCalls.getInstance().GetAllEvents(meetingStatus, new ServerCalls.OnEventResult() {
            @Override
            public void onSuccess(MeetingResponseModel response) {
                if (!response.getIsException()) {
                    binding.loading.setVisibility(View.GONE);
                    if (response.getData() != null && response.getData().size() > 0) {
                        listItems.addAll(response.getData());
                        // The cache size equals the item count, so with 12 meetings all 12 row
                        // views stay cached instead of being rebound while scrolling.
                        binding.recyclerView.setItemViewCacheSize(listItems.size());
                        // A new adapter is built on every successful load, so filters set on an
                        // earlier adapter are lost.
                        mAdapter = new MyTaskAdapter(listItems, getActivity(), ViewMeetingsFragment.this);
                        binding.recyclerView.setAdapter(mAdapter);
                    } else {
                        binding.noData.setVisibility(View.VISIBLE);
                    }
                } else {
                    binding.loading.setVisibility(View.GONE);
                    Toast.makeText(MainActivity.main, response.getMessages(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailed(int errorCode, String message) {
                binding.loading.setVisibility(View.GONE);
                new androidx.appcompat.app.AlertDialog.Builder(MainActivity.main)
                        .setTitle("Retry?")
                        .setCancelable(false)
                        .setMessage(message)
                        .setPositiveButton("Yes", (dialog, which) -> {
                        // Re-enters LoadTasks, which clears listItems before it fetches again.
                        LoadTasks();}
                        )
                        .setNegativeButton("No", (dialog, which) -> {
                            binding.noData.setVisibility(View.VISIBLE);
                            dialog.dismiss();
                        })
                        .show();
            }
        });
    }


    /**
     * Failures only show a toast and leave statusItems empty, and Popup's spinner is then empty.
     */
    public void LoadStatus() {
        statusItems.clear();
        ServerCalls.getInstance().TaskStatus(new ServerCalls.OnTaskStatusResult() {
            @Override
            public void onSuccess(TaskStatusResponse response) {
                if (!response.getIsException()) {
                    statusItems.addAll(response.getData());
                } else {
                    Toast.makeText(MainActivity.main, response.getMessages(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailed(int errorCode, String message) {
                Toast.makeText(MainActivity.main, message, Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Builds a folder path and creates it if it is missing. On Android 11 (API 30) and later the
     * folder sits under the public Downloads directory, and on older versions under the external
     * storage root. For example, "Reports" on API 30 gives Downloads/Reports.
     */
    public static File commonDocumentDirPath(String FolderName) {
        File dir = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            dir = new File(Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DOWNLOADS).getPath() + "/" + FolderName);
        } else {
            dir = new File(Environment.getExternalStorageDirectory() + "/" + FolderName);
        }

        // Make sure the path directory exists.
        if (!dir.exists()) {

            // Make it, if it doesn't exist
            boolean success = dir.mkdirs();
            // When mkdirs fails, null is returned, so callers must handle a null File.
            if (!success) {
                dir = null;
            }
        }

        return dir;

    }


    /**
     * Queues a DownloadManager request titled with the last path segment of url. The destination
     * comes from commonDocumentDirPath, called with the whole url string. Every exception is
     * caught and only printed, so a failed setup shows no toast.
     */
    private void downloadVideo(String url) {
        try {
            // The name is the text after the last slash, so "a/b/c.pdf" gives "c.pdf". With no
            // slash, lastIndexOf returns -1 and the whole string is used.
            String filename = url.substring(url.lastIndexOf("/") + 1);
            //Create uri of url
            Uri uri = Uri.parse("https://meetings.example/Uploads/4af9234c883944768c4db6fad02ab5b7_31012022111033783377.jpeg");

            //Define downloadmanager request
            DownloadManager.Request downloadRequest = new DownloadManager.Request(uri);
            //Filter Internet connection type in case of downloading file
            downloadRequest.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
            downloadRequest.setTitle(filename);
            downloadRequest.allowScanningByMediaScanner();
            //Make downloader visible on notification bar
            downloadRequest.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            //Define the location to save file
            Uri fileUri = Uri.fromFile(commonDocumentDirPath(url));

            downloadRequest.setDestinationUri(fileUri);

            downloadManager.enqueue(downloadRequest);
            Toast.makeText(getContext(), "Downloading Start....", Toast.LENGTH_LONG).show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDownloadSelected(MeetingModel meetingModel, int position) {
    }

    /**
     * Passes the meeting to CreateMeetingFragment as Gson JSON under "object". add() keeps this
     * fragment underneath, and the named back-stack entry lets Back return to this list.
     */
    @Override
    public void onUpdateSelected(MeetingModel meetingModel, int position) {
        Bundle args = new Bundle();
        args.putString("object", new Gson().toJson(meetingModel));
        CreateMeetingFragment createMeetingFragment = new CreateMeetingFragment();
        createMeetingFragment.setArguments(args);
        fragmentManager.beginTransaction()
                .add(R.id.content_frame, createMeetingFragment)
                .addToBackStack("CreateMeetingFragment")
                .commit();
    }

    @Override
    public void onUpdateStatusSelected(MeetingModel meetingModel, int position) {
        Popup(meetingModel, position);
    }


    /**
     * Builds a fresh status dialog view on each call. The view is only shown when isShowing is
     * false, so a second call while a dialog is open does nothing visible.
     */
    void Popup(MeetingModel model, int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogview = inflater.inflate(R.layout.status_popup_layout, null);
        TextView title = dialogview.findViewById(R.id.title);
        TextView StartDateText = dialogview.findViewById(R.id.StartDateText);
        Spinner Status = dialogview.findViewById(R.id.Status);
        Button negativeButton = dialogview.findViewById(R.id.Negative);
        Button positiveButton = dialogview.findViewById(R.id.Positive);
        ImageButton StartDate = dialogview.findViewById(R.id.StartDate);
        LinearLayout DateLayout = dialogview.findViewById(R.id.DateLayout);
        attachText = dialogview.findViewById(R.id.attachText);
        title.setText(model.getTitle());

        // With no statuses loaded the array stays empty. The spinner then reports position -1
        // (INVALID_POSITION), and submit fails the > 0 check with "Please select status".
        String[] items = new String[0];
        if (statusItems != null && statusItems.size() > 0) {
            // One extra slot for the placeholder. Three statuses give {"Select Status", s0, s1,
            // s2}.
            items = new String[statusItems.size() + 1];
            items[0] = "Select Status";

            for (int i = 1; i < (statusItems.size() + 1); i++) {
                items[i] = statusItems.get(i - 1).getStatus();
            }
        }
        Status.setAdapter(new ArrayAdapter(MainActivity.main, android.R.layout.simple_spinner_dropdown_item, items));
        Status.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Row 0 is the placeholder and is ignored. Otherwise position 2 picks
                // statusItems.get(1). Going back to the placeholder keeps the earlier status, but
                // submit rejects position 0 anyway.
                if (Status.getSelectedItemPosition() != 0) {
                    status = statusItems.get(position - 1).getId();
                    // The date row is shown only for status id "4" and hidden for any other id.
                    DateLayout.setVisibility(status.equalsIgnoreCase("4") ? View.VISIBLE : View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        // Opens a date picker at today's date, then a time picker at the current hour and minute.
        // The time picker shows a 12-hour clock because its last argument is false.
        StartDate.setOnClickListener(v -> {
            final Calendar cldr = Calendar.getInstance();
            Calendar calendar = Calendar.getInstance();
            DatePickerDialog datePickerDialog = new DatePickerDialog(requireContext(),
                    (view, year, monthOfYear, dayOfMonth) -> {
                        calendar.set(year, monthOfYear, dayOfMonth);
                        int hour = cldr.get(Calendar.HOUR_OF_DAY);
                        int minutes = cldr.get(Calendar.MINUTE);
                        // time picker dialog
                        TimePickerDialog picker = new TimePickerDialog(getContext(),
                                (tp, sHour, sMinute) -> {
                                    calendar.set(Calendar.HOUR_OF_DAY, sHour);
                                    calendar.set(Calendar.MINUTE, sMinute);
                                    DateTime dateTime = new DateTime(calendar);
                                    // The date is stored and shown in Joda's medium date-time
                                    // format, and the same text is sent as the date part in
                                    // SubmitTask.
                                    rsDateValue = dateTime.toString(DateTimeFormat.mediumDateTime());
                                    StartDateText.setText(dateTime.toString(DateTimeFormat.mediumDateTime()));
                                    Log.v("TAG", "The choosen one " + calendar.getTime());
                                }, hour, minutes, false);
                        picker.show();

                    }, cldr.get(Calendar.YEAR), cldr.get(Calendar.MONTH),
                    cldr.get(Calendar.DAY_OF_MONTH));
            datePickerDialog.show();
        });
        positiveButton.setOnClickListener(v1 -> {
            // Disabled right away to block a second submit while saving. It is re-enabled when
            // validation fails, that is, no status (or no status list) or no date for "4", and
            // when the save fails.
            positiveButton.setEnabled(false);
            // A position above 0 can only come from onItemSelected, which has set status by then,
            // so status is non-null here.
            if (Status.getSelectedItemPosition() > 0) {
                if (status.equalsIgnoreCase("4") && rsDateValue.equalsIgnoreCase("")) {
                    positiveButton.setEnabled(true);
                    Toast.makeText(getContext(), "Please select date", Toast.LENGTH_SHORT).show();
                } else {
                    // The meeting id is sent as its string form.
                    SubmitTask(String.valueOf(model.getId()), status);
                }
            } else {
                positiveButton.setEnabled(true);
                Toast.makeText(getContext(), "Please select status", Toast.LENGTH_SHORT).show();

            }
        });

        builder.setView(dialogview);
        builder.setCancelable(false);
        // isShowing stops a second status dialog from opening while one is up. The Cancel button
        // and a saved status clear it.
        if (!isShowing) {
            // The date is reset only when a new dialog actually opens, so a date from an earlier
            // dialog is not sent with the next one.
            rsDateValue = "";
            alertDialog = builder.create();
            // A transparent window background lets the popup layout's own shape show without the
            // default dialog frame.
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            alertDialog.show();
            isShowing = true;
        }
        // The handler is set after show(), and alertDialog already refers to the dialog being
        // dismissed.
        negativeButton.setOnClickListener(v1 -> {
            alertDialog.dismiss();
            isShowing = false;
        });
    }

    /**
     * An empty string means no date has been picked in the open dialog yet; the submit check
     * relies on this.
     */
    String rsDateValue = "";


    /**
     * Sends the meeting id, the status and the picked date (empty unless one was picked) as
     * text/plain parts. The progress dialog is non-cancelable
     * and is dismissed on success, server error and network failure alike; on a failure the
     * status dialog stays open with its save button enabled again.
     */
    void SubmitTask(String MeetingId, String status) {
        PD.setMessage("Saving Record, Please Wait...");
        PD.setCancelable(false);
        PD.show();
        // Each value is wrapped as its own text/plain part. rsDateValue is still "" when no date
        // was picked.
        RequestBody eventId = RequestBody.create(MediaType.parse("text/plain"), MeetingId);
        RequestBody eventStatus = RequestBody.create(MediaType.parse("text/plain"), status);
        RequestBody eventDate = RequestBody.create(MediaType.parse("text/plain"), rsDateValue);
        ServerCalls.getInstance().SaveTaskDetails(eventId, eventStatus, eventDate, new ServerCalls.OnGenericResult() {
            @Override
            public void onSuccess(GenericResponse _response) {
                if (!_response.getIsException()) {
                    PD.dismiss();
                    // Only a successful save closes the status dialog and resets isShowing. Error
                    // paths leave it open.
                    alertDialog.dismiss();
                    isShowing = false;
                    AppController.getInstance().PopupDialog(getContext(), MainActivity.main.getLayoutInflater(), "Success", _response.getMessages(), "-", "Ok", "status.json", MainActivity.main.getResources().getColor(R.color.green_900), Color.WHITE, true, new AppController.OnPopupResult() {
                        @Override
                        public void onNegative() {
                            // The popup's onNegative callback runs the activity's back handling.
                            MainActivity.main.onBackPressed();
                        }

                        @Override
                        public void onPositive() {

                        }
                    });
                } else {
                    PD.dismiss();
                    // The local positiveButton is out of scope in this callback, so the button is
                    // found again by id on the shown dialog.
                    alertDialog.findViewById(R.id.Positive).setEnabled(true);
                    AppController.getInstance().PopupDialog(getContext(), MainActivity.main.getLayoutInflater(), "Error", _response.getMessages(), "-", "Ok", "error.json", MainActivity.main.getResources().getColor(R.color.red_800), Color.WHITE, true, new AppController.OnPopupResult() {
                        @Override
                        public void onNegative() {

                        }

                        @Override
                        public void onPositive() {

                        }
                    });
                }
            }

            @Override
            public void onFailed(int errorCode, String message) {
                PD.dismiss();
                alertDialog.findViewById(R.id.Positive).setEnabled(true);
                AppController.getInstance().PopupDialog(getContext(), MainActivity.main.getLayoutInflater(), "Error", message, "-", "Ok", "error.json", MainActivity.main.getResources().getColor(R.color.red_800), Color.WHITE, true, new AppController.OnPopupResult() {
                    @Override
                    public void onNegative() {

                    }

                    @Override
                    public void onPositive() {

                    }
                });

            }
        });
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.main_menu, menu);
        SearchManager searchManager = (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        searchView = (SearchView) searchItem.getActionView();
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getActivity().getComponentName()));
        // Without a max width the expanded SearchView would keep its default width instead of
        // filling the toolbar.
        searchView.setMaxWidth(Integer.MAX_VALUE);
        // listening to search query text change
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submit and each keystroke filter the adapter in the same way. Returning false
                // lets SearchView also run its default handling.
                mAdapter.getFilter().filter(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                mAdapter.getFilter().filter(query);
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
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Copies the content at uri into the app's data directory, under a file named by the current
     * time in milliseconds. Returns null if there is no ContentResolver, if no stream opens, or on
     * an IOException during the copy.
     */
    public static File createCopyAndReturnRealPath(
            Context context, Uri uri) {
        final ContentResolver contentResolver = context.getContentResolver();
        if (contentResolver == null)
            return null;

        // Create file path inside app's data dir
        String filePath = context.getApplicationInfo().dataDir + File.separator
                + System.currentTimeMillis();
        File file = new File(filePath);
        try {
            InputStream inputStream = contentResolver.openInputStream(uri);
            if (inputStream == null)
                return null;
            OutputStream outputStream = new FileOutputStream(file);
            byte[] buf = new byte[1024];
            int len;
            // The copy uses 1024-byte chunks. read returns -1 at end of stream, and the loop also
            // stops on a read of 0.
            while ((len = inputStream.read(buf)) > 0)
                outputStream.write(buf, 0, len);
            outputStream.close();
            inputStream.close();
        } catch (IOException ignore) {
            return null;
        }
        return file;
    }

    //this is the downloader method
    private void DownloadImage(String url) {
        // The same last-segment rule as in downloadVideo. The file is saved straight into the
        // public Downloads folder under that name.
        String filename = url.substring(url.lastIndexOf("/") + 1);
        //-- save file to the public Downloads folder

        File dir = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS).getPath() + "/" + filename);
        Log.d("Environment", "Environment extraData=" + dir.getPath());
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url))
                .setTitle(filename)// Title of the Download Notification
                .setDescription("Downloading")// Description of the Download Notification
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)// Visibility of the download Notification
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationUri(Uri.fromFile(dir))// Uri of the destination file
                .setAllowedOverMetered(true)// Set if download is allowed on Mobile network
                .setAllowedOverRoaming(true);// Set if download is allowed on roaming network
        downloadManager.enqueue(request);
        Toast.makeText(getContext(), "Downloading Start....", Toast.LENGTH_LONG).show();
    }
}
