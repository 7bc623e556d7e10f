/*
 * Shows task records as department member cards with name, designation, department and phone. A
 * tap on the card reports the item through onItemClick, and a tap on Call reports it through
 * onPhoneClick; both look the item up in listItemsFiltered at tap time. Binding always sets the
 * name, then shows or hides the details block by designation, and restarts a bounce animation on
 * the row. Nothing here changes either list after construction.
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

import com.zalrilia.meetingapp.Models.TaskModel;

import java.util.List;

public class MyDepartmentsAdapter extends RecyclerView.Adapter<MyDepartmentsAdapter.MyViewHolder> {
    /**
     * Both fields start as the same list reference; only listItemsFiltered is read for display,
     * counts and taps.
     */
    private List<TaskModel> listItems;
    private List<TaskModel> listItemsFiltered;
    private Context context;
    private DepartmentAdapterListener listener;

    /**
     * Each callback gets the tapped item and its adapter position.
     */
    public interface DepartmentAdapterListener{
        void onItemClick(TaskModel model,int position);
        void onPhoneClick(TaskModel model,int position);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView Name,Designation,Department,PhoneNo;
        LinearLayout linearLayout;
        Button Call;
        public CardView cardView;

        public MyViewHolder(View view) {
            super(view);
            Name = view.findViewById(R.id.Name);
            Designation = view.findViewById(R.id.Designation);
            cardView = view.findViewById(R.id.cardView);
            Department = view.findViewById(R.id.Department);
            PhoneNo = view.findViewById(R.id.PhoneNo);
            Call = view.findViewById(R.id.Call);
            cardView = view.findViewById(R.id.cardView);
            linearLayout = view.findViewById(R.id.LinearLayout);
            // The card and the Call button have separate listeners. Each looks up the item when
            // tapped, so a recycled holder reports the item it currently shows.
            cardView.setOnClickListener(v -> {
                listener.onItemClick(listItemsFiltered.get(getBindingAdapterPosition()), getBindingAdapterPosition());
            });
            Call.setOnClickListener(v -> {
                listener.onPhoneClick(listItemsFiltered.get(getBindingAdapterPosition()), getBindingAdapterPosition());
            });
        }
    }

    public MyDepartmentsAdapter(List<TaskModel> listItems, Context context, DepartmentAdapterListener listener) {
        this.listItems = listItems;
        this.context = context;
        this.listener = listener;
        this.listItemsFiltered = listItems;
    }

    @Override
    public MyDepartmentsAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.contacts_display, parent, false);
        return new MyDepartmentsAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyDepartmentsAdapter.MyViewHolder holder, int position) {
        TaskModel model = listItemsFiltered.get(position);
        if (model.getName() != null) {
            holder.Name.setText(model.getName());
        } else {
            holder.Name.setText("");
        }
        // A designation gates the whole details block. Without it, the block is hidden, even when
        // department and phone are set. Within it, a null field clears its text.
        if (model.getDesignation() != null) {
            holder.linearLayout.setVisibility(View.VISIBLE);
            if (model.getDesignation() != null) {
                holder.Designation.setText(model.getDesignation());
            }
            if (model.getDepartment() != null) {
                holder.Department.setText(model.getDepartment());
            } else {
                holder.Department.setText("");
            }
            if (model.getMobileNo() != null) {
                // A number lacking a leading 0 gets one: 3001234567 shows as 03001234567.
                if (!model.getMobileNo().startsWith("0")) {
                    holder.PhoneNo.setText("0" + model.getMobileNo());
                } else {
                    holder.PhoneNo.setText(model.getMobileNo());
                }
            } else {
                holder.PhoneNo.setText("");
            }
        } else {
            // Hidden views keep their old texts; all of them are rewritten the next time this row
            // binds an item that has a designation.
            holder.linearLayout.setVisibility(View.GONE);
        }
        setBubbleAnimation(holder.itemView);
    }

    @Override
    public int getItemCount() {
        // Counts the shown list, which here is always the one passed to the constructor.
        return listItemsFiltered.size();
    }

    private void setBubbleAnimation(View view) {
        // Loads a new Animation per row and drives it with the bounce interpolator at decay 0.1
        // and frequency 5, so a row bounces each time it rebinds.
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.bubble_animation);
        MyBounceInterpolator interpolator = new MyBounceInterpolator(0.1, 5);
        animation.setInterpolator(interpolator);
        view.startAnimation(animation);
    }

}
