/*
 * Binds the layout_goods_banner layout, whose root is a RelativeLayout holding a BannerView, a
 * GoodsBannerIndicator, an ImageView and a TextView. inflate builds the tree and forwards it to
 * bind. bind looks up the four children in turn and either throws, naming the first missing id, or
 * wraps them in a binding whose fields never change.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.banner.BannerView;
import com.quarefen.tastyfood.widget.banner.GoodsBannerIndicator;

public final class LayoutGoodsBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BannerView bannerView;

  @NonNull
  public final GoodsBannerIndicator indicator;

  @NonNull
  public final ImageView ivDummySingle;

  /**
   * Bound from the id tv_Station_src; the field name differs from the id, so searching the layout
   * for tvStationSrc will not find it.
   */
  @NonNull
  public final TextView tvStationSrc;

  private LayoutGoodsBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull BannerView bannerView, @NonNull GoodsBannerIndicator indicator,
      @NonNull ImageView ivDummySingle, @NonNull TextView tvStationSrc) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.indicator = indicator;
    this.ivDummySingle = ivDummySingle;
    this.tvStationSrc = tvStationSrc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoodsBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since addView is called on it.
   */
  @NonNull
  public static LayoutGoodsBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind receives the RelativeLayout itself; any
    // attaching happens on the next step.
    View root = inflater.inflate(R.layout.layout_goods_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoodsBannerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.bannerView;
      BannerView bannerView = rootView.findViewById(id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.indicator;
      GoodsBannerIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ivDummySingle;
      ImageView ivDummySingle = rootView.findViewById(id);
      if (ivDummySingle == null) {
        break missingId;
      }

      id = R.id.tv_Station_src;
      TextView tvStationSrc = rootView.findViewById(id);
      if (tvStationSrc == null) {
        break missingId;
      }

      return new LayoutGoodsBannerBinding((RelativeLayout) rootView, bannerView, indicator,
          ivDummySingle, tvStationSrc);
    }
    // id is the value of the lookup that failed, because each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
