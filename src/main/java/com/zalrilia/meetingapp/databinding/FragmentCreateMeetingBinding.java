/*
 * Holds typed references to the views of the fragment_create_meeting layout, whose root must be a
 * LinearLayout. inflate builds that layout without attaching it, adds it to the given parent when
 * asked, and passes the root to bind. bind looks up twenty-four ids under the root in a fixed
 * order. It builds the object only when every one of them is found, and otherwise throws an
 * exception naming the first id that was missing. All fields are final and are set once in the
 * private constructor.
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
import com.zalrilia.meetingapp.Models.multispinner.MultiSpinnerSearch;
import com.zalrilia.meetingapp.R;
import com.zalrilia.meetingapp.utils.CustomSearchableSpinner;

public final class FragmentCreateMeetingBinding implements ViewBinding {
  /**
   * The view that bind received. bind casts it to LinearLayout only after all lookups succeed, so
   * a root of another type fails at that cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field in this class is required: bind refuses to build the binding if any of
   * them is absent, so callers can use them without null checks.
   */
  @NonNull
  public final MultiSpinnerSearch Category;

  @NonNull
  public final LinearLayout CategoryLayout;

  @NonNull
  public final MultiSpinnerSearch Company;

  @NonNull
  public final LinearLayout CompanyLayout;

  @NonNull
  public final MultiSpinnerSearch Department;

  @NonNull
  public final LinearLayout DepartmentsLayout;

  @NonNull
  public final TextInputEditText Description;

  @NonNull
  public final ImageButton DoorImage;

  @NonNull
  public final LinearLayout DoorLayout;

  @NonNull
  public final CustomSearchableSpinner Organizer;

  @NonNull
  public final LinearLayout OrganizerLayout;

  @NonNull
  public final MultiSpinnerSearch Participants;

  @NonNull
  public final LinearLayout ParticipantsLayout;

  @NonNull
  public final AppCompatButton Save;

  @NonNull
  public final ImageButton StartDate;

  @NonNull
  public final LinearLayout StartDateLayout;

  @NonNull
  public final TextView StartDateText;

  @NonNull
  public final TextInputEditText Title;

  @NonNull
  public final CustomSearchableSpinner Venue;

  @NonNull
  public final LinearLayout VenueLayout;

  @NonNull
  public final TextView attachText;

  @NonNull
  public final TextInputEditText external;

  @NonNull
  public final TextInputEditText externalphone;
    
  @NonNull
  public final LinearLayout generalLayout;

  /**
   * Private, so a binding can only come from bind, directly or through inflate, which has already
   * checked every argument. The constructor only stores the references and does no checking of its
   * own.
   */
  private FragmentCreateMeetingBinding(@NonNull LinearLayout rootView,
      @NonNull MultiSpinnerSearch Category, @NonNull LinearLayout CategoryLayout,
      @NonNull MultiSpinnerSearch Company, @NonNull LinearLayout CompanyLayout,
      @NonNull MultiSpinnerSearch Department, @NonNull LinearLayout DepartmentsLayout,
      @NonNull TextInputEditText Description, @NonNull ImageButton DoorImage,
      @NonNull LinearLayout DoorLayout, @NonNull CustomSearchableSpinner Organizer,
      @NonNull LinearLayout OrganizerLayout, @NonNull MultiSpinnerSearch Participants,
      @NonNull LinearLayout ParticipantsLayout, @NonNull AppCompatButton Save,
      @NonNull ImageButton StartDate, @NonNull LinearLayout StartDateLayout,
      @NonNull TextView StartDateText, @NonNull TextInputEditText Title,
      @NonNull CustomSearchableSpinner Venue, @NonNull LinearLayout VenueLayout,
      @NonNull TextView attachText, @NonNull TextInputEditText external,
      @NonNull TextInputEditText externalphone,@NonNull LinearLayout generalLayout) {
    this.rootView = rootView;
    this.Category = Category;
    this.CategoryLayout = CategoryLayout;
    this.Company = Company;
    this.CompanyLayout = CompanyLayout;
    this.Department = Department;
    this.DepartmentsLayout = DepartmentsLayout;
    this.Description = Description;
    this.DoorImage = DoorImage;
    this.DoorLayout = DoorLayout;
    this.Organizer = Organizer;
    this.OrganizerLayout = OrganizerLayout;
    this.Participants = Participants;
    this.ParticipantsLayout = ParticipantsLayout;
    this.Save = Save;
    this.StartDate = StartDate;
    this.StartDateLayout = StartDateLayout;
    this.StartDateText = StartDateText;
    this.Title = Title;
    this.Venue = Venue;
    this.VenueLayout = VenueLayout;
    this.attachText = attachText;
    this.external = external;
    this.externalphone = externalphone;
    this.generalLayout = generalLayout;
  }

  /**
   * Returns the root view that bind received; every field refers to a view below it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false. The layout's root gets no parent layout params and is
   * left unattached, so the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentCreateMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout parameters and the
    // inflater returns the layout's own root rather than the parent. Attaching is done explicitly
    // just below.
    View root = inflater.inflate(R.layout.fragment_create_meeting, parent, false);
    // If attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    // (inflater, null, false) behaves exactly like the one-argument overload.
    if (attachToParent) {
      parent.addView(root);
    }
    // All lookups happen in bind, so inflate fails with the same missing-view exception if the
    // layout lacks a required id.
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry the expected ids; the view itself must also be a
   * LinearLayout for the final cast.
   */
  @NonNull
  public static FragmentCreateMeetingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block acts as an early exit. Each failed lookup breaks out with id still
    // holding the id that failed, and only a run that reaches the end of the block returns a
    // binding.
    missingId: {
      // Lookups run in field order, so when several views are missing the exception names the
      // first one in this sequence. For example, with both Company and Save absent, it reports
      // Company.
      id = R.id.Category;
      // findChildViewById searches the views under rootView, not rootView itself, and returns null
      // when nothing matches; that null result is what triggers the exit.
      MultiSpinnerSearch Category = ViewBindings.findChildViewById(rootView, id);
      if (Category == null) {
        break missingId;
      }

      id = R.id.CategoryLayout;
      LinearLayout CategoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (CategoryLayout == null) {
        break missingId;
      }

      id = R.id.Company;
      MultiSpinnerSearch Company = ViewBindings.findChildViewById(rootView, id);
      if (Company == null) {
        break missingId;
      }

      id = R.id.CompanyLayout;
      LinearLayout CompanyLayout = ViewBindings.findChildViewById(rootView, id);
      if (CompanyLayout == null) {
        break missingId;
      }

      id = R.id.Department;
      MultiSpinnerSearch Department = ViewBindings.findChildViewById(rootView, id);
      if (Department == null) {
        break missingId;
      }

      id = R.id.DepartmentsLayout;
      LinearLayout DepartmentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (DepartmentsLayout == null) {
        break missingId;
      }

      id = R.id.Description;
      TextInputEditText Description = ViewBindings.findChildViewById(rootView, id);
      if (Description == null) {
        break missingId;
      }

      id = R.id.DoorImage;
      ImageButton DoorImage = ViewBindings.findChildViewById(rootView, id);
      if (DoorImage == null) {
        break missingId;
      }

      id = R.id.DoorLayout;
      LinearLayout DoorLayout = ViewBindings.findChildViewById(rootView, id);
      if (DoorLayout == null) {
        break missingId;
      }

      id = R.id.Organizer;
      CustomSearchableSpinner Organizer = ViewBindings.findChildViewById(rootView, id);
      if (Organizer == null) {
        break missingId;
      }

      id = R.id.OrganizerLayout;
      LinearLayout OrganizerLayout = ViewBindings.findChildViewById(rootView, id);
      if (OrganizerLayout == null) {
        break missingId;
      }

      id = R.id.Participants;
      MultiSpinnerSearch Participants = ViewBindings.findChildViewById(rootView, id);
      if (Participants == null) {
        break missingId;
      }

      id = R.id.ParticipantsLayout;
      LinearLayout ParticipantsLayout = ViewBindings.findChildViewById(rootView, id);
      if (ParticipantsLayout == null) {
        break missingId;
      }

      id = R.id.Save;
      AppCompatButton Save = ViewBindings.findChildViewById(rootView, id);
      if (Save == null) {
        break missingId;
      }

      id = R.id.StartDate;
      ImageButton StartDate = ViewBindings.findChildViewById(rootView, id);
      if (StartDate == null) {
        break missingId;
      }

      id = R.id.StartDateLayout;
      LinearLayout StartDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (StartDateLayout == null) {
        break missingId;
      }

      id = R.id.StartDateText;
      TextView StartDateText = ViewBindings.findChildViewById(rootView, id);
      if (StartDateText == null) {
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

      id = R.id.attachText;
      TextView attachText = ViewBindings.findChildViewById(rootView, id);
      if (attachText == null) {
        break missingId;
      }

      id = R.id.external;
      TextInputEditText external = ViewBindings.findChildViewById(rootView, id);
      if (external == null) {
        break missingId;
      }

      id = R.id.externalphone;
      TextInputEditText externalphone = ViewBindings.findChildViewById(rootView, id);
      if (externalphone == null) {
        break missingId;
      }

      id = R.id.generalLayout;
      LinearLayout generalLayout = ViewBindings.findChildViewById(rootView, id);
      if (generalLayout == null) {
        break missingId;
      }

      // Reached only after all twenty-four lookups succeeded. The cast is the last check and
      // throws ClassCastException if the root is not a LinearLayout.
      return new FragmentCreateMeetingBinding((LinearLayout) rootView, Category, CategoryLayout,
          Company, CompanyLayout, Department, DepartmentsLayout, Description, DoorImage,
          DoorLayout, Organizer, OrganizerLayout, Participants, ParticipantsLayout, Save,
          StartDate, StartDateLayout, StartDateText, Title, Venue, VenueLayout, attachText,external,externalphone,generalLayout
          );
    }
    // id still holds the id assigned just before the break, and getResourceName turns it into the
    // resource's full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind and both inflate overloads never hand back a
    // partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
