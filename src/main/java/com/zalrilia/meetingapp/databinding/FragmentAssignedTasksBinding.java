/*
 * Holds typed references into the fragment_assigned_tasks layout: four required views and one
 * optional animation view. bind checks Back, designationTitle, loading and recyclerView in that
 * order and throws, naming the first one not found. paperPlane is looked up without a check and
 * may be null. The inflate overloads build the view tree and then pass it to bind.
 */
package com.zalrilia.meetingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalrilia.meetingapp.R;

public final class FragmentAssignedTasksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton Back;

  @NonNull
  public final TextView designationTitle;

  @NonNull
  public final RelativeLayout loading;

  /**
   * Null when the layout holds no view with this id; code using it must check for null before
   * calling methods on it.
   */
  @Nullable
  public final LottieAnimationView paperPlane;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentAssignedTasksBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton Back, @NonNull TextView designationTitle,
      @NonNull RelativeLayout loading, @Nullable LottieAnimationView paperPlane,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.Back = Back;
    this.designationTitle = designationTitle;
    this.loading = loading;
    this.paperPlane = paperPlane;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssignedTasksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssignedTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the returned root is the inflated layout; attaching, if asked for, happens
    // below and then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_assigned_tasks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssignedTasksBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id tracks only the required lookups, so the error message can name just Back,
      // designationTitle, loading or recyclerView.
      id = R.id.Back;
      AppCompatButton Back = ViewBindings.findChildViewById(rootView, id);
      if (Back == null) {
        break missingId;
      }

      id = R.id.designationTitle;
      TextView designationTitle = ViewBindings.findChildViewById(rootView, id);
      if (designationTitle == null) {
        break missingId;
      }

      id = R.id.loading;
      RelativeLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants
      LottieAnimationView paperPlane = ViewBindings.findChildViewById(rootView, R.id.paperPlane);

      // The paperPlane lookup above does not assign id, so if recyclerView is missing, the error
      // still names recyclerView, not paperPlane.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // paperPlane is passed through as found, possibly null, while the other four views are known
      // non-null here; the root cast requires a LinearLayout.
      return new FragmentAssignedTasksBinding((LinearLayout) rootView, Back, designationTitle,
          loading, paperPlane, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
