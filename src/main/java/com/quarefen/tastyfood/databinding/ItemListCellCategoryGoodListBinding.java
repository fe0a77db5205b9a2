/*
 * Binds the item_list_cell_category_good_list layout, whose ConstraintLayout root is also exposed
 * as contentView. inflate produces the root and passes it to bind. bind casts the root, then looks
 * up each child by ID in a fixed order, mixing IDs from this app's R class with two from other
 * modules' R classes, and throws on the first one missing. When all are found the private
 * constructor stores them, and getRoot returns that same root.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class ItemListCellCategoryGoodListBinding implements ViewBinding {
    /**
     * Same object as contentView; both come from the one cast of the root in bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout contentView;

    /**
     * Looked up by an ID from a different module's R class, so the layout must carry that module's
     * ID on this view.
     */
    @NonNull
    public final ImageView icon;

    @NonNull
    public final ImageView ivCart;

    @NonNull
    public final ImageView ivGood;

    @NonNull
    public final ImageView ivMaxFirst;

    @NonNull
    public final ImageView ivMaxSecond;

    @NonNull
    public final ImageView ivVideo;

    @NonNull
    public final LinearLayout titleContainer;

    @NonNull
    public final TextView tvBoughtInfo;

    @NonNull
    public final TextView tvCoupon;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvGoodTag;

    @NonNull
    public final TextView tvMoneySign;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPriceFirst;

    @NonNull
    public final TextView tvPriceSecond;

    @NonNull
    public final TextView tvPriceTag;

    @NonNull
    public final TextView tvPromotion;

    @NonNull
    public final TextView tvRemind;

    @NonNull
    public final TextView tvSaleOutTip;

    /**
     * Like icon, resolved through another module's R class rather than this app's.
     */
    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvUnitFirst;

    @NonNull
    public final TextView tvUnitPrice;

    @NonNull
    public final TextView tvUnitSecond;

    /**
     * Held as plain View, so only View-level methods apply without a cast.
     */
    @NonNull
    public final View vSplit;

    /**
     * Takes the root twice, as rootView and contentView; bind passes the same object for both.
     */
    private ItemListCellCategoryGoodListBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout contentView,
            @NonNull ImageView icon, @NonNull ImageView ivCart, @NonNull ImageView ivGood, @NonNull ImageView ivMaxFirst,
            @NonNull ImageView ivMaxSecond, @NonNull ImageView ivVideo, @NonNull LinearLayout titleContainer,
            @NonNull TextView tvBoughtInfo, @NonNull TextView tvCoupon, @NonNull TextView tvDescription,
            @NonNull TextView tvGoodTag, @NonNull TextView tvMoneySign, @NonNull TextView tvName,
            @NonNull TextView tvPriceFirst, @NonNull TextView tvPriceSecond, @NonNull TextView tvPriceTag,
            @NonNull TextView tvPromotion, @NonNull TextView tvRemind, @NonNull TextView tvSaleOutTip,
            @NonNull TextView tvTitle, @NonNull TextView tvUnitFirst, @NonNull TextView tvUnitPrice,
            @NonNull TextView tvUnitSecond, @NonNull View vSplit) {
        this.rootView = rootView;
        this.contentView = contentView;
        this.icon = icon;
        this.ivCart = ivCart;
        this.ivGood = ivGood;
        this.ivMaxFirst = ivMaxFirst;
        this.ivMaxSecond = ivMaxSecond;
        this.ivVideo = ivVideo;
        this.titleContainer = titleContainer;
        this.tvBoughtInfo = tvBoughtInfo;
        this.tvCoupon = tvCoupon;
        this.tvDescription = tvDescription;
        this.tvGoodTag = tvGoodTag;
        this.tvMoneySign = tvMoneySign;
        this.tvName = tvName;
        this.tvPriceFirst = tvPriceFirst;
        this.tvPriceSecond = tvPriceSecond;
        this.tvPriceTag = tvPriceTag;
        this.tvPromotion = tvPromotion;
        this.tvRemind = tvRemind;
        this.tvSaleOutTip = tvSaleOutTip;
        this.tvTitle = tvTitle;
        this.tvUnitFirst = tvUnitFirst;
        this.tvUnitPrice = tvUnitPrice;
        this.tvUnitSecond = tvUnitSecond;
        this.vSplit = vSplit;
    }

    /**
     * Returns the root given to bind, the same object as contentView.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No parent means no LayoutParams from the layout's root attributes; whichever container later
     * adds the view supplies its own.
     */
    @NonNull
    public static ItemListCellCategoryGoodListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null whenever attachToParent is true, since addView is called on it
     * directly.
     */
    @NonNull
    public static ItemListCellCategoryGoodListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the call returns the layout root that bind needs; passing
        // parent still lets LayoutInflater derive LayoutParams for that root.
        View root = inflater.inflate(R.layout.item_list_cell_category_good_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any tree that holds these IDs; the root must be a ConstraintLayout, and each typed
     * local must match the view class declared in the layout or its assignment throws
     * ClassCastException.
     */
    @NonNull
    public static ItemListCellCategoryGoodListBinding bind(@NonNull View rootView) {
        // id tracks the view being looked up so a missing one can be named in the error.
        int id;
        // Any null lookup jumps past the return to the throw; only the first absent ID in this
        // order is reported.
        missingId: {
            // The cast runs before any lookup, so a root of the wrong type throws
            // ClassCastException here and id is never read; contentView needs no null check
            // because it is the root.
            ConstraintLayout contentView = (ConstraintLayout) rootView;

            // id records the other module's constant, so getResourceName below is asked for the
            // same ID that was searched for.
            id = com.quarefen.open.R.id.icon;
            ImageView icon = rootView.findViewById(com.quarefen.open.R.id.icon);
            if (icon == null) {
                break missingId;
            }

            id = R.id.ivCart;
            ImageView ivCart = rootView.findViewById(R.id.ivCart);
            if (ivCart == null) {
                break missingId;
            }

            id = R.id.ivGood;
            ImageView ivGood = rootView.findViewById(R.id.ivGood);
            if (ivGood == null) {
                break missingId;
            }

            id = R.id.ivMaxFirst;
            ImageView ivMaxFirst = rootView.findViewById(R.id.ivMaxFirst);
            if (ivMaxFirst == null) {
                break missingId;
            }

            id = R.id.ivMaxSecond;
            ImageView ivMaxSecond = rootView.findViewById(R.id.ivMaxSecond);
            if (ivMaxSecond == null) {
                break missingId;
            }

            id = R.id.ivVideo;
            ImageView ivVideo = rootView.findViewById(R.id.ivVideo);
            if (ivVideo == null) {
                break missingId;
            }

            id = R.id.title_container;
            LinearLayout titleContainer = rootView.findViewById(R.id.title_container);
            if (titleContainer == null) {
                break missingId;
            }

            id = R.id.tvBoughtInfo;
            TextView tvBoughtInfo = rootView.findViewById(R.id.tvBoughtInfo);
            if (tvBoughtInfo == null) {
                break missingId;
            }

            id = R.id.tvCoupon;
            TextView tvCoupon = rootView.findViewById(R.id.tvCoupon);
            if (tvCoupon == null) {
                break missingId;
            }

            id = R.id.tvDescription;
            TextView tvDescription = rootView.findViewById(R.id.tvDescription);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tvGoodTag;
            TextView tvGoodTag = rootView.findViewById(R.id.tvGoodTag);
            if (tvGoodTag == null) {
                break missingId;
            }

            id = R.id.tvMoneySign;
            TextView tvMoneySign = rootView.findViewById(R.id.tvMoneySign);
            if (tvMoneySign == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = rootView.findViewById(R.id.tvName);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvPriceFirst;
            TextView tvPriceFirst = rootView.findViewById(R.id.tvPriceFirst);
            if (tvPriceFirst == null) {
                break missingId;
            }

            id = R.id.tvPriceSecond;
            TextView tvPriceSecond = rootView.findViewById(R.id.tvPriceSecond);
            if (tvPriceSecond == null) {
                break missingId;
            }

            id = R.id.tvPriceTag;
            TextView tvPriceTag = rootView.findViewById(R.id.tvPriceTag);
            if (tvPriceTag == null) {
                break missingId;
            }

            id = R.id.tvPromotion;
            TextView tvPromotion = rootView.findViewById(R.id.tvPromotion);
            if (tvPromotion == null) {
                break missingId;
            }

            id = R.id.tvRemind;
            TextView tvRemind = rootView.findViewById(R.id.tvRemind);
            if (tvRemind == null) {
                break missingId;
            }

            id = R.id.tvSaleOutTip;
            TextView tvSaleOutTip = rootView.findViewById(R.id.tvSaleOutTip);
            if (tvSaleOutTip == null) {
                break missingId;
            }

            // Uses another module's tvTitle constant, and id is set to that same constant so a
            // failed lookup reports the ID that was actually searched for.
            id = com.dordavio.zui.R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(com.dordavio.zui.R.id.tvTitle);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvUnitFirst;
            TextView tvUnitFirst = rootView.findViewById(R.id.tvUnitFirst);
            if (tvUnitFirst == null) {
                break missingId;
            }

            id = R.id.tvUnitPrice;
            TextView tvUnitPrice = rootView.findViewById(R.id.tvUnitPrice);
            if (tvUnitPrice == null) {
                break missingId;
            }

            id = R.id.tvUnitSecond;
            TextView tvUnitSecond = rootView.findViewById(R.id.tvUnitSecond);
            if (tvUnitSecond == null) {
                break missingId;
            }

            id = R.id.vSplit;
            View vSplit = rootView.findViewById(R.id.vSplit);
            if (vSplit == null) {
                break missingId;
            }

            // rootView is cast again here; the same cast already succeeded for contentView, so
            // this one cannot fail.
            return new ItemListCellCategoryGoodListBinding((ConstraintLayout) rootView, contentView, icon, ivCart,
                    ivGood, ivMaxFirst, ivMaxSecond, ivVideo, titleContainer, tvBoughtInfo, tvCoupon, tvDescription,
                    tvGoodTag, tvMoneySign, tvName, tvPriceFirst, tvPriceSecond, tvPriceTag, tvPromotion, tvRemind,
                    tvSaleOutTip, tvTitle, tvUnitFirst, tvUnitPrice, tvUnitSecond, vSplit);
        }
        // Example: if ivVideo is absent, the block breaks with id equal to R.id.ivVideo and the
        // message reads Missing required view with ID: followed by a name ending in id/ivVideo.
        String missingId = rootView.getResources().getResourceName(id);
        // Raised at once so the constructor call above never receives null and every @NonNull
        // field holds.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
