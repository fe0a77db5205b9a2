/*
 * Binds the views of the list_cell_goods_type_3 layout to typed fields so callers reach them
 * without repeated lookups. Both inflate methods create the view tree from that layout and hand
 * its root to bind. bind looks up 22 child views by id in a fixed order and passes them, with the
 * root, to the private constructor. A missing child stops bind with a NullPointerException naming
 * the first id that was not found, so an instance exists only when every field holds a view. The
 * layout's root must be a LinearLayout, since bind casts it to that type.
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

public final class ListCellGoodsType3Binding implements ViewBinding {
    /**
     * Held privately and handed out only through getRoot; it is the same object bind received,
     * cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public view field is final and set once by the constructor from a lookup in bind that
     * found a non-null view, so callers can use these without null checks.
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
     * Private, so bind is the only path to an instance; it stores each argument as given and does
     * no checks of its own.
     */
    private ListCellGoodsType3Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivAddIcon,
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
     * Returns the root that bind was given, which is the view a caller places on screen.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so LayoutInflater ignores the root's layout_ attributes from the
     * XML, and the caller must attach the returned root itself.
     */
    @NonNull
    public static ListCellGoodsType3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListCellGoodsType3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent but attach false lets LayoutInflater build layout params from parent. It
        // also makes the call return the layout's own root instead of parent, which bind needs so
        // it can look up the children and cast the root.
        View root = inflater.inflate(R.layout.list_cell_goods_type_3, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after the optional addView, so if bind throws, root stays added to parent.
        return bind(root);
    }

    /**
     * Works on any view tree that is already built, not only on one from inflate. findViewById
     * searches rootView and its descendants, so each id must appear somewhere under rootView;
     * lookups stop at the first null.
     */
    @NonNull
    public static ListCellGoodsType3Binding bind(@NonNull View rootView) {
        // Declared outside the labeled block so the code after it can still read the id of the
        // lookup that failed.
        int id;
        // Any break missingId leaves the block and skips the return, landing on the throw below;
        // reaching the return means all 22 lookups succeeded.
        missingId: {
            // The order of these lookups decides which id is reported when several are missing:
            // only the first null in this sequence is named.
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

            // rootView is cast to LinearLayout here, so a root of any other type throws
            // ClassCastException even when all children were found.
            return new ListCellGoodsType3Binding((LinearLayout) rootView, ivAddIcon, ivForeign,
                    ivFreeze, ivGoodsImg, llMax, rlGoodsImgW, tvActivityLabel, tvDollar,
                    tvGoodsSellPoint1, tvGoodsSellPoint2, tvGoodsTag, tvGoodsTag1, tvGoodsTag2,
                    tvGoodsTag3, tvGoodsTag4, tvGoodsTag5, tvMax, tvName, tvPvStandard, tvSaleOutTip,
                    tvUnitPeriodMoney, tvUnitPeriodMoney1);
        }
        // id still holds the last id tried. For example, if every view up to tvGoodsTag2 is found
        // but tvGoodsTag3 is absent, the fourteenth lookup returns null and id equals
        // R.id.tvGoodsTag3. getResourceName then turns that id into its full name, in
        // package:type/entry form, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
