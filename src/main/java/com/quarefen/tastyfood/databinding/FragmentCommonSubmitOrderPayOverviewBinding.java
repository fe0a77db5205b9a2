/*
 * Binds the fragment_common_submit_order_pay_overview layout, whose LinearLayout root is itself
 * the llPaymentInfo field, to typed references for its pay-list rows, their text views, a discount
 * tip icon and two plain views. Both inflate overloads inflate the layout and pass the root to
 * bind. bind fetches each child by id in a fixed order and stops at the first absent one with a
 * NullPointerException naming it. Otherwise it returns a complete object whose fields are all
 * non-null, and no other state is kept.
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
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class FragmentCommonSubmitOrderPayOverviewBinding implements ViewBinding {
  /**
   * Shares its object with llPaymentInfo; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPayListDiscountTip;

  @NonNull
  public final LinearLayout llPayListBalance;

  @NonNull
  public final LinearLayout llPayListCoupon;

  @NonNull
  public final LinearLayout llPayListDiscount;

  @NonNull
  public final LinearLayout llPayListFoodCoupon;

  @NonNull
  public final LinearLayout llPayListPoint;

  /**
   * Always the root view itself; bind assigns it without a lookup.
   */
  @NonNull
  public final LinearLayout llPaymentInfo;

  @NonNull
  public final TextView tvPayListBalance;

  @NonNull
  public final TextView tvPayListCoupon;

  @NonNull
  public final TextView tvPayListDiscount;

  @NonNull
  public final TextView tvPayListFoodCoupon;

  @NonNull
  public final TextView tvPayListPoint;

  @NonNull
  public final TextView tvPayListTotal;

  /**
   * Declared as a plain View, so any view type under R.id.vPadding satisfies bind; only the id's
   * presence is checked.
   */
  @NonNull
  public final View vPadding;

  /**
   * Also a plain View, so bind can fail here only by absence, never by type.
   */
  @NonNull
  public final View vSplitPayList;

  /**
   * Receives every reference already resolved; bind is the only caller, which keeps all fields
   * non-null.
   */
  private FragmentCommonSubmitOrderPayOverviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPayListDiscountTip, @NonNull LinearLayout llPayListBalance,
      @NonNull LinearLayout llPayListCoupon, @NonNull LinearLayout llPayListDiscount,
      @NonNull LinearLayout llPayListFoodCoupon, @NonNull LinearLayout llPayListPoint,
      @NonNull LinearLayout llPaymentInfo, @NonNull TextView tvPayListBalance,
      @NonNull TextView tvPayListCoupon, @NonNull TextView tvPayListDiscount,
      @NonNull TextView tvPayListFoodCoupon, @NonNull TextView tvPayListPoint,
      @NonNull TextView tvPayListTotal, @NonNull View vPadding, @NonNull View vSplitPayList) {
    this.rootView = rootView;
    this.ivPayListDiscountTip = ivPayListDiscountTip;
    this.llPayListBalance = llPayListBalance;
    this.llPayListCoupon = llPayListCoupon;
    this.llPayListDiscount = llPayListDiscount;
    this.llPayListFoodCoupon = llPayListFoodCoupon;
    this.llPayListPoint = llPayListPoint;
    this.llPaymentInfo = llPaymentInfo;
    this.tvPayListBalance = tvPayListBalance;
    this.tvPayListCoupon = tvPayListCoupon;
    this.tvPayListDiscount = tvPayListDiscount;
    this.tvPayListFoodCoupon = tvPayListFoodCoupon;
    this.tvPayListPoint = tvPayListPoint;
    this.tvPayListTotal = tvPayListTotal;
    this.vPadding = vPadding;
    this.vSplitPayList = vSplitPayList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommonSubmitOrderPayOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; XML layout params on the root are ignored and the caller attaches
    // the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonSubmitOrderPayOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects, not the
    // parent.
    View root = inflater.inflate(R.layout.fragment_common_submit_order_pay_overview, parent, false);
    // Needs a non-null parent when true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommonSubmitOrderPayOverviewBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by resource name.
    int id;
    // The labeled block's only normal exit is the return at its end; each break leaves it with id
    // set to the view that was not found.
    missingId: {
      id = R.id.ivPayListDiscountTip;
      ImageView ivPayListDiscountTip = rootView.findViewById(id);
      if (ivPayListDiscountTip == null) {
        break missingId;
      }

      id = R.id.llPayListBalance;
      LinearLayout llPayListBalance = rootView.findViewById(id);
      if (llPayListBalance == null) {
        break missingId;
      }

      id = R.id.llPayListCoupon;
      LinearLayout llPayListCoupon = rootView.findViewById(id);
      if (llPayListCoupon == null) {
        break missingId;
      }

      id = R.id.llPayListDiscount;
      LinearLayout llPayListDiscount = rootView.findViewById(id);
      if (llPayListDiscount == null) {
        break missingId;
      }

      id = R.id.llPayListFoodCoupon;
      LinearLayout llPayListFoodCoupon = rootView.findViewById(id);
      if (llPayListFoodCoupon == null) {
        break missingId;
      }

      id = R.id.llPayListPoint;
      LinearLayout llPayListPoint = rootView.findViewById(id);
      if (llPayListPoint == null) {
        break missingId;
      }

      // No lookup for the root: it is llPaymentInfo, so id keeps the previous value and this entry
      // is never the one reported missing. The cast throws ClassCastException here, before
      // tvPayListBalance and the later lookups, if the root is not a LinearLayout.
      LinearLayout llPaymentInfo = (LinearLayout) rootView;

      id = R.id.tvPayListBalance;
      TextView tvPayListBalance = rootView.findViewById(id);
      if (tvPayListBalance == null) {
        break missingId;
      }

      id = R.id.tvPayListCoupon;
      TextView tvPayListCoupon = rootView.findViewById(id);
      if (tvPayListCoupon == null) {
        break missingId;
      }

      id = R.id.tvPayListDiscount;
      TextView tvPayListDiscount = rootView.findViewById(id);
      if (tvPayListDiscount == null) {
        break missingId;
      }

      id = R.id.tvPayListFoodCoupon;
      TextView tvPayListFoodCoupon = rootView.findViewById(id);
      if (tvPayListFoodCoupon == null) {
        break missingId;
      }

      id = R.id.tvPayListPoint;
      TextView tvPayListPoint = rootView.findViewById(id);
      if (tvPayListPoint == null) {
        break missingId;
      }

      // Lookups run in field order, so with both tvPayListTotal and vPadding missing only
      // tvPayListTotal is reported.
      id = R.id.tvPayListTotal;
      TextView tvPayListTotal = rootView.findViewById(id);
      if (tvPayListTotal == null) {
        break missingId;
      }

      id = R.id.vPadding;
      View vPadding = rootView.findViewById(id);
      if (vPadding == null) {
        break missingId;
      }

      id = R.id.vSplitPayList;
      View vSplitPayList = rootView.findViewById(id);
      if (vSplitPayList == null) {
        break missingId;
      }

      // rootView is passed both as the root and as llPaymentInfo; this cast repeats the earlier
      // one on the same object.
      return new FragmentCommonSubmitOrderPayOverviewBinding((LinearLayout) rootView,
          ivPayListDiscountTip, llPayListBalance, llPayListCoupon, llPayListDiscount,
          llPayListFoodCoupon, llPayListPoint, llPaymentInfo, tvPayListBalance, tvPayListCoupon,
          tvPayListDiscount, tvPayListFoodCoupon, tvPayListPoint, tvPayListTotal, vPadding,
          vSplitPayList);
    }
    // Example: with vSplitPayList absent the message reads "Missing required view with ID:
    // com.quarefen.tastyfood:id/vSplitPayList".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
