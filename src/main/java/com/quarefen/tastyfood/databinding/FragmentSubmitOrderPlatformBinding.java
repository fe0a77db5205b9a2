/*
 * Binds the views of the fragment_submit_order_platform layout to typed final fields, so callers
 * can reach each view without repeated lookups. A caller can inflate the layout through either
 * inflate method, and both end in bind. A caller can also pass an already inflated root straight
 * to bind. bind looks up every required ID in a fixed order under the root and wraps the
 * payment-channel subtree in its own nested binding. Only after all of that does it call the
 * private constructor, so every field of a returned instance is non-null. If any ID is absent, no
 * binding is made and a NullPointerException names the first missing resource.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.EmptyLayout;
import com.quarefen.tastyfood.widget.SwitchView;

/**
 * Holds one reference per required view, set once in the constructor. The fields are final, so a
 * binding keeps pointing at the views it was bound to even if the hierarchy under the root is
 * later changed.
 */
public final class FragmentSubmitOrderPlatformBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which returns this same object that bind
     * received as rootView.
     */
    private final ConstraintLayout rootView;

    /**
     * Typed as the app's own EmptyLayout. bind's lookup for errorLayout fails with a cast error if
     * the layout declares a different class under this ID.
     */
    public final EmptyLayout errorLayout;

    public final ImageView ivBack;

    public final ImageView ivBalanceTip;

    public final ImageView ivCloseOrderTip;

    public final ImageView ivCloseStationTip;

    public final ImageView ivPayListDiscountTip;

    public final ImageView ivPointTip;

    /**
     * This field is a nested binding, not a widget. Its own fields give typed access to the views
     * inside the subtree found at R.id.layout_payment_channel.
     */
    public final LayoutSubmitOrderPlatformPaymentChannelBinding layoutPaymentChannel;

    public final LinearLayout llCard;

    public final LinearLayout llCoupon;

    public final LinearLayout llOrderTip;

    public final LinearLayout llPayInfo;

    public final LinearLayout llPayListBalance;

    public final LinearLayout llPayListCoupon;

    public final LinearLayout llPayListDiscount;

    public final LinearLayout llPayListFoodCoupon;

    public final LinearLayout llPayListPoint;

    public final LinearLayout llPaymentInfo;

    /**
     * Held as a RelativeLayout despite its prefix, matching the type bind looks it up as. Changing
     * the element type in the layout for this ID means changing this field and its lookup too.
     */
    public final RelativeLayout llStationTip;

    public final LinearLayout llSubmitOrder;

    public final RelativeLayout rlActionBar;

    /**
     * Both switches use the app's SwitchView type. A view with either ID but another class makes
     * the lookup in bind throw a cast error rather than reach its null check.
     */
    public final SwitchView switchButtonBalance;

    public final SwitchView switchButtonPoint;

    public final TextView tvBalancePay1;

    public final TextView tvBalancePay2;

    public final TextView tvBalancePayTitle;

    public final TextView tvCardPay;

    public final TextView tvCheckStationTip;

    public final TextView tvCouponDefault;

    public final TextView tvCouponPay;

    public final TextView tvDebt;

    public final TextView tvFreeShipping;

    public final TextView tvNeedPay;

    public final TextView tvOrderTip;

    public final TextView tvPayListBalance;

    public final TextView tvPayListCoupon;

    public final TextView tvPayListDiscount;

    public final TextView tvPayListFoodCoupon;

    public final TextView tvPayListPoint;

    public final TextView tvPayListTotal;

    public final TextView tvPointPay;

    public final TextView tvPointPayDescription;

    public final TextView tvRecharge;

    public final TextView tvStationTip;

    public final TextView tvSubmit;

    /**
     * Plain View fields. bind only checks that these two IDs exist, so any view class in the
     * layout satisfies them.
     */
    public final View vPadding;

    public final View vSplitPayList;

    /**
     * Private, so instances come only from bind, which has already null-checked every argument.
     * The constructor just stores each one in the field of the same name and does no checks of its
     * own.
     */
    private FragmentSubmitOrderPlatformBinding(ConstraintLayout rootView,
            EmptyLayout errorLayout, ImageView ivBack, ImageView ivBalanceTip,
            ImageView ivCloseOrderTip, ImageView ivCloseStationTip,
            ImageView ivPayListDiscountTip, ImageView ivPointTip,
            LayoutSubmitOrderPlatformPaymentChannelBinding layoutPaymentChannel,
            LinearLayout llCard, LinearLayout llCoupon, LinearLayout llOrderTip,
            LinearLayout llPayInfo, LinearLayout llPayListBalance,
            LinearLayout llPayListCoupon, LinearLayout llPayListDiscount,
            LinearLayout llPayListFoodCoupon, LinearLayout llPayListPoint,
            LinearLayout llPaymentInfo, RelativeLayout llStationTip,
            LinearLayout llSubmitOrder, RelativeLayout rlActionBar,
            SwitchView switchButtonBalance, SwitchView switchButtonPoint,
            TextView tvBalancePay1, TextView tvBalancePay2, TextView tvBalancePayTitle,
            TextView tvCardPay, TextView tvCheckStationTip, TextView tvCouponDefault,
            TextView tvCouponPay, TextView tvDebt, TextView tvFreeShipping,
            TextView tvNeedPay, TextView tvOrderTip, TextView tvPayListBalance,
            TextView tvPayListCoupon, TextView tvPayListDiscount,
            TextView tvPayListFoodCoupon, TextView tvPayListPoint,
            TextView tvPayListTotal, TextView tvPointPay, TextView tvPointPayDescription,
            TextView tvRecharge, TextView tvStationTip, TextView tvSubmit, View vPadding,
            View vSplitPayList) {
        this.rootView = rootView;
        this.errorLayout = errorLayout;
        this.ivBack = ivBack;
        this.ivBalanceTip = ivBalanceTip;
        this.ivCloseOrderTip = ivCloseOrderTip;
        this.ivCloseStationTip = ivCloseStationTip;
        this.ivPayListDiscountTip = ivPayListDiscountTip;
        this.ivPointTip = ivPointTip;
        this.layoutPaymentChannel = layoutPaymentChannel;
        this.llCard = llCard;
        this.llCoupon = llCoupon;
        this.llOrderTip = llOrderTip;
        this.llPayInfo = llPayInfo;
        this.llPayListBalance = llPayListBalance;
        this.llPayListCoupon = llPayListCoupon;
        this.llPayListDiscount = llPayListDiscount;
        this.llPayListFoodCoupon = llPayListFoodCoupon;
        this.llPayListPoint = llPayListPoint;
        this.llPaymentInfo = llPaymentInfo;
        this.llStationTip = llStationTip;
        this.llSubmitOrder = llSubmitOrder;
        this.rlActionBar = rlActionBar;
        this.switchButtonBalance = switchButtonBalance;
        this.switchButtonPoint = switchButtonPoint;
        this.tvBalancePay1 = tvBalancePay1;
        this.tvBalancePay2 = tvBalancePay2;
        this.tvBalancePayTitle = tvBalancePayTitle;
        this.tvCardPay = tvCardPay;
        this.tvCheckStationTip = tvCheckStationTip;
        this.tvCouponDefault = tvCouponDefault;
        this.tvCouponPay = tvCouponPay;
        this.tvDebt = tvDebt;
        this.tvFreeShipping = tvFreeShipping;
        this.tvNeedPay = tvNeedPay;
        this.tvOrderTip = tvOrderTip;
        this.tvPayListBalance = tvPayListBalance;
        this.tvPayListCoupon = tvPayListCoupon;
        this.tvPayListDiscount = tvPayListDiscount;
        this.tvPayListFoodCoupon = tvPayListFoodCoupon;
        this.tvPayListPoint = tvPayListPoint;
        this.tvPayListTotal = tvPayListTotal;
        this.tvPointPay = tvPointPay;
        this.tvPointPayDescription = tvPointPayDescription;
        this.tvRecharge = tvRecharge;
        this.tvStationTip = tvStationTip;
        this.tvSubmit = tvSubmit;
        this.vPadding = vPadding;
        this.vSplitPayList = vSplitPayList;
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout. This is safe to rely on, because
     * bind casts the root to that class before constructing.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with no parent and no attaching. The root therefore gets no layout params from a
     * container, and the caller must add getRoot to a hierarchy itself.
     */
    public static FragmentSubmitOrderPlatformBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it
     * directly. When attachToParent is false, parent may be null and only affects how the root is
     * inflated.
     */
    public static FragmentSubmitOrderPlatformBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attachToRoot false lets the inflater build layout params
        // for the root from parent without attaching it. Attaching by hand afterwards keeps root
        // as the layout's own top view. With attachToRoot true, the inflater would return parent
        // instead, and bind would search the wrong view.
        View root = inflater.inflate(R.layout.fragment_submit_order_platform, parent, false);
        if (attachToParent) {
            // Attached before bind runs, so if bind then throws for a missing view, the root has
            // already been added to parent.
            parent.addView(root);
        }
        // The returned binding is built from root alone, so inflate and a direct bind call on the
        // same view give equivalent results.
        return bind(root);
    }

    /**
     * Searches rootView and its descendants for each ID. rootView must already hold this layout,
     * and it must be a ConstraintLayout for the final construction to succeed.
     */
    public static FragmentSubmitOrderPlatformBinding bind(View rootView) {
        // Each lookup records its ID first, so the first missing view can be reported.
        int id;
        // A break from this labeled block skips the return at its end and falls through to the
        // error path below. At that point id still holds the ID whose lookup returned null.
        missingId: {
            id = R.id.errorLayout;
            // The generic result of findViewById is cast to the declared type on assignment. A
            // view with this ID but another class therefore throws ClassCastException here instead
            // of reaching the null check.
            EmptyLayout errorLayout = rootView.findViewById(id);
            if (errorLayout == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivBalanceTip;
            ImageView ivBalanceTip = rootView.findViewById(id);
            if (ivBalanceTip == null) {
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

            id = R.id.layout_payment_channel;
            // Looked up as a plain View, because this method only checks its presence. The typed
            // lookups inside it are left to the nested binding.
            View layoutPaymentChannel = rootView.findViewById(id);
            if (layoutPaymentChannel == null) {
                break missingId;
            }
            // Bound straight after its null check and before the llCard lookup. If this call
            // throws, the lookups after it never run, and the exception comes from the nested
            // binding rather than from the message at the end of this method.
            LayoutSubmitOrderPlatformPaymentChannelBinding binding_layoutPaymentChannel = LayoutSubmitOrderPlatformPaymentChannelBinding.bind(layoutPaymentChannel);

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

            id = R.id.llPaymentInfo;
            LinearLayout llPaymentInfo = rootView.findViewById(id);
            if (llPaymentInfo == null) {
                break missingId;
            }

            // Looked up as RelativeLayout to match the field's type. A LinearLayout under this ID
            // would fail the cast even though the name starts with ll.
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

            id = R.id.rlActionBar;
            RelativeLayout rlActionBar = rootView.findViewById(id);
            if (rlActionBar == null) {
                break missingId;
            }

            // These two IDs use underscores, while their fields use camel case. Renaming either
            // the layout ID or the field means editing this lookup so the pair stays in step.
            id = R.id.switch_button_balance;
            SwitchView switchButtonBalance = rootView.findViewById(id);
            if (switchButtonBalance == null) {
                break missingId;
            }

            id = R.id.switch_button_point;
            SwitchView switchButtonPoint = rootView.findViewById(id);
            if (switchButtonPoint == null) {
                break missingId;
            }

            // The three balance TextViews are looked up in the same order as the fields. That
            // order decides which of them is reported when more than one is missing.
            id = R.id.tvBalancePay1;
            TextView tvBalancePay1 = rootView.findViewById(id);
            if (tvBalancePay1 == null) {
                break missingId;
            }

            id = R.id.tvBalancePay2;
            TextView tvBalancePay2 = rootView.findViewById(id);
            if (tvBalancePay2 == null) {
                break missingId;
            }

            id = R.id.tvBalancePayTitle;
            TextView tvBalancePayTitle = rootView.findViewById(id);
            if (tvBalancePayTitle == null) {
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

            id = R.id.tvRecharge;
            TextView tvRecharge = rootView.findViewById(id);
            if (tvRecharge == null) {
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

            // The last two lookups accept any View subclass, so the only way they can fail is by
            // the ID being absent.
            id = R.id.vPadding;
            View vPadding = rootView.findViewById(id);
            if (vPadding == null) {
                break missingId;
            }

            // Final lookup. Reaching the return below proves all required IDs were found under
            // rootView, including the nested payment-channel binding.
            id = R.id.vSplitPayList;
            View vSplitPayList = rootView.findViewById(id);
            if (vSplitPayList == null) {
                break missingId;
            }

            // The cast of rootView is applied only after every lookup has succeeded. A root of
            // another class therefore throws ClassCastException instead of the missing-view
            // exception, even when all child views are present.
            return new FragmentSubmitOrderPlatformBinding((ConstraintLayout) rootView, errorLayout,
                    ivBack, ivBalanceTip, ivCloseOrderTip, ivCloseStationTip, ivPayListDiscountTip,
                    ivPointTip, binding_layoutPaymentChannel, llCard, llCoupon, llOrderTip, llPayInfo,
                    llPayListBalance, llPayListCoupon, llPayListDiscount, llPayListFoodCoupon,
                    llPayListPoint, llPaymentInfo, llStationTip, llSubmitOrder, rlActionBar,
                    switchButtonBalance, switchButtonPoint, tvBalancePay1, tvBalancePay2,
                    tvBalancePayTitle, tvCardPay, tvCheckStationTip, tvCouponDefault, tvCouponPay,
                    tvDebt, tvFreeShipping, tvNeedPay, tvOrderTip, tvPayListBalance,
                    tvPayListCoupon, tvPayListDiscount, tvPayListFoodCoupon, tvPayListPoint,
                    tvPayListTotal, tvPointPay, tvPointPayDescription, tvRecharge, tvStationTip,
                    tvSubmit, vPadding, vSplitPayList);
        }
        // Runs only when a break left the labeled block. getResourceName turns the numeric ID into
        // its full package:type/entry name. For example, if tvDebt is the first absent view, id
        // holds R.id.tvDebt here and the name ends in id/tvDebt.
        String missingId = rootView.getResources().getResourceName(id);
        // The method throws instead of returning null, so callers never receive a partly filled
        // binding. Views found before the missing one are discarded, and only the first missing ID
        // is named, even if later ones are absent too.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
