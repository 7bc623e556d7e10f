/*
 * Gives typed access to the task details display layout, R.layout.task_details_display, whose
 * named children are a CardView, an inner LinearLayout and five AutofitTextView fields. inflate
 * creates and optionally attaches the tree, then bind resolves each child in field order. bind
 * returns a binding only when all seven are found; otherwise it throws with the resource name of
 * the first missing id. getRoot returns the outer LinearLayout the children were found under.
 */
package com.zalrilia.meetingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilia.meetingapp.R;

import me.grantland.widget.AutofitTextView;

public final class TaskDetailsDisplayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each AutofitTextView field requires the view under its id to be that class. A plain TextView
   * there throws ClassCastException during bind.
   */
  @NonNull
  public final AutofitTextView Date;

  @NonNull
  public final AutofitTextView Description;

  @NonNull
  public final LinearLayout LinearLayout;

  @NonNull
  public final AutofitTextView Title;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AutofitTextView organizer;

  @NonNull
  public final AutofitTextView venue;

  private TaskDetailsDisplayBinding(@NonNull LinearLayout rootView, @NonNull AutofitTextView Date,
      @NonNull AutofitTextView Description, @NonNull LinearLayout LinearLayout,
      @NonNull AutofitTextView Title, @NonNull CardView cardView,
      @NonNull AutofitTextView organizer, @NonNull AutofitTextView venue) {
    this.rootView = rootView;
    this.Date = Date;
    this.Description = Description;
    this.LinearLayout = LinearLayout;
    this.Title = Title;
    this.cardView = cardView;
    this.organizer = organizer;
    this.venue = venue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskDetailsDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is built without container layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskDetailsDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView means the root is added exactly once.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.task_details_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskDetailsDisplayBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.Date;
      AutofitTextView Date = ViewBindings.findChildViewById(rootView, id);
      if (Date == null) {
        break missingId;
      }

      id = R.id.Description;
      AutofitTextView Description = ViewBindings.findChildViewById(rootView, id);
      if (Description == null) {
        break missingId;
      }

      id = R.id.LinearLayout;
      LinearLayout LinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayout == null) {
        break missingId;
      }

      id = R.id.Title;
      AutofitTextView Title = ViewBindings.findChildViewById(rootView, id);
      if (Title == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // organizer and venue are checked last, so a layout missing both organizer and Date reports
      // Date.
      id = R.id.organizer;
      AutofitTextView organizer = ViewBindings.findChildViewById(rootView, id);
      if (organizer == null) {
        break missingId;
      }

      id = R.id.venue;
      AutofitTextView venue = ViewBindings.findChildViewById(rootView, id);
      if (venue == null) {
        break missingId;
      }

      // The outer cast to LinearLayout happens here, after all seven lookups, so a wrong root
      // class surfaces only once every child exists.
      return new TaskDetailsDisplayBinding((LinearLayout) rootView, Date, Description,
          LinearLayout, Title, cardView, organizer, venue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
