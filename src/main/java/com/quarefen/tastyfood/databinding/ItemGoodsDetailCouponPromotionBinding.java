/*
 * Wraps the item_goods_detail_coupon_promotion layout in typed references to a coupon container,
 * two RecyclerViews, a Space and two text views. inflate creates the tree and hands its root to
 * bind, which looks up each child by id in field order and stores the results in final fields. The
 * object is built only when every lookup succeeds. The first lookup that returns null ends bind
 * with a NullPointerException that names that id.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class ItemGoodsDetailCouponPromotionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutCoupon;

  @NonNull
  public final RecyclerView rvCoupon;

  @NonNull
  public final RecyclerView rvPromotion;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvCouponCount;

  @NonNull
  public final TextView tvTitle;

  /**
   * This constructor is private, so instances come only from bind, and every argument has been
   * checked for null before it is stored.
   */
  private ItemGoodsDetailCouponPromotionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutCoupon, @NonNull RecyclerView rvCoupon,
      @NonNull RecyclerView rvPromotion, @NonNull Space space, @NonNull TextView tvCouponCount,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layoutCoupon = layoutCoupon;
    this.rvCoupon = rvCoupon;
    this.rvPromotion = rvPromotion;
    this.space = space;
    this.tvCouponCount = tvCouponCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsDetailCouponPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsDetailCouponPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without attaching, so bind receives the
    // layout root itself, not the parent that inflate would return when attaching.
    View root = inflater.inflate(R.layout.item_goods_detail_coupon_promotion, parent, false);
    // Callers passing true must also pass a non-null parent, or addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsDetailCouponPromotionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id.
    int id;
    // Each id is assigned before its lookup, so a break leaves the failing id in place for the
    // error message. Moving an assignment after its check would report the previous view instead.
    missingId: {
      id = R.id.layoutCoupon;
      LinearLayout layoutCoupon = rootView.findViewById(id);
      if (layoutCoupon == null) {
        break missingId;
      }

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

      id = R.id.space;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tvCouponCount;
      TextView tvCouponCount = rootView.findViewById(id);
      if (tvCouponCount == null) {
        break missingId;
      }

      // This id comes from com.dordavio.zui.R, not the app's R. The layout must use that package's
      // tvTitle id, or the lookup returns null and bind throws.
      id = com.dordavio.zui.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every lookup has passed by this point, but the cast still needs the root to be a
      // LinearLayout, or it throws ClassCastException.
      return new ItemGoodsDetailCouponPromotionBinding((LinearLayout) rootView, layoutCoupon,
          rvCoupon, rvPromotion, space, tvCouponCount, tvTitle);
    }
    // getResourceName turns the numeric id into its package-qualified name for the message, and it
    // throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
