/*
 * Binds the cookbook_video_loading_view layout: a ConstraintLayout root with a ProgressBar and a
 * TextView. inflate builds the layout and calls bind. bind looks up progress_bar and then
 * tv_loading, constructs the binding only if both are present, and otherwise reports the first one
 * missing.
 */
package com.dordavio.fresh_social_cookbook_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dordavio.fresh_social_cookbook_android.R;

public final class CookbookVideoLoadingViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvLoading;

  private CookbookVideoLoadingViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull TextView tvLoading) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.tvLoading = tvLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CookbookVideoLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CookbookVideoLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, so parent only contributes layout parameters. The root is added to
    // parent afterwards when attachToParent is true.
    View root = inflater.inflate(R.layout.cookbook_video_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CookbookVideoLoadingViewBinding bind(@NonNull View rootView) {
    String missingId;
    // The order of lookups decides the error, because each lookup first sets missingId. When both
    // views are absent the message names progressBar, and when only tv_loading is absent it names
    // tvLoading.
    missingId: {
      missingId = "progressBar";
      ProgressBar progressBar = rootView.findViewById(R.id.progress_bar);
      if (progressBar == null) {
        break missingId;
      }

      missingId = "tvLoading";
      TextView tvLoading = rootView.findViewById(R.id.tv_loading);
      if (tvLoading == null) {
        break missingId;
      }

      // Both views are known to be non-null at this point, which matches the @NonNull fields.
      return new CookbookVideoLoadingViewBinding((ConstraintLayout) rootView, progressBar,
          tvLoading);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
