/*
 * Binds the fragment_create_engagment layout to eight required typed views: the DueDate
 * ImageButton with DueDateLayout and DueDateText, the Save button, the Title TextInputEditText,
 * the Venue CustomSearchableSpinner with VenueLayout, and generalLayout. bind finds them in that
 * order and throws NullPointerException, naming the first absent id. Otherwise it wraps them, with
 * the root cast to LinearLayout. Both inflate overloads end in bind, so a binding is either
 * complete or never created.
 */
package com.zalrilia.meetingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.zalrilia.meetingapp.R;
import com.zalrilia.meetingapp.utils.CustomSearchableSpinner;

public final class FragmentCreateEngagmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton DueDate;

  @NonNull
  public final LinearLayout DueDateLayout;

  @NonNull
  public final TextView DueDateText;

  @NonNull
  public final AppCompatButton Save;

  @NonNull
  public final TextInputEditText Title;

  /**
   * Declared with the CustomSearchableSpinner type, so the view under the Venue id must be that
   * class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CustomSearchableSpinner Venue;

  @NonNull
  public final LinearLayout VenueLayout;

  @NonNull
  public final LinearLayout generalLayout;

  /**
   * Private so the only way to get an instance is through bind, which has already checked every
   * argument for null.
   */
  private FragmentCreateEngagmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton DueDate, @NonNull LinearLayout DueDateLayout,
      @NonNull TextView DueDateText, @NonNull AppCompatButton Save,
      @NonNull TextInputEditText Title, @NonNull CustomSearchableSpinner Venue,
      @NonNull LinearLayout VenueLayout, @NonNull LinearLayout generalLayout) {
    this.rootView = rootView;
    this.DueDate = DueDate;
    this.DueDateLayout = DueDateLayout;
    this.DueDateText = DueDateText;
    this.Save = Save;
    this.Title = Title;
    this.Venue = Venue;
    this.VenueLayout = VenueLayout;
    this.generalLayout = generalLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateEngagmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container until it is added
    // to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateEngagmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so LayoutInflater returns the inflated view, not parent; the if below then
    // attaches it, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_create_engagment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateEngagmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups follow the field order; for example, if Save and Venue are both absent, Save is
      // checked first and its id is the one reported.
      id = R.id.DueDate;
      ImageButton DueDate = ViewBindings.findChildViewById(rootView, id);
      if (DueDate == null) {
        break missingId;
      }

      id = R.id.DueDateLayout;
      LinearLayout DueDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (DueDateLayout == null) {
        break missingId;
      }

      id = R.id.DueDateText;
      TextView DueDateText = ViewBindings.findChildViewById(rootView, id);
      if (DueDateText == null) {
        break missingId;
      }

      id = R.id.Save;
      AppCompatButton Save = ViewBindings.findChildViewById(rootView, id);
      if (Save == null) {
        break missingId;
      }

      id = R.id.Title;
      TextInputEditText Title = ViewBindings.findChildViewById(rootView, id);
      if (Title == null) {
        break missingId;
      }

      id = R.id.Venue;
      CustomSearchableSpinner Venue = ViewBindings.findChildViewById(rootView, id);
      if (Venue == null) {
        break missingId;
      }

      id = R.id.VenueLayout;
      LinearLayout VenueLayout = ViewBindings.findChildViewById(rootView, id);
      if (VenueLayout == null) {
        break missingId;
      }

      id = R.id.generalLayout;
      LinearLayout generalLayout = ViewBindings.findChildViewById(rootView, id);
      if (generalLayout == null) {
        break missingId;
      }

      // Reached only after all eight lookups return non-null; the cast fails with
      // ClassCastException if the root is not a LinearLayout.
      return new FragmentCreateEngagmentBinding((LinearLayout) rootView, DueDate, DueDateLayout,
          DueDateText, Save, Title, Venue, VenueLayout, generalLayout);
    }
    // Converts the failing numeric id back to its resource name, so the message ends in something
    // like id/Save rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
