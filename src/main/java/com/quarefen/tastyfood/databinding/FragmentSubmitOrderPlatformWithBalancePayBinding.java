/*
 * Holds typed references to the views of the fragment_submit_order_platform_with_balance_pay
 * layout, so callers can reach each one without doing their own lookups. Callers create an
 * instance through either inflate overload, which builds the view tree and hands its root to bind,
 * or they call bind directly on a tree inflated elsewhere. bind looks up each required ID under
 * the root in a fixed order and passes the results to the private constructor, which stores them
 * in public final fields. If any ID cannot be found, no instance is created and a
 * NullPointerException names the first missing ID. Once built, getRoot returns the same root that
 * was bound.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.EmptyLayout;
import com.quarefen.tastyfood.widget.SwitchView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Instances are
 * immutable once built, and every field points to a view found by searching the tree rooted at
 * rootView.
 */
public final class FragmentSubmitOrderPlatformWithBalancePayBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the exact view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as the app's own EmptyLayout type, so the view carrying R.id.errorLayout must be an
   * EmptyLayout or a subclass. Otherwise bind fails with a ClassCastException at the assignment,
   * not with the missing-ID error.
   */
  @NonNull
  public final EmptyLayout errorLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBalance;

  @NonNull
  public final ImageView ivBalanceCheck;

  @NonNull
  public final ImageView ivCloseOrderTip;

  @NonNull
  public final ImageView ivCloseStationTip;

  @NonNull
  public final ImageView ivIconBank;

  @NonNull
  public final ImageView ivMorePayment;

  @NonNull
  public final ImageView ivPayListDiscountTip;

  @NonNull
  public final ImageView ivPointTip;

  @NonNull
  public final ImageView ivThirdCheck;

  @NonNull
  public final ImageView ivThirdPay;

  @NonNull
  public final LinearLayout linAds;

  @NonNull
  public final LinearLayout linTopBankInfo;

  @NonNull
  public final LinearLayout llCard;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llMorePayMode;

  @NonNull
  public final LinearLayout llOrderTip;

  @NonNull
  public final LinearLayout llPayInfo;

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

  @NonNull
  public final LinearLayout llPayModeInfo;

  @NonNull
  public final LinearLayout llPaymentInfo;

  /**
   * Typed as RelativeLayout although it sits among the LinearLayout fields. The layout's view for
   * R.id.llStationTip must therefore be a RelativeLayout, and changing the type on only one side
   * makes bind throw ClassCastException.
   */
  @NonNull
  public final RelativeLayout llStationTip;

  @NonNull
  public final LinearLayout llSubmitOrder;

  @NonNull
  public final RelativeLayout relBanInfo;

  @NonNull
  public final RelativeLayout rlActionBar;

  @NonNull
  public final RelativeLayout rlBalancePay;

  @NonNull
  public final RelativeLayout rlThirdPay;

  /**
   * The layout's view for R.id.switchButtonPoint must be a SwitchView or a subclass, for the same
   * casting reason as the other typed fields.
   */
  @NonNull
  public final SwitchView switchButtonPoint;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCardPay;

  @NonNull
  public final TextView tvCheckStationTip;

  @NonNull
  public final TextView tvCouponDefault;

  @NonNull
  public final TextView tvCouponPay;

  @NonNull
  public final TextView tvDebt;

  @NonNull
  public final TextView tvFreeShipping;

  @NonNull
  public final TextView tvNeedPay;

  @NonNull
  public final TextView tvOrderTip;

  @NonNull
  public final TextView tvPay;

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

  @NonNull
  public final TextView tvPayModeDiscountInfo;

  @NonNull
  public final TextView tvPointPay;

  @NonNull
  public final TextView tvPointPayDescription;

  @NonNull
  public final TextView tvStationTip;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvThirdPay;

  @NonNull
  public final TextView tvThirdPayActive;

  @NonNull
  public final TextView tvThirdPayActive2;

  /**
   * Typed as plain View, so any view class may carry R.id.v_padding without breaking bind; callers
   * get only the View API unless they cast.
   */
  @NonNull
  public final View vPadding;

  @NonNull
  public final View vSplitPayList;

  /**
   * Private, so bind is the only way to build an instance, which means every argument has already
   * passed its null check. Parameters follow the field order. Adding a view means updating the
   * field list, this signature, the assignments and the call in bind together, because swapping
   * two positional arguments of the same type would still compile and would silently bind the
   * wrong view.
   */
  private FragmentSubmitOrderPlatformWithBalancePayBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyLayout errorLayout, @NonNull ImageView ivBack, @NonNull ImageView ivBalance,
      @NonNull ImageView ivBalanceCheck, @NonNull ImageView ivCloseOrderTip,
      @NonNull ImageView ivCloseStationTip, @NonNull ImageView ivIconBank,
      @NonNull ImageView ivMorePayment, @NonNull ImageView ivPayListDiscountTip,
      @NonNull ImageView ivPointTip, @NonNull ImageView ivThirdCheck, @NonNull ImageView ivThirdPay,
      @NonNull LinearLayout linAds, @NonNull LinearLayout linTopBankInfo, @NonNull LinearLayout llCard,
      @NonNull LinearLayout llCoupon, @NonNull LinearLayout llMorePayMode,
      @NonNull LinearLayout llOrderTip, @NonNull LinearLayout llPayInfo,
      @NonNull LinearLayout llPayListBalance, @NonNull LinearLayout llPayListCoupon,
      @NonNull LinearLayout llPayListDiscount, @NonNull LinearLayout llPayListFoodCoupon,
      @NonNull LinearLayout llPayListPoint, @NonNull LinearLayout llPayModeInfo,
      @NonNull LinearLayout llPaymentInfo, @NonNull RelativeLayout llStationTip,
      @NonNull LinearLayout llSubmitOrder, @NonNull RelativeLayout relBanInfo,
      @NonNull RelativeLayout rlActionBar, @NonNull RelativeLayout rlBalancePay,
      @NonNull RelativeLayout rlThirdPay, @NonNull SwitchView switchButtonPoint,
      @NonNull TextView tvBalance, @NonNull TextView tvCardPay,
      @NonNull TextView tvCheckStationTip, @NonNull TextView tvCouponDefault,
      @NonNull TextView tvCouponPay, @NonNull TextView tvDebt, @NonNull TextView tvFreeShipping,
      @NonNull TextView tvNeedPay, @NonNull TextView tvOrderTip, @NonNull TextView tvPay,
      @NonNull TextView tvPayListBalance, @NonNull TextView tvPayListCoupon,
      @NonNull TextView tvPayListDiscount, @NonNull TextView tvPayListFoodCoupon,
      @NonNull TextView tvPayListPoint, @NonNull TextView tvPayListTotal,
      @NonNull TextView tvPayModeDiscountInfo, @NonNull TextView tvPointPay,
      @NonNull TextView tvPointPayDescription, @NonNull TextView tvStationTip,
      @NonNull TextView tvSubmit, @NonNull TextView tvThirdPay, @NonNull TextView tvThirdPayActive,
      @NonNull TextView tvThirdPayActive2, @NonNull View vPadding, @NonNull View vSplitPayList) {
    // Plain reference assignments; no view is inspected or changed here, so building a binding has
    // no visible effect on the UI.
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.ivBack = ivBack;
    this.ivBalance = ivBalance;
    this.ivBalanceCheck = ivBalanceCheck;
    this.ivCloseOrderTip = ivCloseOrderTip;
    this.ivCloseStationTip = ivCloseStationTip;
    this.ivIconBank = ivIconBank;
    this.ivMorePayment = ivMorePayment;
    this.ivPayListDiscountTip = ivPayListDiscountTip;
    this.ivPointTip = ivPointTip;
    this.ivThirdCheck = ivThirdCheck;
    this.ivThirdPay = ivThirdPay;
    this.linAds = linAds;
    this.linTopBankInfo = linTopBankInfo;
    this.llCard = llCard;
    this.llCoupon = llCoupon;
    this.llMorePayMode = llMorePayMode;
    this.llOrderTip = llOrderTip;
    this.llPayInfo = llPayInfo;
    this.llPayListBalance = llPayListBalance;
    this.llPayListCoupon = llPayListCoupon;
    this.llPayListDiscount = llPayListDiscount;
    this.llPayListFoodCoupon = llPayListFoodCoupon;
    this.llPayListPoint = llPayListPoint;
    this.llPayModeInfo = llPayModeInfo;
    this.llPaymentInfo = llPaymentInfo;
    this.llStationTip = llStationTip;
    this.llSubmitOrder = llSubmitOrder;
    this.relBanInfo = relBanInfo;
    this.rlActionBar = rlActionBar;
    this.rlBalancePay = rlBalancePay;
    this.rlThirdPay = rlThirdPay;
    this.switchButtonPoint = switchButtonPoint;
    this.tvBalance = tvBalance;
    this.tvCardPay = tvCardPay;
    this.tvCheckStationTip = tvCheckStationTip;
    this.tvCouponDefault = tvCouponDefault;
    this.tvCouponPay = tvCouponPay;
    this.tvDebt = tvDebt;
    this.tvFreeShipping = tvFreeShipping;
    this.tvNeedPay = tvNeedPay;
    this.tvOrderTip = tvOrderTip;
    this.tvPay = tvPay;
    this.tvPayListBalance = tvPayListBalance;
    this.tvPayListCoupon = tvPayListCoupon;
    this.tvPayListDiscount = tvPayListDiscount;
    this.tvPayListFoodCoupon = tvPayListFoodCoupon;
    this.tvPayListPoint = tvPayListPoint;
    this.tvPayListTotal = tvPayListTotal;
    this.tvPayModeDiscountInfo = tvPayModeDiscountInfo;
    this.tvPointPay = tvPointPay;
    this.tvPointPayDescription = tvPointPayDescription;
    this.tvStationTip = tvStationTip;
    this.tvSubmit = tvSubmit;
    this.tvThirdPay = tvThirdPay;
    this.tvThirdPayActive = tvThirdPayActive;
    this.tvThirdPayActive2 = tvThirdPayActive2;
    this.vPadding = vPadding;
    this.vSplitPayList = vSplitPayList;
  }

  /**
   * Narrows ViewBinding's View-returning getRoot to ConstraintLayout, so callers can use
   * ConstraintLayout methods on the root without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object on every call; no inflation or lookup happens here.
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. With a null parent, LayoutInflater ignores the root
   * element's layout_ attributes, so the returned root has no layout params until it is added to a
   * container.
   */
  @NonNull
  public static FragmentSubmitOrderPlatformWithBalancePayBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, the only combination in which a null
    // parent is allowed by the overload below.
    return inflate(inflater, null, false);
  }

  /**
   * Use this overload when the root should get layout params matching the container it will live
   * in.
   */
  @NonNull
  public static FragmentSubmitOrderPlatformWithBalancePayBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. Passing parent
    // still lets the inflater build layout params for the root from it. Attaching by hand below
    // keeps the returned view as the layout's own root, which bind and its ConstraintLayout cast
    // require; inflating with attachment would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_submit_order_platform_with_balance_pay, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly; when it is false, parent may be null.
    if (attachToParent) {
      // Appends the root as the last child of parent, keeping the layout params created during
      // inflation.
      parent.addView(root);
    }
    // bind runs after attaching, so if a required view is missing, the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is this layout's ConstraintLayout, whether it was inflated
   * here or elsewhere. Each lookup uses findViewById on rootView, which searches rootView and its
   * descendants. If an ID occurs more than once, whichever view the search reaches first is bound.
   */
  @NonNull
  public static FragmentSubmitOrderPlatformWithBalancePayBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. It is reassigned before each findViewById, so after
    // a break it holds exactly the ID that failed.
    int id;
    // Labeled block used as an early exit: any null lookup breaks out to the error path after the
    // block, and the only normal way out is the return at its end. For example, if R.id.ivBalance
    // were absent, the first two lookups succeed, id is left at R.id.ivBalance, the remaining
    // lookups never run, and the exception names that ID.
    missingId: {
      id = R.id.errorLayout;
      // Each typed local gets an implicit cast from findViewById's generic return type, so a view
      // of the wrong class throws ClassCastException on this assignment before the null check is
      // reached.
      EmptyLayout errorLayout = rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }

      // The layout ID is snake_case here while the field is camelCase. A layout rename must be
      // matched in this R.id reference, and the same holds for rl_action_bar and v_padding below.
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBalance;
      ImageView ivBalance = rootView.findViewById(id);
      if (ivBalance == null) {
        break missingId;
      }

      id = R.id.ivBalanceCheck;
      ImageView ivBalanceCheck = rootView.findViewById(id);
      if (ivBalanceCheck == null) {
        break missingId;
      }

      id = R.id.ivCloseOrderTip;
      ImageView ivCloseOrderTip = rootView.findViewById(id);
      if (ivCloseOrderTip == null) {
        break missingId;
      }

      id = R.id.ivCloseStationTip;
      ImageView ivCloseStationTip = rootView.findViewById(id);
      if (ivCloseStationTip == null) {
        break missingId;
      }

      id = R.id.ivIconBank;
      ImageView ivIconBank = rootView.findViewById(id);
      if (ivIconBank == null) {
        break missingId;
      }

      id = R.id.ivMorePayment;
      ImageView ivMorePayment = rootView.findViewById(id);
      if (ivMorePayment == null) {
        break missingId;
      }

      id = R.id.ivPayListDiscountTip;
      ImageView ivPayListDiscountTip = rootView.findViewById(id);
      if (ivPayListDiscountTip == null) {
        break missingId;
      }

      id = R.id.ivPointTip;
      ImageView ivPointTip = rootView.findViewById(id);
      if (ivPointTip == null) {
        break missingId;
      }

      id = R.id.ivThirdCheck;
      ImageView ivThirdCheck = rootView.findViewById(id);
      if (ivThirdCheck == null) {
        break missingId;
      }

      id = R.id.ivThirdPay;
      ImageView ivThirdPay = rootView.findViewById(id);
      if (ivThirdPay == null) {
        break missingId;
      }

      id = R.id.linAds;
      LinearLayout linAds = rootView.findViewById(id);
      if (linAds == null) {
        break missingId;
      }

      id = R.id.linTopBankInfo;
      LinearLayout linTopBankInfo = rootView.findViewById(id);
      if (linTopBankInfo == null) {
        break missingId;
      }

      id = R.id.llCard;
      LinearLayout llCard = rootView.findViewById(id);
      if (llCard == null) {
        break missingId;
      }

      id = R.id.llCoupon;
      LinearLayout llCoupon = rootView.findViewById(id);
      if (llCoupon == null) {
        break missingId;
      }

      id = R.id.llMorePayMode;
      LinearLayout llMorePayMode = rootView.findViewById(id);
      if (llMorePayMode == null) {
        break missingId;
      }

      id = R.id.llOrderTip;
      LinearLayout llOrderTip = rootView.findViewById(id);
      if (llOrderTip == null) {
        break missingId;
      }

      id = R.id.llPayInfo;
      LinearLayout llPayInfo = rootView.findViewById(id);
      if (llPayInfo == null) {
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

      id = R.id.llPayModeInfo;
      LinearLayout llPayModeInfo = rootView.findViewById(id);
      if (llPayModeInfo == null) {
        break missingId;
      }

      id = R.id.llPaymentInfo;
      LinearLayout llPaymentInfo = rootView.findViewById(id);
      if (llPaymentInfo == null) {
        break missingId;
      }

      id = R.id.llStationTip;
      RelativeLayout llStationTip = rootView.findViewById(id);
      if (llStationTip == null) {
        break missingId;
      }

      id = R.id.llSubmitOrder;
      LinearLayout llSubmitOrder = rootView.findViewById(id);
      if (llSubmitOrder == null) {
        break missingId;
      }

      id = R.id.relBanInfo;
      RelativeLayout relBanInfo = rootView.findViewById(id);
      if (relBanInfo == null) {
        break missingId;
      }

      // The layout's view with ID rl_action_bar must be a RelativeLayout; only the ID spelling
      // differs from the field name.
      id = R.id.rl_action_bar;
      RelativeLayout rlActionBar = rootView.findViewById(id);
      if (rlActionBar == null) {
        break missingId;
      }

      id = R.id.rlBalancePay;
      RelativeLayout rlBalancePay = rootView.findViewById(id);
      if (rlBalancePay == null) {
        break missingId;
      }

      id = R.id.rlThirdPay;
      RelativeLayout rlThirdPay = rootView.findViewById(id);
      if (rlThirdPay == null) {
        break missingId;
      }

      id = R.id.switchButtonPoint;
      SwitchView switchButtonPoint = rootView.findViewById(id);
      if (switchButtonPoint == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvCardPay;
      TextView tvCardPay = rootView.findViewById(id);
      if (tvCardPay == null) {
        break missingId;
      }

      id = R.id.tvCheckStationTip;
      TextView tvCheckStationTip = rootView.findViewById(id);
      if (tvCheckStationTip == null) {
        break missingId;
      }

      id = R.id.tvCouponDefault;
      TextView tvCouponDefault = rootView.findViewById(id);
      if (tvCouponDefault == null) {
        break missingId;
      }

      id = R.id.tvCouponPay;
      TextView tvCouponPay = rootView.findViewById(id);
      if (tvCouponPay == null) {
        break missingId;
      }

      id = R.id.tvDebt;
      TextView tvDebt = rootView.findViewById(id);
      if (tvDebt == null) {
        break missingId;
      }

      id = R.id.tvFreeShipping;
      TextView tvFreeShipping = rootView.findViewById(id);
      if (tvFreeShipping == null) {
        break missingId;
      }

      id = R.id.tvNeedPay;
      TextView tvNeedPay = rootView.findViewById(id);
      if (tvNeedPay == null) {
        break missingId;
      }

      id = R.id.tvOrderTip;
      TextView tvOrderTip = rootView.findViewById(id);
      if (tvOrderTip == null) {
        break missingId;
      }

      id = R.id.tvPay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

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

      id = R.id.tvPayListTotal;
      TextView tvPayListTotal = rootView.findViewById(id);
      if (tvPayListTotal == null) {
        break missingId;
      }

      id = R.id.tvPayModeDiscountInfo;
      TextView tvPayModeDiscountInfo = rootView.findViewById(id);
      if (tvPayModeDiscountInfo == null) {
        break missingId;
      }

      id = R.id.tvPointPay;
      TextView tvPointPay = rootView.findViewById(id);
      if (tvPointPay == null) {
        break missingId;
      }

      id = R.id.tvPointPayDescription;
      TextView tvPointPayDescription = rootView.findViewById(id);
      if (tvPointPayDescription == null) {
        break missingId;
      }

      id = R.id.tvStationTip;
      TextView tvStationTip = rootView.findViewById(id);
      if (tvStationTip == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvThirdPay;
      TextView tvThirdPay = rootView.findViewById(id);
      if (tvThirdPay == null) {
        break missingId;
      }

      id = R.id.tvThirdPayActive;
      TextView tvThirdPayActive = rootView.findViewById(id);
      if (tvThirdPayActive == null) {
        break missingId;
      }

      id = R.id.tvThirdPayActive2;
      TextView tvThirdPayActive2 = rootView.findViewById(id);
      if (tvThirdPayActive2 == null) {
        break missingId;
      }

      // No type constraint applies here beyond being a View, so only a missing ID can stop this
      // step.
      id = R.id.v_padding;
      View vPadding = rootView.findViewById(id);
      if (vPadding == null) {
        break missingId;
      }

      // Last required lookup. Reaching the return below means every lookup in the block found a
      // non-null view of the declared type.
      id = R.id.vSplitPayList;
      View vSplitPayList = rootView.findViewById(id);
      if (vSplitPayList == null) {
        break missingId;
      }

      // The cast is checked at runtime. A root that is not a ConstraintLayout throws
      // ClassCastException here, after all lookups have passed, instead of the missing-ID
      // NullPointerException.
      return new FragmentSubmitOrderPlatformWithBalancePayBinding((ConstraintLayout) rootView,
          errorLayout, ivBack, ivBalance, ivBalanceCheck, ivCloseOrderTip, ivCloseStationTip,
          ivIconBank, ivMorePayment, ivPayListDiscountTip, ivPointTip, ivThirdCheck, ivThirdPay,
          linAds, linTopBankInfo, llCard, llCoupon, llMorePayMode, llOrderTip, llPayInfo,
          llPayListBalance, llPayListCoupon, llPayListDiscount, llPayListFoodCoupon,
          llPayListPoint, llPayModeInfo, llPaymentInfo, llStationTip, llSubmitOrder, relBanInfo,
          rlActionBar, rlBalancePay, rlThirdPay, switchButtonPoint, tvBalance, tvCardPay,
          tvCheckStationTip, tvCouponDefault, tvCouponPay, tvDebt, tvFreeShipping, tvNeedPay,
          tvOrderTip, tvPay, tvPayListBalance, tvPayListCoupon, tvPayListDiscount,
          tvPayListFoodCoupon, tvPayListPoint, tvPayListTotal, tvPayModeDiscountInfo, tvPointPay,
          tvPointPayDescription, tvStationTip, tvSubmit, tvThirdPay, tvThirdPayActive,
          tvThirdPayActive2, vPadding, vSplitPayList);
    }
    // Reached only through a break, so id is the first ID that failed. getResourceName turns the
    // raw integer into the package:type/entry form, for example a name ending in id/ivBalance,
    // which is easier to trace in a crash log.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a binding with a null field and
    // can use every field without null checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
