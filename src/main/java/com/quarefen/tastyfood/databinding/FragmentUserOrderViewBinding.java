/*
 * Holds typed references to the views of the fragment_user_order_view layout, so callers can reach
 * them without their own findViewById calls. The two inflate methods inflate that layout,
 * optionally add it to a parent, and hand the root to bind. bind looks up each required view by ID
 * in a fixed order and stops at the first one that is absent; if none is absent, it passes every
 * result by position to the private constructor. An instance keeps no other state: each field
 * points into the one view tree that was bound, and getRoot returns that tree's root, which must
 * be a RelativeLayout.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.CustomerScrollView;
import com.quarefen.tastyfood.widget.EmptyLayout;
import com.quarefen.tastyfood.widget.ListViewForScrollView;
import com.quarefen.tastyfood.widget.RecyclerRefreshLayout;

/**
 * Implements the AndroidX ViewBinding contract, whose single method getRoot exposes the top view
 * of the bound tree. The constructor is private, so an instance can only be built through bind,
 * either directly or via inflate. That guarantees every public field was checked for null before
 * the object existed. The fields are final, so one instance stays tied to one view tree, and
 * binding another inflation needs a new instance.
 */
public final class FragmentUserOrderViewBinding implements ViewBinding {

    /**
     * The top view of the bound tree, kept private and exposed through getRoot. bind passes the
     * same object here and to rlMain, so the two always refer to one RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Every public view field from here down is final and was found by bind under the ID of the
     * same name. bind checked each one for null before construction, which is what makes the
     * NonNull annotation hold. The field's type is the type the lookup result was assigned to, so
     * a view of another class under that ID makes bind fail with a ClassCastException rather than
     * the missing-view error.
     */
    @NonNull
    public final TextView BalanceMoney;

    @NonNull
    public final TextView CardMoney;

    /**
     * Typed as ImageButton, so the lookup in bind needs that class or a subclass. A plain
     * ImageView under this ID fails the cast, even though ImageButton extends ImageView.
     */
    @NonNull
    public final ImageButton btnAdress;

    /**
     * Typed as the app's own EmptyLayout, so the layout must put that class or a subclass under
     * this ID for bind to succeed.
     */
    @NonNull
    public final EmptyLayout errorLayout;

    /**
     * The ImageView fields accept any ImageView subclass, including ImageButton, because the cast
     * in bind only needs ImageView.
     */
    @NonNull
    public final ImageView ivCallShipperPhone;

    @NonNull
    public final ImageView ivPromotionTip;

    @NonNull
    public final ImageView ivRedPacket;

    @NonNull
    public final ImageView ivUnfold;

    /**
     * Typed as ListViewForScrollView rather than a plain ListView; the assignment in bind is what
     * checks the layout's view class.
     */
    @NonNull
    public final ListViewForScrollView listviewUserOrderViewGood;

    @NonNull
    public final LinearLayout llBindWx;

    @NonNull
    public final LinearLayout llBoxInfo;

    @NonNull
    public final LinearLayout llBoxLocation;

    @NonNull
    public final LinearLayout llCommunity;

    @NonNull
    public final LinearLayout llCustomerService;

    @NonNull
    public final LinearLayout llOderPayDetail;

    @NonNull
    public final LinearLayout llOperation;

    /**
     * Declared as a RelativeLayout, unlike the LinearLayout fields around it. bind checks against
     * this declared type, so code reading this field works with RelativeLayout methods.
     */
    @NonNull
    public final RelativeLayout llOutOfStockCompensatePeek;

    @NonNull
    public final LinearLayout llRecivedCode;

    @NonNull
    public final LinearLayout llUnPayPromot;

    @NonNull
    public final LinearLayout llUnfold;

    @NonNull
    public final TextView onlineMoney;

    /**
     * Typed as the app's RecyclerRefreshLayout; the lookup in bind requires the view under this ID
     * to be that class or a subclass.
     */
    @NonNull
    public final RecyclerRefreshLayout refreshLayout;

    /**
     * The RelativeLayout fields from here on are typed as that class, so the layout must use
     * RelativeLayout or a subclass under each of these IDs. Their children therefore carry
     * RelativeLayout.LayoutParams.
     */
    @NonNull
    public final RelativeLayout rlAccountCardTotalPrice;

    @NonNull
    public final RelativeLayout rlBalanceMoney;

    @NonNull
    public final RelativeLayout rlCardMoney;

    @NonNull
    public final RelativeLayout rlDiscountCouponTotalPrice;

    @NonNull
    public final RelativeLayout rlFreightPriceDec;

    @NonNull
    public final RelativeLayout rlFreightTotalPrice;

    @NonNull
    public final RelativeLayout rlGoodTotalPrice;

    @NonNull
    public final RelativeLayout rlGoodTotalPriceFreeze;

    @NonNull
    public final RelativeLayout rlIntegrationTotalPrice;

    /**
     * Not found by ID. bind fills it by casting the root itself, so it is the same object as
     * rootView and as the result of getRoot. A change made through any of these references is seen
     * through the others.
     */
    @NonNull
    public final RelativeLayout rlMain;

    @NonNull
    public final RelativeLayout rlOnlineMoney;

    @NonNull
    public final RelativeLayout rlOrderRealPay;

    @NonNull
    public final RelativeLayout rlOrderTotalPrice;

    @NonNull
    public final RelativeLayout rlOrderTotalPriceFreeze;

    @NonNull
    public final RelativeLayout rlPromotionPrice;

    @NonNull
    public final RelativeLayout rlShipperInfo;

    /**
     * Declared as a LinearLayout despite its rl prefix. bind assigns the lookup result to
     * LinearLayout, so that is the class the layout must supply under this ID.
     */
    @NonNull
    public final LinearLayout rlTrackTitel;

