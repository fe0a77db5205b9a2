/*
 * Binds the list_cell_category_sub layout, a LinearLayout holding a title row, a text view, a
 * NoScrollGridView and a view named ShowForPur. inflate creates the view tree and passes it to
 * bind. bind resolves each child by id and returns a holder of final references, or throws when
 * any one child is missing.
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

public final class ListCellCategorySubBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View ShowForPur;

    @NonNull
    public final NoScrollGridView gridview;

    @NonNull
    public final LinearLayout llTitleW;

    @NonNull
    public final TextView tvTitle;

    private ListCellCategorySubBinding(@NonNull LinearLayout rootView, @NonNull View ShowForPur,
            @NonNull NoScrollGridView gridview, @NonNull LinearLayout llTitleW,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ShowForPur = ShowForPur;
        this.gridview = gridview;
        this.llTitleW = llTitleW;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListCellCategorySubBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListCellCategorySubBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated against parent only to get its layout params; it is attached
        // separately through addView, and only when attachToParent is true.
        View root = inflater.inflate(R.layout.list_cell_category_sub, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListCellCategorySubBinding bind(@NonNull View rootView) {
        int id;
        // id is overwritten before each lookup, so when a lookup returns null the break leaves id
        // pointing at that view. ShowForPur is checked first, then gridview, llTitleW and tvTitle,
        // and only the first absent one is named.
        missingId: {
            id = R.id.ShowForPur;
            View ShowForPur = rootView.findViewById(id);
            if (ShowForPur == null) {
                break missingId;
            }

            id = R.id.gridview;
            // findViewById casts its result to the declared type, so a view that has this id but a
            // different class causes ClassCastException instead of the missing-id error.
            NoScrollGridView gridview = rootView.findViewById(id);
            if (gridview == null) {
                break missingId;
            }

            id = R.id.llTitleW;
            LinearLayout llTitleW = rootView.findViewById(id);
            if (llTitleW == null) {
                break missingId;
            }

            // This id comes from com.dordavio.zui.R, not the app's R. The layout must contain a view
            // carrying exactly that constant.
            id = com.dordavio.zui.R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Constructed only after all four lookups succeed, so no field of the returned holder
            // is null.
            return new ListCellCategorySubBinding((LinearLayout) rootView, ShowForPur, gridview,
                    llTitleW, tvTitle);
        }
        // getResourceName turns the numeric id into its package:type/entry name, which becomes the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
