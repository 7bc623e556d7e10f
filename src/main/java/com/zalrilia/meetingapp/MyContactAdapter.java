/*
 * Shows task records as contact cards with name, designation, department and phone, each with Call
 * and Send Email buttons. The holder wires both buttons to the listener once, when it is created.
 * Each tap looks up the item in the current list at that moment, so a tap matches what is on
 * screen. Binding fills the texts and restarts a bounce animation on the row, and filterList swaps
 * the shown list and redraws every row.
 */
package com.zalrilia.meetingapp;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrilia.meetingapp.Models.TaskModel;

import java.util.List;

public class MyContactAdapter extends RecyclerView.Adapter<MyContactAdapter.MyViewHolder> {
    /**
     * The only list the adapter holds; binding, counting and both button handlers read it.
     */
    private List<TaskModel> listItemsFiltered;
    private Context context;
    private MyContactAdapterListener listener;

    public interface MyContactAdapterListener{
        void onPhoneClick(TaskModel model,int position);
        void onEmailClick(TaskModel model,int position);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView Name,Designation,Department,PhoneNo;
        public CardView cardView;
        Button Call,SendEmail;

        public MyViewHolder(View view) {
            super(view);
            Name = view.findViewById(R.id.Name);
            Designation = view.findViewById(R.id.Designation);
            cardView = view.findViewById(R.id.cardView);
            Department = view.findViewById(R.id.Department);
            PhoneNo = view.findViewById(R.id.PhoneNo);
            Call = view.findViewById(R.id.Call);
            SendEmail = view.findViewById(R.id.SendEmail);
            // getBindingAdapterPosition is read at tap time rather than captured at bind, so a row
            // reused for another item reports that item.
            Call.setOnClickListener(v -> {
                listener.onPhoneClick(listItemsFiltered.get(getBindingAdapterPosition()), getBindingAdapterPosition());
            });
            SendEmail.setOnClickListener(v -> {
                listener.onEmailClick(listItemsFiltered.get(getBindingAdapterPosition()), getBindingAdapterPosition());
            });
        }
    }

    public MyContactAdapter(List<TaskModel> listItemsFiltered, Context context, MyContactAdapterListener listener) {
        this.context = context;
        this.listener = listener;
        this.listItemsFiltered = listItemsFiltered;
    }

    @Override
    public MyContactAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.contacts_display, parent, false);
        return new MyContactAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyContactAdapter.MyViewHolder holder, int position) {
        TaskModel model = listItemsFiltered.get(position);
        // A null field clears its text, so a recycled row shows nothing of the item it showed
        // before.
        if (model.getName() != null) {
            holder.Name.setText(model.getName());
        } else {
            holder.Name.setText("");
        }
        if (model.getDesignation() != null) {
            holder.Designation.setText(model.getDesignation());
        } else {
            holder.Designation.setText("");
        }
        if (model.getDepartment() != null) {
            holder.Department.setText(model.getDepartment());
        } else {
            holder.Department.setText("");
        }
        // A number not starting with 0 gets one prepended: 3001234567 shows as 03001234567, and an
        // empty string shows as 0.
        if (model.getMobileNo() != null) {
            if (!model.getMobileNo().startsWith("0")) {
                holder.PhoneNo.setText("0" + model.getMobileNo());
            } else {
                holder.PhoneNo.setText(model.getMobileNo());
            }
        } else {
            holder.PhoneNo.setText("");
        }
        // Runs on every bind, so rows scrolled back into view bounce again.
        setBubbleAnimation(holder.itemView);
    }

    @Override
    public int getItemCount() {
        return listItemsFiltered.size();
    }

    private void setBubbleAnimation(View view) {
        // A fresh Animation is loaded per call so each row runs its own instance, driven by the
        // bounce interpolator with decay 0.1 and frequency 5.
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.bubble_animation);
        MyBounceInterpolator interpolator = new MyBounceInterpolator(0.1, 5);
        animation.setInterpolator(interpolator);
        view.startAnimation(animation);
    }


    /**
     * The given list is kept as is, not copied, and every row is redrawn. The adapter holds no
     * full list, so to undo a filter the caller must pass the full list back.
     */
    public void filterList(List<TaskModel> filteredList) {
        listItemsFiltered = filteredList;
        notifyDataSetChanged();
    }
}
