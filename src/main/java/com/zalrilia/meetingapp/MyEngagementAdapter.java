/*
 * Shows task records as engagement cards with task title, venue name and a formatted date, and
 * narrows them by task title through a Filter. listItems keeps the full list, which filtering
 * searches. listItemsFiltered is what binding and counting read; it is replaced whenever a filter
 * result is published. Each bind restarts a bounce animation on the row.
 */
package com.zalrilia.meetingapp;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrilia.meetingapp.Models.TaskModel;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

public class MyEngagementAdapter extends RecyclerView.Adapter<MyEngagementAdapter.MyViewHolder> implements Filterable {
    private List<TaskModel> listItems;
    private List<TaskModel> listItemsFiltered;
    private Context context;
    private TaskAdapterListener listener;

    public interface TaskAdapterListener{

    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView Title,Location,Date;
        public CardView cardView;

        public MyViewHolder(View view) {
            super(view);
            Title = view.findViewById(R.id.Title);
            Location = view.findViewById(R.id.Location);
            cardView = view.findViewById(R.id.cardView);
            Date = view.findViewById(R.id.Date);
            cardView.setOnClickListener(v -> {
            });
        }
    }

    public MyEngagementAdapter(List<TaskModel> listItems, Context context, TaskAdapterListener listener) {
        this.listItems = listItems;
        this.context = context;
        this.listener = listener;
        this.listItemsFiltered = listItems;
    }

    @Override
    public MyEngagementAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.engagement_display, parent, false);
        return new MyEngagementAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyEngagementAdapter.MyViewHolder holder, int position) {
        TaskModel model = listItemsFiltered.get(position);
        if (model.getTask() != null) {
            holder.Title.setText(model.getTask());
        }
        if (model.getVenueIdName() != null) {
            holder.Location.setText(model.getVenueIdName());
        }
        if (model.getWhenToGo() !=null) {
            // Joda builds the DateTime from the value getWhenToGo returns and prints it in the
            // medium date-and-time style of the default locale.
            DateTime dateTime = new DateTime(model.getWhenToGo());
            holder.Date.setText(dateTime.toString(DateTimeFormat.mediumDateTime()));
        }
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
                String charString = charSequence.toString();
                List<TaskModel> matches;
                // An empty query returns listItems itself, so clearing the search brings back
                // every row.
                if (charString.isEmpty()) {
                    matches = listItems;
                } else {
                    List<TaskModel> filteredList = new ArrayList<>();
                    // Matching is a case-insensitive substring test on the task, and rows with a
                    // null task never match a non-empty query. For example, the query "REV" keeps
                    // "Quarterly review".
                    for (TaskModel row : listItems) {
                        if (row.getTask() != null) {
                            if (row.getTask().toLowerCase().contains(charString.toLowerCase())){
                                filteredList.add(row);
                            }
                        }
                    }
                    matches = filteredList;
                }
                // Filter runs performFiltering off the UI thread, so this method only builds the
                // result. The shown list changes in publishResults, which runs on the UI thread.
                FilterResults filterResults = new FilterResults();
                filterResults.values = matches;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Swapping the list and calling notifyDataSetChanged redraws every row, and each
                // rebind plays the bounce animation.
                listItemsFiltered = (ArrayList<TaskModel>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    private void setBubbleAnimation(View view) {
        // Loads a new Animation per call and sets the bounce interpolator with decay 0.1 and
        // frequency 5.
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.bubble_animation);
        MyBounceInterpolator interpolator = new MyBounceInterpolator(0.1, 5);
        animation.setInterpolator(interpolator);
        view.startAnimation(animation);
    }

}
