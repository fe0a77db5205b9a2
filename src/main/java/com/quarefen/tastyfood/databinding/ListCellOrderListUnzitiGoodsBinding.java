/*
 * Binds R.layout.list_cell_order_list_unziti_goods, a LinearLayout row with one ImageView and one
 * TextView. inflate creates the row and bind looks both views up by id before building the
 * binding. The image lookup uses an id from another module's R class, while the text lookup uses
 * this app's R. A missing view ends bind with a NullPointerException that names the missing id.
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

public final class ListCellOrderListUnzitiGoodsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvSaleOutTip;

    private ListCellOrderListUnzitiGoodsBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivIcon, @NonNull TextView tvSaleOutTip) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvSaleOutTip = tvSaleOutTip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListCellOrderListUnzitiGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListCellOrderListUnzitiGoodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so bind receives the row itself; attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.list_cell_order_list_unziti_goods, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a LinearLayout that contains both ids; findViewById also matches the root's
     * own id.
     */
    @NonNull
    public static ListCellOrderListUnzitiGoodsBinding bind(@NonNull View rootView) {
        // Looks up each required view; on the first missing one, breaks out with its id.
        int id;
        missingId: {
            // This id comes from another module's R class, not com.quarefen.tastyfood.R, so the layout
            // must use that module's ivIcon id for the lookup to succeed.
            id = com.dordavio.share.R.id.ivIcon;
            ImageView ivIcon = rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tvSaleOutTip;
            TextView tvSaleOutTip = rootView.findViewById(id);
            if (tvSaleOutTip == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a LinearLayout.
            return new ListCellOrderListUnzitiGoodsBinding((LinearLayout) rootView, ivIcon,
                    tvSaleOutTip);
        }
        // Turns the id from whichever lookup failed into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
