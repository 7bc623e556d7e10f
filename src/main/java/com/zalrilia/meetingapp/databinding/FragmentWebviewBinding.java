/*
 * Gives typed access to the four child views of the fragment_webview layout, which sit under a
 * RelativeLayout root. Inflation feeds bind, which fetches progress, progressbar, tit and webview
 * in that order and throws an exception naming the first one that is absent. On success it returns
 * a holder with final fields, and getRoot returns the root.
 */
package com.zalrilia.meetingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilia.meetingapp.R;

public final class FragmentWebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * progress is a RelativeLayout child, a separate object from the RelativeLayout root;
   * progressbar is a ProgressBar found under its own id.
   */
  @NonNull
  public final RelativeLayout progress;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView tit;

  @NonNull
  public final WebView webview;

  /**
   * Only bind calls this, so every argument has already been checked for null.
   */
  private FragmentWebviewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout progress, @NonNull ProgressBar progressbar, @NonNull TextView tit,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.progress = progress;
    this.progressbar = progressbar;
    this.tit = tit;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach set to false returns the layout root itself, which bind
    // needs. A true attachToParent then adds that root and requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order, so when both progress and webview are missing, the message
      // names only progress.
      id = R.id.progress;
      RelativeLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.tit;
      TextView tit = ViewBindings.findChildViewById(rootView, id);
      if (tit == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; otherwise it throws
      // ClassCastException.
      return new FragmentWebviewBinding((RelativeLayout) rootView, progress, progressbar, tit,
          webview);
    }
    // id still holds the failing view's id, because each step assigns id before it searches.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
