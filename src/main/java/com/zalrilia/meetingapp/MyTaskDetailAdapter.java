/*
 * Shows task records in a filterable RecyclerView, using the same scheme as the meeting list. A
 * full list is what searches run against, and a shown list is what binding, counting and button
 * taps index into. A host listener receives the tapped task. Each card shows the title, comments,
 * status name and a download button that appears only when the task carries a non-empty
 * attachment.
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

import com.zalrilia.meetingapp.Models.TaskModel;

import java.util.ArrayList;
import java.util.List;

public class MyTaskDetailAdapter extends RecyclerView.Adapter<MyTaskDetailAdapter.MyViewHolder> implements Filterable {


    private Context context;
    private TaskAdapterListener listener;
    /**
     * All tasks from the caller; searches always start from this list.
     */
    private List<TaskModel> listItems;
    /**
     * Displayed tasks; it is the same object as listItems until a filter result replaces it.
     */
    private List<TaskModel> listItemsFiltered;
    private static final int FADE_DURATION = 300;


    public MyTaskDetailAdapter(List<TaskModel> listItems, Context context, TaskAdapterListener listener) {
        this.listItems = listItems;
        this.context = context;
        this.listener = listener;
        this.listItemsFiltered = listItems;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.task_detail, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // position refers to the filtered list, not to the caller's full list.
        final TaskModel list_items = listItemsFiltered.get(position);


        if (list_items.getTitle() != null) {
            holder.Title.setText(list_items.getTitle() + "");
        }
        if (list_items.getComments() != null) {
            // The task's comments are shown in the Description view.
            holder.Description.setText(list_items.getComments() + "");
        }
        if (list_items.getTaskStatusName() != null) {
            holder.Status.setText(list_items.getTaskStatusName() + "");
        }
        // Download is hidden first and re-shown only for an attachment array with at least one
        // byte. A recycled row that showed the button for one task therefore never keeps it for a
        // task whose attachment is null or has length 0.
        holder.Download.setVisibility(View.GONE);
        if (list_items.getAttachment() != null)
            if (list_items.getAttachment().length > 0) {
                holder.Download.setVisibility(View.VISIBLE);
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
                // An empty query restores the full list. Any other text keeps tasks whose non-null
                // title contains it, ignoring case, so "chk" matches "Site CHK list".
                String charString = charSequence.toString();
                List<TaskModel> matches;
                if (charString.isEmpty()) {
                    matches = listItems;
                } else {
                    List<TaskModel> filteredList = new ArrayList<>();
                    for (TaskModel data : listItems) {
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
                // Called on the UI thread with the background result; replacing the shown list and
                // notifying redraws all rows.
                listItemsFiltered = (ArrayList<TaskModel>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }


    /**
     * Looks up the task card's views once per inflated layout and attaches the download handler.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView Title, Description, Designation, Status;
        public LinearLayout LinearLayout, AttachmentsLayout;
        public CardView cardView;
        public Button Download;


        public MyViewHolder(View view) {
            super(view);

            Title = view.findViewById(R.id.Title);
            Description = view.findViewById(R.id.Description);
            Designation = view.findViewById(R.id.Designation);
            Status = view.findViewById(R.id.Status);
            cardView = view.findViewById(R.id.cardView);
            AttachmentsLayout = view.findViewById(R.id.AttachmentsLayout);
            Download = view.findViewById(R.id.Download);


            Download.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the button is tapped, so the task passed is the
                    // one the row currently shows in the filtered list.
                    listener.onChecklistDownloadSelected(listItemsFiltered.get(getAdapterPosition()), getAdapterPosition());
                }
            });


        }
    }


    /**
     * Host callbacks; each receives the task and its position in the filtered list.
     */
    public interface TaskAdapterListener {
        void onChecklistDownloadSelected(TaskModel list, int position);

        void onChecklistSelected(TaskModel list, int position);

    }

    /**
     * Plays the shared bubble animation resource on the row with a MyBounceInterpolator built from
     * 0.1 and 5.
     */
    private void setBubbleAnimation(View view) {
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.bubble_animation);
        MyBounceInterpolator interpolator = new MyBounceInterpolator(0.1, 5);
        animation.setInterpolator(interpolator);
        view.startAnimation(animation);
    }

}
