/*
 * Binds the contacts_display layout, a LinearLayout root holding a CardView, an inner
 * LinearLayout, a call button and four AutofitTextView fields for name, phone number, department
 * and designation. inflate builds the tree and calls bind, which must find all seven children by
 * id, returning a complete instance or throwing with the first missing id. Callers fill the text
 * views and handle the Call button through the public fields.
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

public final class ContactsDisplayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names begin with capitals because they match the layout ids exactly, such as R.id.Call
   * and R.id.Name.
   */
  @NonNull
  public final AppCompatButton Call;

  @NonNull
  public final AutofitTextView Department;

  @NonNull
  public final AutofitTextView Designation;

  /**
   * A child found by the id LinearLayout, separate from the root LinearLayout returned by
   * getRoot().
   */
  @NonNull
  public final LinearLayout LinearLayout;

  @NonNull
  public final AutofitTextView Name;

  @NonNull
  public final AutofitTextView PhoneNo;

  @NonNull
  public final CardView cardView;

  private ContactsDisplayBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton Call,
      @NonNull AutofitTextView Department, @NonNull AutofitTextView Designation,
      @NonNull LinearLayout LinearLayout, @NonNull AutofitTextView Name,
      @NonNull AutofitTextView PhoneNo, @NonNull CardView cardView) {
    this.rootView = rootView;
    this.Call = Call;
    this.Department = Department;
    this.Designation = Designation;
    this.LinearLayout = LinearLayout;
    this.Name = Name;
    this.PhoneNo = PhoneNo;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactsDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row comes back detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactsDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; it is attached by addView only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.contacts_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactsDisplayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The search order is Call, Department, Designation, LinearLayout, Name, PhoneNo, cardView;
    // with both Name and cardView absent, the exception names Name.
    missingId: {
      id = R.id.Call;
      AppCompatButton Call = ViewBindings.findChildViewById(rootView, id);
      if (Call == null) {
        break missingId;
      }

      id = R.id.Department;
      AutofitTextView Department = ViewBindings.findChildViewById(rootView, id);
      if (Department == null) {
        break missingId;
      }

      id = R.id.Designation;
      AutofitTextView Designation = ViewBindings.findChildViewById(rootView, id);
      if (Designation == null) {
        break missingId;
      }

      id = R.id.LinearLayout;
      // This local shares its name with the LinearLayout widget type; in the cast on the return
      // line Java reads the name as the type, because a cast requires a type there.
      LinearLayout LinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayout == null) {
        break missingId;
      }

      id = R.id.Name;
      AutofitTextView Name = ViewBindings.findChildViewById(rootView, id);
      if (Name == null) {
        break missingId;
      }

      id = R.id.PhoneNo;
      AutofitTextView PhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (PhoneNo == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // The root is cast only after all seven children are found, so a missing child is reported
      // before a wrong root type would be.
      return new ContactsDisplayBinding((LinearLayout) rootView, Call, Department, Designation,
          LinearLayout, Name, PhoneNo, cardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
