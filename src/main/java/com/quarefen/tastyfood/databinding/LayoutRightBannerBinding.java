/*
 * Wraps R.layout.layout_right_banner: a RelativeLayout root with a BannerView, its
 * CircleBannerIndicator and an ImageView. inflate creates the tree and calls bind. bind resolves
 * the three children by id in a fixed order. The constructor is private, so any instance has
 * passed those checks.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.banner.BannerView;
import com.quarefen.tastyfood.widget.banner.CircleBannerIndicator;

public final class LayoutRightBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BannerView bannerView;

  @NonNull
  public final CircleBannerIndicator indicator;

  @NonNull
  public final ImageView ivDummySingle;

  private LayoutRightBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull BannerView bannerView, @NonNull CircleBannerIndicator indicator,
      @NonNull ImageView ivDummySingle) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.indicator = indicator;
    this.ivDummySingle = ivDummySingle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRightBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRightBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is returned, not the parent, because attachToRoot is false. Callers asking
    // for attachToParent must pass a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_right_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRightBannerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before searching. A null result breaks out with that id still
    // set, so the thrown message names exactly one missing view, the first in bannerView,
    // indicator, ivDummySingle order.
    missingId: {
      id = R.id.bannerView;
      // findViewById returns a generic type. If a view with this id exists but is not a
      // BannerView, the assignment throws ClassCastException rather than taking the missing-id
      // path.
      BannerView bannerView = rootView.findViewById(id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.indicator;
      CircleBannerIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ivDummySingle;
      ImageView ivDummySingle = rootView.findViewById(id);
      if (ivDummySingle == null) {
        break missingId;
      }

      // Runs only once all three children are found. The RelativeLayout cast fails with
      // ClassCastException for a root of any other type.
      return new LayoutRightBannerBinding((RelativeLayout) rootView, bannerView, indicator,
          ivDummySingle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
