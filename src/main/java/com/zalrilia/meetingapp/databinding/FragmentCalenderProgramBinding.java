/*
 * Gives typed access to the fragment_calender_program layout: customView, layoutCalender and
 * loading are required, and lotie is optional. bind looks up the three required ids in order and
 * throws with the name of the first absent one. It then looks up lotie with no check and builds
 * the instance. inflate creates the view tree and delegates to bind.
 */
package com.zalrilia.meetingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalrilia.meetingapp.R;

public final class FragmentCalenderProgramBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any view class under the custom_view id satisfies bind; the field name
   * is that id in camel case, custom_view becoming customView.
   */
  @NonNull
  public final View customView;

  @NonNull
  public final LinearLayout layoutCalender;

  @NonNull
  public final RelativeLayout loading;

  /**
   * May be null; bind stores whatever the lookup returned without checking it.
   */
  @Nullable
  public final LottieAnimationView lotie;

  private FragmentCalenderProgramBinding(@NonNull LinearLayout rootView, @NonNull View customView,
      @NonNull LinearLayout layoutCalender, @NonNull RelativeLayout loading,
      @Nullable LottieAnimationView lotie) {
    this.rootView = rootView;
    this.customView = customView;
    this.layoutCalender = layoutCalender;
    this.loading = loading;
    this.lotie = lotie;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalenderProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalenderProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand, so the binding's root is the inflated layout rather than
    // parent.
    View root = inflater.inflate(R.layout.fragment_calender_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalenderProgramBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.custom_view;
      View customView = ViewBindings.findChildViewById(rootView, id);
      if (customView == null) {
        break missingId;
      }

      id = R.id.layoutCalender;
      LinearLayout layoutCalender = ViewBindings.findChildViewById(rootView, id);
      if (layoutCalender == null) {
        break missingId;
      }

      id = R.id.loading;
      RelativeLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants
      LottieAnimationView lotie = ViewBindings.findChildViewById(rootView, R.id.lotie);

      // The lotie lookup runs after the last required check and leaves id untouched, so it never
      // changes which id an error names.
      return new FragmentCalenderProgramBinding((LinearLayout) rootView, customView, layoutCalender,
          loading, lotie);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
