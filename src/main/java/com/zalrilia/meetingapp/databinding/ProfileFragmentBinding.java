/*
 * Binds profile_fragment: eleven child views under a LinearLayout root. Either inflate overload
 * builds the tree and passes its root to bind. bind looks up Adhoc, Back, Contract, Regular,
 * Sanctioned, Vacant, hfImage, loading, paperPlane, recyclerView and title in that order and stops
 * at the first one missing, throwing an exception that names it. On success the views go to the
 * private constructor, and the final fields keep pointing at that one tree.
 */
package com.zalrilia.meetingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class ProfileFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Adhoc, Contract, Regular, Sanctioned and Vacant are five TextViews, each with its own id.
   */
  @NonNull
  public final TextView Adhoc;

  /**
   * An AppCompatButton; bind casts the lookup result to this class, so the layout must use
   * AppCompatButton under this id.
   */
  @NonNull
  public final AppCompatButton Back;

  @NonNull
  public final TextView Contract;

  @NonNull
  public final TextView Regular;

  @NonNull
  public final TextView Sanctioned;

  @NonNull
  public final TextView Vacant;

  @NonNull
  public final ImageView hfImage;

  /**
   * loading is a RelativeLayout child and paperPlane is a LottieAnimationView. Both must exist in
   * the layout even when hidden, because id lookups ignore visibility.
   */
  @NonNull
  public final RelativeLayout loading;

  @NonNull
  public final LottieAnimationView paperPlane;

  /**
   * bind only finds this RecyclerView; it sets no adapter or layout manager, so callers must
   * supply both.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this. Six parameters are TextViews, so the order must match the call in bind,
   * or text fields would be bound to the wrong views without any compile error.
   */
  private ProfileFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView Adhoc,
      @NonNull AppCompatButton Back, @NonNull TextView Contract, @NonNull TextView Regular,
      @NonNull TextView Sanctioned, @NonNull TextView Vacant, @NonNull ImageView hfImage,
      @NonNull RelativeLayout loading, @NonNull LottieAnimationView paperPlane,
      @NonNull RecyclerView recyclerView, @NonNull TextView title) {
    this.rootView = rootView;
    this.Adhoc = Adhoc;
    this.Back = Back;
    this.Contract = Contract;
    this.Regular = Regular;
    this.Sanctioned = Sanctioned;
    this.Vacant = Vacant;
    this.hfImage = hfImage;
    this.loading = loading;
    this.paperPlane = paperPlane;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so inflate returns the layout root; a true attachToParent needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.profile_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If hfImage is missing, the six views before it resolve first and the message names
      // hfImage; loading, paperPlane, recyclerView and title are never searched.
      id = R.id.Adhoc;
      TextView Adhoc = ViewBindings.findChildViewById(rootView, id);
      if (Adhoc == null) {
        break missingId;
      }

      id = R.id.Back;
      AppCompatButton Back = ViewBindings.findChildViewById(rootView, id);
      if (Back == null) {
        break missingId;
      }

      id = R.id.Contract;
      TextView Contract = ViewBindings.findChildViewById(rootView, id);
      if (Contract == null) {
        break missingId;
      }

      id = R.id.Regular;
      TextView Regular = ViewBindings.findChildViewById(rootView, id);
      if (Regular == null) {
        break missingId;
      }

      id = R.id.Sanctioned;
      TextView Sanctioned = ViewBindings.findChildViewById(rootView, id);
      if (Sanctioned == null) {
        break missingId;
      }

      id = R.id.Vacant;
      TextView Vacant = ViewBindings.findChildViewById(rootView, id);
      if (Vacant == null) {
        break missingId;
      }

      id = R.id.hfImage;
      ImageView hfImage = ViewBindings.findChildViewById(rootView, id);
      if (hfImage == null) {
        break missingId;
      }

      id = R.id.loading;
      RelativeLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.paperPlane;
      LottieAnimationView paperPlane = ViewBindings.findChildViewById(rootView, id);
      if (paperPlane == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // Cast at assignment, so a plain view under this id would throw ClassCastException instead
      // of returning null.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the profile root to be a LinearLayout.
      return new ProfileFragmentBinding((LinearLayout) rootView, Adhoc, Back, Contract, Regular,
          Sanctioned, Vacant, hfImage, loading, paperPlane, recyclerView, title);
    }
    // id holds the first missing view's id; getResourceName gives its readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
