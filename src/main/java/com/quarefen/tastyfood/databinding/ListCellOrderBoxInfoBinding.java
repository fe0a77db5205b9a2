/*
 * Binds the box info list cell layout. inflate creates R.layout.list_cell_order_box_info and
 * passes its root to bind. bind resolves seven child views by id and hands them, with the root
 * cast to LinearLayout, to the private constructor. The grid must be a NoScrollGridView and the
 * four labels TextViews, while the two line views are plain View, so for them only presence is
 * checked. A missing id stops binding with a NullPointerException that names that id.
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
import com.quarefen.tastyfood.widget.NoScrollGridView;

public final class ListCellOrderBoxInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final NoScrollGridView gridviewOrder;

    @NonNull
    public final TextView tvBoxNumber;

    @NonNull
    public final TextView tvPackageNumber;

    @NonNull
    public final TextView tvPickUpPasswordTitle;

    @NonNull
    public final TextView tvTypeName;

    @NonNull
    public final View vLineBottom;

    @NonNull
    public final View vLineTop;

    private ListCellOrderBoxInfoBinding(@NonNull LinearLayout rootView,
            @NonNull NoScrollGridView gridviewOrder, @NonNull TextView tvBoxNumber,
            @NonNull TextView tvPackageNumber, @NonNull TextView tvPickUpPasswordTitle,
            @NonNull TextView tvTypeName, @NonNull View vLineBottom, @NonNull View vLineTop) {
        this.rootView = rootView;
        this.gridviewOrder = gridviewOrder;
        this.tvBoxNumber = tvBoxNumber;
        this.tvPackageNumber = tvPackageNumber;
        this.tvPickUpPasswordTitle = tvPickUpPasswordTitle;
        this.tvTypeName = tvTypeName;
        this.vLineBottom = vLineBottom;
        this.vLineTop = vLineTop;
    }

    /**
     * Returns the LinearLayout stored at construction, the same object on every call.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListCellOrderBoxInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must not be null, since addView is called on it.
     */
    @NonNull
    public static ListCellOrderBoxInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the new row, not the parent, which is what bind
        // needs. The parent only supplies layout params.
        View root = inflater.inflate(R.layout.list_cell_order_box_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Example: a layout with gridviewOrder and tvBoxNumber but no tvPackageNumber stops at the
     * third lookup. The message then names tvPackageNumber, even if later ids are also missing.
     */
    @NonNull
    public static ListCellOrderBoxInfoBinding bind(@NonNull View rootView) {
        // Looks up each required view; on the first missing one, breaks out with its id.
        int id;
        missingId: {
            id = R.id.gridviewOrder;
            NoScrollGridView gridviewOrder = rootView.findViewById(id);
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

            id = R.id.tvPickUpPasswordTitle;
            TextView tvPickUpPasswordTitle = rootView.findViewById(id);
            if (tvPickUpPasswordTitle == null) {
                break missingId;
            }

            id = R.id.tvTypeName;
            TextView tvTypeName = rootView.findViewById(id);
            if (tvTypeName == null) {
                break missingId;
            }

            // Typed as View, so any widget under this id is accepted.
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

            // The cast to LinearLayout throws ClassCastException if the layout root is another
            // type, even though every child lookup succeeded.
            return new ListCellOrderBoxInfoBinding((LinearLayout) rootView, gridviewOrder,
                    tvBoxNumber, tvPackageNumber, tvPickUpPasswordTitle, tvTypeName, vLineBottom,
                    vLineTop);
        }
        // Reached only through a break, with id holding the first id that findViewById could not
        // find.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
