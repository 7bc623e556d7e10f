/*
 * Binds the calender_layout layout, a LinearLayout root with a month grid, a current-date label,
 * previous and next month images and seven weekday labels, to final typed fields. inflate builds
 * the tree and passes it to bind, which casts the root, looks up eleven children by id and returns
 * a complete instance only when all of them exist. The grid is the ExpandableHeightGridView type
 * from the Models.calender package, so the layout must declare that exact class for the typed
 * lookup to succeed.
 */
package com.zalrilia.meetingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilia.meetingapp.Models.calender.ExpandableHeightGridView;
import com.zalrilia.meetingapp.R;

public final class CalenderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a separate child: bind assigns the root view itself here, so this field and getRoot()
   * return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout activityCustomCalendar;

  /**
   * Typed as ExpandableHeightGridView rather than a plain grid, so a layout using another grid
   * class at this id fails with a ClassCastException at lookup.
   */
  @NonNull
  public final ExpandableHeightGridView calendarGrid;

  @NonNull
  public final TextView displayCurrentDate;

  /**
   * The seven weekday labels are separate fields, one per day, not a collection; code that walks
   * the week must name each field itself.
   */
  @NonNull
  public final TextView fri;

  @NonNull
  public final TextView mon;

  /**
   * The previous and next month controls are ImageViews, not buttons; click handling must be
   * attached to them by the caller.
   */
  @NonNull
  public final ImageView nextMonth;

  @NonNull
  public final ImageView previousMonth;

  @NonNull
  public final TextView sat;

  @NonNull
  public final TextView sun;

  @NonNull
  public final TextView thu;

  @NonNull
  public final TextView tue;

  @NonNull
  public final TextView wed;

  private CalenderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityCustomCalendar, @NonNull ExpandableHeightGridView calendarGrid,
      @NonNull TextView displayCurrentDate, @NonNull TextView fri, @NonNull TextView mon,
      @NonNull ImageView nextMonth, @NonNull ImageView previousMonth, @NonNull TextView sat,
      @NonNull TextView sun, @NonNull TextView thu, @NonNull TextView tue, @NonNull TextView wed) {
    this.rootView = rootView;
    this.activityCustomCalendar = activityCustomCalendar;
    this.calendarGrid = calendarGrid;
    this.displayCurrentDate = displayCurrentDate;
    this.fri = fri;
    this.mon = mon;
    this.nextMonth = nextMonth;
    this.previousMonth = previousMonth;
    this.sat = sat;
    this.sun = sun;
    this.thu = thu;
    this.tue = tue;
    this.wed = wed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalenderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalenderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calender_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalenderLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The root cast comes before the first id assignment, so a wrong root type throws a
    // ClassCastException directly instead of reaching the missing-view message.
    missingId: {
      LinearLayout activityCustomCalendar = (LinearLayout) rootView;

      // Lookups follow the alphabetical order of the id names, not calendar order: calendar_grid,
      // display_current_date, fri, mon, next_month, previous_month, sat, sun, thu, tue, wed. If
      // mon and sun are both absent the message names mon, because mon is checked first.
      id = R.id.calendar_grid;
      ExpandableHeightGridView calendarGrid = ViewBindings.findChildViewById(rootView, id);
      if (calendarGrid == null) {
        break missingId;
      }

      id = R.id.display_current_date;
      TextView displayCurrentDate = ViewBindings.findChildViewById(rootView, id);
      if (displayCurrentDate == null) {
        break missingId;
      }

      id = R.id.fri;
      TextView fri = ViewBindings.findChildViewById(rootView, id);
      if (fri == null) {
        break missingId;
      }

      id = R.id.mon;
      TextView mon = ViewBindings.findChildViewById(rootView, id);
      if (mon == null) {
        break missingId;
      }

      id = R.id.next_month;
      ImageView nextMonth = ViewBindings.findChildViewById(rootView, id);
      if (nextMonth == null) {
        break missingId;
      }

      id = R.id.previous_month;
      ImageView previousMonth = ViewBindings.findChildViewById(rootView, id);
      if (previousMonth == null) {
        break missingId;
      }

      id = R.id.sat;
      TextView sat = ViewBindings.findChildViewById(rootView, id);
      if (sat == null) {
        break missingId;
      }

      id = R.id.sun;
      TextView sun = ViewBindings.findChildViewById(rootView, id);
      if (sun == null) {
        break missingId;
      }

      id = R.id.thu;
      TextView thu = ViewBindings.findChildViewById(rootView, id);
      if (thu == null) {
        break missingId;
      }

      id = R.id.tue;
      TextView tue = ViewBindings.findChildViewById(rootView, id);
      if (tue == null) {
        break missingId;
      }

      id = R.id.wed;
      TextView wed = ViewBindings.findChildViewById(rootView, id);
      if (wed == null) {
        break missingId;
      }

      // The root is passed twice, once as the root and once as activityCustomCalendar, matching
      // the cast made at the top of the block.
      return new CalenderLayoutBinding((LinearLayout) rootView, activityCustomCalendar, calendarGrid,
          displayCurrentDate, fri, mon, nextMonth, previousMonth, sat, sun, thu, tue, wed);
    }
    // Every break follows an id assignment, so id holds the view that was not found when this line
    // runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
