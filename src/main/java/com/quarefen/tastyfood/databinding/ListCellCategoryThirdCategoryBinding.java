/*
 * Binds list_cell_category_third_category, whose LinearLayout root is exposed as llMain and
 * contains llMore and a RecyclerView. inflate builds the tree and calls bind. bind checks the two
 * children by id and throws a NullPointerException naming the first one it cannot find.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class ListCellCategoryThirdCategoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llMain;

    @NonNull
    public final LinearLayout llMore;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * llMain and rootView always refer to the same object, because bind passes the root for both.
     */
    private ListCellCategoryThirdCategoryBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llMain, @NonNull LinearLayout llMore,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.llMain = llMain;
        this.llMore = llMore;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListCellCategoryThirdCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListCellCategoryThirdCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_cell_category_third_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListCellCategoryThirdCategoryBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root is used as llMain without any lookup, so llMain can never be reported
            // missing. id is not yet assigned here and is read only after a failed lookup below.
            LinearLayout llMain = (LinearLayout) rootView;

            // If llMore is absent, the block exits here and recyclerView is never searched.
            id = R.id.llMore;
            LinearLayout llMore = rootView.findViewById(id);
            if (llMore == null) {
                break missingId;
            }

            // Read from com.dordavio.share.R, so the layout must use that library's recyclerView id.
            id = com.dordavio.share.R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            return new ListCellCategoryThirdCategoryBinding((LinearLayout) rootView, llMain, llMore,
                    recyclerView);
        }
        // Reached only through a break, with id holding the resource id of the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
