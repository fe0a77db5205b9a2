/*
 * Binds recycler_item_home_new_member, a ConstraintLayout item with a background image, a get
 * image, an over-scroll container, coupon and goods title rows, two inner recycler lists for
 * coupons and goods, and their titles, subtitles and a more label. inflate creates the layout and
 * passes its root to bind, which looks up all twelve children by ID in a fixed order. The object
 * is built only after every lookup returns a view. The first lookup that returns null stops the
 * checks, and its ID's resource name goes into the thrown NullPointerException.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.NormalInnerRecyclerView;
import com.quarefen.tastyfood.widget.overscrollayout.OverScrollLayout;

public final class RecyclerItemHomeNewMemberBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final ImageView ivBg;

  public final ImageView ivGet;

  public final OverScrollLayout overScrollContainer;

  public final RelativeLayout rlCouponTitle;

  public final RelativeLayout rlGoodTitle;

  public final NormalInnerRecyclerView rvCoupon;

  public final NormalInnerRecyclerView rvGood;

  public final TextView tvCouponSubTitle;

  public final TextView tvCouponTitle;

  public final TextView tvGoodSubTitle;

  public final TextView tvGoodTitle;

  public final TextView tvMore;

  /**
   * Private, and bind is its only caller, which passes it only non-null arguments.
   */
  private RecyclerItemHomeNewMemberBinding(ConstraintLayout rootView, ImageView ivBg,
      ImageView ivGet, OverScrollLayout overScrollContainer, RelativeLayout rlCouponTitle,
      RelativeLayout rlGoodTitle, NormalInnerRecyclerView rvCoupon,
      NormalInnerRecyclerView rvGood, TextView tvCouponSubTitle, TextView tvCouponTitle,
      TextView tvGoodSubTitle, TextView tvGoodTitle, TextView tvMore) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivGet = ivGet;
    this.overScrollContainer = overScrollContainer;
    this.rlCouponTitle = rlCouponTitle;
    this.rlGoodTitle = rlGoodTitle;
    this.rvCoupon = rvCoupon;
    this.rvGood = rvGood;
    this.tvCouponSubTitle = tvCouponSubTitle;
    this.tvCouponTitle = tvCouponTitle;
    this.tvGoodSubTitle = tvGoodSubTitle;
    this.tvGoodTitle = tvGoodTitle;
    this.tvMore = tvMore;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static RecyclerItemHomeNewMemberBinding inflate(LayoutInflater inflater) {
    // Passes a null parent, so attachToParent must stay false on this path, and the false literal
    // ensures that.
    return inflate(inflater, null, false);
  }

  public static RecyclerItemHomeNewMemberBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false keeps attachment under this method's control, while a given parent still
    // shapes the layout params.
    View root = inflater.inflate(R.layout.recycler_item_home_new_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can be called on any view that already contains this layout's IDs, not only on one returned by
   * inflate.
   */
  public static RecyclerItemHomeNewMemberBinding bind(View rootView) {
    // On a missing view, id holds the resource ID that was not found.
    int id;
    // Each break leaves id at the ID that failed; if both tvCouponTitle and tvGoodTitle are
    // missing, for example, the message names tvCouponTitle, since it is checked first.
    missingId: {
      id = R.id.ivBg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivGet;
      ImageView ivGet = rootView.findViewById(id);
      if (ivGet == null) {
        break missingId;
      }

      id = R.id.over_scroll_container;
      OverScrollLayout overScrollContainer = rootView.findViewById(id);
      if (overScrollContainer == null) {
        break missingId;
      }

      id = R.id.rlCouponTitle;
      RelativeLayout rlCouponTitle = rootView.findViewById(id);
      if (rlCouponTitle == null) {
        break missingId;
      }

      id = R.id.rlGoodTitle;
      RelativeLayout rlGoodTitle = rootView.findViewById(id);
      if (rlGoodTitle == null) {
        break missingId;
      }

      id = R.id.rvCoupon;
      NormalInnerRecyclerView rvCoupon = rootView.findViewById(id);
      if (rvCoupon == null) {
        break missingId;
      }

      id = R.id.rvGood;
      NormalInnerRecyclerView rvGood = rootView.findViewById(id);
      if (rvGood == null) {
        break missingId;
      }

      id = R.id.tvCouponSubTitle;
      TextView tvCouponSubTitle = rootView.findViewById(id);
      if (tvCouponSubTitle == null) {
        break missingId;
      }

      id = R.id.tvCouponTitle;
      TextView tvCouponTitle = rootView.findViewById(id);
      if (tvCouponTitle == null) {
        break missingId;
      }

      id = R.id.tvGoodSubTitle;
      TextView tvGoodSubTitle = rootView.findViewById(id);
      if (tvGoodSubTitle == null) {
        break missingId;
      }

      id = R.id.tvGoodTitle;
      TextView tvGoodTitle = rootView.findViewById(id);
      if (tvGoodTitle == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters; rvCoupon and rvGood share a
      // type, as do the title TextViews, so a swap would still compile.
      return new RecyclerItemHomeNewMemberBinding((ConstraintLayout) rootView, ivBg, ivGet,
          overScrollContainer, rlCouponTitle, rlGoodTitle, rvCoupon, rvGood, tvCouponSubTitle,
          tvCouponTitle, tvGoodSubTitle, tvGoodTitle, tvMore);
    }
    // getResourceName gives the full package:type/entry name of the missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
