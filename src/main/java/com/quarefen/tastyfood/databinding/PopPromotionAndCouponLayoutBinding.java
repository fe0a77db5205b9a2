/*
 * Inflates or wraps the pop_promotion_and_coupon_layout layout and exposes its title, close icon,
 * coupon and promotion sections with a RecyclerView each, a NestedScrollView and the root
 * LinearLayout. bind looks up seven children in declaration order and uses the root itself as
 * llMain. Both inflate overloads finish in bind, so the same checks apply however the binding is
 * made.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class PopPromotionAndCouponLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView TvTitle;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout layoutCoupon;

  @NonNull
  public final LinearLayout layoutPromotion;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RecyclerView rvCoupon;

  @NonNull
  public final RecyclerView rvPromotion;

  @NonNull
  public final NestedScrollView scrollView;

  private PopPromotionAndCouponLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView TvTitle, @NonNull ImageView ivClose, @NonNull LinearLayout layoutCoupon,
      @NonNull LinearLayout layoutPromotion, @NonNull LinearLayout llMain,
      @NonNull RecyclerView rvCoupon, @NonNull RecyclerView rvPromotion,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.TvTitle = TvTitle;
    this.ivClose = ivClose;
    this.layoutCoupon = layoutCoupon;
    this.layoutPromotion = layoutPromotion;
    this.llMain = llMain;
    this.rvCoupon = rvCoupon;
    this.rvPromotion = rvPromotion;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPromotionAndCouponLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPromotionAndCouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attach false so that the parent only lends layout params; the view is
    // added below if requested. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_promotion_and_coupon_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPromotionAndCouponLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so a break out of this block leaves id on the first
    // child that was not found.
    missingId: {
      id = R.id.TvTitle;
      TextView TvTitle = rootView.findViewById(id);
      if (TvTitle == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layoutCoupon;
      LinearLayout layoutCoupon = rootView.findViewById(id);
      if (layoutCoupon == null) {
        break missingId;
      }

      id = R.id.layoutPromotion;
      LinearLayout layoutPromotion = rootView.findViewById(id);
      if (layoutPromotion == null) {
        break missingId;
      }

      // llMain is the root under a second name, so it needs no lookup and cannot be missing. The
      // later cast of rootView requires the root to be a LinearLayout.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.rvCoupon;
      RecyclerView rvCoupon = rootView.findViewById(id);
      if (rvCoupon == null) {
        break missingId;
      }

      id = R.id.rvPromotion;
      RecyclerView rvPromotion = rootView.findViewById(id);
      if (rvPromotion == null) {
        break missingId;
      }

      // The resource ID is scroll_view while the field is scrollView, so renaming either side
      // means updating this lookup. The view must be a NestedScrollView or a subclass.
      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      return new PopPromotionAndCouponLayoutBinding((LinearLayout) rootView, TvTitle, ivClose,
          layoutCoupon, layoutPromotion, llMain, rvCoupon, rvPromotion, scrollView);
    }
    // For example, if rvPromotion is missing, the five lookups before it pass, id ends on
    // R.id.rvPromotion, and the message carries that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
