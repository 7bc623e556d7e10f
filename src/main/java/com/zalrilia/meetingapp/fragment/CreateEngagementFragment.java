/*
 * Builds a form that creates an engagement from a title, a venue and a due date and posts it to
 * the server. onCreateView fetches the venue list, then wires the date and time pickers, the Title
 * focus listener and the venue spinner, and each of these writes one of the three value fields.
 * The Save button checks those fields through validate. Only when all three are set does it hand
 * them to SubmitTask, which shows a blocking progress dialog until the server callback answers
 * with a success or error popup.
 */
package com.zalrilia.meetingapp.fragment;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.zalrilia.meetingapp.AppController;
import com.zalrilia.meetingapp.MainActivity;
import com.zalrilia.meetingapp.Models.GenericResponse;
import com.zalrilia.meetingapp.Models.TaskModel;
import com.zalrilia.meetingapp.Models.TaskResponseModel;
import com.zalrilia.meetingapp.R;
import com.zalrilia.meetingapp.SharedPref;
import com.zalrilia.meetingapp.databinding.FragmentCreateEngagmentBinding;
import com.zalrilia.meetingapp.utils.ServerCalls;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

public class CreateEngagementFragment extends Fragment {
    FragmentCreateEngagmentBinding binding;
    FragmentManager fragmentManager;
    String createdBy=null;
    /**
     * Each stays null until its control sets it, and validate refuses to submit while any is null,
     * so these three fields are the only state passed from the controls to SubmitTask.
     */
    String TitleValue=null,LocationValue=null,DueDateValue=null;
    ProgressDialog PD;
    /**
     * Venues in server order; spinner position p maps to index p - 1 because position 0 holds the
     * placeholder.
     */
    private List<TaskModel> VenueList=new ArrayList<>();
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentCreateEngagmentBinding.inflate(inflater, container, false);
        View view = binding.getRoot();
        fragmentManager = getChildFragmentManager();
        createdBy=new SharedPref(getContext()).GetserverID();
        // Created once per view on MainActivity.main rather than this fragment's context, and
        // shown by SubmitTask.
        PD=new ProgressDialog(MainActivity.main);
        // Starts the venue request before the listeners are wired; the spinner gets its adapter
        // only when that request returns.
        initVenue();
        binding.DueDate.setOnClickListener(v -> {

            // c only supplies the current values that preselect both pickers; currentDate is the
            // one the callbacks change, shared between the date callback and the nested time
            // callback.
            final Calendar c = Calendar.getInstance();
            Calendar currentDate = Calendar.getInstance();
            DatePickerDialog datePickerDialog = new DatePickerDialog(requireContext(),
                    (view1, year, month, dayOfMonth) -> {

                        currentDate.set(year, month, dayOfMonth);
                        // The time picker opens only after a date is chosen, so cancelling it
                        // leaves DueDateValue as it was; the final false shows a 12-hour clock.
                        TimePickerDialog timePickerDialog = new TimePickerDialog(getContext(), (view11, hourOfDay, minute) -> {
                            currentDate.set(Calendar.HOUR_OF_DAY, hourOfDay);
                            currentDate.set(Calendar.MINUTE, minute);
                            DateTime dateTime = new DateTime(currentDate);
                            // Joda's medium date-time style depends on the device locale, so the
                            // string sent to the server is the same locale-formatted text shown in
                            // DueDateText.
                            DueDateValue = dateTime.toString(DateTimeFormat.mediumDateTime());
                            binding.DueDateText.setText(dateTime.toString(DateTimeFormat.mediumDateTime()));
                            Log.v("TAG", "The choosen one " + currentDate.getTime());
                        }, c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), false);


                        timePickerDialog.show();


                    }, c.get(Calendar.YEAR), c.get(Calendar.MONTH),
                    c.get(Calendar.DAY_OF_MONTH));
            datePickerDialog.show();
        });
        binding.Save.setOnClickListener(v -> {
            // Disabled at once so a second tap cannot submit twice; it is enabled again when
            // validation fails or when a server callback arrives.
            binding.Save.setEnabled(false);
            // The title still being edited is taken as if its field were left.
            binding.Title.getOnFocusChangeListener().onFocusChange(binding.Title, false);
            if (validate()){
                SubmitTask();
            }else {
                binding.Save.setEnabled(true);
            }

        });
        binding.Title.setOnFocusChangeListener((v, hasFocus) -> {
            // Only a focus loss records the text, so typing alone does not update TitleValue; a
            // disabled field keeps its last value, and an empty field resets it to null so
            // validate asks for a title.
            if (!hasFocus) {
                if (binding.Title.isEnabled()) {
                    if (binding.Title.length() != 0) {
                        TitleValue = binding.Title.getText().toString();
                    } else {
                        TitleValue = null;
                    }
                }
            }
        });

        binding.Venue.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // position 0 is the "Select Venue" placeholder
                if (binding.Venue.getSelectedItemPosition() != 0) {
                    // Example: with venues A and B the spinner holds Select Venue, A, B, and
                    // choosing position 2 stores the id of B at index 1. Choosing the placeholder
                    // again keeps the earlier LocationValue.
                    LocationValue = VenueList.get(position - 1).getId();

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }

        });
        return view;
    }
    /**
     * Checks title, then venue, then due date, and toasts only the first missing one.
     */
    public boolean validate(){
        if (TitleValue==null){
            Toast.makeText(getContext(),"Please enter title",Toast.LENGTH_LONG).show();
            return false;
        }
        if (LocationValue==null){
            Toast.makeText(getContext(),"Please enter venue",Toast.LENGTH_LONG).show();
            return false;
        }
        if (DueDateValue==null){
            Toast.makeText(getContext(),"Please select due date",Toast.LENGTH_LONG).show();
            return false;
        }
        return true;
    }
    void SubmitTask(){
        PD.setMessage("Saving Record, Please Wait...");
        // Not cancelable, so the dialog stays until one of the callbacks dismisses it.
        PD.setCancelable(false);
        PD.show();
        // Each value is sent as its own text/plain part.
        RequestBody TitleBody = RequestBody.create(TitleValue, MediaType.parse("text/plain"));
        RequestBody LocationBody= RequestBody.create(LocationValue, MediaType.parse("text/plain"));
        RequestBody DueDateBody= RequestBody.create(DueDateValue, MediaType.parse("text/plain"));
        ServerCalls.getInstance().SaveEngagement(TitleBody,LocationBody,DueDateBody,new ServerCalls.OnGenericResult() {
            @Override
            public void onSuccess(GenericResponse model) {
                // Save is enabled again before the exception flag is read, so both outcomes allow
                // another attempt.
                binding.Save.setEnabled(true);
                if(!model.getIsException()){
                        PD.dismiss();
                        AppController.getInstance().PopupDialog(getContext(),
                                MainActivity.main.getLayoutInflater(), "Success", model.getMessages(), "-", "Ok", "status.json",
                                MainActivity.main.getResources().getColor(R.color.green_900), Color.WHITE, true, new AppController.OnPopupResult() {
                                    @Override
                                    public void onPositive() {

                                    }

                                    @Override
                                    public void onNegative() {
                                        // Only the success popup's negative callback leaves this
                                        // screen.
                                        MainActivity.main.onBackPressed();
                                    }
                                });
                }else {
                    PD.dismiss();
                    AppController.getInstance().PopupDialog(getContext(),
                            MainActivity.main.getLayoutInflater(), "Error", model.getMessages(), "-", "Ok", "error.json",
                            MainActivity.main.getResources().getColor(R.color.red_800), Color.WHITE, true, new AppController.OnPopupResult() {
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
            public void onFailed(int statusCode, String message) {
                PD.dismiss();
                binding.Save.setEnabled(true);
                AppController.getInstance().PopupDialog(getContext(),
                        MainActivity.main.getLayoutInflater(), "Error", message, "-", "Ok", "error.json",
                        MainActivity.main.getResources().getColor(R.color.red_800), Color.WHITE, true, new AppController.OnPopupResult() {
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
    void initVenue() {
        // Replaced before the request so a repeated call does not add the venues twice.
        VenueList=new ArrayList<>();
        ServerCalls.getInstance().GetMeetingVenueList(new ServerCalls.OnAssignedResult() {
            @Override
            public void onSuccess(TaskResponseModel model) {
                if (!model.getIsException()) {
                    if (model.getData() != null && model.getData().size() != 0) {
                        VenueList.addAll(model.getData());
                        String[] item = {};
                        if (VenueList != null && VenueList.size() > 0) {
                            // One extra slot holds the placeholder at index 0, and item i is the
                            // name at VenueList index i - 1; for example, three venues give an
                            // array of four.
                            item = new String[VenueList.size() + 1];
                            item[0] = "Select Venue";
                            for (int i = 1; i < VenueList.size() + 1; i++) {
                                item[i] = VenueList.get(i - 1).getVenue();
                            }

                        }
                        ArrayAdapter<String> adapter = new ArrayAdapter<String>(MainActivity.main,
                                android.R.layout.simple_spinner_dropdown_item, item);
                        binding.Venue.setAdapter(adapter);
                    }else {
                        // Without an adapter no venue can be selected, so LocationValue stays null
                        // and validate blocks saving.
                        Toast.makeText(MainActivity.main,"No Venue Found!",Toast.LENGTH_LONG).show();
                    }
                }else {
                    Toast.makeText(MainActivity.main,model.getMessages(),Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailed(int statusCode, String message) {
                Toast.makeText(MainActivity.main,message,Toast.LENGTH_LONG).show();
            }
        });
    }
}
