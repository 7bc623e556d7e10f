/*
 * Schedules a new meeting or, when handed a serialized meeting in its arguments, updates an
 * existing one, then posts it to the server as a multipart request. On creation it asks the server
 * for companies, chairs and venues. Picking companies loads departments, picking departments loads
 * categories, and picking categories loads contacts, with each later stage sending the previous
 * stage's picks as its filter. Text fields are copied into fields when they lose focus, and
 * spinners and multi-selects write ids and selection lists into fields. validate() checks these
 * fields before SubmitTask() builds the request, and attachments are kept as Uris until submit
 * time.
 */
package com.zalrilia.meetingapp.fragment;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;
import com.zalrilia.meetingapp.AppController;
import com.zalrilia.meetingapp.MainActivity;
import com.zalrilia.meetingapp.Models.ContactRequestModel;
import com.zalrilia.meetingapp.Models.GenericResponse;
import com.zalrilia.meetingapp.Models.MeetingModel;
import com.zalrilia.meetingapp.Models.TaskModel;
import com.zalrilia.meetingapp.Models.TaskResponseModel;
import com.zalrilia.meetingapp.R;
import com.zalrilia.meetingapp.databinding.FragmentCreateMeetingBinding;
import com.zalrilia.meetingapp.utils.FileUtils;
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
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

/**
 * Form state lives in the fields below, not in the views. Listeners write to these fields as the
 * user edits, validate() and SubmitTask() read only the fields, and the server callbacks write
 * into binding when they arrive.
 */
public class CreateMeetingFragment extends Fragment {

    FragmentManager fragmentManager;
    private ArrayAdapter<String> plist;
    FragmentCreateMeetingBinding binding;
    /**
     * Progress dialog shown by SubmitTask while the request is in flight; it is built on
     * MainActivity.main rather than on this fragment's context.
     */
    ProgressDialog PD;

    /**
     * Sent as the MeetingId part. It is "0" for a new meeting and is replaced by the model's id
     * when the fragment is opened for editing.
     */
    String MeetingId = "0";
    /**
     * Title, description and start date stay null until entered, and validate() refuses null.
     * Organizer and venue hold a spinner item's id once one is picked, but in edit mode they start
     * out with whatever getMeetingOrganizerIdName and getMeetingVenueIdName return.
     */
    String TitleValue = null;
    String DescriptionValue = null;
    String OrganizerValue = null;
    String StartDateValue = null;
    String VenueValue = null;
    /**
     * External participant and phone default to the empty string, not null, so their multipart
     * parts can always be built; validate() does not check them.
     */
    String externalValue = "";
    String externalMobileValue = "";
    /**
     * Server entries for the organizer and venue spinners. Spinner position p maps to list index p
     * - 1 because position 0 is a hint line.
     */
    private List<TaskModel> ChairList = new ArrayList<>();
    private List<TaskModel> VenueList = new ArrayList<>();
    /**
     * Current picks in each multi-select stage. Each list is rebuilt from the widget's flags on
     * every change and is the filter for the next stage's request; ParticipantsSelected is sent as
     * JSON on save.
     */
    private List<TaskModel> CompanySelected = new ArrayList<>();
    private List<TaskModel> DepartmentSelected = new ArrayList<>();
    private List<TaskModel> CategorySelected = new ArrayList<>();
    private List<TaskModel> ParticipantsSelected = new ArrayList<>();
    /**
     * Attachments picked in the last chooser session, at most three from a multi-pick; they are
     * turned into Files only in SubmitTask.
     */
    List<Uri> filesUri = new ArrayList<>();
    MeetingModel meetingModel = null;
    boolean IsEdit = false;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // The init calls below and their callbacks write to binding, so it is inflated first.
        binding = FragmentCreateMeetingBinding.inflate(inflater, container, false);
        View root = binding.getRoot();

        fragmentManager = getParentFragmentManager();
        PD = new ProgressDialog(MainActivity.main);
        MainActivity.main.setTitle(getResources().getString(R.string.schedule));
        // These three requests go out before the arguments are read. The chair and venue callbacks
        // check OrganizerValue and VenueValue when they run, so the edit-mode preselection applies
        // only if they return after the values below are set.
        initCompany();
        initChair();
        initVenue();


