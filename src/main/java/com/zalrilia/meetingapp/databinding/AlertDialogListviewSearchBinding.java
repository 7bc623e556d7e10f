/*
 * Binds the alert_dialog_listview_search layout, a LinearLayout holding a search EditText, a
 * ListView and a TextView with id empty, to final typed fields. inflate builds the tree and calls
 * bind, which either finds all three views and returns a complete instance or throws a
 * NullPointerException naming the first one absent.
 */
package com.zalrilia.meetingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilia.meetingapp.R;

public final class AlertDialogListviewSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain EditText, so callers can attach text watchers to it without a cast.
   */
  @NonNull
  public final EditText alertSearchEditText;

  @NonNull
  public final ListView alertSearchListView;

  /**
   * A TextView looked up by the id empty; like the other fields it must be present or bind throws.
   */
  @NonNull
  public final TextView empty;

  private AlertDialogListviewSearchBinding(@NonNull LinearLayout rootView,
      @NonNull EditText alertSearchEditText, @NonNull ListView alertSearchListView,
      @NonNull TextView empty) {
    this.rootView = rootView;
    this.alertSearchEditText = alertSearchEditText;
    this.alertSearchListView = alertSearchListView;
    this.empty = empty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogListviewSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent is allowed here only because attachToParent is false, so addView is
    // never reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogListviewSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alert_dialog_listview_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogListviewSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The search field is checked first, then the list, then the empty view; the first failed
    // lookup ends the block and fixes the reported id.
    missingId: {
      id = R.id.alertSearchEditText;
      EditText alertSearchEditText = ViewBindings.findChildViewById(rootView, id);
      if (alertSearchEditText == null) {
        break missingId;
      }

      id = R.id.alertSearchListView;
      ListView alertSearchListView = ViewBindings.findChildViewById(rootView, id);
      if (alertSearchListView == null) {
        break missingId;
      }

      id = R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      // All three children were non-null to reach this line, which keeps every field of the
      // instance non-null as annotated.
      return new AlertDialogListviewSearchBinding((LinearLayout) rootView, alertSearchEditText,
          alertSearchListView, empty);
    }
    // Turns the numeric id left by the failed lookup into its resource name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
