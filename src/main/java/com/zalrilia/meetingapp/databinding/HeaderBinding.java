/*
 * Binds the header layout, holding its LinearLayout root and one FontAppCompatTextView,
 * navUsername. inflate feeds bind, which does a single lookup. If that lookup fails, the exception
 * message names navUsername; otherwise the new holder is returned.
 */
package com.zalrilia.meetingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilia.meetingapp.R;
import com.pixplicity.fontview.FontAppCompatTextView;

public final class HeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the fontview library's FontAppCompatTextView, so a plain TextView under this id would
   * fail the lookup's cast.
   */
  @NonNull
  public final FontAppCompatTextView navUsername;

  private HeaderBinding(@NonNull LinearLayout rootView,
      @NonNull FontAppCompatTextView navUsername) {
    this.rootView = rootView;
    this.navUsername = navUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // inflate returns the layout root itself because attach is false; a true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.navUsername;
      FontAppCompatTextView navUsername = ViewBindings.findChildViewById(rootView, id);
      if (navUsername == null) {
        break missingId;
      }

      // The cast requires the header root to be a LinearLayout.
      return new HeaderBinding((LinearLayout) rootView, navUsername);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