        // Edit mode: the caller passes the meeting as JSON under "object". Values are copied both
        // into the fields, where validate() and SubmitTask() read them, and into the views.
        // Company, department, category and participant picks are not restored from the model, so
        // they must be chosen again before validate() passes.
        Bundle bundle = this.getArguments();
        if (bundle != null){
            Log.d("------",bundle.getString("object"));
            meetingModel = new Gson().fromJson(bundle.getString("object"),MeetingModel.class);

            IsEdit = true;
            TitleValue = meetingModel.getTitle();
            DescriptionValue = meetingModel.getDescription();
            OrganizerValue = meetingModel.getMeetingOrganizerIdName();
            StartDateValue = meetingModel.getStartDateTime();
            VenueValue = meetingModel.getMeetingVenueIdName();
            // A null external value from the model keeps the "" default, so the views and
            // multipart parts get an empty string.
            if (meetingModel.getExternalParticipant() != null)
            externalValue = meetingModel.getExternalParticipant();

            if (meetingModel.getExternalParticipantsMobileNo() != null)
                externalMobileValue = meetingModel.getExternalParticipantsMobileNo();

            MeetingId = meetingModel.getId();

            binding.Title.setText(TitleValue);
            binding.Description.setText(DescriptionValue);
            binding.external.setText(externalValue);
            binding.externalphone.setText(externalMobileValue);
            binding.StartDateText.setText(StartDateValue);
            // Only the button label marks edit mode here; the same SubmitTask and AddEvent path
            // runs for both cases.
            binding.Save.setText("Update Meeting");

        }


        // Tapping the door image starts a new chooser session; OpenFileDialog drops any earlier
        // picks first.
        binding.DoorImage.setOnClickListener(v -> OpenFileDialog());

        // Type 1 is the only type showDateTimePicker acts on; it writes both StartDateValue and
        // the visible text.
        binding.StartDate.setOnClickListener(v -> showDateTimePicker(1));

        binding.Save.setOnClickListener(v -> {
            // Disabled to stop a second submit while one is in progress. Each path that ends the
            // attempt re-enables it: failed validation, an unreadable attachment, or either server
            // callback.
            binding.Save.setEnabled(false);
            // A field still being edited is taken as if it were left.
            for (View field : new View[]{binding.Title, binding.external, binding.Description, binding.externalphone}) {
                field.getOnFocusChangeListener().onFocusChange(field, false);
            }
            // validate() shows its own toast, so a failure here only needs to re-enable the
            // button.
            if (validate()) {
                SubmitTask();
            } else {
                binding.Save.setEnabled(true);
            }
        });

