/*
 * Binds the task popup layout, R.layout.task_popup_layout, to typed references for eight named
 * children, including two CustomSearchableSpinner fields and a LottieAnimationView. inflate
 * creates the tree, attaches it when asked and passes it to bind. bind resolves each child in
 * field order and throws naming the first one missing. A binding is only ever built with every
 * child present, so its final fields need no null checks.
 */
package com.zalrilia.meetingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class TaskPopupLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * AssignTo and AssignToLayout are separate ids, a spinner and a LinearLayout, each looked up on
   * its own, so both must exist in the layout.
   */
  @NonNull
  public final CustomSearchableSpinner AssignTo;

  @NonNull
  public final LinearLayout AssignToLayout;

  @NonNull
  public final AppCompatButton Negative;

  @NonNull
  public final AppCompatButton Positive;

  @NonNull
  public final CustomSearchableSpinner Priority;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final LinearLayout priorityLayout;

  @NonNull
  public final TextView title;

  private TaskPopupLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomSearchableSpinner AssignTo, @NonNull LinearLayout AssignToLayout,
      @NonNull AppCompatButton Negative, @NonNull AppCompatButton Positive,
      @NonNull CustomSearchableSpinner Priority, @NonNull LottieAnimationView animation,
      @NonNull LinearLayout priorityLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.AssignTo = AssignTo;
    this.AssignToLayout = AssignToLayout;
    this.Negative = Negative;
    this.Positive = Positive;
    this.Priority = Priority;
    this.animation = animation;
    this.priorityLayout = priorityLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there are no container layout params and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here plus the addView below attaches the root at most once. parent is only
    // dereferenced when attachToParent is true, and then it must not be null.
    View root = inflater.inflate(R.layout.task_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskPopupLayoutBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    // Example: with AssignTo found and AssignToLayout absent, the block is left with id equal to
    // R.id.AssignToLayout, so the exception names AssignToLayout even if later children are also
    // missing.
    missingId: {
      id = R.id.AssignTo;
      CustomSearchableSpinner AssignTo = ViewBindings.findChildViewById(rootView, id);
      if (AssignTo == null) {
        break missingId;
      }

      id = R.id.AssignToLayout;
      LinearLayout AssignToLayout = ViewBindings.findChildViewById(rootView, id);
      if (AssignToLayout == null) {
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

      id = R.id.Priority;
      // Priority is cast to CustomSearchableSpinner on assignment, so a different widget under
      // R.id.Priority throws ClassCastException rather than breaking out.
      CustomSearchableSpinner Priority = ViewBindings.findChildViewById(rootView, id);
      if (Priority == null) {
        break missingId;
      }

      id = R.id.animation;
      LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.priorityLayout;
      LinearLayout priorityLayout = ViewBindings.findChildViewById(rootView, id);
      if (priorityLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. The two spinners share a type, so
      // swapping AssignTo and Priority would still compile.
      return new TaskPopupLayoutBinding((LinearLayout) rootView, AssignTo, AssignToLayout, Negative,
          Positive, Priority, animation, priorityLayout, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
