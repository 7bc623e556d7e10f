/*
 * Gives callers typed, ready-made references to the views of the fragment_task_dashboard layout,
 * so they use fields instead of repeated id lookups. Either inflate overload builds the view tree
 * and passes its root to bind. bind finds twenty child views by id, in field order, and stops at
 * the first one that is absent; when all are found it hands them to the private constructor. Every
 * field is final and set once, so an instance always points into the single tree it was bound
 * from, and getRoot returns that tree's LinearLayout root.
 */
package com.zalrilia.meetingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilia.meetingapp.R;

/**
 * Implements ViewBinding so it can be used anywhere a binding's getRoot is expected; the class is
 * final and its constructor private, so instances come only from inflate or bind.
 */
public final class FragmentTaskDashboardBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed through getRoot; it is the same object bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Active, Archived, Canceled, Postponed, Rescheduled and Total are TextViews, each paired with a
   * CardView field whose name adds Card; the text and its card are separate views found by
   * separate ids.
   */
  @NonNull
  public final TextView Active;

  @NonNull
  public final CardView ActiveCard;

  @NonNull
  public final TextView Archived;

  @NonNull
  public final CardView ArchivedCard;

  @NonNull
  public final TextView Canceled;

  @NonNull
  public final CardView CanceledCard;

  /**
   * NewEngagement, NewMeeting, ViewContacts, ViewEngagement and ViewMeeting are CardViews that
   * have no matching TextView field.
   */
  @NonNull
  public final CardView NewEngagement;

  @NonNull
  public final CardView NewMeeting;

  @NonNull
  public final TextView Postponed;

  @NonNull
  public final CardView PostponedCard;

  @NonNull
  public final TextView Rescheduled;

  @NonNull
  public final CardView RescheduledCard;

  @NonNull
  public final TextView Total;

  @NonNull
  public final CardView TotalCard;

  @NonNull
  public final CardView ViewContacts;

  @NonNull
  public final CardView ViewEngagement;

  @NonNull
  public final CardView ViewMeeting;

  /**
   * contactLayout, engagementLayout and meetingLayout are LinearLayout children, distinct objects
   * from the LinearLayout root.
   */
  @NonNull
  public final LinearLayout contactLayout;

  @NonNull
  public final LinearLayout engagementLayout;

  @NonNull
  public final LinearLayout meetingLayout;

  /**
   * Only bind calls this, after checking every argument for null. The argument order must match
   * the call in bind: many parameters share a type, so swapping two of them would still compile
   * but bind the wrong views.
   */
  private FragmentTaskDashboardBinding(@NonNull LinearLayout rootView, @NonNull TextView Active,
      @NonNull CardView ActiveCard, @NonNull TextView Archived, @NonNull CardView ArchivedCard,
      @NonNull TextView Canceled, @NonNull CardView CanceledCard, @NonNull CardView NewEngagement,
      @NonNull CardView NewMeeting, @NonNull TextView Postponed,
      @NonNull CardView PostponedCard, @NonNull TextView Rescheduled,
      @NonNull CardView RescheduledCard, @NonNull TextView Total, @NonNull CardView TotalCard,
      @NonNull CardView ViewContacts, @NonNull CardView ViewEngagement,
      @NonNull CardView ViewMeeting, @NonNull LinearLayout contactLayout,
      @NonNull LinearLayout engagementLayout, @NonNull LinearLayout meetingLayout) {
    this.rootView = rootView;
    this.Active = Active;
    this.ActiveCard = ActiveCard;
    this.Archived = Archived;
    this.ArchivedCard = ArchivedCard;
    this.Canceled = Canceled;
    this.CanceledCard = CanceledCard;
    this.NewEngagement = NewEngagement;
    this.NewMeeting = NewMeeting;
    this.Postponed = Postponed;
    this.PostponedCard = PostponedCard;
    this.Rescheduled = Rescheduled;
    this.RescheduledCard = RescheduledCard;
    this.Total = Total;
    this.TotalCard = TotalCard;
    this.ViewContacts = ViewContacts;
    this.ViewEngagement = ViewEngagement;
    this.ViewMeeting = ViewMeeting;
    this.contactLayout = contactLayout;
    this.engagementLayout = engagementLayout;
    this.meetingLayout = meetingLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and stays detached until the
   * caller adds getRoot to a view group.
   */
  @NonNull
  public static FragmentTaskDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater apply the root's layout params. Passing false keeps inflate
    // returning the layout's own root rather than parent, and bind needs that root. When
    // attachToParent is true, parent must be non-null, because addView is then called on it
    // directly.
    View root = inflater.inflate(R.layout.fragment_task_dashboard, parent, false);
    if (attachToParent) {
      // The root is added only after inflation, so bind below gets the layout root whether or not
      // it was attached.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If ArchivedCard is absent, Active, ActiveCard and Archived are found first. The break then
   * leaves the block with id equal to R.id.ArchivedCard, and the views after it are never
   * searched.
   */
  @NonNull
  public static FragmentTaskDashboardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.Active;
      // findChildViewById searches the descendants of rootView, and its generic result is cast to
      // the variable's type. A view of some other class under this id would throw
      // ClassCastException at this assignment.
      TextView Active = ViewBindings.findChildViewById(rootView, id);
      if (Active == null) {
        break missingId;
      }

      id = R.id.ActiveCard;
      CardView ActiveCard = ViewBindings.findChildViewById(rootView, id);
      if (ActiveCard == null) {
        break missingId;
      }

      id = R.id.Archived;
      TextView Archived = ViewBindings.findChildViewById(rootView, id);
      if (Archived == null) {
        break missingId;
      }

      id = R.id.ArchivedCard;
      CardView ArchivedCard = ViewBindings.findChildViewById(rootView, id);
      if (ArchivedCard == null) {
        break missingId;
      }

      id = R.id.Canceled;
      TextView Canceled = ViewBindings.findChildViewById(rootView, id);
      if (Canceled == null) {
        break missingId;
      }

      id = R.id.CanceledCard;
      CardView CanceledCard = ViewBindings.findChildViewById(rootView, id);
      if (CanceledCard == null) {
        break missingId;
      }

      id = R.id.NewEngagement;
      CardView NewEngagement = ViewBindings.findChildViewById(rootView, id);
      if (NewEngagement == null) {
        break missingId;
      }

      id = R.id.NewMeeting;
      CardView NewMeeting = ViewBindings.findChildViewById(rootView, id);
      if (NewMeeting == null) {
        break missingId;
      }

      id = R.id.Postponed;
      TextView Postponed = ViewBindings.findChildViewById(rootView, id);
      if (Postponed == null) {
        break missingId;
      }

      id = R.id.PostponedCard;
      CardView PostponedCard = ViewBindings.findChildViewById(rootView, id);
      if (PostponedCard == null) {
        break missingId;
      }

      id = R.id.Rescheduled;
      TextView Rescheduled = ViewBindings.findChildViewById(rootView, id);
      if (Rescheduled == null) {
        break missingId;
      }

      id = R.id.RescheduledCard;
      CardView RescheduledCard = ViewBindings.findChildViewById(rootView, id);
      if (RescheduledCard == null) {
        break missingId;
      }

      id = R.id.Total;
      TextView Total = ViewBindings.findChildViewById(rootView, id);
      if (Total == null) {
        break missingId;
      }

      id = R.id.TotalCard;
      CardView TotalCard = ViewBindings.findChildViewById(rootView, id);
      if (TotalCard == null) {
        break missingId;
      }

      id = R.id.ViewContacts;
      CardView ViewContacts = ViewBindings.findChildViewById(rootView, id);
      if (ViewContacts == null) {
        break missingId;
      }

      id = R.id.ViewEngagement;
      CardView ViewEngagement = ViewBindings.findChildViewById(rootView, id);
      if (ViewEngagement == null) {
        break missingId;
      }

      id = R.id.ViewMeeting;
      CardView ViewMeeting = ViewBindings.findChildViewById(rootView, id);
      if (ViewMeeting == null) {
        break missingId;
      }

      id = R.id.contactLayout;
      LinearLayout contactLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactLayout == null) {
        break missingId;
      }

      id = R.id.engagementLayout;
      LinearLayout engagementLayout = ViewBindings.findChildViewById(rootView, id);
      if (engagementLayout == null) {
        break missingId;
      }

      id = R.id.meetingLayout;
      LinearLayout meetingLayout = ViewBindings.findChildViewById(rootView, id);
      if (meetingLayout == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed; the cast requires the layout's root to be a
      // LinearLayout.
      return new FragmentTaskDashboardBinding((LinearLayout) rootView, Active, ActiveCard,
          Archived, ArchivedCard, Canceled, CanceledCard, NewEngagement, NewMeeting, Postponed,
          PostponedCard, Rescheduled, RescheduledCard, Total, TotalCard, ViewContacts,
          ViewEngagement, ViewMeeting, contactLayout, engagementLayout, meetingLayout);
    }
    // Reached only through a break, so id always names the first missing view; getResourceName
    // turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required id therefore fails at bind time, not later when the field is
    // first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
