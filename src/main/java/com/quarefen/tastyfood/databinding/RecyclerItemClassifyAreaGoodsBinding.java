/*
 * Binds one recycler_item_classify_area_goods tree and exposes nineteen typed final fields besides
 * the root. Eighteen of them are looked up by id; productOuterContainer is the root itself.
 * inflate creates the tree and calls bind, which looks each child up in a fixed order and casts it
 * to its declared type. Those types include CartBuyWithCountImageView, CircleRectangleImageView
 * and TagTextView. Any absent id stops the lookups and throws, so every field of a returned
 * instance is set.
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
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.CartBuyWithCountImageView;
import com.quarefen.tastyfood.widget.CircleRectangleImageView;
import com.quarefen.tastyfood.widget.tagtext.TagTextView;

public final class RecyclerItemClassifyAreaGoodsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView btBottom;

    @NonNull
    public final CartBuyWithCountImageView cbBuy;

    @NonNull
    public final ConstraintLayout clView;

    @NonNull
    public final CircleRectangleImageView ivAd;

    @NonNull
    public final CircleRectangleImageView ivIcon;

    @NonNull
    public final View line1;

    @NonNull
    public final View line2;

    @NonNull
    public final ImageView maxTag;

    /**
     * Same object as the root returned by getRoot, not a separate child; bind assigns it without a
     * lookup.
     */
    @NonNull
    public final ConstraintLayout productOuterContainer;

    @NonNull
    public final TextView soldout;

    @NonNull
    public final TextView tvActive;

    @NonNull
    public final TextView tvBoughtInfo;

    @NonNull
    public final TextView tvFirstPrice;

    @NonNull
    public final TextView tvFirstPriceRmb;

    @NonNull
    public final TextView tvFirstPriceUnit;

    @NonNull
    public final TextView tvSecondPriceAll;

    @NonNull
    public final TextView tvSpecialPriceTag;

    @NonNull
    public final TagTextView tvTitle;

    @NonNull
    public final TextView tvUnitMoney;

    /**
     * Parameters arrive in the order bind passes them. Many share a type (TextView, View,
     * CircleRectangleImageView), so swapping two of them in either place would still compile but
     * wire fields to the wrong views.
     */
    private RecyclerItemClassifyAreaGoodsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView btBottom, @NonNull CartBuyWithCountImageView cbBuy,
            @NonNull ConstraintLayout clView, @NonNull CircleRectangleImageView ivAd,
            @NonNull CircleRectangleImageView ivIcon, @NonNull View line1, @NonNull View line2,
            @NonNull ImageView maxTag, @NonNull ConstraintLayout productOuterContainer,
            @NonNull TextView soldout, @NonNull TextView tvActive, @NonNull TextView tvBoughtInfo,
            @NonNull TextView tvFirstPrice, @NonNull TextView tvFirstPriceRmb,
            @NonNull TextView tvFirstPriceUnit, @NonNull TextView tvSecondPriceAll,
            @NonNull TextView tvSpecialPriceTag, @NonNull TagTextView tvTitle,
            @NonNull TextView tvUnitMoney) {
        this.rootView = rootView;
        this.btBottom = btBottom;
        this.cbBuy = cbBuy;
        this.clView = clView;
        this.ivAd = ivAd;
        this.ivIcon = ivIcon;
        this.line1 = line1;
        this.line2 = line2;
        this.maxTag = maxTag;
        this.productOuterContainer = productOuterContainer;
        this.soldout = soldout;
        this.tvActive = tvActive;
        this.tvBoughtInfo = tvBoughtInfo;
        this.tvFirstPrice = tvFirstPrice;
        this.tvFirstPriceRmb = tvFirstPriceRmb;
        this.tvFirstPriceUnit = tvFirstPriceUnit;
        this.tvSecondPriceAll = tvSecondPriceAll;
        this.tvSpecialPriceTag = tvSpecialPriceTag;
        this.tvTitle = tvTitle;
        this.tvUnitMoney = tvUnitMoney;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerItemClassifyAreaGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerItemClassifyAreaGoodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attachToRoot false keeps the returned view the
        // inflated root, which bind needs.
        View root = inflater.inflate(R.layout.recycler_item_classify_area_goods, parent, false);
        // Attaching requires a non-null parent, as addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerItemClassifyAreaGoodsBinding bind(@NonNull View rootView) {
        // Carries the id of the current lookup out of the labeled block, so the message after it
        // names the first missing child.
        int id;
        missingId: {
            id = R.id.btBottom;
            ImageView btBottom = rootView.findViewById(id);
            if (btBottom == null) {
                break missingId;
            }

            id = R.id.cbBuy;
            // Each lookup casts on assignment, so the view with id cbBuy must be a
            // CartBuyWithCountImageView. A view of another class throws ClassCastException here
            // instead of taking the missing-id path.
            CartBuyWithCountImageView cbBuy = rootView.findViewById(id);
            if (cbBuy == null) {
                break missingId;
            }

            id = R.id.clView;
            ConstraintLayout clView = rootView.findViewById(id);
            if (clView == null) {
                break missingId;
            }

            id = R.id.ivAd;
            CircleRectangleImageView ivAd = rootView.findViewById(id);
            if (ivAd == null) {
                break missingId;
            }

            id = R.id.ivIcon;
            CircleRectangleImageView ivIcon = rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.line1;
            View line1 = rootView.findViewById(id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.line2;
            View line2 = rootView.findViewById(id);
            if (line2 == null) {
                break missingId;
            }

            id = R.id.max_tag;
            ImageView maxTag = rootView.findViewById(id);
            if (maxTag == null) {
                break missingId;
            }

            // Taken from the root with neither a lookup nor an instanceof check, so it cannot fail
            // on a missing id. It fails only with ClassCastException if the root is not a
            // ConstraintLayout, and then only after the first eight lookups have passed.
            ConstraintLayout productOuterContainer = (ConstraintLayout) rootView;

            id = R.id.soldout;
            TextView soldout = rootView.findViewById(id);
            if (soldout == null) {
                break missingId;
            }

            id = R.id.tvActive;
            TextView tvActive = rootView.findViewById(id);
            if (tvActive == null) {
                break missingId;
            }

            id = R.id.tvBoughtInfo;
            TextView tvBoughtInfo = rootView.findViewById(id);
            if (tvBoughtInfo == null) {
                break missingId;
            }

            id = R.id.tvFirstPrice;
            TextView tvFirstPrice = rootView.findViewById(id);
            if (tvFirstPrice == null) {
                break missingId;
            }

            id = R.id.tvFirstPriceRmb;
            TextView tvFirstPriceRmb = rootView.findViewById(id);
            if (tvFirstPriceRmb == null) {
                break missingId;
            }

            id = R.id.tvFirstPriceUnit;
            TextView tvFirstPriceUnit = rootView.findViewById(id);
            if (tvFirstPriceUnit == null) {
                break missingId;
            }

            id = R.id.tvSecondPriceAll;
            TextView tvSecondPriceAll = rootView.findViewById(id);
            if (tvSecondPriceAll == null) {
                break missingId;
            }

            id = R.id.tvSpecialPriceTag;
            TextView tvSpecialPriceTag = rootView.findViewById(id);
            if (tvSpecialPriceTag == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            // The same casting rule holds here: the view with id tvTitle must be a TagTextView.
            TagTextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvUnitMoney;
            TextView tvUnitMoney = rootView.findViewById(id);
            if (tvUnitMoney == null) {
                break missingId;
            }

            // Reached only when all eighteen lookups succeeded; the root appears twice in the
            // call, as the private root and as productOuterContainer.
            return new RecyclerItemClassifyAreaGoodsBinding((ConstraintLayout) rootView, btBottom,
                    cbBuy, clView, ivAd, ivIcon, line1, line2, maxTag, productOuterContainer,
                    soldout, tvActive, tvBoughtInfo, tvFirstPrice, tvFirstPriceRmb, tvFirstPriceUnit,
                    tvSecondPriceAll, tvSpecialPriceTag, tvTitle, tvUnitMoney);
        }
        // Resolves the failing id to its resource name and throws NullPointerException with it;
        // for example, the name ends in id/soldout when soldout is the first absent child.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
