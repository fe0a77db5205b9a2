/*
 * Gives a coupon row typed access to thirteen views below its root: four layouts, two images and
 * seven text views. The inflate overloads load the coupon layout and pass its root to bind. bind
 * finds every one of the thirteen views in a fixed order and casts the root only after all are
 * found. No public field refers to the root itself, so getRoot is the only way to reach the row
 * view.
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

/**
 * A view binding class for the layout: R.layout.item_goods_coupon
 * <p>
 * Includes access to all views in the layout, and creation methods.
 */
public final class ItemGoodsCouponBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout LLClickChoice;

    @NonNull
    public final ImageView ivReceived;

    /**
     * Declared as RelativeLayout, so bind needs the view with ID llClick to be a RelativeLayout or
     * a subclass.
     */
    @NonNull
    public final RelativeLayout llClick;

    @NonNull
    public final LinearLayout llMain;

    /**
     * Bound from the resource ID ll_Sumbit. The field name drops the underscore, so searching the
     * layout for llSumbit finds nothing.
     */
    @NonNull
    public final LinearLayout llSumbit;

    @NonNull
    public final TextView tvButton;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvEndtime;

    @NonNull
    public final TextView tvLimit;

    @NonNull
    public final TextView tvManony;

    /**
     * Declared as ImageView, so code filling the row has to set an image on it, not text.
     */
    @NonNull
    public final ImageView tvMaxMark;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvReceivedCount;

    private ItemGoodsCouponBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout LLClickChoice, @NonNull ImageView ivReceived,
            @NonNull RelativeLayout llClick, @NonNull LinearLayout llMain,
            @NonNull LinearLayout llSumbit, @NonNull TextView tvButton,
            @NonNull TextView tvDescription, @NonNull TextView tvEndtime, @NonNull TextView tvLimit,
            @NonNull TextView tvManony, @NonNull ImageView tvMaxMark, @NonNull TextView tvName,
            @NonNull TextView tvReceivedCount) {
        this.rootView = rootView;
        this.LLClickChoice = LLClickChoice;
        this.ivReceived = ivReceived;
        this.llClick = llClick;
        this.llMain = llMain;
        this.llSumbit = llSumbit;
        this.tvButton = tvButton;
        this.tvDescription = tvDescription;
        this.tvEndtime = tvEndtime;
        this.tvLimit = tvLimit;
        this.tvManony = tvManony;
        this.tvMaxMark = tvMaxMark;
        this.tvName = tvName;
        this.tvReceivedCount = tvReceivedCount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGoodsCouponBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the row unattached and without parent-based layout params; the caller adds it to
        // a container later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGoodsCouponBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false keeps the row root as the return value while letting the
        // inflater size it for that parent.
        View root = inflater.inflate(R.layout.item_goods_coupon, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGoodsCouponBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so a break leaves the missing view's ID in it. The
        // first absent view in this order is the one reported.
        missingId: {
            id = R.id.LLClickChoice;
            LinearLayout LLClickChoice = rootView.findViewById(id);
            if (LLClickChoice == null) {
                break missingId;
            }

            id = R.id.ivReceived;
            ImageView ivReceived = rootView.findViewById(id);
            if (ivReceived == null) {
                break missingId;
            }

            id = R.id.llClick;
            RelativeLayout llClick = rootView.findViewById(id);
            if (llClick == null) {
                break missingId;
            }

            id = R.id.llMain;
            LinearLayout llMain = rootView.findViewById(id);
            if (llMain == null) {
                break missingId;
            }

            // The only lookup here that uses an ID with an underscore. Renaming the ID in the
            // layout removes this R constant and breaks compilation at this line, while the field
            // name is unaffected.
            id = R.id.ll_Sumbit;
            LinearLayout llSumbit = rootView.findViewById(id);
            if (llSumbit == null) {
                break missingId;
            }

            id = R.id.tvButton;
            TextView tvButton = rootView.findViewById(id);
            if (tvButton == null) {
                break missingId;
            }

            id = R.id.tvDescription;
            TextView tvDescription = rootView.findViewById(id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tvEndtime;
            TextView tvEndtime = rootView.findViewById(id);
            if (tvEndtime == null) {
                break missingId;
            }

            id = R.id.tvLimit;
            TextView tvLimit = rootView.findViewById(id);
            if (tvLimit == null) {
                break missingId;
            }

            id = R.id.tvManony;
            TextView tvManony = rootView.findViewById(id);
            if (tvManony == null) {
                break missingId;
            }

            id = R.id.tvMaxMark;
            ImageView tvMaxMark = rootView.findViewById(id);
            if (tvMaxMark == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvReceivedCount;
            TextView tvReceivedCount = rootView.findViewById(id);
            if (tvReceivedCount == null) {
                break missingId;
            }

            // The root is cast only here, after all thirteen lookups succeed. A missing child is
            // therefore reported before a wrong root type would surface as ClassCastException.
            return new ItemGoodsCouponBinding((LinearLayout) rootView, LLClickChoice, ivReceived,
                    llClick, llMain, llSumbit, tvButton, tvDescription, tvEndtime, tvLimit, tvManony,
                    tvMaxMark, tvName, tvReceivedCount);
        }
        // Converts the saved numeric ID into a readable resource name so the exception names the
        // exact missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
