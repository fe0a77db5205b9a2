/*
 * Binds the order list cell layout to typed fields. inflate builds the view tree from
 * R.layout.list_cell_order and hands its root to bind. bind finds thirty-one child views by id and
 * passes them, with the root, to the private constructor. A caller that already holds an inflated
 * row can call bind directly and skip inflation. Every field is final and set once, so a binding
 * stays tied to the one view tree it was built from, and a missing id makes bind throw rather than
 * return a partly filled binding.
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
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.HorizontalListView;

/**
 * Instances come only from bind, because the constructor is private; getRoot satisfies the
 * ViewBinding interface.
 */
public final class ListCellOrderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final HorizontalListView horizonListview;

    @NonNull
    public final RelativeLayout horizonListviewW;

    @NonNull
    public final ImageView ivRedPacket;

    @NonNull
    public final ImageView ivSingleGood;

    @NonNull
    public final LinearLayout llB;

    @NonNull
    public final LinearLayout llBoxInfo;

    @NonNull
    public final LinearLayout llCommunity;

    @NonNull
    public final LinearLayout llGoodsInfo;

    @NonNull
    public final LinearLayout llM;

    @NonNull
    public final LinearLayout llMain;

    @NonNull
    public final LinearLayout llPickUpPassword;

    @NonNull
    public final LinearLayout llT;

    @NonNull
    public final TextView tvBoxInfo;

    @NonNull
    public final TextView tvExpansion;

    @NonNull
    public final TextView tvLookOrder;

    @NonNull
    public final TextView tvOrderCreateTime;

    @NonNull
    public final TextView tvOrderNumber;

    @NonNull
    public final TextView tvOrderPayment;

    @NonNull
    public final TextView tvOrderShippingTime;

    @NonNull
    public final TextView tvOrderStatusDesc;

    @NonNull
    public final TextView tvOrderTypeDes;

    @NonNull
    public final TextView tvOverLoad;

    @NonNull
    public final TextView tvPassword;

    @NonNull
    public final TextView tvPay;

    @NonNull
    public final TextView tvPaymentTitle;

    @NonNull
    public final TextView tvPickUpPassword;

    @NonNull
    public final TextView tvPickUpPasswordExpansion;

    @NonNull
    public final TextView tvShipOrderTimeTitel;

    @NonNull
    public final TextView tvSingleGoodCount;

    @NonNull
    public final TextView tvSingleGoodName;

    @NonNull
    public final View vGoodsCover;

    /**
     * Only stores references; all lookups and checks happen in bind, which passes every argument
     * non-null and in field order.
     */
    private ListCellOrderBinding(@NonNull LinearLayout rootView,
            @NonNull HorizontalListView horizonListview, @NonNull RelativeLayout horizonListviewW,
            @NonNull ImageView ivRedPacket, @NonNull ImageView ivSingleGood,
            @NonNull LinearLayout llB, @NonNull LinearLayout llBoxInfo,
            @NonNull LinearLayout llCommunity, @NonNull LinearLayout llGoodsInfo,
            @NonNull LinearLayout llM, @NonNull LinearLayout llMain,
            @NonNull LinearLayout llPickUpPassword, @NonNull LinearLayout llT,
            @NonNull TextView tvBoxInfo, @NonNull TextView tvExpansion, @NonNull TextView tvLookOrder,
            @NonNull TextView tvOrderCreateTime, @NonNull TextView tvOrderNumber,
            @NonNull TextView tvOrderPayment, @NonNull TextView tvOrderShippingTime,
            @NonNull TextView tvOrderStatusDesc, @NonNull TextView tvOrderTypeDes,
            @NonNull TextView tvOverLoad, @NonNull TextView tvPassword, @NonNull TextView tvPay,
            @NonNull TextView tvPaymentTitle, @NonNull TextView tvPickUpPassword,
            @NonNull TextView tvPickUpPasswordExpansion, @NonNull TextView tvShipOrderTimeTitel,
            @NonNull TextView tvSingleGoodCount, @NonNull TextView tvSingleGoodName,
            @NonNull View vGoodsCover) {
        this.rootView = rootView;
        this.horizonListview = horizonListview;
        this.horizonListviewW = horizonListviewW;
        this.ivRedPacket = ivRedPacket;
        this.ivSingleGood = ivSingleGood;
        this.llB = llB;
        this.llBoxInfo = llBoxInfo;
        this.llCommunity = llCommunity;
        this.llGoodsInfo = llGoodsInfo;
        this.llM = llM;
        this.llMain = llMain;
        this.llPickUpPassword = llPickUpPassword;
        this.llT = llT;
        this.tvBoxInfo = tvBoxInfo;
        this.tvExpansion = tvExpansion;
        this.tvLookOrder = tvLookOrder;
        this.tvOrderCreateTime = tvOrderCreateTime;
        this.tvOrderNumber = tvOrderNumber;
        this.tvOrderPayment = tvOrderPayment;
        this.tvOrderShippingTime = tvOrderShippingTime;
        this.tvOrderStatusDesc = tvOrderStatusDesc;
        this.tvOrderTypeDes = tvOrderTypeDes;
        this.tvOverLoad = tvOverLoad;
        this.tvPassword = tvPassword;
        this.tvPay = tvPay;
        this.tvPaymentTitle = tvPaymentTitle;
        this.tvPickUpPassword = tvPickUpPassword;
        this.tvPickUpPasswordExpansion = tvPickUpPasswordExpansion;
        this.tvShipOrderTimeTitel = tvShipOrderTimeTitel;
        this.tvSingleGoodCount = tvSingleGoodCount;
        this.tvSingleGoodName = tvSingleGoodName;
        this.vGoodsCover = vGoodsCover;
    }

    /**
     * Returns the same LinearLayout on every call, narrowed from the View that ViewBinding
     * declares, so callers can use it as a row without casting.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater has no container to build LayoutParams from, so the root
     * element's layout_width and layout_height are not applied until the row is added to a parent
     * later.
     */
    @NonNull
    public static ListCellOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must not be null, since the row is added to it with
     * addView; a null parent is valid only with attachToParent false.
     */
    @NonNull
    public static ListCellOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false so the inflater returns the new row itself instead of the parent.
        // The parent is still passed so the row gets matching layout params, and attaching is done
        // just below.
        View root = inflater.inflate(R.layout.list_cell_order, parent, false);
        if (attachToParent) {
            // An AdapterView parent rejects addView with UnsupportedOperationException, so list
            // adapters pass false and let the list attach the row itself.
            parent.addView(root);
        }
        // Runs the same checks as a direct bind call, so a layout that lacks an id fails here, at
        // inflation time.
        return bind(root);
    }

    /**
     * The view must be a LinearLayout with every id below somewhere in its subtree; findViewById
     * also matches the root itself. For example, if tvOrderNumber is absent but every id before it
     * is present, id holds R.id.tvOrderNumber at the break, and the thrown message ends with
     * id/tvOrderNumber.
     */
    @NonNull
    public static ListCellOrderBinding bind(@NonNull View rootView) {
        // Looks up each required view; on the first missing one, breaks out with its id.
        int id;
        // The block can be left only by a break, because its last statement returns. The code
        // after it therefore runs only with id set to the id that was not found.
        missingId: {
            id = R.id.horizon_listview;
            HorizontalListView horizonListview = rootView.findViewById(id);
            if (horizonListview == null) {
                break missingId;
            }

            id = R.id.horizon_listviewW;
            RelativeLayout horizonListviewW = rootView.findViewById(id);
            if (horizonListviewW == null) {
                break missingId;
            }

            id = R.id.ivRedPacket;
            ImageView ivRedPacket = rootView.findViewById(id);
            if (ivRedPacket == null) {
                break missingId;
            }

            id = R.id.iv_single_good;
            ImageView ivSingleGood = rootView.findViewById(id);
            if (ivSingleGood == null) {
                break missingId;
            }

            id = R.id.llB;
            LinearLayout llB = rootView.findViewById(id);
            if (llB == null) {
                break missingId;
            }

            id = R.id.llBoxInfo;
            LinearLayout llBoxInfo = rootView.findViewById(id);
            if (llBoxInfo == null) {
                break missingId;
            }

            id = R.id.llCommunity;
            LinearLayout llCommunity = rootView.findViewById(id);
            if (llCommunity == null) {
                break missingId;
            }

            id = R.id.llGoodsInfo;
            LinearLayout llGoodsInfo = rootView.findViewById(id);
            if (llGoodsInfo == null) {
                break missingId;
            }

            id = R.id.llM;
            LinearLayout llM = rootView.findViewById(id);
            if (llM == null) {
                break missingId;
            }

            id = R.id.llMain;
            LinearLayout llMain = rootView.findViewById(id);
            if (llMain == null) {
                break missingId;
            }

            id = R.id.llPickUpPassword;
            LinearLayout llPickUpPassword = rootView.findViewById(id);
            if (llPickUpPassword == null) {
                break missingId;
            }

            id = R.id.llT;
            LinearLayout llT = rootView.findViewById(id);
            if (llT == null) {
                break missingId;
            }

            id = R.id.tvBoxInfo;
            TextView tvBoxInfo = rootView.findViewById(id);
            if (tvBoxInfo == null) {
                break missingId;
            }

            id = R.id.tvExpansion;
            TextView tvExpansion = rootView.findViewById(id);
            if (tvExpansion == null) {
                break missingId;
            }

            id = R.id.tvLookOrder;
            TextView tvLookOrder = rootView.findViewById(id);
            if (tvLookOrder == null) {
                break missingId;
            }

            id = R.id.tvOrderCreateTime;
            TextView tvOrderCreateTime = rootView.findViewById(id);
            if (tvOrderCreateTime == null) {
                break missingId;
            }

            id = R.id.tvOrderNumber;
            TextView tvOrderNumber = rootView.findViewById(id);
            if (tvOrderNumber == null) {
                break missingId;
            }

            id = R.id.tvOrderPayment;
            TextView tvOrderPayment = rootView.findViewById(id);
            if (tvOrderPayment == null) {
                break missingId;
            }

            id = R.id.tvOrderShippingTime;
            TextView tvOrderShippingTime = rootView.findViewById(id);
            if (tvOrderShippingTime == null) {
                break missingId;
            }

            id = R.id.tvOrderStatusDesc;
            TextView tvOrderStatusDesc = rootView.findViewById(id);
            if (tvOrderStatusDesc == null) {
                break missingId;
            }

            id = R.id.tvOrderTypeDes;
            TextView tvOrderTypeDes = rootView.findViewById(id);
            if (tvOrderTypeDes == null) {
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

            id = R.id.tvPay;
            TextView tvPay = rootView.findViewById(id);
            if (tvPay == null) {
                break missingId;
            }

            id = R.id.tvPaymentTitle;
            TextView tvPaymentTitle = rootView.findViewById(id);
            if (tvPaymentTitle == null) {
                break missingId;
            }

            id = R.id.tvPickUpPassword;
            TextView tvPickUpPassword = rootView.findViewById(id);
            if (tvPickUpPassword == null) {
                break missingId;
            }

            id = R.id.tvPickUpPasswordExpansion;
            TextView tvPickUpPasswordExpansion = rootView.findViewById(id);
            if (tvPickUpPasswordExpansion == null) {
                break missingId;
            }

            id = R.id.tvShipOrderTimeTitel;
            TextView tvShipOrderTimeTitel = rootView.findViewById(id);
            if (tvShipOrderTimeTitel == null) {
                break missingId;
            }

            // Ids in this layout mix underscore and camel-case names. Each lookup must use the
            // exact R.id field, so renaming an id in the layout means renaming it here too.
            id = R.id.tv_single_good_count;
            TextView tvSingleGoodCount = rootView.findViewById(id);
            if (tvSingleGoodCount == null) {
                break missingId;
            }

            id = R.id.tv_single_good_name;
            TextView tvSingleGoodName = rootView.findViewById(id);
            if (tvSingleGoodName == null) {
                break missingId;
            }

            // Typed as plain View, so any widget under this id passes; only its presence is
            // checked.
            id = R.id.vGoodsCover;
            View vGoodsCover = rootView.findViewById(id);
            if (vGoodsCover == null) {
                break missingId;
            }

            // This cast throws ClassCastException if the layout's root is not a LinearLayout,
            // which can only happen after all thirty-one lookups have succeeded.
            return new ListCellOrderBinding((LinearLayout) rootView, horizonListview,
                    horizonListviewW, ivRedPacket, ivSingleGood, llB, llBoxInfo, llCommunity,
                    llGoodsInfo, llM, llMain, llPickUpPassword, llT, tvBoxInfo, tvExpansion,
                    tvLookOrder, tvOrderCreateTime, tvOrderNumber, tvOrderPayment,
                    tvOrderShippingTime, tvOrderStatusDesc, tvOrderTypeDes, tvOverLoad, tvPassword,
                    tvPay, tvPaymentTitle, tvPickUpPassword, tvPickUpPasswordExpansion,
                    tvShipOrderTimeTitel, tvSingleGoodCount, tvSingleGoodName, vGoodsCover);
        }
        // Turns the numeric id into its full resource name in package:type/entry form, so the
        // message names the view instead of showing a number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning null keeps the @NonNull result of bind, and of both
        // inflate methods, true on every return.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
