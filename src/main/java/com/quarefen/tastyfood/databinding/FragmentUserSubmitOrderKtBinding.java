/*
 * Holds typed references to the views of the fragment_user_submit_order_kt layout, so calling code
 * reaches each view through a field instead of a lookup of its own. Either inflate overload builds
 * the view tree from that layout resource and hands it to bind. bind looks up every required child
 * by ID, stops at the first one that is absent and throws, and otherwise passes all of them to the
 * private constructor. The constructor only stores the references, so every public field is final
 * and set exactly once per instance. getRoot, required by the ViewBinding interface, returns the
 * top ConstraintLayout that the lookups searched.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.EmptyLayout;
import com.quarefen.tastyfood.widget.SwitchView;

/**
 * Instances come only from the static inflate and bind methods, because the constructor is
 * private. Each instance keeps a reference to every bound view for as long as the instance itself
 * is reachable.
 */
public final class FragmentUserSubmitOrderKtBinding implements ViewBinding {
  /**
   * Top of the bound tree, kept private and exposed only through getRoot; it is the very object
   * passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field holds the view whose R.id constant has the same name as the field. bind
   * rejects the tree before construction if any of them is absent, so no field of a built instance
   * is null.
   */
  @NonNull
  public final TextView btSubmit;

  /**
   * The seven ConstraintLayout fields from clBalance to clWorkStation are looked up in the tree
   * under the root exactly like leaf views; being containers gives them no special handling here.
   */
  @NonNull
  public final ConstraintLayout clBalance;

  @NonNull
  public final ConstraintLayout clCoupon;

  @NonNull
  public final ConstraintLayout clFoodCoupon;

  @NonNull
  public final ConstraintLayout clGood;

  @NonNull
  public final ConstraintLayout clPoint;

  @NonNull
  public final ConstraintLayout clTime;

  @NonNull
  public final ConstraintLayout clWorkStation;

  /**
   * Typed as the app's own EmptyLayout class. The lookup in bind checks only that some view has
   * this ID, and the implicit cast at the assignment fails if that view is of another class.
   */
  @NonNull
  public final EmptyLayout errorLayout;

  /**
   * The eleven Group fields are ConstraintLayout helpers that reference other views by ID. Setting
   * a Group's visibility applies to every view it references, which lets one call show or hide a
   * whole set of views.
   */
  @NonNull
  public final Group groupManyGood;

  @NonNull
  public final Group groupPayInfoBalance;

  @NonNull
  public final Group groupPayInfoCoupon;

  @NonNull
  public final Group groupPayInfoDiscount;

  @NonNull
  public final Group groupPayInfoFoodCoupon;

  @NonNull
  public final Group groupPayInfoFreight;

  @NonNull
  public final Group groupPayInfoPoint;

  @NonNull
  public final Group groupSingleGood;

  @NonNull
  public final Group groupStationTip;

  @NonNull
  public final Group groupWeighTip;

  @NonNull
  public final Group groupWorkStation;

  /**
   * Seven ImageView fields follow, from ivCloseStationTip to ivSingleGood. Fields, constructor
   * parameters and lookups in bind all list the views in one shared order, which keeps the three
   * places easy to check against each other.
   */
  @NonNull
  public final ImageView ivCloseStationTip;

  @NonNull
  public final ImageView ivCloseWeighTip;

  @NonNull
  public final ImageView ivGoodArrow;

  @NonNull
  public final ImageView ivLateTip;

  @NonNull
  public final ImageView ivPayInfoDiscountHelp;

  @NonNull
  public final ImageView ivPointHelp;

  @NonNull
  public final ImageView ivSingleGood;

  /**
   * A RecyclerView shows nothing until an adapter and a layout manager are set on it; this class
   * only finds the view and attaches neither.
   */
  @NonNull
  public final RecyclerView rvGood;

  /**
   * Two fields use the app's SwitchView class; as with errorLayout, their type is fixed by these
   * declarations and is enforced only by the cast when bind looks them up.
   */
  @NonNull
  public final SwitchView switchButtonBalance;

  @NonNull
  public final SwitchView switchButtonPoint;

  /**
   * Forty TextView fields follow, from tvBalance to tvWorkStationTitle; with btSubmit that makes
   * forty-one references of one static type. The compiler therefore cannot tell them apart, and
   * only the shared order keeps each one wired to its own ID.
   */
  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCheckStationTip;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvCouponDefaultSign;

