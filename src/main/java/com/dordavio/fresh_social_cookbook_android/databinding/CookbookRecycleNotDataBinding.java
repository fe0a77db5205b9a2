/*
 * Gives typed references to the views of the recycler no-data layout: a button, an inner
 * ConstraintLayout, an empty-state image, a bottom FrameLayout and two text views. inflate
 * inflates the layout without attaching it, optionally adds it to the parent, and passes the root
 * to bind. bind resolves the six ids in a fixed order inside a labeled block, and the first one
 * that is missing ends the lookups and throws a NullPointerException naming it.
 */
package com.dordavio.fresh_social_cookbook_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dordavio.fresh_social_cookbook_android.R;

public final class CookbookRecycleNotDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnGoStroll;

  /**
   * Found by id under the root and kept apart from rootView; the two are the same view only if the
   * root itself carries the clRoot id, because findViewById checks the view it is called on first.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final FrameLayout layoutBottom;

  @NonNull
  public final TextView tvNetworkError;

  @NonNull
  public final TextView tvRetryText;

  private CookbookRecycleNotDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnGoStroll, @NonNull ConstraintLayout clRoot,
      @NonNull ImageView ivEmpty, @NonNull FrameLayout layoutBottom,
      @NonNull TextView tvNetworkError, @NonNull TextView tvRetryText) {
    this.rootView = rootView;
    this.btnGoStroll = btnGoStroll;
    this.clRoot = clRoot;
    this.ivEmpty = ivEmpty;
    this.layoutBottom = layoutBottom;
    this.tvNetworkError = tvNetworkError;
    this.tvRetryText = tvRetryText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CookbookRecycleNotDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CookbookRecycleNotDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is handled by hand below, so the view that bind receives is always the
    // inflated root.
    View root = inflater.inflate(R.layout.cookbook_recycle_not_data, parent, false);
    // A true attach flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CookbookRecycleNotDataBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // Lookups run in field order; the name stored just before each one is what the exception
      // reports if that view is missing.
      missingId = "btnGoStroll";
      AppCompatButton btnGoStroll = rootView.findViewById(R.id.btn_go_stroll);
      if (btnGoStroll == null) {
        break missingId;
      }

      missingId = "clRoot";
      ConstraintLayout clRoot = rootView.findViewById(R.id.clRoot);
      if (clRoot == null) {
        break missingId;
      }

      missingId = "ivEmpty";
      ImageView ivEmpty = rootView.findViewById(R.id.iv_empty);
      if (ivEmpty == null) {
        break missingId;
      }

      missingId = "layoutBottom";
      FrameLayout layoutBottom = rootView.findViewById(R.id.layout_bottom);
      if (layoutBottom == null) {
        break missingId;
      }

      missingId = "tvNetworkError";
      TextView tvNetworkError = rootView.findViewById(R.id.tv_network_error);
      if (tvNetworkError == null) {
        break missingId;
      }

      missingId = "tvRetryText";
      TextView tvRetryText = rootView.findViewById(R.id.tv_retry_text);
      if (tvRetryText == null) {
        break missingId;
      }

      // Runs only once all six views are found; a root that is not a ConstraintLayout fails at
      // this cast instead.
      return new CookbookRecycleNotDataBinding((ConstraintLayout) rootView, btnGoStroll, clRoot,
          ivEmpty, layoutBottom, tvNetworkError, tvRetryText);
    }
    // Only the first absent id is named, even when later ones are missing too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
