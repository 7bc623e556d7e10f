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

/**
 * Binds the department_display layout, a LinearLayout root holding a CardView and an
 * AutofitTextView titled by the id Title, to final typed fields. inflate builds the tree and calls
 * bind, which returns an instance only when both children exist and otherwise throws a
 * NullPointerException naming the missing id.
 */
public final class DepartmentDisplayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An AutofitTextView rather than a plain TextView, so the layout must declare that class at this
   * id or the typed lookup fails with a ClassCastException.
   */
  @NonNull
  public final AutofitTextView Title;

  @NonNull
  public final CardView cardView;

  private DepartmentDisplayBinding(@NonNull LinearLayout rootView, @NonNull AutofitTextView Title,
      @NonNull CardView cardView) {
    this.rootView = rootView;
    this.Title = Title;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DepartmentDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepartmentDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.department_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepartmentDisplayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Title is checked before cardView; if both are absent the message names Title, since the
    // block exits at the first failure.
    missingId: {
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

      // The root is cast to LinearLayout only after both lookups succeed.
      return new DepartmentDisplayBinding((LinearLayout) rootView, Title, cardView);
    }
    // id still holds the failed lookup, so the message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