  @NonNull
  public final TextView tvDefaultWorkStation;

  @NonNull
  public final TextView tvFoodCoupon;

  @NonNull
  public final TextView tvFreeShipping;

  @NonNull
  public final TextView tvFreezeTip;

  @NonNull
  public final TextView tvFreightDeductionSign;

  @NonNull
  public final TextView tvGoodCount;

  @NonNull
  public final TextView tvLateTip;

  /**
   * The pay-info text views come as a value view and a Title view for each of balance, coupon,
   * food coupon, freight and point, and each pair sits side by side in every list in this class.
   */
  @NonNull
  public final TextView tvPayInfoBalancePrice;

  @NonNull
  public final TextView tvPayInfoBalancePriceTitle;

  @NonNull
  public final TextView tvPayInfoCouponPrice;

  @NonNull
  public final TextView tvPayInfoCouponPriceTitle;

  @NonNull
  public final TextView tvPayInfoDiscountPrice;

  @NonNull
  public final TextView tvPayInfoDiscountTitle;

  @NonNull
  public final TextView tvPayInfoFoodCouponPrice;

  @NonNull
  public final TextView tvPayInfoFoodCouponPriceTitle;

  @NonNull
  public final TextView tvPayInfoFreightPrice;

  @NonNull
  public final TextView tvPayInfoFreightPriceTitle;

  @NonNull
  public final TextView tvPayInfoPointPrice;

  @NonNull
  public final TextView tvPayInfoPointPriceTitle;

  @NonNull
  public final TextView tvPayInfoTotalPrice;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvPriceTitle;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvSelectAddress;

  @NonNull
  public final TextView tvSelectTime;

  @NonNull
  public final TextView tvSingleGoodCount;

  @NonNull
  public final TextView tvSingleGoodName;

  @NonNull
  public final TextView tvStationTip;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeTitle;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvTotalPriceTitle;

  @NonNull
  public final TextView tvWeighTip;

  @NonNull
  public final TextView tvWorkStationAddress;

  @NonNull
  public final TextView tvWorkStationName;

  @NonNull
  public final TextView tvWorkStationTitle;

  /**
   * The last three fields are typed only as View, so any widget class under these IDs passes the
   * lookup and no cast can fail for them.
   */
  @NonNull
  public final View vBottom;

  @NonNull
  public final View vBottomYellow;

  @NonNull
  public final View vTop;

