/*
 * Binds the item_list_cell_category_detail_first_category layout, whose root is a LinearLayout.
 * inflate builds it and passes the root to bind, which looks up each child by ID, reuses the root
 * itself as one field, and throws if any looked-up child is absent.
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
import com.quarefen.tastyfood.widget.CircleImageView;

public final class ItemListCellCategoryDetailFirstCategoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View circleOuter;

    /**
     * The layout must declare a CircleImageView under this ID, or the typed assignment in bind
     * throws ClassCastException.
     */
    @NonNull
    public final CircleImageView ivSelected;

    /**
     * Same object as rootView; bind does not look it up by ID.
     */
    @NonNull
    public final LinearLayout llFirstCategoryChoose;

    @NonNull
    public final ImageView notSelectImage;

    @NonNull
    public final TextView tvName;

    private ItemListCellCategoryDetailFirstCategoryBinding(@NonNull LinearLayout rootView,
            @NonNull View circleOuter, @NonNull CircleImageView ivSelected,
            @NonNull LinearLayout llFirstCategoryChoose, @NonNull ImageView notSelectImage,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.circleOuter = circleOuter;
        this.ivSelected = ivSelected;
        this.llFirstCategoryChoose = llFirstCategoryChoose;
        this.notSelectImage = notSelectImage;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemListCellCategoryDetailFirstCategoryBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemListCellCategoryDetailFirstCategoryBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies LayoutParams here; attachToRoot is false so the call returns the
        // layout root, not parent, and attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_list_cell_category_detail_first_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemListCellCategoryDetailFirstCategoryBinding bind(@NonNull View rootView) {
        // id tracks the view being looked up so a missing one can be named in the error.
        int id;
        missingId: {
            id = R.id.circle_outer;
            View circleOuter = rootView.findViewById(R.id.circle_outer);
            if (circleOuter == null) {
                break missingId;
            }

            id = R.id.ivSelected;
            CircleImageView ivSelected = rootView.findViewById(R.id.ivSelected);
            if (ivSelected == null) {
                break missingId;
            }

            // The root doubles as this field, so there is no ID to record and no null check to
            // make; a root that is not a LinearLayout throws ClassCastException here, before the
            // remaining lookups run.
            LinearLayout llFirstCategoryChoose = (LinearLayout) rootView;

            id = R.id.not_select_image;
            ImageView notSelectImage = rootView.findViewById(R.id.not_select_image);
            if (notSelectImage == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = rootView.findViewById(R.id.tvName);
            if (tvName == null) {
                break missingId;
            }

            return new ItemListCellCategoryDetailFirstCategoryBinding((LinearLayout) rootView, circleOuter,
                    ivSelected, llFirstCategoryChoose, notSelectImage, tvName);
        }
        // id holds the last ID tried, which is the one that was null; for a missing tvName the
        // message ends in id/tvName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