    /**
     * Typed as the app's CustomerScrollView; the assignment in bind requires the view under this
     * ID to be of that class.
     */
    @NonNull
    public final CustomerScrollView scrollview;

    @NonNull
    public final TextView stardandTip;

    /**
     * A platform HorizontalScrollView, so its lookup accepts that framework class or any subclass.
     */
    @NonNull
    public final HorizontalScrollView svOperation;

    /**
     * From here most fields are TextViews. Button and EditText both extend TextView, so bind also
     * accepts them under these IDs.
     */
    @NonNull
    public final TextView tvAccountCardTotalPrice;

    @NonNull
    public final TextView tvAddressInfo;

    @NonNull
    public final TextView tvAddressType;

    @NonNull
    public final TextView tvBindWx;

    @NonNull
    public final TextView tvBoxInfo;

    @NonNull
    public final TextView tvBuyAgain;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvChangeOrReturn;

    @NonNull
    public final TextView tvCopy;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvDiscountCouponTotalPrice;

    @NonNull
    public final TextView tvEvaluate;

    @NonNull
    public final TextView tvExpansion;

    @NonNull
    public final TextView tvFreightMsg;

    @NonNull
    public final TextView tvFreightPriceDec;

    @NonNull
    public final TextView tvFreightPriceQuan;

    @NonNull
    public final TextView tvFreightTitel;

    @NonNull
    public final TextView tvFreightTotalPrice;

    @NonNull
    public final TextView tvGoodTotalPrice;

    @NonNull
    public final TextView tvGoodTotalPriceFreeze;

    @NonNull
    public final TextView tvGoodTotalPriceFreezeTitel;

    @NonNull
    public final TextView tvIntegrationTotalPrice;

    @NonNull
    public final TextView tvNeedPayMoney;

    @NonNull
    public final TextView tvOnlinePay;

    @NonNull
    public final TextView tvOrderNum;

    @NonNull
    public final TextView tvOrderNumTitel;

    @NonNull
    public final TextView tvOrderRealPayMoney;

    @NonNull
    public final TextView tvOrderRealPayTitle;

    @NonNull
    public final TextView tvOrderStatus;

    @NonNull
    public final TextView tvOrderTotalPrice;

    @NonNull
    public final TextView tvOrderTotalPriceFreeze;

    @NonNull
    public final TextView tvOrderTotalPriceFreezeTitel;

    @NonNull
    public final TextView tvOrderTypeDes;

    @NonNull
    public final TextView tvOutOfStockCompensatePeekTip;

    @NonNull
    public final TextView tvOutOfStockCompensatePeekTip1;

    @NonNull
    public final TextView tvOverLoad;

    @NonNull
    public final TextView tvPassword;

    @NonNull
    public final TextView tvPasswordTitle;

    @NonNull
    public final TextView tvPay;

    @NonNull
    public final TextView tvPromotionPrice;

    @NonNull
    public final TextView tvRecivedCode;

    @NonNull
    public final TextView tvShipTime;

    @NonNull
    public final TextView tvShipTimeTitel;

    @NonNull
    public final TextView tvShipperName;

    @NonNull
    public final TextView tvShipperPhone;

    @NonNull
    public final TextView tvShipperPhoneTitel;

    @NonNull
    public final TextView tvShipperTitel;

    @NonNull
    public final TextView tvTrackTime;

    @NonNull
    public final TextView tvTrackTitel;

    @NonNull
    public final TextView tvUnfold;

    @NonNull
    public final TextView tvUserInfo;

    @NonNull
    public final TextView tvWorkStationName;

    /**
     * A LinearLayout, which sits among the TextView and plain View fields; its lookup checks for
     * that class.
     */
    @NonNull
    public final LinearLayout underLineOrderTip;

    /**
     * Typed only as View, so bind accepts any view class under this ID. These lookups can fail
     * only by being absent, never by a cast.
     */
    @NonNull
    public final View vBoxInfo;

    @NonNull
    public final View vRecivedCode;

    @NonNull
    public final View vShipperInfo;

    @NonNull
    public final View vSplitOrderPay;

    @NonNull
    public final View vrlPromotionPriceTop;

