/*
 * Shows meeting records as detail cards with title, description, organizer, venue and start date.
 * The adapter holds no listener and attaches no click handlers, so it only displays. It uses the
 * list passed to the constructor directly and never replaces it. Each bind restarts a bounce
 * animation on the row.
 */
package com.zalrilia.meetingapp;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrilia.meetingapp.Models.MeetingModel;

import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

public class MyMeetingAdapter extends RecyclerView.Adapter<MyMeetingAdapter.MyViewHolder>{
    private List<MeetingModel> listItems;
    private Context context;
    private static final int FADE_DURATION = 300;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView Title,Description, organizer, venue,Date;
        public LinearLayout AttachmentsLayout,LinearLayout;
        public Button Download,Update,Details;
        public CardView cardView;

        public MyViewHolder(View view) {
            super(view);
            Title = view.findViewById(R.id.Title);
            Description = view.findViewById(R.id.Description);
            organizer = view.findViewById(R.id.organizer);
            venue = view.findViewById(R.id.venue);
            cardView = view.findViewById(R.id.cardView);
            AttachmentsLayout = view.findViewById(R.id.AttachmentsLayout);
            Download = view.findViewById(R.id.Download);
            Update = view.findViewById(R.id.Update);
            Date = view.findViewById(R.id.Date);
        }
    }

    public MyMeetingAdapter(List<MeetingModel> listItems, Context context) {
        this.listItems = listItems;
        this.context = context;
    }

    @Override
    public MyMeetingAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.task_details_display, parent, false);
        return new MyMeetingAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyMeetingAdapter.MyViewHolder holder, int position) {
        // Positions index straight into the constructor's list; if the caller changes that list,
        // the caller must notify the adapter.
        MeetingModel model = listItems.get(position);
        if (model.getTitle() != null) {
            // Appending "" hands setText a String, whatever type the getter returns.
            holder.Title.setText(model.getTitle() + "");
        }
        if (model.getDescription() != null) {
            holder.Description.setText(model.getDescription() + "");
        }
        // A null organizer or venue clears its text, so a recycled row does not keep the text of
        // the item it showed before.
        if (model.getMeetingOrganizerIdName() != null) {
            holder.organizer.setText(model.getMeetingOrganizerIdName() + "");
        } else {
            holder.organizer.setText("");
        }
        if (model.getMeetingVenueIdName() != null) {
            holder.venue.setText(model.getMeetingVenueIdName() + "");
        } else {
            holder.venue.setText("");
        }
        // The start is shown as a long-style date in the default locale, so the time of day does
        // not appear.
        if (model.getStartDateTime() !=null) {
            DateTime dateTime = new DateTime(model.getStartDateTime());
            holder.Date.setText(dateTime.toString(DateTimeFormat.longDate()));
        }
        // Runs on every bind, so a row bounces again each time it scrolls back into view.
        setBubbleAnimation(holder.itemView);
    }

    @Override
    public int getItemCount() {
        // The row count follows the current size of the held list.
        return listItems.size();
    }

    private void setBubbleAnimation(View view) {
        // Each call loads its own Animation and drives it with a bounce interpolator of decay 0.1
        // and frequency 5, which starts at 0 and settles at 1.
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.bubble_animation);
        MyBounceInterpolator interpolator = new MyBounceInterpolator(0.1, 5);
        animation.setInterpolator(interpolator);
        view.startAnimation(animation);
    }
}