        // A field's text is captured when it loses focus or Save is tapped. A field left empty goes
        // back to its initial value: null for the title and description, which validate() refuses.
        binding.Title.setOnFocusChangeListener((v, hasFocus) -> {
            // The isEnabled check keeps a disabled field from overwriting its value. Only
            // emptiness is tested, so a title made of spaces counts as entered.
            if (!hasFocus){
                if (binding.Title.isEnabled()){
                    if (binding.Title.length() != 0){
                        TitleValue = binding.Title.getText().toString();
                    } else {
                        TitleValue = null;
                    }
                }
            }
        });
        // Unlike the title, an emptied external field goes back to "", which validate() accepts.
        binding.external.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus){
                if (binding.external.isEnabled()) {
                    if (binding.external.length() != 0) {
                        externalValue = binding.external.getText().toString();
                    } else {
                        externalValue = "";
                    }
                }
            }
        });

        // Same rule as the title: whitespace-only text counts as entered, and an empty field
        // becomes null.
        binding.Description.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus){
                if (binding.Description.isEnabled()){
                    if (binding.Description.length() != 0){
                        DescriptionValue = binding.Description.getText().toString();
                    } else {
                        DescriptionValue = null;
                    }
                }
            }
        });

        // An emptied phone field becomes "", so the part sent is empty rather than missing.
        binding.externalphone.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus){
                if (binding.externalphone.isEnabled()){
                    if (binding.externalphone.length() != 0){
                        externalMobileValue = binding.externalphone.getText().toString();
                    } else {
                        externalMobileValue = "";
                    }
                }
            }
        });

        binding.Venue.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 0 is the "Select Venue" hint; choosing it keeps the previous VenueValue
                // rather than clearing it. For example, position 3 reads VenueList.get(2).
                if (binding.Venue.getSelectedItemPosition()!=0) {
                    VenueValue = VenueList.get(i -1).getId();
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        binding.Organizer.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Same mapping as the venue: position 0 keeps the earlier OrganizerValue, and
                // position 1 stores ChairList.get(0).getId().
                if (binding.Organizer.getSelectedItemPosition()!=0) {
                    OrganizerValue = ChairList.get(i -1).getId();
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        return root;
    }

    /**
     * Shows a date dialog and, on its confirm, a time dialog, both starting at now; the time
     * dialog uses a 12-hour clock. The chosen year, month, day, hour and minute are set on a fresh
     * Calendar whose seconds and milliseconds stay at the current time.
     */
    public void showDateTimePicker(Integer type) {
        final Calendar currentDate = Calendar.getInstance();
        final Calendar date = Calendar.getInstance();
        new DatePickerDialog(getContext(), (view, year, monthOfYear, dayOfMonth) -> {
            // DatePickerDialog gives a zero-based month, as Calendar.set expects, so no adjustment
            // is needed; picking 5 March gives monthOfYear 2.
            date.set(year, monthOfYear, dayOfMonth);
            new TimePickerDialog(getContext(), (view1, hourOfDay, minute) -> {
                date.set(Calendar.HOUR_OF_DAY, hourOfDay);
                date.set(Calendar.MINUTE, minute);
                // Joda's mediumDateTime style follows the default locale, so the string stored and
                // later sent as the start date is in the device's format, not a fixed one.
                DateTime Date = new DateTime(date);
                // Any other type value only logs the pick.
                if (type == 1) {
                    StartDateValue = Date.toString(DateTimeFormat.mediumDateTime());
                    binding.StartDateText.setText(Date.toString(DateTimeFormat.mediumDateTime()));
                }
                Log.v("TAG", "The choosen one " + (date.getTime()));

            }, currentDate.get(Calendar.HOUR_OF_DAY), currentDate.get(Calendar.MINUTE), false).show();
        }, currentDate.get(Calendar.YEAR), currentDate.get(Calendar.MONTH), currentDate.get(Calendar.DATE)).show();
    }

    /**
     * Checks the required values in a fixed order and stops at the first missing one, so only one
     * toast shows per tap. The four list checks need at least one pick in every stage, including
     * participants, whose layout appears only after categories are loaded.
     */
    public boolean validate() {
        if (TitleValue == null) {
            Toast.makeText(getContext(), "Please enter title", Toast.LENGTH_LONG).show();
            return false;
        }

        if (OrganizerValue == null) {
            Toast.makeText(getContext(), "Please select organizer", Toast.LENGTH_LONG).show();
            return false;
        }

        if (VenueValue == null) {
            Toast.makeText(getContext(), "Please enter venue", Toast.LENGTH_LONG).show();
            return false;
        }

        if (DescriptionValue == null) {
            Toast.makeText(getContext(), "Please enter description", Toast.LENGTH_LONG).show();
            return false;
        }

        if (StartDateValue == null) {
            Toast.makeText(getContext(), "Please select start date", Toast.LENGTH_LONG).show();
            return false;
        }

        if (CompanySelected.size() == 0) {
            Toast.makeText(getContext(), "Please select company", Toast.LENGTH_LONG).show();
            return false;
        }


        if (DepartmentSelected.size() == 0) {
            Toast.makeText(getContext(), "Please select departments", Toast.LENGTH_LONG).show();
            return false;
        }

        if (CategorySelected.size() == 0) {
            Toast.makeText(getContext(), "Please select category", Toast.LENGTH_LONG).show();
            return false;
        }

        if (ParticipantsSelected.size() == 0) {
            Toast.makeText(getContext(), "Please select participants", Toast.LENGTH_LONG).show();
            return false;
        }

        return true;
    }

    /**
     * Loads companies with a fixed filter of one TaskModel whose id is "1", then fills the Company
     * multi-select. Each change to its picks rebuilds CompanySelected and calls initDepartments,
     * which drives the rest of the cascade.
     */
    void initCompany(){
        ContactRequestModel requestModel = new ContactRequestModel();
        requestModel.setType("company");
        List<TaskModel> list = new ArrayList<>();
        TaskModel taskModel = new TaskModel();
        taskModel.setId("1");
        list.add(taskModel);
        requestModel.setFilter(list);
        ServerCalls.getInstance().getParticipants(requestModel, new ServerCalls.OnAssignedResult() {
            @Override
            public void onSuccess(TaskResponseModel model) {
                // getIsException marks an error reported by the server. Its messages are toasted
                // and the widget is left as it was.
                if (!model.getIsException()){
                    // Null or empty data hides every later stage, since none of them can be
                    // filtered without companies.
                    if (model.getData() != null && model.getData().size() != 0){
                        binding.Company.setSearchEnabled(true);
                        binding.Company.setEmptyTitle("Not Data Found!");
                        binding.Company.setShowSelectAllButton(true);
                        binding.Company.setClearText("Close & Clear");
                        // The callback receives the whole item list with selection flags, not just
                        // the changes, so the list is cleared and rebuilt. The contains check
                        // keeps an item equal to one already added from going in twice.
                        binding.Company.setItems(model.getData(), items -> {
                            CompanySelected.clear();
                            for (int i = 0; i < items.size(); i++) {
                                if (items.get(i).isSelected()) {
                                    Log.i("TAG", i + " : " + items.get(i).getDisplayName() + " : " + items.get(i).isSelected());
                                    if (!CompanySelected.contains(items.get(i)))
                                        CompanySelected.add(items.get(i));
                                }else {
                                    CompanySelected.remove(items.get(i));
                                }
                            }
                            // The next stage reloads whenever the widget hands back any items,
                            // even if none are selected; its filter is then empty. Category and
                            // participant picks made earlier stay in their lists until the
                            // department callback reloads categories.
                            if (items.size() > 0){
                                initDepartments();
                            }else {
                                binding.DepartmentsLayout.setVisibility(View.GONE);
                            }
                        });

                        // Made visible only after setItems, so a failed or empty load does not
                        // reveal the picker here.
                        binding.CompanyLayout.setVisibility(View.VISIBLE);
                    }else {
                        Toast.makeText(MainActivity.main, "No company found!", Toast.LENGTH_LONG).show();
                        binding.DepartmentsLayout.setVisibility(View.GONE);
                        binding.CategoryLayout.setVisibility(View.GONE);
                        binding.ParticipantsLayout.setVisibility(View.GONE);
                    }
                }else {
                    Toast.makeText(MainActivity.main, model.getMessages(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMessage) {
                Toast.makeText(MainActivity.main, errorMessage, Toast.LENGTH_LONG).show();

            }
        });
    }

    /**
     * Departments for the companies currently in CompanySelected. That list is passed as the
     * filter itself, not as a copy. Departments chosen under an earlier company are cleared.
     */
    void initDepartments(){
        // Cleared at request time rather than on response, so DepartmentSelected is empty while
        // the request is in flight and stays empty if it fails.
        DepartmentSelected.clear();
        ContactRequestModel requestModel = new ContactRequestModel();
        requestModel.setType("department");
        requestModel.setFilter(CompanySelected);
        ServerCalls.getInstance().getParticipants(requestModel, new ServerCalls.OnAssignedResult() {
            @Override
            public void onSuccess(TaskResponseModel model) {
                if (!model.getIsException()){
                   // An empty result hides the category and participant stages, while the
                   // department widget keeps whatever it showed before.
                   if (model.getData() != null && model.getData().size() != 0){
                       binding.Department.setSearchEnabled(true);
                       binding.Department.setEmptyTitle("Not Data Found!");
                       binding.Department.setShowSelectAllButton(true);
                       binding.Department.setClearText("Close & Clear");
                       // Rebuilt in full from the flags on each change; any non-empty item list
                       // reloads categories with the new DepartmentSelected as the filter.
                       binding.Department.setItems(model.getData(), items -> {
                           DepartmentSelected.clear();
                           for (int i = 0; i < items.size(); i++) {
                               if (items.get(i).isSelected()) {
                                   Log.i("TAG", i + " : " + items.get(i).getDisplayName() + " : " + items.get(i).isSelected());
                                   if (!DepartmentSelected.contains(items.get(i)))
                                       DepartmentSelected.add(items.get(i));
                               }else {
                                   DepartmentSelected.remove(items.get(i));
                               }
                           }
                           if (items.size() > 0){
                               initCategory();
                           }else {
                               binding.CategoryLayout.setVisibility(View.GONE);
                           }
                       });

                       binding.DepartmentsLayout.setVisibility(View.VISIBLE);
                   }else {
                       Toast.makeText(MainActivity.main, "No departments Found!", Toast.LENGTH_LONG).show();
                       binding.CategoryLayout.setVisibility(View.GONE);
                       binding.ParticipantsLayout.setVisibility(View.GONE);
                   }
                }else {
                    Toast.makeText(MainActivity.main, model.getMessages(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMessage) {
                Toast.makeText(MainActivity.main, errorMessage, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Categories for the departments currently in DepartmentSelected. Categories chosen under
     * earlier departments are cleared.
     */
    void initCategory(){
        // Same clear-first rule as departments: participants picked earlier remain in
        // ParticipantsSelected until a category change reloads them.
        CategorySelected.clear();
        ContactRequestModel requestModel = new ContactRequestModel();
        requestModel.setType("category");
        requestModel.setFilter(DepartmentSelected);
        ServerCalls.getInstance().getParticipants(requestModel, new ServerCalls.OnAssignedResult() {
            @Override
            public void onSuccess(TaskResponseModel model) {
                if (!model.getIsException()){
                    // An empty category result hides only the participants stage.
                    if (model.getData() != null && model.getData().size() != 0){
                        binding.Category.setSearchEnabled(true);
                        binding.Category.setEmptyTitle("Not Data Found!");
                        binding.Category.setShowSelectAllButton(true);
                        binding.Category.setClearText("Close & Clear");
                        // Rebuilds CategorySelected and reloads participants with it as the filter
                        // whenever the widget returns items.
                        binding.Category.setItems(model.getData(), items -> {
                            CategorySelected.clear();
                            for (int i = 0; i < items.size(); i++) {
                                if (items.get(i).isSelected()) {
                                    Log.i("TAG", i + " : " + items.get(i).getDisplayName() + " : " + items.get(i).isSelected());
                                    if (!CategorySelected.contains(items.get(i)))
                                        CategorySelected.add(items.get(i));
                                }else {
                                    CategorySelected.remove(items.get(i));
                                }
                            }
                            if (items.size() > 0){
                                initParticipants();
                            }else {
                                binding.ParticipantsLayout.setVisibility(View.GONE);
                            }
                        });

                        binding.CategoryLayout.setVisibility(View.VISIBLE);
                    }else {
                        Toast.makeText(MainActivity.main, "No category Found!", Toast.LENGTH_LONG).show();
                        binding.ParticipantsLayout.setVisibility(View.GONE);
                    }
                }else {
                    Toast.makeText(MainActivity.main, model.getMessages(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMessage) {
                Toast.makeText(MainActivity.main, errorMessage, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Last stage: loads contacts for the categories in CategorySelected. Its picks are serialized
     * as the selected users on save, and no later stage depends on them.
     */
    void initParticipants(){
        ParticipantsSelected.clear();
        ContactRequestModel requestModel = new ContactRequestModel();
        requestModel.setType("contacts");
        requestModel.setFilter(CategorySelected);
        ServerCalls.getInstance().getParticipants(requestModel, new ServerCalls.OnAssignedResult() {
            @Override
            public void onSuccess(TaskResponseModel model) {
                if (!model.getIsException()){
                   if (model.getData() != null && model.getData().size() != 0){
                       binding.Participants.setSearchEnabled(true);
                       binding.Participants.setEmptyTitle("Not Data Found!");
                       binding.Participants.setShowSelectAllButton(true);
                       binding.Participants.setClearText("Close & Clear");
                       // Rebuilt from the flags on each change; as the last stage it starts no
                       // further request.
                       binding.Participants.setItems(model.getData(), items -> {
                           ParticipantsSelected.clear();
                           for (int i = 0; i < items.size(); i++) {
                               if (items.get(i).isSelected()) {
                                   Log.i("TAG", i + " : " + items.get(i).getDisplayName() + " : " + items.get(i).isSelected());
                                   if (!ParticipantsSelected.contains(items.get(i)))
                                       ParticipantsSelected.add(items.get(i));
                               }else {
                                   ParticipantsSelected.remove(items.get(i));
                               }
                           }
                       });

                       binding.ParticipantsLayout.setVisibility(View.VISIBLE);
                   }else {
                       Toast.makeText(MainActivity.main, "No participants Found!", Toast.LENGTH_LONG).show();
                       // Unlike the earlier stages, an empty contact result also hides this
                       // stage's own layout.
                       binding.ParticipantsLayout.setVisibility(View.GONE);
                   }
                }else {
                    Toast.makeText(MainActivity.main, model.getMessages(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMessage) {
                Toast.makeText(MainActivity.main, errorMessage, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Fills the organizer spinner from the chair list, with a hint entry at position 0. ChairList
     * is replaced with a new list at call time and filled in the callback.
     */
    void initChair() {
        ChairList = new ArrayList<>();
        ServerCalls.getInstance().getChair(new ServerCalls.OnAssignedResult() {
            @Override
            public void onSuccess(TaskResponseModel model) {
                if (!model.getIsException()) {
                    if (model.getData() != null && model.getData().size() != 0) {
                        ChairList.addAll(model.getData());
                        // The array has one more slot than the list: index 0 is the hint and index
                        // i holds ChairList.get(i - 1).getOrganizer(). With three chairs the array
                        // has four entries.
                        String[] items = {};
                        if (ChairList != null && ChairList.size() > 0) {
                            items = new String[ChairList.size() + 1];
                            items[0] = "Select Under the Chairmanship of";
                            for (int i = 1; i < (ChairList.size() + 1); i++) {
                                items[i] = ChairList.get(i - 1).getOrganizer();
                            }
                        }

                        ArrayAdapter<String> adapter = new ArrayAdapter<>(MainActivity.main, android.R.layout.simple_spinner_dropdown_item, items);
                        binding.Organizer.setAdapter(adapter);

                        // In edit mode getpos matches the model's organizer value against
                        // getOrganizer() text, not against ids.
                        if (OrganizerValue != null)
                            binding.Organizer.setSelection(getpos(ChairList, OrganizerValue, "organizer"));

                    } else {
                        Toast.makeText(MainActivity.main, "No Under the Chairmanship of Found!", Toast.LENGTH_LONG).show();

                    }
                } else {
                    Toast.makeText(MainActivity.main, model.getMessages(), Toast.LENGTH_LONG).show();

                }
            }

            @Override
            public void onFailed(int errorCode, String errorMessage) {
                Toast.makeText(MainActivity.main, errorMessage, Toast.LENGTH_LONG).show();
            }
        });

    }

    /**
     * Same shape as initChair, built from getVenue() with "Select Venue" at position 0.
     */
    void initVenue() {
        VenueList = new ArrayList<>();
        ServerCalls.getInstance().GetMeetingVenueList(new ServerCalls.OnAssignedResult() {
            @Override
            public void onSuccess(TaskResponseModel model) {
                if (!model.getIsException()) {
                    if (model.getData() != null && model.getData().size() != 0) {
                        VenueList.addAll(model.getData());
                        String[] items = {};
                        if (VenueList != null && VenueList.size() > 0) {
                            items = new String[VenueList.size() + 1];
                            items[0] = "Select Venue";
                            for (int i = 1; i < (VenueList.size() + 1); i++) {
                                items[i] = VenueList.get(i - 1).getVenue();
                            }
                        }

                        ArrayAdapter<String> adapter = new ArrayAdapter<>(MainActivity.main, android.R.layout.simple_spinner_dropdown_item, items);
                        binding.Venue.setAdapter(adapter);

                        // In edit mode the model's venue value is matched by getVenue() text. When
                        // nothing matches, position 1 is still selected, because getpos then
                        // returns 1.
                        if (VenueValue != null)
                            binding.Venue.setSelection(getpos(VenueList, VenueValue, "venue"));

                    } else {
                        Toast.makeText(MainActivity.main, "No Venue Found!", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(MainActivity.main, model.getMessages(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMessage) {
                Toast.makeText(MainActivity.main, errorMessage, Toast.LENGTH_LONG).show();

            }
        });
    }


    /**
     * Shows a non-cancelable progress dialog, turns each picked Uri into a file part, wraps every
     * form value as a text/plain part and passes them all to AddEvent. It is only called after
     * validate() returned true, which ensures the five required values passed to
     * RequestBody.create are non-null.
     */
    void SubmitTask() {

        PD.setMessage("Saving Record, Please Wait...");
        PD.setCancelable(false);
        PD.show();

        // Stays null when nothing is attached, so AddEvent receives null rather than an empty
        // array.
        MultipartBody.Part[] images=null;
        if (filesUri.size() > 0){
            images = new MultipartBody.Part[filesUri.size()];
            File file = null;
            for (int i = 0; i < filesUri.size(); i++) {
                // From API 28 (P) up, the content is copied into the app's data directory; below
                // that, FileUtils.getFile resolves the Uri to a file. Each copy is named by the
                // current time, and that name becomes the filename sent.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
                    file = createCopyAndReturnRealPath(MainActivity.main, filesUri.get(i));

                }else
                    file = FileUtils.getFile(MainActivity.main, filesUri.get(i));
                // One unreadable attachment ends the whole submit: the dialog is dismissed, the
                // button is re-enabled and no request is sent.
                if (file == null) {
                    PD.dismiss();
                    binding.Save.setEnabled(true);
                    Toast.makeText(MainActivity.main, "Could not read the attached file, please attach it again", Toast.LENGTH_LONG).show();
                    return;
                }

                // The part's media type is the one the content resolver reports for the picked
                // Uri, not for the copy. Every file uses the same form field name,
                // "MeetingAttachments".
                RequestBody requestBody = RequestBody.create(file, MediaType.parse(MainActivity.main.getContentResolver().getType(filesUri.get(i))));
                images[i] = MultipartBody.Part.createFormData("MeetingAttachments", file.getName(), requestBody);
            }
        }

        RequestBody MeetingTitle = RequestBody.create(TitleValue, MediaType.parse("text/plain"));
        RequestBody MeetingOrganizerId = RequestBody.create(OrganizerValue, MediaType.parse("text/plain"));
        RequestBody MeetingVenueId = RequestBody.create(VenueValue, MediaType.parse("text/plain"));
        RequestBody MeetingDescription = RequestBody.create(DescriptionValue, MediaType.parse("text/plain"));
        RequestBody MeetingStartDateTime = RequestBody.create(StartDateValue, MediaType.parse("text/plain"));
        // Participants go as a JSON array of their whole TaskModel objects, serialized by Gson,
        // inside a text/plain part.
        RequestBody selectedUsersIds = RequestBody.create(new Gson().toJson(ParticipantsSelected), MediaType.parse("text/plain"));
        RequestBody externalParticipant = RequestBody.create(externalValue, MediaType.parse("text/plain"));
        // Community id and the send-email flag are fixed at "1" and "True" for every request.
        RequestBody communityId = RequestBody.create("1", MediaType.parse("text/plain"));
        RequestBody sendEmailCheck = RequestBody.create("True", MediaType.parse("text/plain"));
        RequestBody MeetingIdBody = RequestBody.create(MeetingId, MediaType.parse("text/plain"));
        RequestBody externalMobileBody = RequestBody.create(externalMobileValue, MediaType.parse("text/plain"));





        // Argument order matters: sendEmailCheck is passed before communityId here, and AddEvent's
        // own parameter order decides which part each value fills.
        ServerCalls.getInstance().AddEvent(images, MeetingTitle, MeetingOrganizerId, MeetingVenueId, MeetingDescription, MeetingStartDateTime,
                selectedUsersIds, externalParticipant, sendEmailCheck, communityId, MeetingIdBody,externalMobileBody, new ServerCalls.OnGenericResult() {
                    @Override
                    public void onSuccess(GenericResponse model) {
                        // On either server outcome, Save is re-enabled and the dialog dismissed
                        // before the popup shows.
                        binding.Save.setEnabled(true);
                        if (!model.getIsException()) {
                            PD.dismiss();
                            // On success, the popup's onNegative callback goes back through
                            // onBackPressed and leaves the screen; onPositive does nothing.
                            AppController.getInstance().PopupDialog(getContext(), MainActivity.main.getLayoutInflater(), "Success", model.getMessages(), "-", "Ok", "status.json", MainActivity.main.getResources().getColor(R.color.green_900), Color.WHITE, true, new AppController.OnPopupResult() {
                                @Override
                                public void onPositive() {
                                }

                                @Override
                                public void onNegative() {
                                    MainActivity.main.onBackPressed();

                                }
                            });
                        } else {
                            PD.dismiss();
                            // An error reported by the server leaves the form filled, so the user
                            // can correct it and save again.
                            AppController.getInstance().PopupDialog(getContext(), MainActivity.main.getLayoutInflater(), "Error", model.getMessages(), "-", "Ok", "error.json", MainActivity.main.getResources().getColor(R.color.red_800), Color.WHITE, true, new AppController.OnPopupResult() {
                                @Override
                                public void onPositive() {
                                }

                                @Override
                                public void onNegative() {

                                }
                            });
                        }
                    }

                    @Override
                    public void onFailed(int errorCode, String errorMessage) {
                        // A transport failure is shown in the same error popup, with the message
                        // passed from ServerCalls.
                        PD.dismiss();
                        binding.Save.setEnabled(true);
                        AppController.getInstance().PopupDialog(getContext(), MainActivity.main.getLayoutInflater(), "Error", errorMessage, "-", "Ok", "error.json", MainActivity.main.getResources().getColor(R.color.red_800), Color.WHITE, true, new AppController.OnPopupResult() {
                            @Override
                            public void onPositive() {

                            }

                            @Override
                            public void onNegative() {

                            }
                        });
                    }
                });

    }


    /**
     * Clears earlier picks and the shown count before opening the chooser, so cancelling leaves no
     * attachments. The chooser allows several files of any MIME type; the limit of three is
     * checked on return.
     */
    public void OpenFileDialog() {
        filesUri.clear();
        binding.attachText.setText("");
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE,true);
        intent.setType("*/*");
        Intent intentChooser = Intent.createChooser(intent, "Attach file");
        activityResultLauncher.launch(intentChooser);
    }

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment is created.
     */
    ActivityResultLauncher<Intent> activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> {

                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent data = result.getData();


                    if (data != null) {
                        // A multi-pick arrives as ClipData; the else branch reads getData() when
                        // there is no ClipData or it holds no items.
                        if (data.getClipData() != null && (data.getClipData().getItemCount() > 0)) {
                            // More than three items rejects the whole pick: nothing is added and
                            // the count stays blank, so the user must choose again.
                            if (data.getClipData().getItemCount() > 3) {
                                Toast.makeText(getContext(), "Maximum files allowed are 3, please manage accordingly", Toast.LENGTH_SHORT).show();

                            } else {
                                for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                                    Uri fileUri = data.getClipData().getItemAt(i).getUri();
                                    // The resolved file here is only printed. The Uri is what is
                                    // kept, and SubmitTask resolves it again.
                                    File file = FileUtils.getFile(MainActivity.main, fileUri);
                                    System.out.println("image" + i + "=" + file);
                                    filesUri.add(fileUri);
                                }
                                // attachText shows how many files were picked, for example "2" for
                                // two items.
                                binding.attachText.setText(data.getClipData().getItemCount()+"");

                            }
                        } else {

                            // Single pick: one Uri is kept and the count is shown as "1".
                            Uri fileUri = data.getData();
                            File file = FileUtils.getFile(MainActivity.main, fileUri);
                            System.out.println("image = " + file);
                            filesUri.add(fileUri);
                            binding.attachText.setText("1");
                        }
                    }
                }
            });


    /**
     * Copies the Uri's content into the app's data directory and returns the new File. The file is
     * named by the current time in milliseconds with no extension, with "-1", "-2"... added when a
     * file of that name is already there, and that name becomes the multipart filename. Returns
     * null if there is no resolver, no stream, or an IOException.
     */
    public static File createCopyAndReturnRealPath(
            @NonNull Context context, @NonNull Uri uri) {
        final ContentResolver contentResolver = context.getContentResolver();
        if (contentResolver == null)
            return null;

        // Create file path inside app's data dir
        String filePath = context.getApplicationInfo().dataDir + File.separator
                + System.currentTimeMillis();
        File file = new File(filePath);
        // Adds a suffix until the name is free: if T and T-1 both exist, the loop settles on T-2.
        // Each suffix is added to the base name rather than chained onto the last one.
        for (int n = 1; file.exists(); n++)
            file = new File(filePath + "-" + n);
        try {
            InputStream inputStream = contentResolver.openInputStream(uri);
            if (inputStream == null)
                return null;
            OutputStream outputStream = new FileOutputStream(file);
            // Copies in 1 KB chunks; read returns -1 at the end of the stream, which ends the
            // loop.
            byte[] buf = new byte[1024];
            int len;
            while ((len = inputStream.read(buf)) > 0)
                outputStream.write(buf, 0, len);
            outputStream.close();
            inputStream.close();
        } catch (IOException ignore) {
            return null;
        }
        return file;
    }

    // Spinner position of the matching item; offset by one for the hint entry
    int getpos(List<TaskModel> items, String value_text, String type) {
        // Stays 0 when nothing matches, so the result is then 1, the first real entry, and when
        // several items match the last one wins. Example: organizers [A, B, C] and value "b" match
        // at index 1 ignoring case, giving spinner position 2.
        int pos = 0;
        for (int i = 0; i < items.size(); i++) {
            if (type.equalsIgnoreCase("venue"))
                if (items.get(i).getVenue().equalsIgnoreCase(value_text))
                    pos = i;

            if (type.equalsIgnoreCase("organizer"))
                if (items.get(i).getOrganizer().equalsIgnoreCase(value_text))
                    pos = i;

            // "name" compares getName(); any other type string leaves pos at 0.
            if (type.equalsIgnoreCase("name"))
                if (items.get(i).getName().equalsIgnoreCase(value_text))
                    pos = i;
        }
        return pos + 1;
    }

}
