/*
 * Binds the fragment_my_tasks layout, whose root must be a LinearLayout, to typed view fields.
 * inflate creates the layout unattached, adds it to the parent when asked, and calls bind. bind
 * looks up seven ids in order. It throws, naming the first one missing, if any of the six required
 * views is absent, and stores paperPlane as null when that view is absent.
 */
package com.zalrilia.meetingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalrilia.meetingapp.R;

public final class FragmentMyTasksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText Search;

  @NonNull
  public final TextView Title;

  @NonNull
  public final RelativeLayout loading;

  @NonNull
  public final RelativeLayout noData;

  @Nullable
  public final LottieAnimationView paperPlane;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextInputLayout searchLayout;

  /**
   * Private; only bind calls it, with every argument except paperPlane known to be non-null.
   */
  private FragmentMyTasksBinding(@NonNull LinearLayout rootView, @NonNull TextInputEditText Search,
      @NonNull TextView Title, @NonNull RelativeLayout loading, @NonNull RelativeLayout noData,
      @Nullable LottieAnimationView paperPlane, @NonNull RecyclerView recyclerView,
      @NonNull TextInputLayout searchLayout) {
    this.rootView = rootView;
    this.Search = Search;
    this.Title = Title;
    this.loading = loading;
    this.noData = noData;
    this.paperPlane = paperPlane;
    this.recyclerView = recyclerView;
    this.searchLayout = searchLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyTasksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root. With attachToParent
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_my_tasks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyTasksBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A required lookup that fails leaves id on the failing id and breaks out to the throw after
    // the block.
    missingId: {
      id = R.id.Search;
      TextInputEditText Search = ViewBindings.findChildViewById(rootView, id);
      if (Search == null) {
        break missingId;
      }

      id = R.id.Title;
      TextView Title = ViewBindings.findChildViewById(rootView, id);
      if (Title == null) {
        break missingId;
      }

      id = R.id.loading;
      RelativeLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.noData;
      RelativeLayout noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      // No break follows this lookup, so a missing paperPlane gives a null field instead of an
      // exception; the next lookup then reassigns id.
      id = R.id.paperPlane;
      LottieAnimationView paperPlane = ViewBindings.findChildViewById(rootView, id);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      TextInputLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new FragmentMyTasksBinding((LinearLayout) rootView, Search, Title, loading, noData,
          paperPlane, recyclerView, searchLayout);
    }
    // For example, if both noData and recyclerView were missing, id would hold the noData id,
    // since noData is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
