/*
 * Wraps the recycler_item_category_banner_inner layout, a FrameLayout root holding a single
 * CircleRectangleImageView found by iv_banner. inflate builds the tree and passes it to bind. bind
 * returns a binding when that child exists and otherwise throws, naming iv_banner.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.CircleRectangleImageView;

public final class RecyclerItemCategoryBannerInnerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleRectangleImageView ivBanner;

  private RecyclerItemCategoryBannerInnerBinding(@NonNull FrameLayout rootView,
      @NonNull CircleRectangleImageView ivBanner) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemCategoryBannerInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemCategoryBannerInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_item_category_banner_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemCategoryBannerInnerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_banner;
      // Assigning findViewById's result to CircleRectangleImageView casts it, so a view with this
      // id but of another type throws ClassCastException rather than reaching the null check.
      CircleRectangleImageView ivBanner = rootView.findViewById(id);
      if (ivBanner == null) {
        break missingId;
      }

      // The root is cast to FrameLayout after the lookup, so a root of another type throws
      // ClassCastException here.
      return new RecyclerItemCategoryBannerInnerBinding((FrameLayout) rootView, ivBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
