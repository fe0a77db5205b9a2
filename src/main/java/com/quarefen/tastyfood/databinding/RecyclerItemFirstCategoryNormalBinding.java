/*
 * Binds a recycler_item_first_category_normal tree whose root is a LinearLayout, exposing icon and
 * name as fields along with the root. inflate builds the tree and calls bind, which finds icon and
 * then name by id and throws if either is absent. llFirstCategory is the root itself, so it needs
 * no lookup.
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

public final class RecyclerItemFirstCategoryNormalBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final LinearLayout llFirstCategory;

    @NonNull
    public final TextView name;

    private RecyclerItemFirstCategoryNormalBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView icon, @NonNull LinearLayout llFirstCategory,
            @NonNull TextView name) {
        this.rootView = rootView;
        this.icon = icon;
        this.llFirstCategory = llFirstCategory;
        this.name = name;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerItemFirstCategoryNormalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerItemFirstCategoryNormalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent gives layout params only; the returned root is what bind receives, and the
        // addView call afterwards requires a non-null parent.
        View root = inflater.inflate(R.layout.recycler_item_first_category_normal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerItemFirstCategoryNormalBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress so the exception can name it.
        int id;
        missingId: {
            id = R.id.icon;
            ImageView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }

            // Cast without a check, between the two lookups: a root that is not a LinearLayout
            // throws ClassCastException after icon was found but before name is looked up.
            LinearLayout llFirstCategory = (LinearLayout) rootView;

            id = R.id.name;
            TextView name = rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }

            return new RecyclerItemFirstCategoryNormalBinding((LinearLayout) rootView, icon,
                    llFirstCategory, name);
        }
        // The id left in place names the failing lookup; with icon absent the message names icon
        // even if name is absent too.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
