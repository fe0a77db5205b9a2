/*
 * Binds list_cell_combo_activity_goods, a LinearLayout row with an image, an info container and
 * five TextViews. inflate creates the row and hands it to bind. bind looks up the seven children
 * in a fixed order. It returns a holder of final references once all are found, and otherwise
 * throws a NullPointerException carrying the resource name of the first missing child.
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
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class ListCellComboActivityGoodsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivGoods;

    @NonNull
    public final LinearLayout llGoodsInfo;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvPrice2;

    @NonNull
    public final TextView tvProductName;

    @NonNull
    public final TextView tvPvStandard;

    /**
     * Private; the only caller is bind, after every argument has been checked for null.
     */
    private ListCellComboActivityGoodsBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivGoods, @NonNull LinearLayout llGoodsInfo,
            @NonNull TextView tvCount, @NonNull TextView tvPrice, @NonNull TextView tvPrice2,
            @NonNull TextView tvProductName, @NonNull TextView tvPvStandard) {
        this.rootView = rootView;
        this.ivGoods = ivGoods;
        this.llGoodsInfo = llGoodsInfo;
        this.tvCount = tvCount;
        this.tvPrice = tvPrice;
        this.tvPrice2 = tvPrice2;
        this.tvProductName = tvProductName;
        this.tvPvStandard = tvPvStandard;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListCellComboActivityGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListCellComboActivityGoodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params for the root, and attachment is left to the addView call
        // below so the attachToParent flag alone decides it.
        View root = inflater.inflate(R.layout.list_cell_combo_activity_goods, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListCellComboActivityGoodsBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block acts as a single exit. Any failed lookup breaks out with id still set
        // to that lookup's resource id, which skips the constructor.
        missingId: {
            id = R.id.ivGoods;
            ImageView ivGoods = rootView.findViewById(id);
            if (ivGoods == null) {
                break missingId;
            }

            id = R.id.llGoodsInfo;
            // findViewById searches the whole subtree under rootView, so views nested inside
            // llGoodsInfo are found the same way as direct children.
            LinearLayout llGoodsInfo = rootView.findViewById(id);
            if (llGoodsInfo == null) {
                break missingId;
            }

            id = R.id.tvCount;
            TextView tvCount = rootView.findViewById(id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            TextView tvPrice = rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }

            // tvPrice and tvPrice2 are separate ids and separate fields, and both must be present.
            id = R.id.tvPrice2;
            TextView tvPrice2 = rootView.findViewById(id);
            if (tvPrice2 == null) {
                break missingId;
            }

            id = R.id.tvProductName;
            TextView tvProductName = rootView.findViewById(id);
            if (tvProductName == null) {
                break missingId;
            }

            // tvPvStandard is the last check, so it is named only when all six earlier views
            // exist.
            id = R.id.tvPvStandard;
            TextView tvPvStandard = rootView.findViewById(id);
            if (tvPvStandard == null) {
                break missingId;
            }

            // The cast requires the root passed to bind to be a LinearLayout; any other type
            // throws ClassCastException.
            return new ListCellComboActivityGoodsBinding((LinearLayout) rootView, ivGoods,
                    llGoodsInfo, tvCount, tvPrice, tvPrice2, tvProductName, tvPvStandard);
        }
        // getResourceName expands the int id into a readable name, so the message shows which view
        // the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