    /**
     * Receives every view that bind has already looked up and only stores it, with no checks of
     * its own. Parameters are positional and many share a type, so the argument list in bind must
     * stay in exactly this order. Swapping two TextView arguments would still compile, and each
     * field would then point at the other's view.
     */
    private FragmentUserOrderViewBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView BalanceMoney, @NonNull TextView CardMoney,
            @NonNull ImageButton btnAdress, @NonNull EmptyLayout errorLayout,
            @NonNull ImageView ivCallShipperPhone, @NonNull ImageView ivPromotionTip,
            @NonNull ImageView ivRedPacket, @NonNull ImageView ivUnfold,
            @NonNull ListViewForScrollView listviewUserOrderViewGood,
            @NonNull LinearLayout llBindWx, @NonNull LinearLayout llBoxInfo,
            @NonNull LinearLayout llBoxLocation, @NonNull LinearLayout llCommunity,
            @NonNull LinearLayout llCustomerService, @NonNull LinearLayout llOderPayDetail,
            @NonNull LinearLayout llOperation,
            @NonNull RelativeLayout llOutOfStockCompensatePeek,
            @NonNull LinearLayout llRecivedCode, @NonNull LinearLayout llUnPayPromot,
            @NonNull LinearLayout llUnfold, @NonNull TextView onlineMoney,
            @NonNull RecyclerRefreshLayout refreshLayout,
            @NonNull RelativeLayout rlAccountCardTotalPrice,
            @NonNull RelativeLayout rlBalanceMoney, @NonNull RelativeLayout rlCardMoney,
            @NonNull RelativeLayout rlDiscountCouponTotalPrice,
            @NonNull RelativeLayout rlFreightPriceDec,
            @NonNull RelativeLayout rlFreightTotalPrice,
            @NonNull RelativeLayout rlGoodTotalPrice,
            @NonNull RelativeLayout rlGoodTotalPriceFreeze,
            @NonNull RelativeLayout rlIntegrationTotalPrice, @NonNull RelativeLayout rlMain,
            @NonNull RelativeLayout rlOnlineMoney, @NonNull RelativeLayout rlOrderRealPay,
            @NonNull RelativeLayout rlOrderTotalPrice,
            @NonNull RelativeLayout rlOrderTotalPriceFreeze,
            @NonNull RelativeLayout rlPromotionPrice, @NonNull RelativeLayout rlShipperInfo,
            @NonNull LinearLayout rlTrackTitel, @NonNull CustomerScrollView scrollview,
            @NonNull TextView stardandTip, @NonNull HorizontalScrollView svOperation,
            @NonNull TextView tvAccountCardTotalPrice, @NonNull TextView tvAddressInfo,
            @NonNull TextView tvAddressType, @NonNull TextView tvBindWx,
            @NonNull TextView tvBoxInfo, @NonNull TextView tvBuyAgain,
            @NonNull TextView tvCancel, @NonNull TextView tvChangeOrReturn,
            @NonNull TextView tvCopy, @NonNull TextView tvDelete,
            @NonNull TextView tvDiscountCouponTotalPrice, @NonNull TextView tvEvaluate,
            @NonNull TextView tvExpansion, @NonNull TextView tvFreightMsg,
            @NonNull TextView tvFreightPriceDec, @NonNull TextView tvFreightPriceQuan,
            @NonNull TextView tvFreightTitel, @NonNull TextView tvFreightTotalPrice,
            @NonNull TextView tvGoodTotalPrice, @NonNull TextView tvGoodTotalPriceFreeze,
            @NonNull TextView tvGoodTotalPriceFreezeTitel,
            @NonNull TextView tvIntegrationTotalPrice, @NonNull TextView tvNeedPayMoney,
            @NonNull TextView tvOnlinePay, @NonNull TextView tvOrderNum,
            @NonNull TextView tvOrderNumTitel, @NonNull TextView tvOrderRealPayMoney,
            @NonNull TextView tvOrderRealPayTitle, @NonNull TextView tvOrderStatus,
            @NonNull TextView tvOrderTotalPrice, @NonNull TextView tvOrderTotalPriceFreeze,
            @NonNull TextView tvOrderTotalPriceFreezeTitel, @NonNull TextView tvOrderTypeDes,
            @NonNull TextView tvOutOfStockCompensatePeekTip,
            @NonNull TextView tvOutOfStockCompensatePeekTip1, @NonNull TextView tvOverLoad,
            @NonNull TextView tvPassword, @NonNull TextView tvPasswordTitle,
            @NonNull TextView tvPay, @NonNull TextView tvPromotionPrice,
            @NonNull TextView tvRecivedCode, @NonNull TextView tvShipTime,
            @NonNull TextView tvShipTimeTitel, @NonNull TextView tvShipperName,
            @NonNull TextView tvShipperPhone, @NonNull TextView tvShipperPhoneTitel,
            @NonNull TextView tvShipperTitel, @NonNull TextView tvTrackTime,
            @NonNull TextView tvTrackTitel, @NonNull TextView tvUnfold,
            @NonNull TextView tvUserInfo, @NonNull TextView tvWorkStationName,
            @NonNull LinearLayout underLineOrderTip, @NonNull View vBoxInfo,
            @NonNull View vRecivedCode, @NonNull View vShipperInfo,
            @NonNull View vSplitOrderPay, @NonNull View vrlPromotionPriceTop) {
        // Each assignment copies a reference. The views remain part of the inflated tree, and
        // nothing is detached or duplicated.
        this.rootView = rootView;
        this.BalanceMoney = BalanceMoney;
        this.CardMoney = CardMoney;
        this.btnAdress = btnAdress;
        this.errorLayout = errorLayout;
        this.ivCallShipperPhone = ivCallShipperPhone;
        this.ivPromotionTip = ivPromotionTip;
        this.ivRedPacket = ivRedPacket;
        this.ivUnfold = ivUnfold;
        this.listviewUserOrderViewGood = listviewUserOrderViewGood;
        this.llBindWx = llBindWx;
        this.llBoxInfo = llBoxInfo;
        this.llBoxLocation = llBoxLocation;
        this.llCommunity = llCommunity;
        this.llCustomerService = llCustomerService;
        this.llOderPayDetail = llOderPayDetail;
        this.llOperation = llOperation;
        this.llOutOfStockCompensatePeek = llOutOfStockCompensatePeek;
        this.llRecivedCode = llRecivedCode;
        this.llUnPayPromot = llUnPayPromot;
        this.llUnfold = llUnfold;
        this.onlineMoney = onlineMoney;
        this.refreshLayout = refreshLayout;
        this.rlAccountCardTotalPrice = rlAccountCardTotalPrice;
        this.rlBalanceMoney = rlBalanceMoney;
        this.rlCardMoney = rlCardMoney;
        this.rlDiscountCouponTotalPrice = rlDiscountCouponTotalPrice;
        this.rlFreightPriceDec = rlFreightPriceDec;
        this.rlFreightTotalPrice = rlFreightTotalPrice;
        this.rlGoodTotalPrice = rlGoodTotalPrice;
        this.rlGoodTotalPriceFreeze = rlGoodTotalPriceFreeze;
        this.rlIntegrationTotalPrice = rlIntegrationTotalPrice;
        this.rlMain = rlMain;
        this.rlOnlineMoney = rlOnlineMoney;
        this.rlOrderRealPay = rlOrderRealPay;
        this.rlOrderTotalPrice = rlOrderTotalPrice;
        this.rlOrderTotalPriceFreeze = rlOrderTotalPriceFreeze;
        this.rlPromotionPrice = rlPromotionPrice;
        this.rlShipperInfo = rlShipperInfo;
        this.rlTrackTitel = rlTrackTitel;
        this.scrollview = scrollview;
        this.stardandTip = stardandTip;
        this.svOperation = svOperation;
        this.tvAccountCardTotalPrice = tvAccountCardTotalPrice;
        this.tvAddressInfo = tvAddressInfo;
        this.tvAddressType = tvAddressType;
        this.tvBindWx = tvBindWx;
        this.tvBoxInfo = tvBoxInfo;
        this.tvBuyAgain = tvBuyAgain;
        this.tvCancel = tvCancel;
        this.tvChangeOrReturn = tvChangeOrReturn;
        this.tvCopy = tvCopy;
        this.tvDelete = tvDelete;
        this.tvDiscountCouponTotalPrice = tvDiscountCouponTotalPrice;
        this.tvEvaluate = tvEvaluate;
        this.tvExpansion = tvExpansion;
        this.tvFreightMsg = tvFreightMsg;
        this.tvFreightPriceDec = tvFreightPriceDec;
        this.tvFreightPriceQuan = tvFreightPriceQuan;
        this.tvFreightTitel = tvFreightTitel;
        this.tvFreightTotalPrice = tvFreightTotalPrice;
        this.tvGoodTotalPrice = tvGoodTotalPrice;
        this.tvGoodTotalPriceFreeze = tvGoodTotalPriceFreeze;
        this.tvGoodTotalPriceFreezeTitel = tvGoodTotalPriceFreezeTitel;
        this.tvIntegrationTotalPrice = tvIntegrationTotalPrice;
        this.tvNeedPayMoney = tvNeedPayMoney;
        this.tvOnlinePay = tvOnlinePay;
        this.tvOrderNum = tvOrderNum;
        this.tvOrderNumTitel = tvOrderNumTitel;
        this.tvOrderRealPayMoney = tvOrderRealPayMoney;
        this.tvOrderRealPayTitle = tvOrderRealPayTitle;
        this.tvOrderStatus = tvOrderStatus;
        this.tvOrderTotalPrice = tvOrderTotalPrice;
        this.tvOrderTotalPriceFreeze = tvOrderTotalPriceFreeze;
        this.tvOrderTotalPriceFreezeTitel = tvOrderTotalPriceFreezeTitel;
        this.tvOrderTypeDes = tvOrderTypeDes;
        this.tvOutOfStockCompensatePeekTip = tvOutOfStockCompensatePeekTip;
        this.tvOutOfStockCompensatePeekTip1 = tvOutOfStockCompensatePeekTip1;
        this.tvOverLoad = tvOverLoad;
        this.tvPassword = tvPassword;
        this.tvPasswordTitle = tvPasswordTitle;
        this.tvPay = tvPay;
        this.tvPromotionPrice = tvPromotionPrice;
        this.tvRecivedCode = tvRecivedCode;
        this.tvShipTime = tvShipTime;
        this.tvShipTimeTitel = tvShipTimeTitel;
        this.tvShipperName = tvShipperName;
        this.tvShipperPhone = tvShipperPhone;
        this.tvShipperPhoneTitel = tvShipperPhoneTitel;
        this.tvShipperTitel = tvShipperTitel;
        this.tvTrackTime = tvTrackTime;
        this.tvTrackTitel = tvTrackTitel;
        this.tvUnfold = tvUnfold;
        this.tvUserInfo = tvUserInfo;
        this.tvWorkStationName = tvWorkStationName;
        this.underLineOrderTip = underLineOrderTip;
        this.vBoxInfo = vBoxInfo;
        this.vRecivedCode = vRecivedCode;
        this.vShipperInfo = vShipperInfo;
        this.vSplitOrderPay = vSplitOrderPay;
        this.vrlPromotionPriceTop = vrlPromotionPriceTop;
    }

    /**
     * The return type is narrowed from View to RelativeLayout, a covariant override, so callers
     * get the root as a RelativeLayout without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // This is the object bind received as rootView, the same one rlMain refers to.
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment; the three-argument overload does the work.
     */
    @NonNull
    public static FragmentUserOrderViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, LayoutInflater has no container to build LayoutParams from, so the
        // layout_width and layout_height attributes on the layout's root are not applied. Whoever
        // adds the root to a container later has to supply params.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and binds it. parent may be null only when attachToParent is false.
     */
    @NonNull
    public static FragmentUserOrderViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always passed as false. When parent is non-null, it is used only to
        // generate LayoutParams for the inflated root, and the call returns that root rather than
        // parent. bind needs the layout's own root, which is why attaching is done by hand below
        // instead.
        View root = inflater.inflate(R.layout.fragment_user_order_view, parent, false);
        // When attachToParent is true, parent must be non-null; otherwise parent.addView throws a
        // NullPointerException.
        if (attachToParent) {
            // This runs before bind. If bind then throws, root has already been added to parent
            // and stays there.
            parent.addView(root);
        }
        // A missing or mistyped view surfaces here as an exception from bind, so this method never
        // returns null.
        return bind(root);
    }

    /**
     * Works on any view whose tree contains all the required IDs, not only one produced by
     * inflate, for example a view inflated elsewhere from the same layout. rootView itself must be
     * a RelativeLayout, because both rlMain and the constructor's root argument are casts of it.
     */
    @NonNull
    public static FragmentUserOrderViewBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first, so the first missing view can be reported.
        int id;
        // Labeled block. Each failed lookup breaks out of it, which skips the return at its end
        // and falls through to the error code. Reaching the error code therefore always means a
        // lookup returned null.
        missingId: {
            // findViewById checks rootView itself and then its descendants, and returns the first
            // match or null. If the layout held two views with this ID, only that first match
            // would be bound. The generic result is cast to the declared type on assignment, so a
            // view of the wrong class throws ClassCastException here, before the null check runs.
            id = R.id.BalanceMoney;
            TextView BalanceMoney = rootView.findViewById(id);
            if (BalanceMoney == null) {
                // Breaking leaves id set to this lookup's ID, and the later lookups never run. At
                // most one missing view is reported, even when several are absent.
                break missingId;
            }

            // Same pattern as above: set id, search, and break on null. Every later lookup repeats
            // it, so adding a view means adding one such step and passing its local to the
            // constructor in the matching position.
            id = R.id.CardMoney;
            TextView CardMoney = rootView.findViewById(id);
            if (CardMoney == null) {
                break missingId;
            }

            id = R.id.btnAdress;
            ImageButton btnAdress = rootView.findViewById(id);
            if (btnAdress == null) {
                break missingId;
            }

            // The class check for errorLayout happens on this assignment. A different widget class
            // under this ID throws ClassCastException, which escapes bind uncaught, because only
            // nulls are handled.
            id = R.id.errorLayout;
            EmptyLayout errorLayout = rootView.findViewById(id);
            if (errorLayout == null) {
                break missingId;
            }

            id = R.id.ivCallShipperPhone;
            ImageView ivCallShipperPhone = rootView.findViewById(id);
            if (ivCallShipperPhone == null) {
                break missingId;
            }

            id = R.id.ivPromotionTip;
            ImageView ivPromotionTip = rootView.findViewById(id);
            if (ivPromotionTip == null) {
                break missingId;
            }

            id = R.id.ivRedPacket;
            ImageView ivRedPacket = rootView.findViewById(id);
            if (ivRedPacket == null) {
                break missingId;
            }

            id = R.id.ivUnfold;
            ImageView ivUnfold = rootView.findViewById(id);
            if (ivUnfold == null) {
                break missingId;
            }

            id = R.id.listviewUserOrderViewGood;
            // The cast to ListViewForScrollView happens on this assignment. A plain ListView under
            // this ID throws ClassCastException instead of breaking out.
            ListViewForScrollView listviewUserOrderViewGood = rootView.findViewById(id);
            if (listviewUserOrderViewGood == null) {
                break missingId;
            }

            id = R.id.llBindWx;
            LinearLayout llBindWx = rootView.findViewById(id);
            if (llBindWx == null) {
                break missingId;
            }

            id = R.id.llBoxInfo;
            LinearLayout llBoxInfo = rootView.findViewById(id);
            if (llBoxInfo == null) {
                break missingId;
            }

            id = R.id.llBoxLocation;
            LinearLayout llBoxLocation = rootView.findViewById(id);
            if (llBoxLocation == null) {
                break missingId;
            }

            id = R.id.llCommunity;
            LinearLayout llCommunity = rootView.findViewById(id);
            if (llCommunity == null) {
                break missingId;
            }

            id = R.id.llCustomerService;
            LinearLayout llCustomerService = rootView.findViewById(id);
            if (llCustomerService == null) {
                break missingId;
            }

            id = R.id.llOderPayDetail;
            LinearLayout llOderPayDetail = rootView.findViewById(id);
            if (llOderPayDetail == null) {
                break missingId;
            }

            id = R.id.llOperation;
            LinearLayout llOperation = rootView.findViewById(id);
            if (llOperation == null) {
                break missingId;
            }

            id = R.id.llOutOfStockCompensatePeek;
            // Assigned to RelativeLayout to match the field's type, so a LinearLayout under this
            // ID throws ClassCastException here.
            RelativeLayout llOutOfStockCompensatePeek = rootView.findViewById(id);
            if (llOutOfStockCompensatePeek == null) {
                break missingId;
            }

            id = R.id.llRecivedCode;
            LinearLayout llRecivedCode = rootView.findViewById(id);
            if (llRecivedCode == null) {
                break missingId;
            }

            id = R.id.llUnPayPromot;
            LinearLayout llUnPayPromot = rootView.findViewById(id);
            if (llUnPayPromot == null) {
                break missingId;
            }

            id = R.id.llUnfold;
            LinearLayout llUnfold = rootView.findViewById(id);
            if (llUnfold == null) {
                break missingId;
            }

            id = R.id.onlineMoney;
            TextView onlineMoney = rootView.findViewById(id);
            if (onlineMoney == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            RecyclerRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rlAccountCardTotalPrice;
            RelativeLayout rlAccountCardTotalPrice = rootView.findViewById(id);
            if (rlAccountCardTotalPrice == null) {
                break missingId;
            }

            id = R.id.rlBalanceMoney;
            RelativeLayout rlBalanceMoney = rootView.findViewById(id);
            if (rlBalanceMoney == null) {
                break missingId;
            }

            id = R.id.rlCardMoney;
            RelativeLayout rlCardMoney = rootView.findViewById(id);
            if (rlCardMoney == null) {
                break missingId;
            }

            id = R.id.rlDiscountCouponTotalPrice;
            RelativeLayout rlDiscountCouponTotalPrice = rootView.findViewById(id);
            if (rlDiscountCouponTotalPrice == null) {
                break missingId;
            }

            id = R.id.rlFreightPriceDec;
            RelativeLayout rlFreightPriceDec = rootView.findViewById(id);
            if (rlFreightPriceDec == null) {
                break missingId;
            }

            id = R.id.rlFreightTotalPrice;
            RelativeLayout rlFreightTotalPrice = rootView.findViewById(id);
            if (rlFreightTotalPrice == null) {
                break missingId;
            }

            id = R.id.rlGoodTotalPrice;
            RelativeLayout rlGoodTotalPrice = rootView.findViewById(id);
            if (rlGoodTotalPrice == null) {
                break missingId;
            }

            id = R.id.rlGoodTotalPriceFreeze;
            RelativeLayout rlGoodTotalPriceFreeze = rootView.findViewById(id);
            if (rlGoodTotalPriceFreeze == null) {
                break missingId;
            }

            id = R.id.rlIntegrationTotalPrice;
            RelativeLayout rlIntegrationTotalPrice = rootView.findViewById(id);
            if (rlIntegrationTotalPrice == null) {
                break missingId;
            }

            // rlMain is not looked up: it is the root itself, cast to RelativeLayout. id is left
            // untouched and still holds R.id.rlIntegrationTotalPrice, which does not matter
            // because nothing here can break out. If rootView is not a RelativeLayout, this cast
            // throws ClassCastException and the NullPointerException path is never reached.
            RelativeLayout rlMain = (RelativeLayout) rootView;

            // Lookups resume after the root cast. Each step again sets id before searching, which
            // keeps the error message tied to the lookup that failed.
            id = R.id.rlOnlineMoney;
            RelativeLayout rlOnlineMoney = rootView.findViewById(id);
            if (rlOnlineMoney == null) {
                break missingId;
            }

            id = R.id.rlOrderRealPay;
            RelativeLayout rlOrderRealPay = rootView.findViewById(id);
            if (rlOrderRealPay == null) {
                break missingId;
            }

            id = R.id.rlOrderTotalPrice;
            RelativeLayout rlOrderTotalPrice = rootView.findViewById(id);
            if (rlOrderTotalPrice == null) {
                break missingId;
            }

            id = R.id.rlOrderTotalPriceFreeze;
            RelativeLayout rlOrderTotalPriceFreeze = rootView.findViewById(id);
            if (rlOrderTotalPriceFreeze == null) {
                break missingId;
            }

            id = R.id.rlPromotionPrice;
            RelativeLayout rlPromotionPrice = rootView.findViewById(id);
            if (rlPromotionPrice == null) {
                break missingId;
            }

            id = R.id.rlShipperInfo;
            RelativeLayout rlShipperInfo = rootView.findViewById(id);
            if (rlShipperInfo == null) {
                break missingId;
            }

            id = R.id.rlTrackTitel;
            // Assigned to LinearLayout, matching the rlTrackTitel field rather than its prefix.
            LinearLayout rlTrackTitel = rootView.findViewById(id);
            if (rlTrackTitel == null) {
                break missingId;
            }

            id = R.id.scrollview;
            // This assignment checks for the CustomerScrollView class. The search covers the whole
            // tree from rootView, so a required view nested inside this one is still found by its
            // own lookup.
            CustomerScrollView scrollview = rootView.findViewById(id);
            if (scrollview == null) {
                break missingId;
            }

            id = R.id.stardandTip;
            TextView stardandTip = rootView.findViewById(id);
            if (stardandTip == null) {
                break missingId;
            }

            id = R.id.svOperation;
            HorizontalScrollView svOperation = rootView.findViewById(id);
            if (svOperation == null) {
                break missingId;
            }

            id = R.id.tvAccountCardTotalPrice;
            TextView tvAccountCardTotalPrice = rootView.findViewById(id);
            if (tvAccountCardTotalPrice == null) {
                break missingId;
            }

            id = R.id.tvAddressInfo;
            TextView tvAddressInfo = rootView.findViewById(id);
            if (tvAddressInfo == null) {
                break missingId;
            }

            id = R.id.tvAddressType;
            TextView tvAddressType = rootView.findViewById(id);
            if (tvAddressType == null) {
                break missingId;
            }

            id = R.id.tvBindWx;
            TextView tvBindWx = rootView.findViewById(id);
            if (tvBindWx == null) {
                break missingId;
            }

            id = R.id.tvBoxInfo;
            TextView tvBoxInfo = rootView.findViewById(id);
            if (tvBoxInfo == null) {
                break missingId;
            }

            id = R.id.tvBuyAgain;
            TextView tvBuyAgain = rootView.findViewById(id);
            if (tvBuyAgain == null) {
                break missingId;
            }

            id = R.id.tvCancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvChangeOrReturn;
            TextView tvChangeOrReturn = rootView.findViewById(id);
            if (tvChangeOrReturn == null) {
                break missingId;
            }

            // Worked order: if both tvCopy and tvPay were absent, this lookup fails first and id
            // holds R.id.tvCopy. The tvPay lookup further down never runs, so only tvCopy is named
            // in the exception.
            id = R.id.tvCopy;
            TextView tvCopy = rootView.findViewById(id);
            if (tvCopy == null) {
                break missingId;
            }

            id = R.id.tvDelete;
            TextView tvDelete = rootView.findViewById(id);
            if (tvDelete == null) {
                break missingId;
            }

            id = R.id.tvDiscountCouponTotalPrice;
            TextView tvDiscountCouponTotalPrice = rootView.findViewById(id);
            if (tvDiscountCouponTotalPrice == null) {
                break missingId;
            }

            id = R.id.tvEvaluate;
            TextView tvEvaluate = rootView.findViewById(id);
            if (tvEvaluate == null) {
                break missingId;
            }

            id = R.id.tvExpansion;
            TextView tvExpansion = rootView.findViewById(id);
            if (tvExpansion == null) {
                break missingId;
            }

            id = R.id.tvFreightMsg;
            TextView tvFreightMsg = rootView.findViewById(id);
            if (tvFreightMsg == null) {
                break missingId;
            }

            id = R.id.tvFreightPriceDec;
            TextView tvFreightPriceDec = rootView.findViewById(id);
            if (tvFreightPriceDec == null) {
                break missingId;
            }

            id = R.id.tvFreightPriceQuan;
            TextView tvFreightPriceQuan = rootView.findViewById(id);
            if (tvFreightPriceQuan == null) {
                break missingId;
            }

            id = R.id.tvFreightTitel;
            TextView tvFreightTitel = rootView.findViewById(id);
            if (tvFreightTitel == null) {
                break missingId;
            }

            id = R.id.tvFreightTotalPrice;
            TextView tvFreightTotalPrice = rootView.findViewById(id);
            if (tvFreightTotalPrice == null) {
                break missingId;
            }

            id = R.id.tvGoodTotalPrice;
            TextView tvGoodTotalPrice = rootView.findViewById(id);
            if (tvGoodTotalPrice == null) {
                break missingId;
            }

            id = R.id.tvGoodTotalPriceFreeze;
            TextView tvGoodTotalPriceFreeze = rootView.findViewById(id);
            if (tvGoodTotalPriceFreeze == null) {
                break missingId;
            }

            id = R.id.tvGoodTotalPriceFreezeTitel;
            TextView tvGoodTotalPriceFreezeTitel = rootView.findViewById(id);
            if (tvGoodTotalPriceFreezeTitel == null) {
                break missingId;
            }

            id = R.id.tvIntegrationTotalPrice;
            TextView tvIntegrationTotalPrice = rootView.findViewById(id);
            if (tvIntegrationTotalPrice == null) {
                break missingId;
            }

            id = R.id.tvNeedPayMoney;
            TextView tvNeedPayMoney = rootView.findViewById(id);
            if (tvNeedPayMoney == null) {
                break missingId;
            }

            id = R.id.tvOnlinePay;
            TextView tvOnlinePay = rootView.findViewById(id);
            if (tvOnlinePay == null) {
                break missingId;
            }

            id = R.id.tvOrderNum;
            TextView tvOrderNum = rootView.findViewById(id);
            if (tvOrderNum == null) {
                break missingId;
            }

            id = R.id.tvOrderNumTitel;
            TextView tvOrderNumTitel = rootView.findViewById(id);
            if (tvOrderNumTitel == null) {
                break missingId;
            }

            id = R.id.tvOrderRealPayMoney;
            TextView tvOrderRealPayMoney = rootView.findViewById(id);
            if (tvOrderRealPayMoney == null) {
                break missingId;
            }

            id = R.id.tvOrderRealPayTitle;
            TextView tvOrderRealPayTitle = rootView.findViewById(id);
            if (tvOrderRealPayTitle == null) {
                break missingId;
            }

            id = R.id.tvOrderStatus;
            TextView tvOrderStatus = rootView.findViewById(id);
            if (tvOrderStatus == null) {
                break missingId;
            }

            id = R.id.tvOrderTotalPrice;
            TextView tvOrderTotalPrice = rootView.findViewById(id);
            if (tvOrderTotalPrice == null) {
                break missingId;
            }

            id = R.id.tvOrderTotalPriceFreeze;
            TextView tvOrderTotalPriceFreeze = rootView.findViewById(id);
            if (tvOrderTotalPriceFreeze == null) {
                break missingId;
            }

            id = R.id.tvOrderTotalPriceFreezeTitel;
            TextView tvOrderTotalPriceFreezeTitel = rootView.findViewById(id);
            if (tvOrderTotalPriceFreezeTitel == null) {
                break missingId;
            }

            id = R.id.tvOrderTypeDes;
            TextView tvOrderTypeDes = rootView.findViewById(id);
            if (tvOrderTypeDes == null) {
                break missingId;
            }

            id = R.id.tvOutOfStockCompensatePeekTip;
            TextView tvOutOfStockCompensatePeekTip = rootView.findViewById(id);
            if (tvOutOfStockCompensatePeekTip == null) {
                break missingId;
            }

            id = R.id.tvOutOfStockCompensatePeekTip1;
            TextView tvOutOfStockCompensatePeekTip1 = rootView.findViewById(id);
            if (tvOutOfStockCompensatePeekTip1 == null) {
                break missingId;
            }

            id = R.id.tvOverLoad;
            TextView tvOverLoad = rootView.findViewById(id);
            if (tvOverLoad == null) {
                break missingId;
            }

            id = R.id.tvPassword;
            TextView tvPassword = rootView.findViewById(id);
            if (tvPassword == null) {
                break missingId;
            }

            id = R.id.tvPasswordTitle;
            TextView tvPasswordTitle = rootView.findViewById(id);
            if (tvPasswordTitle == null) {
                break missingId;
            }

            id = R.id.tvPay;
            TextView tvPay = rootView.findViewById(id);
            if (tvPay == null) {
                break missingId;
            }

            id = R.id.tvPromotionPrice;
            TextView tvPromotionPrice = rootView.findViewById(id);
            if (tvPromotionPrice == null) {
                break missingId;
            }

            id = R.id.tvRecivedCode;
            TextView tvRecivedCode = rootView.findViewById(id);
            if (tvRecivedCode == null) {
                break missingId;
            }

            id = R.id.tvShipTime;
            TextView tvShipTime = rootView.findViewById(id);
            if (tvShipTime == null) {
                break missingId;
            }

            id = R.id.tvShipTimeTitel;
            TextView tvShipTimeTitel = rootView.findViewById(id);
            if (tvShipTimeTitel == null) {
                break missingId;
            }

            id = R.id.tvShipperName;
            TextView tvShipperName = rootView.findViewById(id);
            if (tvShipperName == null) {
                break missingId;
            }

            id = R.id.tvShipperPhone;
            TextView tvShipperPhone = rootView.findViewById(id);
            if (tvShipperPhone == null) {
                break missingId;
            }

            id = R.id.tvShipperPhoneTitel;
            TextView tvShipperPhoneTitel = rootView.findViewById(id);
            if (tvShipperPhoneTitel == null) {
                break missingId;
            }

            id = R.id.tvShipperTitel;
            TextView tvShipperTitel = rootView.findViewById(id);
            if (tvShipperTitel == null) {
                break missingId;
            }

            id = R.id.tvTrackTime;
            TextView tvTrackTime = rootView.findViewById(id);
            if (tvTrackTime == null) {
                break missingId;
            }

            id = R.id.tvTrackTitel;
            TextView tvTrackTitel = rootView.findViewById(id);
            if (tvTrackTitel == null) {
                break missingId;
            }

            id = R.id.tvUnfold;
            TextView tvUnfold = rootView.findViewById(id);
            if (tvUnfold == null) {
                break missingId;
            }

            id = R.id.tvUserInfo;
            TextView tvUserInfo = rootView.findViewById(id);
            if (tvUserInfo == null) {
                break missingId;
            }

            id = R.id.tvWorkStationName;
            TextView tvWorkStationName = rootView.findViewById(id);
            if (tvWorkStationName == null) {
                break missingId;
            }

            id = R.id.underLineOrderTip;
            // Cast to LinearLayout on assignment; the view under this ID must be that class or a
            // subclass.
            LinearLayout underLineOrderTip = rootView.findViewById(id);
            if (underLineOrderTip == null) {
                break missingId;
            }

            id = R.id.vBoxInfo;
            // Plain View, so any view class passes; this lookup and the few after it can fail only
            // by returning null.
            View vBoxInfo = rootView.findViewById(id);
            if (vBoxInfo == null) {
                break missingId;
            }

            id = R.id.vRecivedCode;
            View vRecivedCode = rootView.findViewById(id);
            if (vRecivedCode == null) {
                break missingId;
            }

            id = R.id.vShipperInfo;
            View vShipperInfo = rootView.findViewById(id);
            if (vShipperInfo == null) {
                break missingId;
            }

            id = R.id.vSplitOrderPay;
            // id is overwritten at each step, so only the assignment just before a break decides
            // which resource name the error message shows.
            View vSplitOrderPay = rootView.findViewById(id);
            if (vSplitOrderPay == null) {
                break missingId;
            }

            // The last lookup. Once it passes, every local the constructor needs is set and
            // non-null.
            id = R.id.vrlPromotionPriceTop;
            View vrlPromotionPriceTop = rootView.findViewById(id);
            if (vrlPromotionPriceTop == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order one for one, and this alignment
            // is the only thing that pairs each view with its field. rlMain and the first argument
            // are the same object, cast twice.
            return new FragmentUserOrderViewBinding((RelativeLayout) rootView, BalanceMoney,
                    CardMoney, btnAdress, errorLayout, ivCallShipperPhone, ivPromotionTip,
                    ivRedPacket, ivUnfold, listviewUserOrderViewGood, llBindWx, llBoxInfo,
                    llBoxLocation, llCommunity, llCustomerService, llOderPayDetail, llOperation,
                    llOutOfStockCompensatePeek, llRecivedCode, llUnPayPromot, llUnfold, onlineMoney,
                    refreshLayout, rlAccountCardTotalPrice, rlBalanceMoney, rlCardMoney,
                    rlDiscountCouponTotalPrice, rlFreightPriceDec, rlFreightTotalPrice,
                    rlGoodTotalPrice, rlGoodTotalPriceFreeze, rlIntegrationTotalPrice, rlMain,
                    rlOnlineMoney, rlOrderRealPay, rlOrderTotalPrice, rlOrderTotalPriceFreeze,
                    rlPromotionPrice, rlShipperInfo, rlTrackTitel, scrollview, stardandTip,
                    svOperation, tvAccountCardTotalPrice, tvAddressInfo, tvAddressType, tvBindWx,
                    tvBoxInfo, tvBuyAgain, tvCancel, tvChangeOrReturn, tvCopy, tvDelete,
                    tvDiscountCouponTotalPrice, tvEvaluate, tvExpansion, tvFreightMsg,
                    tvFreightPriceDec, tvFreightPriceQuan, tvFreightTitel, tvFreightTotalPrice,
                    tvGoodTotalPrice, tvGoodTotalPriceFreeze, tvGoodTotalPriceFreezeTitel,
                    tvIntegrationTotalPrice, tvNeedPayMoney, tvOnlinePay, tvOrderNum,
                    tvOrderNumTitel, tvOrderRealPayMoney, tvOrderRealPayTitle, tvOrderStatus,
                    tvOrderTotalPrice, tvOrderTotalPriceFreeze, tvOrderTotalPriceFreezeTitel,
                    tvOrderTypeDes, tvOutOfStockCompensatePeekTip, tvOutOfStockCompensatePeekTip1,
                    tvOverLoad, tvPassword, tvPasswordTitle, tvPay, tvPromotionPrice,
                    tvRecivedCode, tvShipTime, tvShipTimeTitel, tvShipperName, tvShipperPhone,
                    tvShipperPhoneTitel, tvShipperTitel, tvTrackTime, tvTrackTitel, tvUnfold,
                    tvUserInfo, tvWorkStationName, underLineOrderTip, vBoxInfo, vRecivedCode,
                    vShipperInfo, vSplitOrderPay, vrlPromotionPriceTop);
        }
        // id still holds the ID of the lookup that broke out, so the message names the first
        // missing view in lookup order. The resource name has the form package:type/entry, for
        // example com.quarefen.tastyfood:id/tvPay. getResourceName throws Resources.NotFoundException
        // if id is not a known resource, and that would replace this message.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown instead of returning null. bind and both inflate
        // methods therefore either return a complete binding or throw, and callers never see a
        // partly filled one.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
