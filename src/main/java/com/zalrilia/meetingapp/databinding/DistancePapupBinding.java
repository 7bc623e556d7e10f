/*
 * Wraps the distance_papup layout. bind finds Close, recyclerView and title under the given root
 * and builds an instance only if all three exist, and the inflate overloads create the view and
 * then delegate to bind. The root must be a LinearLayout because bind casts it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilia.meetingapp.R;

public final class DistancePapupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field's type is fixed here, so the layout must use a matching class for each id, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatButton Close;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  private DistancePapupBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton Close,
      @NonNull RecyclerView recyclerView, @NonNull TextView title) {
    this.rootView = rootView;
    this.Close = Close;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DistancePapupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DistancePapupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand below, so the binding's root is the inflated layout, not
    // parent; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.distance_papup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DistancePapupBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run Close, recyclerView, title; the first null leaves id set to that view's id and
    // jumps past the constructor to the throw.
    missingId: {
      id = R.id.Close;
      AppCompatButton Close = ViewBindings.findChildViewById(rootView, id);
      if (Close == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DistancePapupBinding((LinearLayout) rootView, Close, recyclerView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
