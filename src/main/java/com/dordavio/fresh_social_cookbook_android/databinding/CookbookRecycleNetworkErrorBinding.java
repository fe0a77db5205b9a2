/*
 * Gives typed references to the views of the recycler network-error layout: a refresh button, a
 * back image, an empty-state image and two text views. An instance comes from inflate, which
 * inflates the layout and hands its root to bind, or from bind on an existing view. bind looks the
 * views up one by one and throws as soon as one id is missing, so a built instance always has
 * every field set.
 */
package com.dordavio.fresh_social_cookbook_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dordavio.fresh_social_cookbook_android.R;

public final class CookbookRecycleNetworkErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnRefresh;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final TextView tvNetworkError;

  @NonNull
  public final TextView tvRetryText;

  private CookbookRecycleNetworkErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnRefresh, @NonNull ImageView ivBack, @NonNull ImageView ivEmpty,
      @NonNull TextView tvNetworkError, @NonNull TextView tvRetryText) {
    this.rootView = rootView;
    this.btnRefresh = btnRefresh;
    this.ivBack = ivBack;
    this.ivEmpty = ivEmpty;
    this.tvNetworkError = tvNetworkError;
    this.tvRetryText = tvRetryText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CookbookRecycleNetworkErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CookbookRecycleNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView by hand keeps the returned root as the layout itself,
    // whatever the attach flag is.
    View root = inflater.inflate(R.layout.cookbook_recycle_network_error, parent, false);
    // attachToParent true requires a non-null parent even though the parameter is marked nullable.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CookbookRecycleNetworkErrorBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // missingId is updated before each lookup, so when the lookup fails it already names the
      // view that was not found.
      missingId = "btnRefresh";
      AppCompatButton btnRefresh = rootView.findViewById(R.id.btn_refresh);
      if (btnRefresh == null) {
        break missingId;
      }

      missingId = "ivBack";
      ImageView ivBack = rootView.findViewById(R.id.ivBack);
      if (ivBack == null) {
        break missingId;
      }

      missingId = "ivEmpty";
      ImageView ivEmpty = rootView.findViewById(R.id.iv_empty);
      if (ivEmpty == null) {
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

      // Reached only after all five lookups succeed; the root cast requires the layout's top view
      // to be a ConstraintLayout.
      return new CookbookRecycleNetworkErrorBinding((ConstraintLayout) rootView, btnRefresh, ivBack,
          ivEmpty, tvNetworkError, tvRetryText);
    }
    // Reports the first missing id in lookup order, starting with btnRefresh.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
