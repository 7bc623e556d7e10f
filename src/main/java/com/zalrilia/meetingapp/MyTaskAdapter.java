/*
 * Binds meeting records into cards in a RecyclerView list and offers a title search that narrows
 * which records are shown. The constructor points both the full list and the shown list at the
 * same list object. Only the filter replaces the shown list. Binding, item counting and the
 * holder's click handlers all read the shown list, so every position refers to a filtered entry.
 * Button taps go back to a caller-supplied TaskAdapterListener with the tapped record. Admin-only
 * controls are revealed on each bind by reading the role string stored in SharedPref.
 */
package com.zalrilia.meetingapp;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrilia.meetingapp.Models.MeetingModel;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

public class MyTaskAdapter extends RecyclerView.Adapter<MyTaskAdapter.MyViewHolder> implements Filterable {


    private Context context;
    private TaskAdapterListener listener;
    /**
     * Full set of meetings from the caller; the filter always searches this list and never the
     * shown one, so clearing the query brings every meeting back.
     */
    private List<MeetingModel> listItems;
    /**
     * Items currently displayed; it starts as the same object as listItems and is swapped only by
     * publishResults.
     */
    private List<MeetingModel> listItemsFiltered;


    public MyTaskAdapter(List<MeetingModel> listItems, Context context, TaskAdapterListener listener) {
        this.listItems = listItems;
        this.context = context;
        this.listener = listener;
        this.listItemsFiltered = listItems;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.task_status_display, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // position indexes the filtered list, so after searching for "plan" index 0 is the first
        // meeting whose title matches, not the first meeting overall.
        final MeetingModel list_items = listItemsFiltered.get(position);


        if (list_items.getTitle() != null) {
            holder.Title.setText(list_items.getTitle() + "");
        }
        if (list_items.getDescription() != null) {
            holder.Description.setText(list_items.getDescription() + "");
        }
        // Organizer and venue fall back to an empty string when null, while title, description,
        // participants and date are written only when present.
        if (list_items.getMeetingOrganizerIdName() != null) {
            holder.Organizer.setText(list_items.getMeetingOrganizerIdName() + "");
        } else {
            holder.Organizer.setText("");
        }
        if (list_items.getMeetingVenueIdName() != null) {
            holder.Venue.setText(list_items.getMeetingVenueIdName() + "");
        } else {
            holder.Venue.setText("");
        }
        if (list_items.getEventParticipantData() != null) {
            holder.EventParticipant.setText(list_items.getEventParticipantData());
        }
        if (list_items.getStartDateTime() != null) {
            // The stored start value is wrapped in a Joda DateTime and printed in the locale's
            // medium date-time style.
            DateTime date = new DateTime(list_items.getStartDateTime());
            holder.Date.setText(date.toString(DateTimeFormat.mediumDateTime()));
        }
        // The role is read from preferences on every bind, and the check is a substring test: any
        // stored role text containing Admin, such as the Gson JSON saved at login, shows both
        // update controls, whose hidden default comes from the layout.
        String role = new SharedPref(context).GetRole();
        if (role.contains("Admin")) {
            holder.Update.setVisibility(View.VISIBLE);
            holder.UpdateMeeting.setVisibility(View.VISIBLE);
        }

        // Runs on every bind, so a row replays the bounce each time it is scrolled back into view.
        setBubbleAnimation(holder.itemView);
    }

    @Override
    public int getItemCount() {
        return listItemsFiltered.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // An empty query hands back the full list itself. Otherwise each title gets a
                // case-insensitive substring test, so "REV" matches "Weekly review". Records with
                // a null title never match.
                String charString = charSequence.toString();
                List<MeetingModel> matches;
                if (charString.isEmpty()) {
                    matches = listItems;
                } else {
                    List<MeetingModel> filteredList = new ArrayList<>();
                    for (MeetingModel data : listItems) {
                        String temp = data.getTitle();
                        if (temp != null) {
                            if (temp.toLowerCase().contains(charString.toLowerCase())) {
                                filteredList.add(data);
                            }
                        }
                    }

                    matches = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = matches;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // The Filter framework calls this on the UI thread after performFiltering;
                // swapping the shown list and calling notifyDataSetChanged redraws every row.
                listItemsFiltered = (ArrayList<MeetingModel>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }


    /**
     * Finds each row's views once per inflated layout and wires the three buttons. The handlers
     * read getBindingAdapterPosition at tap time, so they use the row's current position rather
     * than the one it had when bound.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView Title, Description, Date, Venue, Organizer, EventParticipant, UpdateMeeting;
        public LinearLayout LinearLayout, AttachmentsLayout;
        public CardView cardView;
        public Button Update, Download;


        public MyViewHolder(View view) {
            super(view);

            Title = view.findViewById(R.id.Title);
            Venue = view.findViewById(R.id.Venue);
            Description = view.findViewById(R.id.Description);
            EventParticipant = view.findViewById(R.id.EventParticipant);
            cardView = view.findViewById(R.id.cardView);
            AttachmentsLayout = view.findViewById(R.id.AttachmentsLayout);
            Download = view.findViewById(R.id.Download);
            Update = view.findViewById(R.id.Update);
            Date = view.findViewById(R.id.Date);
            Organizer = view.findViewById(R.id.Organizer);
            UpdateMeeting = view.findViewById(R.id.UpdateMeeting);

            Update.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each handler passes the record at the holder's current position in the
                    // filtered list together with that position.
                    listener.onUpdateStatusSelected(listItemsFiltered.get(getBindingAdapterPosition()), getBindingAdapterPosition());
                }
            });
            UpdateMeeting.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onUpdateSelected(listItemsFiltered.get(getBindingAdapterPosition()), getBindingAdapterPosition());
                }
            });
            Download.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onDownloadSelected(listItemsFiltered.get(getBindingAdapterPosition()), getBindingAdapterPosition());
                }
            });


        }
    }


    /**
     * Implemented by the host screen; every callback receives the tapped meeting and its index in
     * the filtered list.
     */
    public interface TaskAdapterListener {
        void onUpdateSelected(MeetingModel list, int position);

        void onUpdateStatusSelected(MeetingModel list, int position);

        void onDownloadSelected(MeetingModel list, int position);

    }

    /**
     * Loads the bubble animation resource, replaces its interpolator with a MyBounceInterpolator
     * built from 0.1 and 5, and starts it on the row's root view.
     */
    private void setBubbleAnimation(View view) {
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.bubble_animation);
        MyBounceInterpolator interpolator = new MyBounceInterpolator(0.1, 5);
        animation.setInterpolator(interpolator);
        view.startAnimation(animation);
    }

}
