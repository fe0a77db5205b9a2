/*
 * Binds the shared box info list cell layout, R.layout.list_cell_order_box_info_share. inflate
 * passes the new row to bind, which resolves six child views by id and passes them, with the
 * LinearLayout root, to the private constructor. It uses the same gridviewOrder id as the box info
 * cell binding, but here the view under that id must be a ListViewForScrollView rather than a
 * NoScrollGridView. Each layout therefore decides the widget type, and a mismatch fails with
 * ClassCastException during lookup. There is no tvPickUpPasswordTitle lookup here, so this layout
 * does not need that id.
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
import com.quarefen.tastyfood.widget.ListViewForScrollView;

public final class ListCellOrderBoxInfoShareBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ListViewForScrollView gridviewOrder;

    @NonNull
    public final TextView tvBoxNumber;

    @NonNull
    public final TextView tvPackageNumber;

    @NonNull
    public final TextView tvTypeName;

    @NonNull
    public final View vLineBottom;

    @NonNull
    public final View vLineTop;

    private ListCellOrderBoxInfoShareBinding(@NonNull LinearLayout rootView,
            @NonNull ListViewForScrollView gridviewOrder, @NonNull TextView tvBoxNumber,
            @NonNull TextView tvPackageNumber, @NonNull TextView tvTypeName,
            @NonNull View vLineBottom, @NonNull View vLineTop) {
        this.rootView = rootView;
        this.gridviewOrder = gridviewOrder;
        this.tvBoxNumber = tvBoxNumber;
        this.tvPackageNumber = tvPackageNumber;
        this.tvTypeName = tvTypeName;
        this.vLineBottom = vLineBottom;
        this.vLineTop = vLineTop;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListCellOrderBoxInfoShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListCellOrderBoxInfoShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the returned view is the row itself; attaching, when asked
        // for, needs a non-null parent.
        View root = inflater.inflate(R.layout.list_cell_order_box_info_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in field order, and the first id that findViewById returns null for ends the
     * block. The root must also be a LinearLayout for the final cast.
     */
    @NonNull
    public static ListCellOrderBoxInfoShareBinding bind(@NonNull View rootView) {
        // Looks up each required view; on the first missing one, breaks out with its id.
        int id;
        missingId: {
            id = R.id.gridviewOrder;
            // findViewById casts to the declared type, so a NoScrollGridView under this id would
            // throw ClassCastException here instead of being treated as missing.
            ListViewForScrollView gridviewOrder = rootView.findViewById(id);
            if (gridviewOrder == null) {
                break missingId;
            }

            id = R.id.tvBoxNumber;
            TextView tvBoxNumber = rootView.findViewById(id);
            if (tvBoxNumber == null) {
                break missingId;
            }

            id = R.id.tvPackageNumber;
            TextView tvPackageNumber = rootView.findViewById(id);
            if (tvPackageNumber == null) {
                break missingId;
            }

            id = R.id.tvTypeName;
            TextView tvTypeName = rootView.findViewById(id);
            if (tvTypeName == null) {
                break missingId;
            }

            id = R.id.vLineBottom;
            View vLineBottom = rootView.findViewById(id);
            if (vLineBottom == null) {
                break missingId;
            }

            id = R.id.vLineTop;
            View vLineTop = rootView.findViewById(id);
            if (vLineTop == null) {
                break missingId;
            }

            // Reached only when all six lookups found a view; every constructor argument is
            // non-null.
            return new ListCellOrderBoxInfoShareBinding((LinearLayout) rootView, gridviewOrder,
                    tvBoxNumber, tvPackageNumber, tvTypeName, vLineBottom, vLineTop);
        }
        // id still holds the value set just before the failed lookup, so the message names exactly
        // that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
