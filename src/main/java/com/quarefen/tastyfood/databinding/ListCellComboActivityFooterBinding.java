/*
 * Binds list_cell_combo_activity_footer, a LinearLayout that holds five TextViews. Either inflate
 * overload produces the view tree and passes it to bind. bind collects the five views by id and
 * builds the holder, or throws naming the first id it could not find. The fields are final and set
 * only by the private constructor, which bind calls after every lookup has succeeded.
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

public final class ListCellComboActivityFooterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvAdd;

    @NonNull
    public final TextView tvBottomTip;

    @NonNull
    public final TextView tvRawPrice;

    @NonNull
    public final TextView tvSumPrice1;

    @NonNull
    public final TextView tvSumPrice2;

    private ListCellComboActivityFooterBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvAdd, @NonNull TextView tvBottomTip, @NonNull TextView tvRawPrice,
            @NonNull TextView tvSumPrice1, @NonNull TextView tvSumPrice2) {
        this.rootView = rootView;
        this.tvAdd = tvAdd;
        this.tvBottomTip = tvBottomTip;
        this.tvRawPrice = tvRawPrice;
        this.tvSumPrice1 = tvSumPrice1;
        this.tvSumPrice2 = tvSumPrice2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListCellComboActivityFooterBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes from the XML are not turned into layout
        // params, so whatever container adds the view later supplies them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListCellComboActivityFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only to generate layout params. Attaching is done by addView below when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.list_cell_combo_activity_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListCellComboActivityFooterBinding bind(@NonNull View rootView) {
        int id;
        // Each id assignment comes before its lookup, so after a break id identifies the missing
        // view. For example, if both tvRawPrice and tvSumPrice2 are absent, the block exits at
        // tvRawPrice and the message names only that id.
        missingId: {
            id = R.id.tvAdd;
            TextView tvAdd = rootView.findViewById(id);
            if (tvAdd == null) {
                break missingId;
            }

            id = R.id.tvBottomTip;
            TextView tvBottomTip = rootView.findViewById(id);
            if (tvBottomTip == null) {
                break missingId;
            }

            id = R.id.tvRawPrice;
            TextView tvRawPrice = rootView.findViewById(id);
            if (tvRawPrice == null) {
                break missingId;
            }

            id = R.id.tvSumPrice1;
            TextView tvSumPrice1 = rootView.findViewById(id);
            if (tvSumPrice1 == null) {
                break missingId;
            }

            id = R.id.tvSumPrice2;
            TextView tvSumPrice2 = rootView.findViewById(id);
            if (tvSumPrice2 == null) {
                break missingId;
            }

            // The cast requires the view given to bind to be the layout's LinearLayout root, not
            // one of its children.
            return new ListCellComboActivityFooterBinding((LinearLayout) rootView, tvAdd,
                    tvBottomTip, tvRawPrice, tvSumPrice1, tvSumPrice2);
        }
        // The int id is expanded to its resource name so the exception says which view the layout
        // lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
