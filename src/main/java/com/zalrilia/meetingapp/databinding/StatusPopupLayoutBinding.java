/*
 * Wraps the status popup layout, R.layout.status_popup_layout, and keeps a typed reference to each
 * of its ten named child views so callers skip repeated lookups. Both inflate overloads end in
 * bind. bind finds every child by id in a fixed order, throws at the first one that is absent, and
 * only then builds the object through the private constructor. The references are final and set
 * once, so a binding keeps pointing at the view tree it was bound to. getRoot hands back that
 * tree's outer LinearLayout.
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

import com.airbnb.lottie.LottieAnimationView;
import com.zalrilia.meetingapp.R;
import com.zalrilia.meetingapp.utils.CustomSearchableSpinner;

public final class StatusPopupLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to LinearLayout, so a layout whose outer view
   * is another class fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout AssignToLayout;

  @NonNull
  public final LinearLayout DateLayout;

  @NonNull
  public final AppCompatButton Negative;

  @NonNull
  public final AppCompatButton Positive;

  @NonNull
  public final ImageButton StartDate;

  @NonNull
  public final TextView StartDateText;

  /**
   * The id name R.id.Status is bound as a text view in TaskDetailBinding. Here the variable in
   * bind is a CustomSearchableSpinner, so the view under that id in this layout must be that
   * class.
   */
  @NonNull
  public final CustomSearchableSpinner Status;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final LinearLayout generalLayout;

  @NonNull
  public final TextView title;

  private StatusPopupLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout AssignToLayout, @NonNull LinearLayout DateLayout,
      @NonNull AppCompatButton Negative, @NonNull AppCompatButton Positive,
      @NonNull ImageButton StartDate, @NonNull TextView StartDateText,
      @NonNull CustomSearchableSpinner Status, @NonNull LottieAnimationView animation,
      @NonNull LinearLayout generalLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.AssignToLayout = AssignToLayout;
    this.DateLayout = DateLayout;
    this.Negative = Negative;
    this.Positive = Positive;
    this.StartDate = StartDate;
    this.StartDateText = StartDateText;
    this.Status = Status;
    this.animation = animation;
    this.generalLayout = generalLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView below lets parent supply fitting layout params while
    // attaching stays under this method's control. When attachToParent is true, parent must not be
    // null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.status_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing child still throws even though root is already in
    // parent.
    return bind(root);
  }

  @NonNull
  public static StatusPopupLayoutBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    // Example: if AssignToLayout and DateLayout are found but Negative is not, id still holds
    // R.id.Negative when the block is left, and the message names Negative.
    missingId: {
      id = R.id.AssignToLayout;
      // The found view is cast to the variable's type on assignment. A child with the right id but
      // the wrong class throws ClassCastException instead of breaking out.
      LinearLayout AssignToLayout = ViewBindings.findChildViewById(rootView, id);
      if (AssignToLayout == null) {
        break missingId;
      }

      id = R.id.DateLayout;
      LinearLayout DateLayout = ViewBindings.findChildViewById(rootView, id);
      if (DateLayout == null) {
        break missingId;
      }

      id = R.id.Negative;
      AppCompatButton Negative = ViewBindings.findChildViewById(rootView, id);
      if (Negative == null) {
        break missingId;
      }

      id = R.id.Positive;
      AppCompatButton Positive = ViewBindings.findChildViewById(rootView, id);
      if (Positive == null) {
        break missingId;
      }

      id = R.id.StartDate;
      ImageButton StartDate = ViewBindings.findChildViewById(rootView, id);
      if (StartDate == null) {
        break missingId;
      }

      id = R.id.StartDateText;
      TextView StartDateText = ViewBindings.findChildViewById(rootView, id);
      if (StartDateText == null) {
        break missingId;
      }

      id = R.id.Status;
      CustomSearchableSpinner Status = ViewBindings.findChildViewById(rootView, id);
      if (Status == null) {
        break missingId;
      }

      id = R.id.animation;
      LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.generalLayout;
      LinearLayout generalLayout = ViewBindings.findChildViewById(rootView, id);
      if (generalLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the arguments follow the order in which the
      // constructor assigns the fields.
      return new StatusPopupLayoutBinding((LinearLayout) rootView, AssignToLayout, DateLayout,
          Negative, Positive, StartDate, StartDateText, Status, animation, generalLayout, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
