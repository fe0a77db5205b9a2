/*
 * Gathers the twelve TextViews of the layout_estimate_price layout, all under a LinearLayout root,
 * into one object whose fields never change. Either inflate overload builds the tree and passes
 * its root to bind. bind searches for each id in turn and, at the first one missing, throws an
 * exception naming it. Otherwise it hands all twelve views to the private constructor. A returned
 * binding therefore has no null fields, and getRoot gives back the same root that bind received.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class LayoutEstimatePriceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvActualPrice;

    @NonNull
    public final TextView tvCouponPrice;

    @NonNull
    public final TextView tvCouponTitle;

    @NonNull
    public final TextView tvEqual;

    @NonNull
    public final TextView tvEstimatePrice;

    @NonNull
    public final TextView tvMinusCoupon;

    @NonNull
    public final TextView tvMinusPromotion;

    @NonNull
    public final TextView tvPriceTitle;

    @NonNull
    public final TextView tvPromotionPrice;

    @NonNull
    public final TextView tvPromotionTitle;

    @NonNull
    public final TextView tvUnitPrice;

    @NonNull
    public final TextView tvUnitPriceTitle;

    /**
     * No checks are done here. The parameter order must match the argument order in bind, because
     * all twelve children share the TextView type and swapping two of them would still compile.
     */
    private LayoutEstimatePriceBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvActualPrice, @NonNull TextView tvCouponPrice,
            @NonNull TextView tvCouponTitle, @NonNull TextView tvEqual,
            @NonNull TextView tvEstimatePrice, @NonNull TextView tvMinusCoupon,
            @NonNull TextView tvMinusPromotion, @NonNull TextView tvPriceTitle,
            @NonNull TextView tvPromotionPrice, @NonNull TextView tvPromotionTitle,
            @NonNull TextView tvUnitPrice, @NonNull TextView tvUnitPriceTitle) {
        this.rootView = rootView;
        this.tvActualPrice = tvActualPrice;
        this.tvCouponPrice = tvCouponPrice;
        this.tvCouponTitle = tvCouponTitle;
        this.tvEqual = tvEqual;
        this.tvEstimatePrice = tvEstimatePrice;
        this.tvMinusCoupon = tvMinusCoupon;
        this.tvMinusPromotion = tvMinusPromotion;
        this.tvPriceTitle = tvPriceTitle;
        this.tvPromotionPrice = tvPromotionPrice;
        this.tvPromotionTitle = tvPromotionTitle;
        this.tvUnitPrice = tvUnitPrice;
        this.tvUnitPriceTitle = tvUnitPriceTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutEstimatePriceBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent with no attach, so the root gets no parent-based layout params and the
        // caller must add getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEstimatePriceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here; when attaching is asked for, addView below does it, and
        // that call needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_estimate_price, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any root whose subtree, including the root itself, holds all twelve ids, so it can
     * also bind a tree that was inflated elsewhere.
     */
    @NonNull
    public static LayoutEstimatePriceBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so the exception can name the missing view.
        int id;
        // Ids are tried in field order from tvActualPrice to tvUnitPriceTitle; if tvEqual is
        // absent, for example, the block is left with id equal to R.id.tvEqual and the eight later
        // ids are never searched.
        missingId: {
            id = R.id.tvActualPrice;
            // A view found under this id that is not a TextView makes the cast throw
            // ClassCastException, not the missing-view exception; the same holds for each lookup
            // below.
            TextView tvActualPrice = (TextView) rootView.findViewById(id);
            if (tvActualPrice == null) {
                break missingId;
            }

            id = R.id.tvCouponPrice;
            TextView tvCouponPrice = (TextView) rootView.findViewById(id);
            if (tvCouponPrice == null) {
                break missingId;
            }

            id = R.id.tvCouponTitle;
            TextView tvCouponTitle = (TextView) rootView.findViewById(id);
            if (tvCouponTitle == null) {
                break missingId;
            }

            id = R.id.tvEqual;
            TextView tvEqual = (TextView) rootView.findViewById(id);
            if (tvEqual == null) {
                break missingId;
            }

            id = R.id.tvEstimatePrice;
            TextView tvEstimatePrice = (TextView) rootView.findViewById(id);
            if (tvEstimatePrice == null) {
                break missingId;
            }

            id = R.id.tvMinusCoupon;
            TextView tvMinusCoupon = (TextView) rootView.findViewById(id);
            if (tvMinusCoupon == null) {
                break missingId;
            }

            id = R.id.tvMinusPromotion;
            TextView tvMinusPromotion = (TextView) rootView.findViewById(id);
            if (tvMinusPromotion == null) {
                break missingId;
            }

            id = R.id.tvPriceTitle;
            TextView tvPriceTitle = (TextView) rootView.findViewById(id);
            if (tvPriceTitle == null) {
                break missingId;
            }

            id = R.id.tvPromotionPrice;
            TextView tvPromotionPrice = (TextView) rootView.findViewById(id);
            if (tvPromotionPrice == null) {
                break missingId;
            }

            id = R.id.tvPromotionTitle;
            TextView tvPromotionTitle = (TextView) rootView.findViewById(id);
            if (tvPromotionTitle == null) {
                break missingId;
            }

            id = R.id.tvUnitPrice;
            TextView tvUnitPrice = (TextView) rootView.findViewById(id);
            if (tvUnitPrice == null) {
                break missingId;
            }

            id = R.id.tvUnitPriceTitle;
            TextView tvUnitPriceTitle = (TextView) rootView.findViewById(id);
            if (tvUnitPriceTitle == null) {
                break missingId;
            }

            return new LayoutEstimatePriceBinding((LinearLayout) rootView, tvActualPrice, tvCouponPrice,
                    tvCouponTitle, tvEqual, tvEstimatePrice, tvMinusCoupon, tvMinusPromotion,
                    tvPriceTitle, tvPromotionPrice, tvPromotionTitle, tvUnitPrice, tvUnitPriceTitle);
        }
        // The recorded id is turned into its full resource name so the message names the missing
        // view, and the throw means no binding with a null field is ever returned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
