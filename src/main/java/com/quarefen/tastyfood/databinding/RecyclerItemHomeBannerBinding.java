/*
 * Wraps the recycler_item_home_banner layout, whose root view is the BannerViewPager itself, so
 * binding needs no child lookups. inflate creates the view and hands it to bind, which only checks
 * for null and casts.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.bannerview.BannerViewPager;

public final class RecyclerItemHomeBannerBinding implements ViewBinding {
  @NonNull
  private final BannerViewPager rootView;

  /**
   * Holds the same object as rootView, so both fields refer to the root.
   */
  @NonNull
  public final BannerViewPager homeBanner;

  private RecyclerItemHomeBannerBinding(@NonNull BannerViewPager rootView,
      @NonNull BannerViewPager homeBanner) {
    this.rootView = rootView;
    this.homeBanner = homeBanner;
  }

  @Override
  @NonNull
  public BannerViewPager getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the root, not the parent, is returned. attachToParent is
    // applied by the addView below.
    View root = inflater.inflate(R.layout.recycler_item_home_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemHomeBannerBinding bind(@NonNull View rootView) {
    // With no findViewById call that could fail, this explicit check is the only guard against a
    // null root. The casts below throw ClassCastException if the root is some other view type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    BannerViewPager homeBanner = (BannerViewPager) rootView;

    return new RecyclerItemHomeBannerBinding((BannerViewPager) rootView, homeBanner);
  }
}
