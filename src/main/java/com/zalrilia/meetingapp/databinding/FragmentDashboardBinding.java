/*
 * Binds the fragment_dashboard layout, whose root must be a LinearLayout, to six required view
 * fields. inflate creates the layout unattached, adds it to the parent when asked, and calls bind.
 * bind looks up the six ids in order and either returns a complete binding or throws an exception
 * naming the first id it could not find.
 */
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

import com.airbnb.lottie.LottieAnimationView;
import com.zalrilia.meetingapp.R;

public final class FragmentDashboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView DevelopmentWing;

  @NonNull
  public final CardView DistrictDGKhan;

  @NonNull
  public final CardView DrugControlWing;

  @NonNull
  public final CardView VerticalsPrograms;

  @NonNull
  public final CardView admnWing;

  @NonNull
  public final LottieAnimationView paperPlane;

  /**
   * Only bind reaches this constructor, after all six lookups have returned non-null views.
   */
  private FragmentDashboardBinding(@NonNull LinearLayout rootView,
      @NonNull CardView DevelopmentWing, @NonNull CardView DistrictDGKhan,
      @NonNull CardView DrugControlWing, @NonNull CardView VerticalsPrograms,
      @NonNull CardView admnWing, @NonNull LottieAnimationView paperPlane) {
    this.rootView = rootView;
    this.DevelopmentWing = DevelopmentWing;
    this.DistrictDGKhan = DistrictDGKhan;
    this.DrugControlWing = DrugControlWing;
    this.VerticalsPrograms = VerticalsPrograms;
    this.admnWing = admnWing;
    this.paperPlane = paperPlane;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's own root. When attachToParent is
    // true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block with id still set to the failing id, which the code
    // after the block reports.
    missingId: {
      id = R.id.DevelopmentWing;
      CardView DevelopmentWing = ViewBindings.findChildViewById(rootView, id);
      if (DevelopmentWing == null) {
        break missingId;
      }

      id = R.id.DistrictDGKhan;
      CardView DistrictDGKhan = ViewBindings.findChildViewById(rootView, id);
      if (DistrictDGKhan == null) {
        break missingId;
      }

      id = R.id.DrugControlWing;
      CardView DrugControlWing = ViewBindings.findChildViewById(rootView, id);
      if (DrugControlWing == null) {
        break missingId;
      }

      id = R.id.VerticalsPrograms;
      CardView VerticalsPrograms = ViewBindings.findChildViewById(rootView, id);
      if (VerticalsPrograms == null) {
        break missingId;
      }

      id = R.id.admnWing;
      CardView admnWing = ViewBindings.findChildViewById(rootView, id);
      if (admnWing == null) {
        break missingId;
      }

      id = R.id.paperPlane;
      LottieAnimationView paperPlane = ViewBindings.findChildViewById(rootView, id);
      if (paperPlane == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout.
      return new FragmentDashboardBinding((LinearLayout) rootView, DevelopmentWing, DistrictDGKhan,
          DrugControlWing, VerticalsPrograms, admnWing, paperPlane);
    }
    // For example, if the layout lacked both admnWing and paperPlane, id would hold the admnWing
    // id here, since admnWing is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
