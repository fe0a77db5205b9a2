/*
 * Gives a recommended-product card typed access to its product image, cart and marker images,
 * activity label, several price and unit texts, a bought-info text and a sold-out text. The
 * inflate overloads load the card layout and pass its root to bind. bind first casts the root,
 * then finds eighteen child views in a fixed order and builds the holder only when all of them are
 * present. The resulting object holds final references into that one view tree. getRoot and clMain
 * both return the card's root.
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
import com.quarefen.tastyfood.widget.CircleRectangleImageView;

/**
 * A view binding class for the layout: R.layout.item_good_recommend
 * <p>
 * Includes access to all views in the layout, and creation methods.
 */
public final class ItemGoodRecommendBinding implements ViewBinding {
    /**
     * Holds the same object as clMain; the two fields differ only in how they are exposed.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clMain;

    @NonNull
    public final ImageView ivCart;

    /**
     * Typed as the app's CircleRectangleImageView, so the view with ID ivGood must be that class
     * or a subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final CircleRectangleImageView ivGood;

    @NonNull
    public final ImageView ivMax;

    @NonNull
    public final LinearLayout llActivityLabel;

    @NonNull
    public final TextView tvActivityLabel;

    @NonNull
    public final TextView tvBoughtInfo;

    @NonNull
    public final TextView tvFirstPrice1;

    @NonNull
    public final TextView tvFirstPrice2;

    @NonNull
    public final TextView tvFirstUnit;

    @NonNull
    public final TextView tvMaxSecondPrice;

    @NonNull
    public final TextView tvMaxSecondUnit;

    @NonNull
    public final TextView tvPriceSign;

    @NonNull
    public final TextView tvPriceTag;

    @NonNull
    public final TextView tvProductName;

    @NonNull
    public final TextView tvSaleOut;

    @NonNull
    public final TextView tvSecondPrice;

    @NonNull
    public final TextView tvSecondUnit;

    @NonNull
    public final TextView tvUnitPrice;

    /**
     * Receives views that bind has already found and null-checked. It copies references only, so
     * the holder and the view tree share the same View objects, and changes through a field show
     * on screen.
     */
    private ItemGoodRecommendBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clMain, @NonNull ImageView ivCart,
            @NonNull CircleRectangleImageView ivGood, @NonNull ImageView ivMax,
            @NonNull LinearLayout llActivityLabel, @NonNull TextView tvActivityLabel,
            @NonNull TextView tvBoughtInfo, @NonNull TextView tvFirstPrice1,
            @NonNull TextView tvFirstPrice2, @NonNull TextView tvFirstUnit,
            @NonNull TextView tvMaxSecondPrice, @NonNull TextView tvMaxSecondUnit,
            @NonNull TextView tvPriceSign, @NonNull TextView tvPriceTag,
            @NonNull TextView tvProductName, @NonNull TextView tvSaleOut,
            @NonNull TextView tvSecondPrice, @NonNull TextView tvSecondUnit,
            @NonNull TextView tvUnitPrice) {
        this.rootView = rootView;
        this.clMain = clMain;
        this.ivCart = ivCart;
        this.ivGood = ivGood;
        this.ivMax = ivMax;
        this.llActivityLabel = llActivityLabel;
        this.tvActivityLabel = tvActivityLabel;
        this.tvBoughtInfo = tvBoughtInfo;
        this.tvFirstPrice1 = tvFirstPrice1;
        this.tvFirstPrice2 = tvFirstPrice2;
        this.tvFirstUnit = tvFirstUnit;
        this.tvMaxSecondPrice = tvMaxSecondPrice;
        this.tvMaxSecondUnit = tvMaxSecondUnit;
        this.tvPriceSign = tvPriceSign;
        this.tvPriceTag = tvPriceTag;
        this.tvProductName = tvProductName;
        this.tvSaleOut = tvSaleOut;
        this.tvSecondPrice = tvSecondPrice;
        this.tvSecondUnit = tvSecondUnit;
        this.tvUnitPrice = tvUnitPrice;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGoodRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        // Suits callers that add the card to a container themselves; the root gets no parent-based
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGoodRecommendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params of the parent's type
        // while still returning the card root, which bind expects to be the ConstraintLayout.
        View root = inflater.inflate(R.layout.item_good_recommend, parent, false);
        if (attachToParent) {
            // If attachToParent is true and parent is null, this call throws NullPointerException
            // before bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGoodRecommendBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast runs before any lookup. A root that is not a ConstraintLayout fails with
            // ClassCastException even when every child is present, and no missing-ID message is
            // produced.
            ConstraintLayout clMain = (ConstraintLayout) rootView;

            // Lookups run in this fixed order and stop at the first failure. For example, with
            // ivCart found but ivGood absent, id still holds R.id.ivGood at the break and that
            // name goes into the exception. findViewById returns the first matching view in the
            // tree, so a duplicated ID binds only one of its views.
            id = R.id.ivCart;
            ImageView ivCart = rootView.findViewById(id);
            if (ivCart == null) {
                break missingId;
            }

            id = R.id.ivGood;
            CircleRectangleImageView ivGood = rootView.findViewById(id);
            if (ivGood == null) {
                break missingId;
            }

            id = R.id.ivMax;
            ImageView ivMax = rootView.findViewById(id);
            if (ivMax == null) {
                break missingId;
            }

            id = R.id.llActivityLabel;
            LinearLayout llActivityLabel = rootView.findViewById(id);
            if (llActivityLabel == null) {
                break missingId;
            }

            id = R.id.tvActivityLabel;
            TextView tvActivityLabel = rootView.findViewById(id);
            if (tvActivityLabel == null) {
                break missingId;
            }

            id = R.id.tvBoughtInfo;
            TextView tvBoughtInfo = rootView.findViewById(id);
            if (tvBoughtInfo == null) {
                break missingId;
            }

            id = R.id.tvFirstPrice1;
            TextView tvFirstPrice1 = rootView.findViewById(id);
            if (tvFirstPrice1 == null) {
                break missingId;
            }

            id = R.id.tvFirstPrice2;
            TextView tvFirstPrice2 = rootView.findViewById(id);
            if (tvFirstPrice2 == null) {
                break missingId;
            }

            id = R.id.tvFirstUnit;
            TextView tvFirstUnit = rootView.findViewById(id);
            if (tvFirstUnit == null) {
                break missingId;
            }

            id = R.id.tvMaxSecondPrice;
            TextView tvMaxSecondPrice = rootView.findViewById(id);
            if (tvMaxSecondPrice == null) {
                break missingId;
            }

            id = R.id.tvMaxSecondUnit;
            TextView tvMaxSecondUnit = rootView.findViewById(id);
            if (tvMaxSecondUnit == null) {
                break missingId;
            }

            id = R.id.tvPriceSign;
            TextView tvPriceSign = rootView.findViewById(id);
            if (tvPriceSign == null) {
                break missingId;
            }

            id = R.id.tvPriceTag;
            TextView tvPriceTag = rootView.findViewById(id);
            if (tvPriceTag == null) {
                break missingId;
            }

            id = R.id.tvProductName;
            TextView tvProductName = rootView.findViewById(id);
            if (tvProductName == null) {
                break missingId;
            }

            id = R.id.tvSaleOut;
            TextView tvSaleOut = rootView.findViewById(id);
            if (tvSaleOut == null) {
                break missingId;
            }

            id = R.id.tvSecondPrice;
            TextView tvSecondPrice = rootView.findViewById(id);
            if (tvSecondPrice == null) {
                break missingId;
            }

            id = R.id.tvSecondUnit;
            TextView tvSecondUnit = rootView.findViewById(id);
            if (tvSecondUnit == null) {
                break missingId;
            }

            id = R.id.tvUnitPrice;
            TextView tvUnitPrice = rootView.findViewById(id);
            if (tvUnitPrice == null) {
                break missingId;
            }

            // The root is passed twice, as rootView and as clMain. Both casts already succeeded
            // above, so this call cannot fail.
            return new ItemGoodRecommendBinding((ConstraintLayout) rootView, clMain, ivCart, ivGood,
                    ivMax, llActivityLabel, tvActivityLabel, tvBoughtInfo, tvFirstPrice1,
                    tvFirstPrice2, tvFirstUnit, tvMaxSecondPrice, tvMaxSecondUnit, tvPriceSign,
                    tvPriceTag, tvProductName, tvSaleOut, tvSecondPrice, tvSecondUnit, tvUnitPrice);
        }
        // id is always the last ID assigned before the failed lookup; getResourceName converts
        // that number into a resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The absence is reported as an exception rather than returned as null, so callers never
        // get a holder with an empty field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
