/*
 * Turns the distance_display layout into an object holding typed references to its eighteen
 * required child views plus its LinearLayout root. Callers either go through one of the two
 * inflate overloads, which both end in bind, or hand an already inflated view straight to bind.
 * bind looks the views up one at a time in a fixed order. It returns a populated instance only
 * when every lookup succeeds; otherwise it throws, naming the first id it could not find, so an
 * instance never holds a null view.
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

public final class DistanceDisplayBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind fills it by casting the view it was given, so
   * the layout's top element has to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The fields come in groups by name: FromDhq, FromDhq1 and FromDhqLayout, and likewise for
   * FromMainCity, FromThq and fromlahore, while Total, days and hfname have no Layout field; which
   * view nests inside which is set by the layout, not by this class.
   */
  @NonNull
  public final AutofitTextView FromDhq;

  @NonNull
  public final AutofitTextView FromDhq1;

  /**
   * Typed as LinearLayout, so a view of another class under this id makes the assignment in bind
   * throw ClassCastException.
   */
  @NonNull
  public final LinearLayout FromDhqLayout;

  @NonNull
  public final AutofitTextView FromMainCity;

  @NonNull
  public final AutofitTextView FromMainCity1;

  @NonNull
  public final LinearLayout FromMainCityLayout;

  @NonNull
  public final AutofitTextView FromThq;

  @NonNull
  public final AutofitTextView FromThq1;

  @NonNull
  public final LinearLayout FromThqLayout;

  @NonNull
  public final AutofitTextView Total;

  @NonNull
  public final AutofitTextView Total1;

  /**
   * The one CardView reference; every other public field here is an AutofitTextView or a
   * LinearLayout.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AutofitTextView days;

  @NonNull
  public final AutofitTextView days1;

  @NonNull
  public final AutofitTextView fromlahore;

  @NonNull
  public final AutofitTextView fromlahore1;

  @NonNull
  public final LinearLayout fromlahoreLayout;

  @NonNull
  public final AutofitTextView hfname;

  /**
   * Private so instances come only from bind, which passes in views it has already checked for
   * null; every field is final and set once here.
   */
  private DistanceDisplayBinding(@NonNull LinearLayout rootView, @NonNull AutofitTextView FromDhq,
      @NonNull AutofitTextView FromDhq1, @NonNull LinearLayout FromDhqLayout,
      @NonNull AutofitTextView FromMainCity, @NonNull AutofitTextView FromMainCity1,
      @NonNull LinearLayout FromMainCityLayout, @NonNull AutofitTextView FromThq,
      @NonNull AutofitTextView FromThq1, @NonNull LinearLayout FromThqLayout,
      @NonNull AutofitTextView Total, @NonNull AutofitTextView Total1, @NonNull CardView cardView,
      @NonNull AutofitTextView days, @NonNull AutofitTextView days1,
      @NonNull AutofitTextView fromlahore, @NonNull AutofitTextView fromlahore1,
      @NonNull LinearLayout fromlahoreLayout, @NonNull AutofitTextView hfname) {
    this.rootView = rootView;
    this.FromDhq = FromDhq;
    this.FromDhq1 = FromDhq1;
    this.FromDhqLayout = FromDhqLayout;
    this.FromMainCity = FromMainCity;
    this.FromMainCity1 = FromMainCity1;
    this.FromMainCityLayout = FromMainCityLayout;
    this.FromThq = FromThq;
    this.FromThq1 = FromThq1;
    this.FromThqLayout = FromThqLayout;
    this.Total = Total;
    this.Total1 = Total1;
    this.cardView = cardView;
    this.days = days;
    this.days1 = days1;
    this.fromlahore = fromlahore;
    this.fromlahore1 = fromlahore1;
    this.fromlahoreLayout = fromlahoreLayout;
    this.hfname = hfname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DistanceDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container until it is added
    // to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DistanceDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so LayoutInflater returns the inflated view itself rather than parent; parent
    // is still handed over so the inflater can build LayoutParams that suit it.
    View root = inflater.inflate(R.layout.distance_display, parent, false);
    // Attaching is done by hand instead; with attachToParent true, a null parent makes addView
    // throw NullPointerException, so that combination needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DistanceDisplayBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it still names the view that was not
    // found, which is what the message below reports.
    int id;
    // A failed lookup breaks out of this labeled block and skips the constructor call. The lookup
    // order decides which id is reported when several are absent: with both days and hfname
    // missing, days is checked first, so the message names days.
    missingId: {
      id = R.id.FromDhq;
      AutofitTextView FromDhq = ViewBindings.findChildViewById(rootView, id);
      if (FromDhq == null) {
        break missingId;
      }

      id = R.id.FromDhq1;
      AutofitTextView FromDhq1 = ViewBindings.findChildViewById(rootView, id);
      if (FromDhq1 == null) {
        break missingId;
      }

      id = R.id.FromDhqLayout;
      LinearLayout FromDhqLayout = ViewBindings.findChildViewById(rootView, id);
      if (FromDhqLayout == null) {
        break missingId;
      }

      id = R.id.FromMainCity;
      AutofitTextView FromMainCity = ViewBindings.findChildViewById(rootView, id);
      if (FromMainCity == null) {
        break missingId;
      }

      id = R.id.FromMainCity1;
      AutofitTextView FromMainCity1 = ViewBindings.findChildViewById(rootView, id);
      if (FromMainCity1 == null) {
        break missingId;
      }

      id = R.id.FromMainCityLayout;
      LinearLayout FromMainCityLayout = ViewBindings.findChildViewById(rootView, id);
      if (FromMainCityLayout == null) {
        break missingId;
      }

      id = R.id.FromThq;
      AutofitTextView FromThq = ViewBindings.findChildViewById(rootView, id);
      if (FromThq == null) {
        break missingId;
      }

      id = R.id.FromThq1;
      AutofitTextView FromThq1 = ViewBindings.findChildViewById(rootView, id);
      if (FromThq1 == null) {
        break missingId;
      }

      id = R.id.FromThqLayout;
      LinearLayout FromThqLayout = ViewBindings.findChildViewById(rootView, id);
      if (FromThqLayout == null) {
        break missingId;
      }

      id = R.id.Total;
      AutofitTextView Total = ViewBindings.findChildViewById(rootView, id);
      if (Total == null) {
        break missingId;
      }

      id = R.id.Total1;
      AutofitTextView Total1 = ViewBindings.findChildViewById(rootView, id);
      if (Total1 == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.days;
      AutofitTextView days = ViewBindings.findChildViewById(rootView, id);
      if (days == null) {
        break missingId;
      }

      id = R.id.days1;
      AutofitTextView days1 = ViewBindings.findChildViewById(rootView, id);
      if (days1 == null) {
        break missingId;
      }

      id = R.id.fromlahore;
      AutofitTextView fromlahore = ViewBindings.findChildViewById(rootView, id);
      if (fromlahore == null) {
        break missingId;
      }

      id = R.id.fromlahore1;
      AutofitTextView fromlahore1 = ViewBindings.findChildViewById(rootView, id);
      if (fromlahore1 == null) {
        break missingId;
      }

      id = R.id.fromlahoreLayout;
      LinearLayout fromlahoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (fromlahoreLayout == null) {
        break missingId;
      }

      id = R.id.hfname;
      AutofitTextView hfname = ViewBindings.findChildViewById(rootView, id);
      if (hfname == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new DistanceDisplayBinding((LinearLayout) rootView, FromDhq, FromDhq1, FromDhqLayout,
          FromMainCity, FromMainCity1, FromMainCityLayout, FromThq, FromThq1, FromThqLayout, Total,
          Total1, cardView, days, days1, fromlahore, fromlahore1, fromlahoreLayout, hfname);
    }
    // getResourceName gives a name in package:type/entry form, so a failure at the first lookup
    // yields a name ending in id/FromDhq instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means callers never receive a binding with a null field to dereference later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
