/*
 * Binds a recycler_item_first_category_wntj tree whose root is a RelativeLayout, exposing its one
 * FlexboxLayout child from the flexbox library as flexBoxLayout. inflate builds the tree and hands
 * its root to bind. bind looks up flex_box_layout and throws if it is absent, so a returned
 * instance holds it.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;
import com.google.android.flexbox.FlexboxLayout;

public final class RecyclerItemFirstCategoryWntjBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FlexboxLayout flexBoxLayout;

    private RecyclerItemFirstCategoryWntjBinding(@NonNull RelativeLayout rootView,
            @NonNull FlexboxLayout flexBoxLayout) {
        this.rootView = rootView;
        this.flexBoxLayout = flexBoxLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerItemFirstCategoryWntjBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerItemFirstCategoryWntjBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params during inflation; the returned root is what
        // bind receives, and addView afterwards needs a non-null parent.
        View root = inflater.inflate(R.layout.recycler_item_first_category_wntj, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerItemFirstCategoryWntjBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.flex_box_layout;
            FlexboxLayout flexBoxLayout = rootView.findViewById(id);
            if (flexBoxLayout == null) {
                break missingId;
            }

            // The cast happens after the lookup, so a root that is not a RelativeLayout throws
            // ClassCastException here rather than the missing-id exception.
            return new RecyclerItemFirstCategoryWntjBinding((RelativeLayout) rootView,
                    flexBoxLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
