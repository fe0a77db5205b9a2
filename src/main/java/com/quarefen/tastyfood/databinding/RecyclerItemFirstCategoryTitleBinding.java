/*
 * Binds a recycler_item_first_category_title tree with a LinearLayout root, exposing title_divider
 * as titleDivider and title_name as titleName. inflate builds the tree and calls bind, which looks
 * up both ids in that order and throws on the first one absent, so a returned instance holds both
 * views.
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

public final class RecyclerItemFirstCategoryTitleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View titleDivider;

    @NonNull
    public final TextView titleName;

    private RecyclerItemFirstCategoryTitleBinding(@NonNull LinearLayout rootView,
            @NonNull View titleDivider, @NonNull TextView titleName) {
        this.rootView = rootView;
        this.titleDivider = titleDivider;
        this.titleName = titleName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerItemFirstCategoryTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerItemFirstCategoryTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view the inflated root for bind. The parent only
        // supplies layout params, and attaching afterwards needs it to be non-null.
        View root = inflater.inflate(R.layout.recycler_item_first_category_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerItemFirstCategoryTitleBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.title_divider;
            View titleDivider = rootView.findViewById(id);
            if (titleDivider == null) {
                break missingId;
            }

            id = R.id.title_name;
            TextView titleName = rootView.findViewById(id);
            if (titleName == null) {
                break missingId;
            }

            // The root is cast only after both lookups, so a root that is not a LinearLayout
            // passes them and then throws ClassCastException here.
            return new RecyclerItemFirstCategoryTitleBinding((LinearLayout) rootView, titleDivider,
                    titleName);
        }
        // Converts the last attempted id to its resource name for the message; for example, when
        // only title_name is absent, the name ends in id/title_name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
