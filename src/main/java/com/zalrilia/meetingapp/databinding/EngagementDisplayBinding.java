/*
 * Connects the engagement_display layout to five typed child references: Date, Location and Title
 * as AutofitTextView, plus a LinearLayout and a CardView. inflate creates the view and hands it to
 * bind. bind checks the five ids in order and throws, naming the first one not found; otherwise it
 * builds the instance around the root, cast to LinearLayout.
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

import com.zalrilia.meetingapp.R;

import me.grantland.widget.AutofitTextView;

public final class EngagementDisplayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutofitTextView Date;

  /**
   * The field shares its name with its type; in declarations and casts, Java still reads
   * LinearLayout as the type, since those positions take only type names.
   */
  @NonNull
  public final LinearLayout LinearLayout;

  @NonNull
  public final AutofitTextView Location;

  @NonNull
  public final AutofitTextView Title;

  @NonNull
  public final CardView cardView;

  private EngagementDisplayBinding(@NonNull LinearLayout rootView, @NonNull AutofitTextView Date,
      @NonNull LinearLayout LinearLayout, @NonNull AutofitTextView Location,
      @NonNull AutofitTextView Title, @NonNull CardView cardView) {
    this.rootView = rootView;
    this.Date = Date;
    this.LinearLayout = LinearLayout;
    this.Location = Location;
    this.Title = Title;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EngagementDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EngagementDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the root's LayoutParams; attaching happens in the if below
    // and needs parent to be non-null.
    View root = inflater.inflate(R.layout.engagement_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EngagementDisplayBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run Date, LinearLayout, Location, Title, cardView; a null at any step leaves id on
    // that step and breaks to the throw.
    missingId: {
      id = R.id.Date;
      AutofitTextView Date = ViewBindings.findChildViewById(rootView, id);
      if (Date == null) {
        break missingId;
      }

      id = R.id.LinearLayout;
      // From here on, a local variable named LinearLayout is in scope alongside the widget type of
      // the same name.
      LinearLayout LinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayout == null) {
        break missingId;
      }

      id = R.id.Location;
      AutofitTextView Location = ViewBindings.findChildViewById(rootView, id);
      if (Location == null) {
        break missingId;
      }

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

      // Despite the local variable, the cast resolves to the android.widget type because a cast
      // position is read as a type; a root of another class throws ClassCastException.
      return new EngagementDisplayBinding((LinearLayout) rootView, Date, LinearLayout, Location,
          Title, cardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
