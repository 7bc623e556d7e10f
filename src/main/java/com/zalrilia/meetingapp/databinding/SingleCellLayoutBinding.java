/*
 * Binds single_cell_layout: a LinearLayout root holding two TextViews and an inner LinearLayout.
 * inflate builds the tree and calls bind, which searches for calendar_date_id, event_id and
 * event_wrapper in that order and throws an exception naming the first one absent. mainLayout is
 * never searched for: bind assigns the root itself to it, so mainLayout and getRoot return the
 * same object.
 */
package com.zalrilia.meetingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilia.meetingapp.R;

public final class SingleCellLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names are camelCase forms of the ids calendar_date_id, event_id and event_wrapper used
   * in bind; only the R.id names have to match the layout.
   */
  @NonNull
  public final TextView calendarDateId;

  @NonNull
  public final TextView eventId;

  @NonNull
  public final LinearLayout eventWrapper;

  /**
   * Always the same object as rootView, since bind passes the cast root for both.
   */
  @NonNull
  public final LinearLayout mainLayout;

  private SingleCellLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView calendarDateId, @NonNull TextView eventId,
      @NonNull LinearLayout eventWrapper, @NonNull LinearLayout mainLayout) {
    this.rootView = rootView;
    this.calendarDateId = calendarDateId;
    this.eventId = eventId;
    this.eventWrapper = eventWrapper;
    this.mainLayout = mainLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleCellLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleCellLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so bind gets the layout root; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.single_cell_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleCellLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The date view is searched first, so when several views are missing the message names
      // calendar_date_id.
      id = R.id.calendar_date_id;
      TextView calendarDateId = ViewBindings.findChildViewById(rootView, id);
      if (calendarDateId == null) {
        break missingId;
      }

      id = R.id.event_id;
      TextView eventId = ViewBindings.findChildViewById(rootView, id);
      if (eventId == null) {
        break missingId;
      }

      id = R.id.event_wrapper;
      LinearLayout eventWrapper = ViewBindings.findChildViewById(rootView, id);
      if (eventWrapper == null) {
        break missingId;
      }

      // Taken straight from the root, because findChildViewById searches only the root's children
      // and would not return the root itself. No null check is needed, since rootView is required
      // to be non-null.
      LinearLayout mainLayout = (LinearLayout) rootView;

      // The root is passed twice, once as the root and once as mainLayout. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new SingleCellLayoutBinding((LinearLayout) rootView, calendarDateId, eventId,
          eventWrapper, mainLayout);
    }
    // Reached only through a break, so id names the first of the three searched views that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
