/*
 * Binds item_order_bill, whose root is a ConstraintLayout, exposing six children: a LinearLayout,
 * a RecyclerView, two TextViews and two plain Views. inflate creates the tree and delegates to
 * bind. bind resolves the children in a fixed order and throws with the name of the first one it
 * cannot find, so a returned binding never has a null field.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class ItemOrderBillBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout llMoneyDetail;

    /**
     * Only the view is bound; any adapter or layout manager must be set by the caller.
     */
    @NonNull
    public final RecyclerView rvMoneyDetail;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvMoneyTitle;

    @NonNull
    public final View vMoneyDetailDiv;

    @NonNull
    public final View vMoneyDiv;

    private ItemOrderBillBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llMoneyDetail,
                                 @NonNull RecyclerView rvMoneyDetail, @NonNull TextView tvMoney,
                                 @NonNull TextView tvMoneyTitle, @NonNull View vMoneyDetailDiv,
                                 @NonNull View vMoneyDiv) {
        this.rootView = rootView;
        this.llMoneyDetail = llMoneyDetail;
        this.rvMoneyDetail = rvMoneyDetail;
        this.tvMoney = tvMoney;
        this.tvMoneyTitle = tvMoneyTitle;
        this.vMoneyDetailDiv = vMoneyDetailDiv;
        this.vMoneyDiv = vMoneyDiv;
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout, so callers get the concrete root
     * without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOrderBillBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOrderBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_order_bill, parent, false);
        // When attachToParent is true, parent must be non-null since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the ConstraintLayout root of this layout, since it is cast for the
     * constructor; another root type throws ClassCastException after all six lookups succeed.
     */
    @NonNull
    public static ItemOrderBillBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.llMoneyDetail;
            LinearLayout llMoneyDetail = rootView.findViewById(id);
            if (llMoneyDetail == null) {
                break missingId;
            }

            id = R.id.rvMoneyDetail;
            RecyclerView rvMoneyDetail = rootView.findViewById(id);
            if (rvMoneyDetail == null) {
                break missingId;
            }

            id = R.id.tvMoney;
            TextView tvMoney = rootView.findViewById(id);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.tvMoneyTitle;
            TextView tvMoneyTitle = rootView.findViewById(id);
            if (tvMoneyTitle == null) {
                break missingId;
            }

            // vMoneyDetailDiv and vMoneyDiv are plain Views, so the lookup accepts any widget
            // carrying these ids.
            id = R.id.vMoneyDetailDiv;
            View vMoneyDetailDiv = rootView.findViewById(id);
            if (vMoneyDetailDiv == null) {
                break missingId;
            }

            id = R.id.vMoneyDiv;
            View vMoneyDiv = rootView.findViewById(id);
            if (vMoneyDiv == null) {
                break missingId;
            }

            // Reached only when each of the six lookups returned a view.
            return new ItemOrderBillBinding((ConstraintLayout) rootView, llMoneyDetail, rvMoneyDetail, tvMoney,
                    tvMoneyTitle, vMoneyDetailDiv, vMoneyDiv);
        }
        // For example, if tvMoney were missing, llMoneyDetail and rvMoneyDetail would pass, id
        // would hold R.id.tvMoney at the break, and the message would carry that id's resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
