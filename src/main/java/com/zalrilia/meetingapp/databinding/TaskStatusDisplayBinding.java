/*
 * Binds the task status display layout, R.layout.task_status_display, to typed references for
 * twelve named children: six AutofitTextView fields, three buttons, two inner LinearLayout views
 * and a CardView. Both inflate overloads end in bind, which resolves the children in field order
 * and builds the binding only when all are found. Otherwise bind throws with the resource name of
 * the first missing id. The references are final, so they keep pointing at the tree bound at
 * construction, and getRoot returns its outer LinearLayout.
 */
package com.zalrilia.meetingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilia.meetingapp.R;

import me.grantland.widget.AutofitTextView;

public final class TaskStatusDisplayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout AttachmentsLayout;

  @NonNull
  public final AutofitTextView Date;

  @NonNull
  public final AutofitTextView Description;

  @NonNull
  public final AppCompatButton Download;

  @NonNull
  public final AutofitTextView EventParticipant;

  @NonNull
  public final LinearLayout LinearLayout;

  @NonNull
  public final AutofitTextView Organizer;

  @NonNull
  public final AutofitTextView Title;

  /**
   * Update and UpdateMeeting are two separate buttons under two ids, and both must be present for
   * bind to succeed.
   */
  @NonNull
  public final AppCompatButton Update;

  @NonNull
  public final AppCompatButton UpdateMeeting;

  @NonNull
  public final AutofitTextView Venue;

  @NonNull
  public final CardView cardView;

  /**
   * Of the thirteen parameters, six are AutofitTextView, three AppCompatButton and three
   * LinearLayout. A swapped argument of the same type still compiles, so the call order must match
   * these assignments.
   */
  private TaskStatusDisplayBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout AttachmentsLayout, @NonNull AutofitTextView Date,
      @NonNull AutofitTextView Description, @NonNull AppCompatButton Download,
      @NonNull AutofitTextView EventParticipant, @NonNull LinearLayout LinearLayout,
      @NonNull AutofitTextView Organizer, @NonNull AutofitTextView Title,
      @NonNull AppCompatButton Update, @NonNull AppCompatButton UpdateMeeting,
      @NonNull AutofitTextView Venue, @NonNull CardView cardView) {
    this.rootView = rootView;
    this.AttachmentsLayout = AttachmentsLayout;
    this.Date = Date;
    this.Description = Description;
    this.Download = Download;
    this.EventParticipant = EventParticipant;
    this.LinearLayout = LinearLayout;
    this.Organizer = Organizer;
    this.Title = Title;
    this.Update = Update;
    this.UpdateMeeting = UpdateMeeting;
    this.Venue = Venue;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskStatusDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskStatusDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater. A true attachToParent with a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.task_status_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskStatusDisplayBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    // Example: if Date, Download and Venue are all absent, the lookup stops at Date, the second
    // check, and only Date is reported.
    missingId: {
      id = R.id.AttachmentsLayout;
      LinearLayout AttachmentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (AttachmentsLayout == null) {
        break missingId;
      }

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

      id = R.id.Download;
      AppCompatButton Download = ViewBindings.findChildViewById(rootView, id);
      if (Download == null) {
        break missingId;
      }

      id = R.id.EventParticipant;
      // findChildViewById searches each direct child's subtree but not rootView itself, so an id
      // placed on the root would not be found.
      AutofitTextView EventParticipant = ViewBindings.findChildViewById(rootView, id);
      if (EventParticipant == null) {
        break missingId;
      }

      id = R.id.LinearLayout;
      LinearLayout LinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayout == null) {
        break missingId;
      }

      id = R.id.Organizer;
      AutofitTextView Organizer = ViewBindings.findChildViewById(rootView, id);
      if (Organizer == null) {
        break missingId;
      }

      id = R.id.Title;
      AutofitTextView Title = ViewBindings.findChildViewById(rootView, id);
      if (Title == null) {
        break missingId;
      }

      id = R.id.Update;
      AppCompatButton Update = ViewBindings.findChildViewById(rootView, id);
      if (Update == null) {
        break missingId;
      }

      id = R.id.UpdateMeeting;
      AppCompatButton UpdateMeeting = ViewBindings.findChildViewById(rootView, id);
      if (UpdateMeeting == null) {
        break missingId;
      }

      id = R.id.Venue;
      AutofitTextView Venue = ViewBindings.findChildViewById(rootView, id);
      if (Venue == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens only here, after every one of the twelve lookups has
      // returned a view.
      return new TaskStatusDisplayBinding((LinearLayout) rootView, AttachmentsLayout, Date,
          Description, Download, EventParticipant, LinearLayout, Organizer, Title, Update,
          UpdateMeeting, Venue, cardView);
    }
    // getResourceName turns the int id back into its full package:id/name string, so the message
    // says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
