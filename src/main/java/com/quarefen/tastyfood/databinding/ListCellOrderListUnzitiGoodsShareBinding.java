/*
 * Binds R.layout.list_cell_order_list_unziti_goods_share, a LinearLayout row holding two
 * TextViews. inflate creates the row and hands it to bind. bind finds both text views by id, casts
 * the root to LinearLayout and builds the binding, or throws a NullPointerException naming the
 * first missing id.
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

public final class ListCellOrderListUnzitiGoodsShareBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvName;

    private ListCellOrderListUnzitiGoodsShareBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvCount, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.tvCount = tvCount;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListCellOrderListUnzitiGoodsShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must not be null, since the row is added with addView.
     */
    @NonNull
    public static ListCellOrderListUnzitiGoodsShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false so the inflater returns the row and not the parent; the parent only
        // supplies layout params.
        View root = inflater.inflate(R.layout.list_cell_order_list_unziti_goods_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListCellOrderListUnzitiGoodsShareBinding bind(@NonNull View rootView) {
        // Looks up each required view; on the first missing one, breaks out with its id.
        int id;
        // tvCount is checked before tvName, so if both are missing the message names tvCount.
        missingId: {
            id = R.id.tvCount;
            TextView tvCount = rootView.findViewById(id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            return new ListCellOrderListUnzitiGoodsShareBinding((LinearLayout) rootView, tvCount,
                    tvName);
        }
        // Runs only after a break, with id holding the id whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
