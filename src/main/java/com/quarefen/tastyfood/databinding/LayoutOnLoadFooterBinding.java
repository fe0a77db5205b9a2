/*
 * Binds R.layout.layout_on_load_footer, whose root is a ClassicLoadMoreFooterView with a single
 * ProgressBar child. inflate passes the new tree to bind, which finds the progressbar or throws a
 * NullPointerException naming its id.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.ClassicLoadMoreFooterView;

public final class LayoutOnLoadFooterBinding implements ViewBinding {
  @NonNull
  private final ClassicLoadMoreFooterView rootView;

  @NonNull
  public final ProgressBar progressbar;

  private LayoutOnLoadFooterBinding(@NonNull ClassicLoadMoreFooterView rootView,
      @NonNull ProgressBar progressbar) {
    this.rootView = rootView;
    this.progressbar = progressbar;
  }

  @Override
  @NonNull
  public ClassicLoadMoreFooterView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOnLoadFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOnLoadFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the result is the footer view itself. Adding it to parent is left to
    // the attachToParent branch, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_on_load_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOnLoadFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progressbar;
      ProgressBar progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      // The root is cast only after the progress bar is found. A root that is not a
      // ClassicLoadMoreFooterView throws ClassCastException here.
      return new LayoutOnLoadFooterBinding((ClassicLoadMoreFooterView) rootView, progressbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
