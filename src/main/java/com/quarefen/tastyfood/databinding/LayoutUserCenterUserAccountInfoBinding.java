/*
 * Binds the layout_user_center_user_account_info layout, whose root is a LinearLayout, to ten
 * typed child-view fields. Both inflate methods inflate without attaching, add the root to the
 * parent only on request, and then call bind. bind looks up each id in turn and throws on the
 * first missing one, so a returned binding holds no null views and its fields never change
 * afterwards.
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

public final class LayoutUserCenterUserAccountInfoBinding implements ViewBinding {
    /**
     * Typed LinearLayout to match the cast in bind, so this layout's root must be a LinearLayout,
     * not the ConstraintLayout used elsewhere.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivFirstRedPoint;

    @NonNull
    public final LinearLayout llBalance;

    @NonNull
    public final LinearLayout llCoupon;

    @NonNull
    public final LinearLayout llPay;

    /**
     * Typed ConstraintLayout while llBalance, llCoupon and llPay are LinearLayouts. The view under
     * R.id.llPoint must be a ConstraintLayout, or the assignment in bind throws
     * ClassCastException.
     */
    @NonNull
    public final ConstraintLayout llPoint;

    @NonNull
    public final TextView tvBalance;

    @NonNull
    public final TextView tvCoupon;

    @NonNull
    public final TextView tvPay;

    @NonNull
    public final TextView tvPoint;

    @NonNull
    public final TextView tvPointChinese;

    /**
     * Private and called only from bind. The five TextView parameters sit next to each other, so
     * their order here and in bind's call must match, or the fields point at the wrong text views.
     */
    private LayoutUserCenterUserAccountInfoBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivFirstRedPoint, @NonNull LinearLayout llBalance,
            @NonNull LinearLayout llCoupon, @NonNull LinearLayout llPay,
            @NonNull ConstraintLayout llPoint, @NonNull TextView tvBalance,
            @NonNull TextView tvCoupon, @NonNull TextView tvPay, @NonNull TextView tvPoint,
            @NonNull TextView tvPointChinese) {
        this.rootView = rootView;
        this.ivFirstRedPoint = ivFirstRedPoint;
        this.llBalance = llBalance;
        this.llCoupon = llCoupon;
        this.llPay = llPay;
        this.llPoint = llPoint;
        this.tvBalance = tvBalance;
        this.tvCoupon = tvCoupon;
        this.tvPay = tvPay;
        this.tvPoint = tvPoint;
        this.tvPointChinese = tvPointChinese;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the root passed to bind, already typed as LinearLayout.
        return rootView;
    }

    @NonNull
    public static LayoutUserCenterUserAccountInfoBinding inflate(
            @NonNull LayoutInflater inflater) {
        // No parent, so the root's layout_* attributes get no LayoutParams until the caller adds
        // the view to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutUserCenterUserAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout root for bind. A non-null
        // parent is used only to build LayoutParams.
        View root = inflater.inflate(R.layout.layout_user_center_user_account_info, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true while parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutUserCenterUserAccountInfoBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id so the error can name it.
        int id;
        // Example: if llCoupon is absent, ivFirstRedPoint and llBalance have already been found,
        // id holds R.id.llCoupon at the break, and the seven lookups after it never run.
        missingId: {
            id = R.id.ivFirstRedPoint;
            ImageView ivFirstRedPoint = rootView.findViewById(id);
            if (ivFirstRedPoint == null) {
                break missingId;
            }

            id = R.id.llBalance;
            LinearLayout llBalance = rootView.findViewById(id);
            if (llBalance == null) {
                break missingId;
            }

            id = R.id.llCoupon;
            LinearLayout llCoupon = rootView.findViewById(id);
            if (llCoupon == null) {
                break missingId;
            }

            id = R.id.llPay;
            LinearLayout llPay = rootView.findViewById(id);
            if (llPay == null) {
                break missingId;
            }

            id = R.id.llPoint;
            ConstraintLayout llPoint = rootView.findViewById(id);
            if (llPoint == null) {
                break missingId;
            }

            id = R.id.tvBalance;
            TextView tvBalance = rootView.findViewById(id);
            if (tvBalance == null) {
                break missingId;
            }

            id = R.id.tvCoupon;
            TextView tvCoupon = rootView.findViewById(id);
            if (tvCoupon == null) {
                break missingId;
            }

            id = R.id.tvPay;
            TextView tvPay = rootView.findViewById(id);
            if (tvPay == null) {
                break missingId;
            }

            id = R.id.tvPoint;
            TextView tvPoint = rootView.findViewById(id);
            if (tvPoint == null) {
                break missingId;
            }

            id = R.id.tvPointChinese;
            TextView tvPointChinese = rootView.findViewById(id);
            if (tvPointChinese == null) {
                break missingId;
            }

            // Reached only after all ten lookups succeed. A root of any class other than
            // LinearLayout makes this cast throw ClassCastException.
            return new LayoutUserCenterUserAccountInfoBinding((LinearLayout) rootView,
                    ivFirstRedPoint, llBalance, llCoupon, llPay, llPoint, tvBalance, tvCoupon,
                    tvPay, tvPoint, tvPointChinese);
        }
        // e.g. "com.quarefen.tastyfood:id/ivFirstRedPoint" when that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // The missing view is reported as a NullPointerException, so callers never receive a
        // binding with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