  /**
   * Takes the root plus seventy-three child views in one fixed order and stores each in the field
   * of the same name. It checks nothing itself and relies on bind to have rejected any null. Many
   * neighbouring parameters share a type, so a call with two TextView arguments swapped would
   * still compile yet bind the wrong views; the argument list in bind has to follow this parameter
   * order exactly.
   */
  private FragmentUserSubmitOrderKtBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btSubmit, @NonNull ConstraintLayout clBalance,
      @NonNull ConstraintLayout clCoupon, @NonNull ConstraintLayout clFoodCoupon,
      @NonNull ConstraintLayout clGood, @NonNull ConstraintLayout clPoint,
      @NonNull ConstraintLayout clTime, @NonNull ConstraintLayout clWorkStation,
      @NonNull EmptyLayout errorLayout, @NonNull Group groupManyGood,
      @NonNull Group groupPayInfoBalance, @NonNull Group groupPayInfoCoupon,
      @NonNull Group groupPayInfoDiscount, @NonNull Group groupPayInfoFoodCoupon,
      @NonNull Group groupPayInfoFreight, @NonNull Group groupPayInfoPoint,
      @NonNull Group groupSingleGood, @NonNull Group groupStationTip, @NonNull Group groupWeighTip,
      @NonNull Group groupWorkStation, @NonNull ImageView ivCloseStationTip,
      @NonNull ImageView ivCloseWeighTip, @NonNull ImageView ivGoodArrow,
      @NonNull ImageView ivLateTip, @NonNull ImageView ivPayInfoDiscountHelp,
      @NonNull ImageView ivPointHelp, @NonNull ImageView ivSingleGood,
      @NonNull RecyclerView rvGood, @NonNull SwitchView switchButtonBalance,
      @NonNull SwitchView switchButtonPoint, @NonNull TextView tvBalance,
      @NonNull TextView tvCheckStationTip, @NonNull TextView tvCoupon,
      @NonNull TextView tvCouponDefaultSign, @NonNull TextView tvDefaultWorkStation,
      @NonNull TextView tvFoodCoupon, @NonNull TextView tvFreeShipping,
      @NonNull TextView tvFreezeTip, @NonNull TextView tvFreightDeductionSign,
      @NonNull TextView tvGoodCount, @NonNull TextView tvLateTip,
      @NonNull TextView tvPayInfoBalancePrice, @NonNull TextView tvPayInfoBalancePriceTitle,
      @NonNull TextView tvPayInfoCouponPrice, @NonNull TextView tvPayInfoCouponPriceTitle,
      @NonNull TextView tvPayInfoDiscountPrice, @NonNull TextView tvPayInfoDiscountTitle,
      @NonNull TextView tvPayInfoFoodCouponPrice, @NonNull TextView tvPayInfoFoodCouponPriceTitle,
      @NonNull TextView tvPayInfoFreightPrice, @NonNull TextView tvPayInfoFreightPriceTitle,
      @NonNull TextView tvPayInfoPointPrice, @NonNull TextView tvPayInfoPointPriceTitle,
      @NonNull TextView tvPayInfoTotalPrice, @NonNull TextView tvPoint,
      @NonNull TextView tvPriceTitle, @NonNull TextView tvRecharge,
      @NonNull TextView tvSelectAddress, @NonNull TextView tvSelectTime,
      @NonNull TextView tvSingleGoodCount, @NonNull TextView tvSingleGoodName,
      @NonNull TextView tvStationTip, @NonNull TextView tvTime, @NonNull TextView tvTimeTitle,
      @NonNull TextView tvTotalPrice, @NonNull TextView tvTotalPriceTitle,
      @NonNull TextView tvWeighTip, @NonNull TextView tvWorkStationAddress,
      @NonNull TextView tvWorkStationName, @NonNull TextView tvWorkStationTitle, @NonNull View vBottom,
      @NonNull View vBottomYellow, @NonNull View vTop) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.clBalance = clBalance;
    this.clCoupon = clCoupon;
    this.clFoodCoupon = clFoodCoupon;
    this.clGood = clGood;
    this.clPoint = clPoint;
    this.clTime = clTime;
    this.clWorkStation = clWorkStation;
    this.errorLayout = errorLayout;
    this.groupManyGood = groupManyGood;
    this.groupPayInfoBalance = groupPayInfoBalance;
    this.groupPayInfoCoupon = groupPayInfoCoupon;
    this.groupPayInfoDiscount = groupPayInfoDiscount;
    this.groupPayInfoFoodCoupon = groupPayInfoFoodCoupon;
    this.groupPayInfoFreight = groupPayInfoFreight;
    this.groupPayInfoPoint = groupPayInfoPoint;
    this.groupSingleGood = groupSingleGood;
    this.groupStationTip = groupStationTip;
    this.groupWeighTip = groupWeighTip;
    this.groupWorkStation = groupWorkStation;
    this.ivCloseStationTip = ivCloseStationTip;
    this.ivCloseWeighTip = ivCloseWeighTip;
    this.ivGoodArrow = ivGoodArrow;
    this.ivLateTip = ivLateTip;
    this.ivPayInfoDiscountHelp = ivPayInfoDiscountHelp;
    this.ivPointHelp = ivPointHelp;
    this.ivSingleGood = ivSingleGood;
    this.rvGood = rvGood;
    this.switchButtonBalance = switchButtonBalance;
    this.switchButtonPoint = switchButtonPoint;
    this.tvBalance = tvBalance;
    this.tvCheckStationTip = tvCheckStationTip;
    this.tvCoupon = tvCoupon;
    this.tvCouponDefaultSign = tvCouponDefaultSign;
    this.tvDefaultWorkStation = tvDefaultWorkStation;
    this.tvFoodCoupon = tvFoodCoupon;
    this.tvFreeShipping = tvFreeShipping;
    this.tvFreezeTip = tvFreezeTip;
    this.tvFreightDeductionSign = tvFreightDeductionSign;
    this.tvGoodCount = tvGoodCount;
    this.tvLateTip = tvLateTip;
    this.tvPayInfoBalancePrice = tvPayInfoBalancePrice;
    this.tvPayInfoBalancePriceTitle = tvPayInfoBalancePriceTitle;
    this.tvPayInfoCouponPrice = tvPayInfoCouponPrice;
    this.tvPayInfoCouponPriceTitle = tvPayInfoCouponPriceTitle;
    this.tvPayInfoDiscountPrice = tvPayInfoDiscountPrice;
    this.tvPayInfoDiscountTitle = tvPayInfoDiscountTitle;
    this.tvPayInfoFoodCouponPrice = tvPayInfoFoodCouponPrice;
    this.tvPayInfoFoodCouponPriceTitle = tvPayInfoFoodCouponPriceTitle;
    this.tvPayInfoFreightPrice = tvPayInfoFreightPrice;
    this.tvPayInfoFreightPriceTitle = tvPayInfoFreightPriceTitle;
    this.tvPayInfoPointPrice = tvPayInfoPointPrice;
    this.tvPayInfoPointPriceTitle = tvPayInfoPointPriceTitle;
    this.tvPayInfoTotalPrice = tvPayInfoTotalPrice;
    this.tvPoint = tvPoint;
    this.tvPriceTitle = tvPriceTitle;
    this.tvRecharge = tvRecharge;
    this.tvSelectAddress = tvSelectAddress;
    this.tvSelectTime = tvSelectTime;
    this.tvSingleGoodCount = tvSingleGoodCount;
    this.tvSingleGoodName = tvSingleGoodName;
    this.tvStationTip = tvStationTip;
    this.tvTime = tvTime;
    this.tvTimeTitle = tvTimeTitle;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTotalPriceTitle = tvTotalPriceTitle;
    this.tvWeighTip = tvWeighTip;
    this.tvWorkStationAddress = tvWorkStationAddress;
    this.tvWorkStationName = tvWorkStationName;
    this.tvWorkStationTitle = tvWorkStationTitle;
    this.vBottom = vBottom;
    this.vBottomYellow = vBottomYellow;
    // Last of the seventy-three assignments. A field added to the class needs a parameter and an
    // assignment here, a lookup in bind and an argument in its return call. Leaving out the
    // assignment makes the final field a compile error; leaving out the lookup leaves no view to
    // pass.
    this.vTop = vTop;
  }

  /**
   * Returns the same object on every call, with no lookup. It cannot be null, because bind casts
   * and stores the view it was given.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument form with no parent and no attaching. Without a parent,
   * LayoutInflater has no ViewGroup from which to build layout params, so the root's layout width
   * and height attributes are not applied until the root is added to some container.
   */
  @NonNull
  public static FragmentUserSubmitOrderKtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, the inflater uses it to create the root's layout params but still does
   * not attach the root, because the flag passed to LayoutInflater is always false. Attaching
   * happens afterwards through an explicit addView. A true attachToParent requires a non-null
   * parent, since parent.addView would otherwise throw NullPointerException.
   */
  @NonNull
  public static FragmentUserSubmitOrderKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the value returned by inflate as the layout's own root. With true,
    // LayoutInflater would return parent instead, and bind would then search and cast the wrong
    // view.
    View root = inflater.inflate(R.layout.fragment_user_submit_order_kt, parent, false);
    // Adding after inflation attaches the root just as inflating with attach would, while still
    // keeping a reference to the layout root itself.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so the missing-view check in bind also covers freshly inflated
    // layouts.
    return bind(root);
  }

  /**
   * Works on any view tree, not only one produced by inflate. The tree must contain all
   * seventy-three IDs and its root must be a ConstraintLayout; otherwise it throws
   * NullPointerException for a missing ID or ClassCastException on the root cast. Calling it twice
   * on the same tree gives two instances that refer to the same views.
   */
  @NonNull
  public static FragmentUserSubmitOrderKtBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // Inside the labelled block, every failed check jumps straight to the error code after the
    // block, with no nesting. Control leaves the block normally only through a break, because on
    // success the return inside it exits the method.
    missingId: {
      id = R.id.btSubmit;
      // findViewById checks rootView itself and then its descendants and returns the first match,
      // or null; with a duplicate ID only the first view found is bound. Its generic return type
      // makes this assignment cast to TextView, so a view of another class under this ID throws
      // ClassCastException before the null check runs.
      TextView btSubmit = rootView.findViewById(R.id.btSubmit);
      if (btSubmit == null) {
        // Breaking here leaves id set to R.id.btSubmit, so the message names this view.
        break missingId;
      }

      id = R.id.clBalance;
      ConstraintLayout clBalance = rootView.findViewById(R.id.clBalance);
      if (clBalance == null) {
        // Example: if btSubmit is found but clBalance is not, the first check passes, id becomes
        // R.id.clBalance and this break runs. No later lookup executes, so only this first missing
        // ID is reported even if others are also absent.
        break missingId;
      }

      id = R.id.clCoupon;
      ConstraintLayout clCoupon = rootView.findViewById(R.id.clCoupon);
      if (clCoupon == null) {
        break missingId;
      }

      id = R.id.clFoodCoupon;
      ConstraintLayout clFoodCoupon = rootView.findViewById(R.id.clFoodCoupon);
      if (clFoodCoupon == null) {
        break missingId;
      }

      id = R.id.clGood;
      ConstraintLayout clGood = rootView.findViewById(R.id.clGood);
      if (clGood == null) {
        break missingId;
      }

      id = R.id.clPoint;
      ConstraintLayout clPoint = rootView.findViewById(R.id.clPoint);
      if (clPoint == null) {
        break missingId;
      }

      id = R.id.clTime;
      ConstraintLayout clTime = rootView.findViewById(R.id.clTime);
      if (clTime == null) {
        break missingId;
      }

      id = R.id.clWorkStation;
      ConstraintLayout clWorkStation = rootView.findViewById(R.id.clWorkStation);
      if (clWorkStation == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      EmptyLayout errorLayout = rootView.findViewById(R.id.errorLayout);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.groupManyGood;
      // A Group is itself a View subclass placed in the layout, so it is found like any other
      // child even though it draws nothing.
      Group groupManyGood = rootView.findViewById(R.id.groupManyGood);
      if (groupManyGood == null) {
        break missingId;
      }

      id = R.id.groupPayInfoBalance;
      Group groupPayInfoBalance = rootView.findViewById(R.id.groupPayInfoBalance);
      if (groupPayInfoBalance == null) {
        break missingId;
      }

      id = R.id.groupPayInfoCoupon;
      Group groupPayInfoCoupon = rootView.findViewById(R.id.groupPayInfoCoupon);
      if (groupPayInfoCoupon == null) {
        break missingId;
      }

      id = R.id.groupPayInfoDiscount;
      Group groupPayInfoDiscount = rootView.findViewById(R.id.groupPayInfoDiscount);
      if (groupPayInfoDiscount == null) {
        break missingId;
      }

      id = R.id.groupPayInfoFoodCoupon;
      Group groupPayInfoFoodCoupon = rootView.findViewById(R.id.groupPayInfoFoodCoupon);
      if (groupPayInfoFoodCoupon == null) {
        break missingId;
      }

      id = R.id.groupPayInfoFreight;
      Group groupPayInfoFreight = rootView.findViewById(R.id.groupPayInfoFreight);
      if (groupPayInfoFreight == null) {
        break missingId;
      }

      id = R.id.groupPayInfoPoint;
      Group groupPayInfoPoint = rootView.findViewById(R.id.groupPayInfoPoint);
      if (groupPayInfoPoint == null) {
        break missingId;
      }

      id = R.id.groupSingleGood;
      Group groupSingleGood = rootView.findViewById(R.id.groupSingleGood);
      if (groupSingleGood == null) {
        break missingId;
      }

      id = R.id.groupStationTip;
      Group groupStationTip = rootView.findViewById(R.id.groupStationTip);
      if (groupStationTip == null) {
        break missingId;
      }

      id = R.id.groupWeighTip;
      Group groupWeighTip = rootView.findViewById(R.id.groupWeighTip);
      if (groupWeighTip == null) {
        break missingId;
      }

      id = R.id.groupWorkStation;
      Group groupWorkStation = rootView.findViewById(R.id.groupWorkStation);
      if (groupWorkStation == null) {
        break missingId;
      }

      id = R.id.ivCloseStationTip;
      ImageView ivCloseStationTip = rootView.findViewById(R.id.ivCloseStationTip);
      if (ivCloseStationTip == null) {
        break missingId;
      }

      id = R.id.ivCloseWeighTip;
      ImageView ivCloseWeighTip = rootView.findViewById(R.id.ivCloseWeighTip);
      if (ivCloseWeighTip == null) {
        break missingId;
      }

      id = R.id.ivGoodArrow;
      ImageView ivGoodArrow = rootView.findViewById(R.id.ivGoodArrow);
      if (ivGoodArrow == null) {
        break missingId;
      }

      id = R.id.ivLateTip;
      ImageView ivLateTip = rootView.findViewById(R.id.ivLateTip);
      if (ivLateTip == null) {
        break missingId;
      }

      id = R.id.ivPayInfoDiscountHelp;
      ImageView ivPayInfoDiscountHelp = rootView.findViewById(R.id.ivPayInfoDiscountHelp);
      if (ivPayInfoDiscountHelp == null) {
        break missingId;
      }

      id = R.id.ivPointHelp;
      ImageView ivPointHelp = rootView.findViewById(R.id.ivPointHelp);
      if (ivPointHelp == null) {
        break missingId;
      }

      id = R.id.ivSingleGood;
      ImageView ivSingleGood = rootView.findViewById(R.id.ivSingleGood);
      if (ivSingleGood == null) {
        break missingId;
      }

      id = R.id.rvGood;
      RecyclerView rvGood = rootView.findViewById(R.id.rvGood);
      if (rvGood == null) {
        break missingId;
      }

      id = R.id.switchButtonBalance;
      // Any class other than SwitchView under this ID fails the implicit cast at this assignment;
      // a subclass of SwitchView would pass.
      SwitchView switchButtonBalance = rootView.findViewById(R.id.switchButtonBalance);
      if (switchButtonBalance == null) {
        break missingId;
      }

      id = R.id.switchButtonPoint;
      SwitchView switchButtonPoint = rootView.findViewById(R.id.switchButtonPoint);
      if (switchButtonPoint == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = rootView.findViewById(R.id.tvBalance);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvCheckStationTip;
      TextView tvCheckStationTip = rootView.findViewById(R.id.tvCheckStationTip);
      if (tvCheckStationTip == null) {
        break missingId;
      }

      id = R.id.tvCoupon;
      TextView tvCoupon = rootView.findViewById(R.id.tvCoupon);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tvCouponDefaultSign;
      TextView tvCouponDefaultSign = rootView.findViewById(R.id.tvCouponDefaultSign);
      if (tvCouponDefaultSign == null) {
        break missingId;
      }

      id = R.id.tvDefaultWorkStation;
      TextView tvDefaultWorkStation = rootView.findViewById(R.id.tvDefaultWorkStation);
      if (tvDefaultWorkStation == null) {
        break missingId;
      }

      id = R.id.tvFoodCoupon;
      TextView tvFoodCoupon = rootView.findViewById(R.id.tvFoodCoupon);
      if (tvFoodCoupon == null) {
        break missingId;
      }

      id = R.id.tvFreeShipping;
      TextView tvFreeShipping = rootView.findViewById(R.id.tvFreeShipping);
      if (tvFreeShipping == null) {
        break missingId;
      }

      id = R.id.tvFreezeTip;
      TextView tvFreezeTip = rootView.findViewById(R.id.tvFreezeTip);
      if (tvFreezeTip == null) {
        break missingId;
      }

      id = R.id.tvFreightDeductionSign;
      TextView tvFreightDeductionSign = rootView.findViewById(R.id.tvFreightDeductionSign);
      if (tvFreightDeductionSign == null) {
        break missingId;
      }

      id = R.id.tvGoodCount;
      TextView tvGoodCount = rootView.findViewById(R.id.tvGoodCount);
      if (tvGoodCount == null) {
        break missingId;
      }

      id = R.id.tvLateTip;
      TextView tvLateTip = rootView.findViewById(R.id.tvLateTip);
      if (tvLateTip == null) {
        break missingId;
      }

      id = R.id.tvPayInfoBalancePrice;
      TextView tvPayInfoBalancePrice = rootView.findViewById(R.id.tvPayInfoBalancePrice);
      if (tvPayInfoBalancePrice == null) {
        break missingId;
      }

      id = R.id.tvPayInfoBalancePriceTitle;
      TextView tvPayInfoBalancePriceTitle = rootView.findViewById(R.id.tvPayInfoBalancePriceTitle);
      if (tvPayInfoBalancePriceTitle == null) {
        break missingId;
      }

      id = R.id.tvPayInfoCouponPrice;
      TextView tvPayInfoCouponPrice = rootView.findViewById(R.id.tvPayInfoCouponPrice);
      if (tvPayInfoCouponPrice == null) {
        break missingId;
      }

      id = R.id.tvPayInfoCouponPriceTitle;
      TextView tvPayInfoCouponPriceTitle = rootView.findViewById(R.id.tvPayInfoCouponPriceTitle);
      if (tvPayInfoCouponPriceTitle == null) {
        break missingId;
      }

      id = R.id.tvPayInfoDiscountPrice;
      TextView tvPayInfoDiscountPrice = rootView.findViewById(R.id.tvPayInfoDiscountPrice);
      if (tvPayInfoDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tvPayInfoDiscountTitle;
      TextView tvPayInfoDiscountTitle = rootView.findViewById(R.id.tvPayInfoDiscountTitle);
      if (tvPayInfoDiscountTitle == null) {
        break missingId;
      }

      id = R.id.tvPayInfoFoodCouponPrice;
      TextView tvPayInfoFoodCouponPrice = rootView.findViewById(R.id.tvPayInfoFoodCouponPrice);
      if (tvPayInfoFoodCouponPrice == null) {
        break missingId;
      }

      id = R.id.tvPayInfoFoodCouponPriceTitle;
      TextView tvPayInfoFoodCouponPriceTitle = rootView.findViewById(R.id.tvPayInfoFoodCouponPriceTitle);
      if (tvPayInfoFoodCouponPriceTitle == null) {
        break missingId;
      }

      id = R.id.tvPayInfoFreightPrice;
      TextView tvPayInfoFreightPrice = rootView.findViewById(R.id.tvPayInfoFreightPrice);
      if (tvPayInfoFreightPrice == null) {
        break missingId;
      }

      id = R.id.tvPayInfoFreightPriceTitle;
      TextView tvPayInfoFreightPriceTitle = rootView.findViewById(R.id.tvPayInfoFreightPriceTitle);
      if (tvPayInfoFreightPriceTitle == null) {
        break missingId;
      }

      id = R.id.tvPayInfoPointPrice;
      TextView tvPayInfoPointPrice = rootView.findViewById(R.id.tvPayInfoPointPrice);
      if (tvPayInfoPointPrice == null) {
        break missingId;
      }

      id = R.id.tvPayInfoPointPriceTitle;
      TextView tvPayInfoPointPriceTitle = rootView.findViewById(R.id.tvPayInfoPointPriceTitle);
      if (tvPayInfoPointPriceTitle == null) {
        break missingId;
      }

      id = R.id.tvPayInfoTotalPrice;
      TextView tvPayInfoTotalPrice = rootView.findViewById(R.id.tvPayInfoTotalPrice);
      if (tvPayInfoTotalPrice == null) {
        break missingId;
      }

      id = R.id.tvPoint;
      TextView tvPoint = rootView.findViewById(R.id.tvPoint);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tvPriceTitle;
      TextView tvPriceTitle = rootView.findViewById(R.id.tvPriceTitle);
      if (tvPriceTitle == null) {
        break missingId;
      }

      id = R.id.tvRecharge;
      TextView tvRecharge = rootView.findViewById(R.id.tvRecharge);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tvSelectAddress;
      TextView tvSelectAddress = rootView.findViewById(R.id.tvSelectAddress);
      if (tvSelectAddress == null) {
        break missingId;
      }

      id = R.id.tvSelectTime;
      TextView tvSelectTime = rootView.findViewById(R.id.tvSelectTime);
      if (tvSelectTime == null) {
        break missingId;
      }

      id = R.id.tvSingleGoodCount;
      TextView tvSingleGoodCount = rootView.findViewById(R.id.tvSingleGoodCount);
      if (tvSingleGoodCount == null) {
        break missingId;
      }

      id = R.id.tvSingleGoodName;
      TextView tvSingleGoodName = rootView.findViewById(R.id.tvSingleGoodName);
      if (tvSingleGoodName == null) {
        break missingId;
      }

      id = R.id.tvStationTip;
      TextView tvStationTip = rootView.findViewById(R.id.tvStationTip);
      if (tvStationTip == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(R.id.tvTime);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTimeTitle;
      TextView tvTimeTitle = rootView.findViewById(R.id.tvTimeTitle);
      if (tvTimeTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalPrice;
      TextView tvTotalPrice = rootView.findViewById(R.id.tvTotalPrice);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tvTotalPriceTitle;
      TextView tvTotalPriceTitle = rootView.findViewById(R.id.tvTotalPriceTitle);
      if (tvTotalPriceTitle == null) {
        break missingId;
      }

      id = R.id.tvWeighTip;
      TextView tvWeighTip = rootView.findViewById(R.id.tvWeighTip);
      if (tvWeighTip == null) {
        break missingId;
      }

      id = R.id.tvWorkStationAddress;
      TextView tvWorkStationAddress = rootView.findViewById(R.id.tvWorkStationAddress);
      if (tvWorkStationAddress == null) {
        break missingId;
      }

      id = R.id.tvWorkStationName;
      TextView tvWorkStationName = rootView.findViewById(R.id.tvWorkStationName);
      if (tvWorkStationName == null) {
        break missingId;
      }

      id = R.id.tvWorkStationTitle;
      TextView tvWorkStationTitle = rootView.findViewById(R.id.tvWorkStationTitle);
      if (tvWorkStationTitle == null) {
        break missingId;
      }

      id = R.id.vBottom;
      // Declared as plain View, so this lookup can fail only by returning null.
      View vBottom = rootView.findViewById(R.id.vBottom);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.vBottomYellow;
      View vBottomYellow = rootView.findViewById(R.id.vBottomYellow);
      if (vBottomYellow == null) {
        break missingId;
      }

      id = R.id.vTop;
      // Last lookup; getting past this check means all seventy-three views are present.
      View vTop = rootView.findViewById(R.id.vTop);
      if (vTop == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups. A tree whose children are all present but
      // whose root is another class therefore fails with ClassCastException rather than the
      // missing-view message. The argument order must match the constructor's parameters one for
      // one.
      return new FragmentUserSubmitOrderKtBinding((ConstraintLayout) rootView, btSubmit, clBalance,
          clCoupon, clFoodCoupon, clGood, clPoint, clTime, clWorkStation, errorLayout,
          groupManyGood, groupPayInfoBalance, groupPayInfoCoupon, groupPayInfoDiscount,
          groupPayInfoFoodCoupon, groupPayInfoFreight, groupPayInfoPoint, groupSingleGood,
          groupStationTip, groupWeighTip, groupWorkStation, ivCloseStationTip, ivCloseWeighTip,
          ivGoodArrow, ivLateTip, ivPayInfoDiscountHelp, ivPointHelp, ivSingleGood, rvGood,
          switchButtonBalance, switchButtonPoint, tvBalance, tvCheckStationTip, tvCoupon,
          tvCouponDefaultSign, tvDefaultWorkStation, tvFoodCoupon, tvFreeShipping, tvFreezeTip,
          tvFreightDeductionSign, tvGoodCount, tvLateTip, tvPayInfoBalancePrice,
          tvPayInfoBalancePriceTitle, tvPayInfoCouponPrice, tvPayInfoCouponPriceTitle,
          tvPayInfoDiscountPrice, tvPayInfoDiscountTitle, tvPayInfoFoodCouponPrice,
          tvPayInfoFoodCouponPriceTitle, tvPayInfoFreightPrice, tvPayInfoFreightPriceTitle,
          tvPayInfoPointPrice, tvPayInfoPointPriceTitle, tvPayInfoTotalPrice, tvPoint, tvPriceTitle,
          tvRecharge, tvSelectAddress, tvSelectTime, tvSingleGoodCount, tvSingleGoodName,
          tvStationTip, tvTime, tvTimeTitle, tvTotalPrice, tvTotalPriceTitle, tvWeighTip,
          tvWorkStationAddress, tvWorkStationName, tvWorkStationTitle, vBottom, vBottomYellow, vTop);
    }
    // Reached only through a break, with id holding the ID of the first missing view.
    // getResourceName turns that integer into its package:type/entry resource name, so the message
    // shows a readable ID instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound instance; the
    // exception is not caught here and goes up to whoever called bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
