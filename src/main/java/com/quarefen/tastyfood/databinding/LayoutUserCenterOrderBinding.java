/*
 * Wraps the inflated layout_user_center_order layout and gives callers typed, non-null references
 * to its eighteen child views and its ConstraintLayout root. Callers either use one of the two
 * inflate methods, which both end in bind, or pass an already-inflated view straight to bind. bind
 * looks up each child by its R.id in a fixed order. It calls the private constructor only after
 * every lookup succeeds, so a returned binding never holds a null view. All fields are final, so a
 * binding points at the same view objects for as long as it lives.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.usercenterbanner.Banner;
import com.quarefen.tastyfood.widget.usercenterbanner.indicator.DrawableIndicator;

public final class LayoutUserCenterOrderBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot. Its ConstraintLayout type matches the cast in
     * bind, so the view passed to bind must be a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public view field is set once, by the constructor, from the view bind found under the
     * matching id (card_view for this one). Being final, it cannot be pointed at another view
     * afterwards.
     */
    @NonNull
    public final LinearLayout cardView;

    /**
     * Typed as the app's DrawableIndicator. findViewById's generic result is cast on assignment in
     * bind, so if the view under R.id.indicator is of another class, bind throws
     * ClassCastException.
     */
    @NonNull
    public final DrawableIndicator indicator;

    @NonNull
    public final ImageView ivWaitDispatching;

    @NonNull
    public final ImageView ivWaitEvaluate;

    @NonNull
    public final ImageView ivWaitPay;

    @NonNull
    public final ImageView ivWaitPickUp;

    /**
     * Looked up under R.id.order_view, not under an id spelled like the field. If that id is
     * renamed in the layout, the lookup in bind must change with it.
     */
    @NonNull
    public final Banner orderView;

    @NonNull
    public final RelativeLayout rlSalesReturn;

    @NonNull
    public final RelativeLayout rlWaitDispatching;

    @NonNull
    public final RelativeLayout rlWaitEvaluate;

    @NonNull
    public final RelativeLayout rlWaitPay;

    @NonNull
    public final RelativeLayout rlWaitPickUp;

    @NonNull
    public final TextView tvCheckAllOrder;

    @NonNull
    public final TextView tvWaitDispatchingCount;

    @NonNull
    public final TextView tvWaitEvaluateCount;

    @NonNull
    public final TextView tvWaitPayCount;

    @NonNull
    public final TextView tvWaitPickUpCount;

    @NonNull
    public final View vAllOrderRect;

    /**
     * Private, so instances come only from bind. Several parameters share a type (four ImageViews,
     * five RelativeLayouts, five TextViews), so swapping two arguments in bind's call would still
     * compile but would bind the wrong views.
     */
    private LayoutUserCenterOrderBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout cardView, @NonNull DrawableIndicator indicator,
            @NonNull ImageView ivWaitDispatching, @NonNull ImageView ivWaitEvaluate,
            @NonNull ImageView ivWaitPay, @NonNull ImageView ivWaitPickUp,
            @NonNull Banner orderView, @NonNull RelativeLayout rlSalesReturn,
            @NonNull RelativeLayout rlWaitDispatching, @NonNull RelativeLayout rlWaitEvaluate,
            @NonNull RelativeLayout rlWaitPay, @NonNull RelativeLayout rlWaitPickUp,
            @NonNull TextView tvCheckAllOrder, @NonNull TextView tvWaitDispatchingCount,
            @NonNull TextView tvWaitEvaluateCount, @NonNull TextView tvWaitPayCount,
            @NonNull TextView tvWaitPickUpCount, @NonNull View vAllOrderRect) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.indicator = indicator;
        this.ivWaitDispatching = ivWaitDispatching;
        this.ivWaitEvaluate = ivWaitEvaluate;
        this.ivWaitPay = ivWaitPay;
        this.ivWaitPickUp = ivWaitPickUp;
        this.orderView = orderView;
        this.rlSalesReturn = rlSalesReturn;
        this.rlWaitDispatching = rlWaitDispatching;
        this.rlWaitEvaluate = rlWaitEvaluate;
        this.rlWaitPay = rlWaitPay;
        this.rlWaitPickUp = rlWaitPickUp;
        this.tvCheckAllOrder = tvCheckAllOrder;
        this.tvWaitDispatchingCount = tvWaitDispatchingCount;
        this.tvWaitEvaluateCount = tvWaitEvaluateCount;
        this.tvWaitPayCount = tvWaitPayCount;
        this.tvWaitPickUpCount = tvWaitPickUpCount;
        this.vAllOrderRect = vAllOrderRect;
    }

    /**
     * Returns the same view bind received, now typed as ConstraintLayout. After inflate with
     * attachToParent true, this view is already a child of that parent.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the inflated root gets no LayoutParams from a container. Its layout_*
     * attributes take effect only once the caller adds it to a parent.
     */
    @NonNull
    public static LayoutUserCenterOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false. With true and a null parent, the
     * parent.addView call throws NullPointerException.
     */
    @NonNull
    public static LayoutUserCenterOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false even when attaching. A non-null parent still supplies LayoutParams built
        // from the root's layout_* attributes, and the inflater returns the layout's own root
        // rather than the parent, which is the view bind has to search.
        View root = inflater.inflate(R.layout.layout_user_center_order, parent, false);
        if (attachToParent) {
            // Attaching by hand after inflation keeps the view handed to bind the layout root,
            // with the parent's LayoutParams already applied.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view whose subtree holds the required ids, because findViewById searches
     * rootView and its descendants. It throws NullPointerException naming the first missing id,
     * and ClassCastException if a found view or the root has the wrong class.
     */
    @NonNull
    public static LayoutUserCenterOrderBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id so the error can name it.
        int id;
        // Lookups run in field order. Example: if card_view is present but indicator is absent, id
        // holds R.id.indicator when the break skips the return. The message then names indicator,
        // and the sixteen later views are never looked up.
        missingId: {
            id = R.id.card_view;
            LinearLayout cardView = rootView.findViewById(id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.indicator;
            DrawableIndicator indicator = rootView.findViewById(id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.ivWaitDispatching;
            ImageView ivWaitDispatching = rootView.findViewById(id);
            if (ivWaitDispatching == null) {
                break missingId;
            }

            id = R.id.ivWaitEvaluate;
            ImageView ivWaitEvaluate = rootView.findViewById(id);
            if (ivWaitEvaluate == null) {
                break missingId;
            }

            id = R.id.ivWaitPay;
            ImageView ivWaitPay = rootView.findViewById(id);
            if (ivWaitPay == null) {
                break missingId;
            }

            id = R.id.ivWaitPickUp;
            ImageView ivWaitPickUp = rootView.findViewById(id);
            if (ivWaitPickUp == null) {
                break missingId;
            }

            id = R.id.order_view;
            Banner orderView = rootView.findViewById(id);
            if (orderView == null) {
                break missingId;
            }

            id = R.id.rlSalesReturn;
            RelativeLayout rlSalesReturn = rootView.findViewById(id);
            if (rlSalesReturn == null) {
                break missingId;
            }

            id = R.id.rlWaitDispatching;
            RelativeLayout rlWaitDispatching = rootView.findViewById(id);
            if (rlWaitDispatching == null) {
                break missingId;
            }

            id = R.id.rlWaitEvaluate;
            RelativeLayout rlWaitEvaluate = rootView.findViewById(id);
            if (rlWaitEvaluate == null) {
                break missingId;
            }

            id = R.id.rlWaitPay;
            RelativeLayout rlWaitPay = rootView.findViewById(id);
            if (rlWaitPay == null) {
                break missingId;
            }

            id = R.id.rlWaitPickUp;
            RelativeLayout rlWaitPickUp = rootView.findViewById(id);
            if (rlWaitPickUp == null) {
                break missingId;
            }

            id = R.id.tvCheckAllOrder;
            TextView tvCheckAllOrder = rootView.findViewById(id);
            if (tvCheckAllOrder == null) {
                break missingId;
            }

            id = R.id.tvWaitDispatchingCount;
            TextView tvWaitDispatchingCount = rootView.findViewById(id);
            if (tvWaitDispatchingCount == null) {
                break missingId;
            }

            id = R.id.tvWaitEvaluateCount;
            TextView tvWaitEvaluateCount = rootView.findViewById(id);
            if (tvWaitEvaluateCount == null) {
                break missingId;
            }

            id = R.id.tvWaitPayCount;
            TextView tvWaitPayCount = rootView.findViewById(id);
            if (tvWaitPayCount == null) {
                break missingId;
            }

            id = R.id.tvWaitPickUpCount;
            TextView tvWaitPickUpCount = rootView.findViewById(id);
            if (tvWaitPickUpCount == null) {
                break missingId;
            }

            id = R.id.vAllOrderRect;
            View vAllOrderRect = rootView.findViewById(id);
            if (vAllOrderRect == null) {
                break missingId;
            }

            // Reached only when all eighteen lookups returned non-null views. The root's class is
            // checked only by this cast, so a root that is not a ConstraintLayout fails here with
            // ClassCastException after every lookup has run.
            return new LayoutUserCenterOrderBinding((ConstraintLayout) rootView, cardView,
                    indicator, ivWaitDispatching, ivWaitEvaluate, ivWaitPay, ivWaitPickUp,
                    orderView, rlSalesReturn, rlWaitDispatching, rlWaitEvaluate, rlWaitPay,
                    rlWaitPickUp, tvCheckAllOrder, tvWaitDispatchingCount, tvWaitEvaluateCount,
                    tvWaitPayCount, tvWaitPickUpCount, vAllOrderRect);
        }
        // getResourceName gives the full name, e.g. "com.quarefen.tastyfood:id/card_view", so the
        // message says which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws rather than returning null, so no caller ever gets a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
