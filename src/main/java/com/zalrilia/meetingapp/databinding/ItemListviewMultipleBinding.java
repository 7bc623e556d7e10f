/*
 * Binds item_listview_multiple: a CheckBox and a TextView under a RelativeLayout root. inflate
 * builds the tree and calls bind, which looks up alertCheckbox and then alertTextView, throwing an
 * exception that names the first one absent. Otherwise it returns a holder with both views and the
 * root.
 */
package com.zalrilia.meetingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilia.meetingapp.R;

public final class ItemListviewMultipleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * alertCheckbox and alertTextView are sibling views found separately. The same alertTextView id
   * is also bound by ItemListviewSingleBinding, but there under a LinearLayout root.
   */
  @NonNull
  public final CheckBox alertCheckbox;

  @NonNull
  public final TextView alertTextView;

  /**
   * Only bind calls this, after both children have been checked for null.
   */
  private ItemListviewMultipleBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox alertCheckbox, @NonNull TextView alertTextView) {
    this.rootView = rootView;
    this.alertCheckbox = alertCheckbox;
    this.alertTextView = alertTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListviewMultipleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListviewMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent applies its layout params, while attach set to false keeps the returned view
    // the layout root; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_listview_multiple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListviewMultipleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The checkbox is checked first, so when both views are missing the message names
      // alertCheckbox.
      id = R.id.alertCheckbox;
      CheckBox alertCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (alertCheckbox == null) {
        break missingId;
      }

      id = R.id.alertTextView;
      TextView alertTextView = ViewBindings.findChildViewById(rootView, id);
      if (alertTextView == null) {
        break missingId;
      }

      // This root must be a RelativeLayout, unlike the LinearLayout root of the single-choice
      // item.
      return new ItemListviewMultipleBinding((RelativeLayout) rootView, alertCheckbox,
          alertTextView);
    }
    // id names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
