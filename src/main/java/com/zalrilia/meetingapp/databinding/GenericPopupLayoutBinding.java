/*
 * Binds the generic_popup_layout views: two AppCompatButtons, a LottieAnimationView and two
 * TextViews under a LinearLayout root. inflate builds the tree and calls bind. bind resolves
 * Negative, Positive, animation, detail and title in that order and throws on the first one
 * missing; otherwise it returns a holder whose final fields point into that tree.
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

public final class GenericPopupLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Negative and Positive are both AppCompatButtons, and only their distinct ids keep one from
   * being bound as the other.
   */
  @NonNull
  public final AppCompatButton Negative;

  @NonNull
  public final AppCompatButton Positive;

  /**
   * A view from the Lottie library; bind casts the lookup result to this class, so the layout must
   * declare a LottieAnimationView under this id.
   */
  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final TextView detail;

  @NonNull
  public final TextView title;

  private GenericPopupLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton Negative, @NonNull AppCompatButton Positive,
      @NonNull LottieAnimationView animation, @NonNull TextView detail, @NonNull TextView title) {
    this.rootView = rootView;
    this.Negative = Negative;
    this.Positive = Positive;
    this.animation = animation;
    this.detail = detail;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenericPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached until the caller
    // adds getRoot to a view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenericPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so inflate returns the layout root for bind; a true attachToParent
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.generic_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenericPopupLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If only detail is absent, Negative, Positive and animation resolve first; the break then
    // leaves with id equal to R.id.detail, and title is never looked up.
    missingId: {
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

      id = R.id.animation;
      LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.detail;
      TextView detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; otherwise it throws
      // ClassCastException.
      return new GenericPopupLayoutBinding((LinearLayout) rootView, Negative, Positive, animation,
          detail, title);
    }
    // id names the first view that was not found; getResourceName makes it readable for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
