/*
 * Binds the task detail layout, R.layout.task_detail, to typed fields for seven named children
 * under an outer LinearLayout. inflate builds the view tree, optionally attaches it to a parent,
 * then defers to bind. bind checks each child in field order and either returns a fully filled
 * binding or throws naming the first absent id. The references never change after construction, so
 * callers read fields such as Description or Download directly and use getRoot to place the tree.
 */
package com.zalrilia.meetingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilia.meetingapp.R;

import me.grantland.widget.AutofitTextView;

public final class TaskDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout AttachmentsLayout;

  @NonNull
  public final AutofitTextView Description;

  @NonNull
  public final AppCompatButton Download;

  /**
   * Sharing its name with the LinearLayout class is legal because Java reads the name as a type
   * wherever only a type fits, such as the field declarations and the root cast in bind.
   */
  @NonNull
  public final LinearLayout LinearLayout;

  @NonNull
  public final AutofitTextView Status;

  @NonNull
  public final AutofitTextView Title;

  @NonNull
  public final CardView cardView;

  private TaskDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout AttachmentsLayout, @NonNull AutofitTextView Description,
      @NonNull AppCompatButton Download, @NonNull LinearLayout LinearLayout,
      @NonNull AutofitTextView Status, @NonNull AutofitTextView Title,
      @NonNull CardView cardView) {
    this.rootView = rootView;
    this.AttachmentsLayout = AttachmentsLayout;
    this.Description = Description;
    this.Download = Download;
    this.LinearLayout = LinearLayout;
    this.Status = Status;
    this.Title = Title;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attaching under this method's control, while parent, when given, only
    // supplies layout params. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.task_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskDetailBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    // Only the earliest absent child is reported. If both Title and cardView are missing, the
    // lookup stops at Title and the message names it.
    missingId: {
      id = R.id.AttachmentsLayout;
      LinearLayout AttachmentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (AttachmentsLayout == null) {
        break missingId;
      }

      id = R.id.Description;
      AutofitTextView Description = ViewBindings.findChildViewById(rootView, id);
      if (Description == null) {
        break missingId;
      }

      id = R.id.Download;
      AppCompatButton Download = ViewBindings.findChildViewById(rootView, id);
      if (Download == null) {
        break missingId;
      }

      id = R.id.LinearLayout;
      LinearLayout LinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayout == null) {
        break missingId;
      }

      id = R.id.Status;
      AutofitTextView Status = ViewBindings.findChildViewById(rootView, id);
      if (Status == null) {
        break missingId;
      }

      id = R.id.Title;
      AutofitTextView Title = ViewBindings.findChildViewById(rootView, id);
      if (Title == null) {
        break missingId;
      }

      id = R.id.cardView;
      // findChildViewById searches each child's whole subtree, so cardView may sit at any depth
      // below the root, not only directly under it.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      return new TaskDetailBinding((LinearLayout) rootView, AttachmentsLayout, Description, Download,
          LinearLayout, Status, Title, cardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
