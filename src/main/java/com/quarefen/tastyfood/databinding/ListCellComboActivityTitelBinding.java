/*
 * Binds list_cell_combo_activity_titel, a LinearLayout with a NoScrollGridView, an icon and two
 * TextViews. inflate builds the tree and calls bind. bind finds every child by id and either
 * builds the holder or throws a NullPointerException naming the missing id. The fields are final
 * and set only through the private constructor.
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
import com.quarefen.tastyfood.widget.NoScrollGridView;

public final class ListCellComboActivityTitelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final NoScrollGridView gridview;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPrice;

    private ListCellComboActivityTitelBinding(@NonNull LinearLayout rootView,
            @NonNull NoScrollGridView gridview, @NonNull ImageView ivIcon, @NonNull TextView tvName,
            @NonNull TextView tvPrice) {
        this.rootView = rootView;
        this.gridview = gridview;
        this.ivIcon = ivIcon;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListCellComboActivityTitelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListCellComboActivityTitelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated against parent only to get its layout params; addView attaches it
        // only when attachToParent is true.
        View root = inflater.inflate(R.layout.list_cell_combo_activity_titel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListCellComboActivityTitelBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup so that a break leaves it naming the view that failed.
        missingId: {
            // gridview is searched first, so a layout without it reports gridview even if other
            // views are missing too.
            id = R.id.gridview;
            NoScrollGridView gridview = rootView.findViewById(id);
            if (gridview == null) {
                break missingId;
            }

            // ivIcon and tvName take their ids from com.dordavio.share.R, while gridview and tvPrice
            // use the app's R. The layout must use the matching constants.
            id = com.dordavio.share.R.id.ivIcon;
            ImageView ivIcon = rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            id = com.dordavio.share.R.id.tvName;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // tvPrice uses the app's R again, unlike the two lookups above.
            id = R.id.tvPrice;
            TextView tvPrice = rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }

            // Reached only when all four views were found, so no field is null. The cast requires
            // a LinearLayout root.
            return new ListCellComboActivityTitelBinding((LinearLayout) rootView, gridview, ivIcon,
                    tvName, tvPrice);
        }
        // Only reached through a break, with id holding the id of the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
