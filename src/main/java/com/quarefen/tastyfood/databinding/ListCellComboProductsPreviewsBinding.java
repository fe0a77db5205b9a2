/*
 * Binds list_cell_combo_products_previews, a LinearLayout containing two ImageViews. inflate
 * builds the view and calls bind, which finds both images by id and returns the holder. If either
 * image is missing, bind throws a NullPointerException naming the id it could not find.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class ListCellComboProductsPreviewsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivAddIcon;

    @NonNull
    public final ImageView ivGoods;

    private ListCellComboProductsPreviewsBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivAddIcon, @NonNull ImageView ivGoods) {
        this.rootView = rootView;
        this.ivAddIcon = ivAddIcon;
        this.ivGoods = ivGoods;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListCellComboProductsPreviewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListCellComboProductsPreviewsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent provides layout params only; attaching happens through addView when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.list_cell_combo_products_previews, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListCellComboProductsPreviewsBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each lookup, and ivAddIcon is checked before ivGoods, so if both
        // are missing the message names ivAddIcon.
        missingId: {
            id = R.id.ivAddIcon;
            ImageView ivAddIcon = rootView.findViewById(id);
            if (ivAddIcon == null) {
                break missingId;
            }

            id = R.id.ivGoods;
            ImageView ivGoods = rootView.findViewById(id);
            if (ivGoods == null) {
                break missingId;
            }

            // The cast requires the view passed to bind to be the layout's LinearLayout root.
            return new ListCellComboProductsPreviewsBinding((LinearLayout) rootView, ivAddIcon,
                    ivGoods);
        }
        // Reached only through a break; the resource name of id becomes the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
