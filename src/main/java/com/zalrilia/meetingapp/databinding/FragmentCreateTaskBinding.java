/*
 * Binds the fragment_create_task layout, whose root must be a LinearLayout, to typed view fields.
 * inflate builds the layout unattached, adds it to the parent when asked, and passes the root to
 * bind, which looks up twenty-three ids in a fixed order. Fourteen of these are required: if any
 * is missing, bind throws an exception naming the first one not found. The other nine are optional
 * and are stored as null when absent, so callers must check those fields before use.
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
import com.zalrilia.meetingapp.utils.MultiSelectionSpinner;

public final class FragmentCreateTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MultiSelectionSpinner AssignTo;

  @NonNull
  public final LinearLayout AssignToLayout;

  @NonNull
  public final LinearLayout CCLayout;

  @Nullable
  public final TextInputEditText CNIC;

  @NonNull
  public final MultiSelectionSpinner Cc;

  @Nullable
  public final TextInputEditText Department;

  @Nullable
  public final TextInputEditText Description;

  @Nullable
  public final TextInputEditText Designation;

  @NonNull
  public final ImageButton DoorImage;

  @NonNull
  public final LinearLayout DoorLayout;

  @NonNull
  public final ImageButton DueDate;

  @NonNull
  public final LinearLayout DueDateLayout;

  @NonNull
  public final TextView DueDateText;

  @Nullable
  public final TextInputEditText Email;

  @Nullable
  public final TextInputEditText MobileNo;

  @Nullable
  public final TextInputEditText Name;

  @NonNull
  public final CustomSearchableSpinner Priority;

  /**
   * PriorityLayout and priorityLayout are two separate ids that differ only in case. Each is
   * looked up on its own, and either may be null independently of the other.
   */
  @Nullable
  public final LinearLayout PriorityLayout;

  @NonNull
  public final AppCompatButton Save;

  @NonNull
  public final TextInputEditText Title;

  @NonNull
  public final TextView attachText;

  @NonNull
  public final LinearLayout generalLayout;

  @Nullable
  public final LinearLayout priorityLayout;

  /**
   * Private; only bind calls it, after the required lookups have passed. It stores the arguments
   * as given, including nulls for the optional views.
   */
  private FragmentCreateTaskBinding(@NonNull LinearLayout rootView,
      @NonNull MultiSelectionSpinner AssignTo, @NonNull LinearLayout AssignToLayout,
      @NonNull LinearLayout CCLayout, @Nullable TextInputEditText CNIC,
      @NonNull MultiSelectionSpinner Cc, @Nullable TextInputEditText Department,
      @Nullable TextInputEditText Description, @Nullable TextInputEditText Designation,
      @NonNull ImageButton DoorImage, @NonNull LinearLayout DoorLayout,
      @NonNull ImageButton DueDate, @NonNull LinearLayout DueDateLayout,
      @NonNull TextView DueDateText, @Nullable TextInputEditText Email,
      @Nullable TextInputEditText MobileNo, @Nullable TextInputEditText Name,
      @NonNull CustomSearchableSpinner Priority, @Nullable LinearLayout PriorityLayout,
      @NonNull AppCompatButton Save, @NonNull TextInputEditText Title,
      @NonNull TextView attachText, @NonNull LinearLayout generalLayout,@Nullable LinearLayout priorityLayout) {
    this.rootView = rootView;
    this.AssignTo = AssignTo;
    this.AssignToLayout = AssignToLayout;
    this.CCLayout = CCLayout;
    this.CNIC = CNIC;
    this.Cc = Cc;
    this.Department = Department;
    this.Description = Description;
    this.Designation = Designation;
    this.DoorImage = DoorImage;
    this.DoorLayout = DoorLayout;
    this.DueDate = DueDate;
    this.DueDateLayout = DueDateLayout;
    this.DueDateText = DueDateText;
    this.Email = Email;
    this.MobileNo = MobileNo;
    this.Name = Name;
    this.Priority = Priority;
    this.PriorityLayout = PriorityLayout;
    this.Save = Save;
    this.Title = Title;
    this.attachText = attachText;
    this.generalLayout = generalLayout;
    this.priorityLayout = priorityLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as a null parent and false: the root keeps no parent layout params and is left
   * unattached.
   */
  @NonNull
  public static FragmentCreateTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the layout's own root; attaching
    // happens just after, when requested.
    View root = inflater.inflate(R.layout.fragment_create_task, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The given view must be a LinearLayout and must contain every required id below it.
   */
  @NonNull
  public static FragmentCreateTaskBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A required lookup that returns null breaks out of this block with id left on the failing id.
    // Optional lookups have no break, so their nulls pass straight through.
    missingId: {
      id = R.id.AssignTo;
      MultiSelectionSpinner AssignTo = ViewBindings.findChildViewById(rootView, id);
      if (AssignTo == null) {
        break missingId;
      }

      id = R.id.AssignToLayout;
      LinearLayout AssignToLayout = ViewBindings.findChildViewById(rootView, id);
      if (AssignToLayout == null) {
        break missingId;
      }

      id = R.id.CCLayout;
      LinearLayout CCLayout = ViewBindings.findChildViewById(rootView, id);
      if (CCLayout == null) {
        break missingId;
      }

      // Optional view: with no null check, a missing CNIC is passed on as null instead of stopping
      // the bind.
      id = R.id.CNIC;
      TextInputEditText CNIC = ViewBindings.findChildViewById(rootView, id);

      // Overwriting id is harmless, because id is only read after a break, and each break directly
      // follows the assignment of the id that failed.
      id = R.id.Cc;
      MultiSelectionSpinner Cc = ViewBindings.findChildViewById(rootView, id);
      if (Cc == null) {
        break missingId;
      }

      id = R.id.Department;
      TextInputEditText Department = ViewBindings.findChildViewById(rootView, id);

      id = R.id.Description;
      TextInputEditText Description = ViewBindings.findChildViewById(rootView, id);

      id = R.id.Designation;
      TextInputEditText Designation = ViewBindings.findChildViewById(rootView, id);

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

      id = R.id.Email;
      TextInputEditText Email = ViewBindings.findChildViewById(rootView, id);

      id = R.id.MobileNo;
      TextInputEditText MobileNo = ViewBindings.findChildViewById(rootView, id);

      id = R.id.Name;
      TextInputEditText Name = ViewBindings.findChildViewById(rootView, id);

      id = R.id.Priority;
      CustomSearchableSpinner Priority = ViewBindings.findChildViewById(rootView, id);
      if (Priority == null) {
        break missingId;
      }

      // Optional like CNIC: a missing PriorityLayout becomes a null field, while Priority above is
      // still required.
      id = R.id.PriorityLayout;
      LinearLayout PriorityLayout = ViewBindings.findChildViewById(rootView, id);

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

      id = R.id.attachText;
      TextView attachText = ViewBindings.findChildViewById(rootView, id);
      if (attachText == null) {
        break missingId;
      }

      id = R.id.generalLayout;
      LinearLayout generalLayout = ViewBindings.findChildViewById(rootView, id);
      if (generalLayout == null) {
        break missingId;
      }

      // This last lookup is optional, so nothing is checked after it and the constructor runs
      // directly.
      id = R.id.priorityLayout;
      LinearLayout priorityLayout = ViewBindings.findChildViewById(rootView, id);
      // The cast to LinearLayout throws ClassCastException if the root is another kind of view,
      // even when all required ids were found.
      return new FragmentCreateTaskBinding((LinearLayout) rootView, AssignTo, AssignToLayout,
          CCLayout, CNIC, Cc, Department, Description, Designation, DoorImage, DoorLayout, DueDate,
          DueDateLayout, DueDateText, Email, MobileNo, Name, Priority, PriorityLayout, Save, Title,
          attachText, generalLayout,priorityLayout);
    }
    // Only reached through a break, so id names the first required view, in lookup order, that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
