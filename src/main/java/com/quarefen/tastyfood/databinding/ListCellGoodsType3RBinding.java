/*
 * Binds the views of the list_cell_goods_type_3_r layout to typed fields. The member set, lookup
 * order and failure handling match ListCellGoodsType3Binding; only the inflated layout resource
 * differs. inflate builds the tree and hands its root to bind, which finds each of 22 child views
 * by id and stops at the first absent one with a NullPointerException that names it. The private
 * constructor then stores the root and the views, so a returned binding never holds a null view.
 * The layout's root element must be a LinearLayout, because bind casts it.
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

public final class ListCellGoodsType3RBinding implements ViewBinding {
    /**
     * Exposed only through getRoot; typed LinearLayout because bind casts the root to that type
     * before storing it.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Public final fields like this one are assigned once by the constructor with views that bind
     * found, so none is null after construction.
     */
    @NonNull
    public final ImageView ivAddIcon;

    @NonNull
    public final ImageView ivForeign;

    @NonNull
    public final ImageView ivFreeze;

    @NonNull
    public final ImageView ivGoodsImg;

    @NonNull
    public final LinearLayout llMax;

    @NonNull
    public final RelativeLayout rlGoodsImgW;

    @NonNull
    public final TextView tvActivityLabel;

    @NonNull
    public final TextView tvDollar;

    @NonNull
    public final TextView tvGoodsSellPoint1;

    @NonNull
    public final TextView tvGoodsSellPoint2;

    @NonNull
    public final TextView tvGoodsTag;

    @NonNull
    public final TextView tvGoodsTag1;

    @NonNull
    public final TextView tvGoodsTag2;

    @NonNull
    public final TextView tvGoodsTag3;

    @NonNull
    public final TextView tvGoodsTag4;

    @NonNull
    public final TextView tvGoodsTag5;

    @NonNull
    public final TextView tvMax;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPvStandard;

    @NonNull
    public final TextView tvSaleOutTip;

    @NonNull
    public final TextView tvUnitPeriodMoney;

    @NonNull
    public final TextView tvUnitPeriodMoney1;

    /**
     * Reached only from bind, which supplies the root and the 22 views in parameter order; the
     * arguments are stored as they are.
     */
    private ListCellGoodsType3RBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAddIcon,
            @NonNull ImageView ivForeign, @NonNull ImageView ivFreeze, @NonNull ImageView ivGoodsImg,
            @NonNull LinearLayout llMax, @NonNull RelativeLayout rlGoodsImgW,
            @NonNull TextView tvActivityLabel, @NonNull TextView tvDollar,
            @NonNull TextView tvGoodsSellPoint1, @NonNull TextView tvGoodsSellPoint2,
            @NonNull TextView tvGoodsTag, @NonNull TextView tvGoodsTag1, @NonNull TextView tvGoodsTag2,
            @NonNull TextView tvGoodsTag3, @NonNull TextView tvGoodsTag4, @NonNull TextView tvGoodsTag5,
            @NonNull TextView tvMax, @NonNull TextView tvName, @NonNull TextView tvPvStandard,
            @NonNull TextView tvSaleOutTip, @NonNull TextView tvUnitPeriodMoney,
            @NonNull TextView tvUnitPeriodMoney1) {
        this.rootView = rootView;
        this.ivAddIcon = ivAddIcon;
        this.ivForeign = ivForeign;
        this.ivFreeze = ivFreeze;
        this.ivGoodsImg = ivGoodsImg;
        this.llMax = llMax;
        this.rlGoodsImgW = rlGoodsImgW;
        this.tvActivityLabel = tvActivityLabel;
        this.tvDollar = tvDollar;
        this.tvGoodsSellPoint1 = tvGoodsSellPoint1;
        this.tvGoodsSellPoint2 = tvGoodsSellPoint2;
        this.tvGoodsTag = tvGoodsTag;
        this.tvGoodsTag1 = tvGoodsTag1;
        this.tvGoodsTag2 = tvGoodsTag2;
        this.tvGoodsTag3 = tvGoodsTag3;
        this.tvGoodsTag4 = tvGoodsTag4;
        this.tvGoodsTag5 = tvGoodsTag5;
        this.tvMax = tvMax;
        this.tvName = tvName;
        this.tvPvStandard = tvPvStandard;
        this.tvSaleOutTip = tvSaleOutTip;
        this.tvUnitPeriodMoney = tvUnitPeriodMoney;
        this.tvUnitPeriodMoney1 = tvUnitPeriodMoney1;
    }

    /**
     * Gives back the exact root view that was passed to bind.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent, which means the root's layout_ attributes are dropped during inflation and
     * nothing is attached.
     */
    @NonNull
    public static ListCellGoodsType3RBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListCellGoodsType3RBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is given only so LayoutInflater can create layout params for root. Attach is
        // false so the call returns the layout root itself rather than parent.
        View root = inflater.inflate(R.layout.list_cell_goods_type_3_r, parent, false);
        // A true attachToParent requires a non-null parent, because addView is called on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the addView, so a missing child throws while root has already been added
        // to parent.
        return bind(root);
    }

    /**
     * Accepts any view tree whose root is a LinearLayout. findViewById checks rootView itself and
     * its descendants and returns the first match, so if an id appears more than once, the first
     * view found in that search is the one bound.
     */
    @NonNull
    public static ListCellGoodsType3RBinding bind(@NonNull View rootView) {
        // Kept outside the labeled block so the throw after it can report which id failed.
        int id;
        // A break here jumps straight past the return to the throw; falling through to the return
        // needs all 22 lookups to succeed.
        missingId: {
            // Lookups run in this fixed order and stop at the first null, so when several views
            // are missing only the earliest one is reported.
            id = R.id.ivAddIcon;
            ImageView ivAddIcon = rootView.findViewById(id);
            if (ivAddIcon == null) {
                break missingId;
            }

            id = R.id.ivForeign;
            ImageView ivForeign = rootView.findViewById(id);
            if (ivForeign == null) {
                break missingId;
            }

            id = R.id.ivFreeze;
            ImageView ivFreeze = rootView.findViewById(id);
            if (ivFreeze == null) {
                break missingId;
            }

            id = R.id.ivGoodsImg;
            ImageView ivGoodsImg = rootView.findViewById(id);
            if (ivGoodsImg == null) {
                break missingId;
            }

            id = R.id.llMax;
            LinearLayout llMax = rootView.findViewById(id);
            if (llMax == null) {
                break missingId;
            }

            id = R.id.rlGoodsImgW;
            RelativeLayout rlGoodsImgW = rootView.findViewById(id);
            if (rlGoodsImgW == null) {
                break missingId;
            }

            id = R.id.tvActivityLabel;
            TextView tvActivityLabel = rootView.findViewById(id);
            if (tvActivityLabel == null) {
                break missingId;
            }

            id = R.id.tvDollar;
            TextView tvDollar = rootView.findViewById(id);
            if (tvDollar == null) {
                break missingId;
            }

            id = R.id.tvGoodsSellPoint1;
            TextView tvGoodsSellPoint1 = rootView.findViewById(id);
            if (tvGoodsSellPoint1 == null) {
                break missingId;
            }

            id = R.id.tvGoodsSellPoint2;
            TextView tvGoodsSellPoint2 = rootView.findViewById(id);
            if (tvGoodsSellPoint2 == null) {
                break missingId;
            }

            id = R.id.tvGoodsTag;
            TextView tvGoodsTag = rootView.findViewById(id);
            if (tvGoodsTag == null) {
                break missingId;
            }

            id = R.id.tvGoodsTag1;
            TextView tvGoodsTag1 = rootView.findViewById(id);
            if (tvGoodsTag1 == null) {
                break missingId;
            }

            id = R.id.tvGoodsTag2;
            TextView tvGoodsTag2 = rootView.findViewById(id);
            if (tvGoodsTag2 == null) {
                break missingId;
            }

            id = R.id.tvGoodsTag3;
            TextView tvGoodsTag3 = rootView.findViewById(id);
            if (tvGoodsTag3 == null) {
                break missingId;
            }

            id = R.id.tvGoodsTag4;
            TextView tvGoodsTag4 = rootView.findViewById(id);
            if (tvGoodsTag4 == null) {
                break missingId;
            }

            id = R.id.tvGoodsTag5;
            TextView tvGoodsTag5 = rootView.findViewById(id);
            if (tvGoodsTag5 == null) {
                break missingId;
            }

            id = R.id.tvMax;
            TextView tvMax = rootView.findViewById(id);
            if (tvMax == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvPvStandard;
            TextView tvPvStandard = rootView.findViewById(id);
            if (tvPvStandard == null) {
                break missingId;
            }

            id = R.id.tvSaleOutTip;
            TextView tvSaleOutTip = rootView.findViewById(id);
            if (tvSaleOutTip == null) {
                break missingId;
            }

            id = R.id.tvUnitPeriodMoney;
            TextView tvUnitPeriodMoney = rootView.findViewById(id);
            if (tvUnitPeriodMoney == null) {
                break missingId;
            }

            id = R.id.tvUnitPeriodMoney1;
            TextView tvUnitPeriodMoney1 = rootView.findViewById(id);
            if (tvUnitPeriodMoney1 == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the root is not a LinearLayout, even after
            // every child has been found.
            return new ListCellGoodsType3RBinding((LinearLayout) rootView, ivAddIcon, ivForeign,
                    ivFreeze, ivGoodsImg, llMax, rlGoodsImgW, tvActivityLabel, tvDollar,
                    tvGoodsSellPoint1, tvGoodsSellPoint2, tvGoodsTag, tvGoodsTag1, tvGoodsTag2,
                    tvGoodsTag3, tvGoodsTag4, tvGoodsTag5, tvMax, tvName, tvPvStandard, tvSaleOutTip,
                    tvUnitPeriodMoney, tvUnitPeriodMoney1);
        }
        // For example, a layout lacking only tvName passes the first 17 lookups and fails the
        // eighteenth, leaving id equal to R.id.tvName. getResourceName turns that id into the full
        // package:type/entry name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
