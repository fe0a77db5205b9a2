/*
 * Binds the layout_first_category layout, rooted in a LinearLayout, to fields for its children.
 * Either inflate overload inflates the tree and passes the root to bind. bind finds each child by
 * id in field order and throws as soon as one is absent. One field, llFirstMore, is not looked up
 * at all but is the root itself, so it and getRoot() refer to the same view.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class LayoutFirstCategoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout clCategory;

    @NonNull
    public final LinearLayout llFirstLayout;

    /**
     * Same object as the root returned by getRoot, because bind assigns the root here without
     * searching for an id.
     */
    @NonNull
    public final LinearLayout llFirstMore;

    @NonNull
    public final RecyclerView rvFirstChooseCategory;

    @NonNull
    public final TextView tvAllCategory;

    @NonNull
    public final TextView tvPackUp;

    @NonNull
    public final View viewPackUp;

    /**
     * Private, so only bind calls it, and bind first checks each looked-up argument for null; the
     * constructor stores them without further checks.
     */
    private LayoutFirstCategoryBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout clCategory, @NonNull LinearLayout llFirstLayout,
            @NonNull LinearLayout llFirstMore, @NonNull RecyclerView rvFirstChooseCategory,
            @NonNull TextView tvAllCategory, @NonNull TextView tvPackUp,
            @NonNull View viewPackUp) {
        this.rootView = rootView;
        this.clCategory = clCategory;
        this.llFirstLayout = llFirstLayout;
        this.llFirstMore = llFirstMore;
        this.rvFirstChooseCategory = rvFirstChooseCategory;
        this.tvAllCategory = tvAllCategory;
        this.tvPackUp = tvPackUp;
        this.viewPackUp = viewPackUp;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutFirstCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller must add the root to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutFirstCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout params here; addView below attaches it, and
        // that call needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_first_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutFirstCategoryBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so the exception can name the missing view.
        int id;
        missingId: {
            id = R.id.clCategory;
            ConstraintLayout clCategory = (ConstraintLayout) rootView.findViewById(id);
            if (clCategory == null) {
                break missingId;
            }

            id = R.id.llFirstLayout;
            LinearLayout llFirstLayout = (LinearLayout) rootView.findViewById(id);
            if (llFirstLayout == null) {
                break missingId;
            }

            // If the root is not a LinearLayout, this cast throws ClassCastException after
            // clCategory and llFirstLayout have already been found. No id is recorded first,
            // because this step has no lookup that can miss.
            LinearLayout llFirstMore = (LinearLayout) rootView;

            id = R.id.rvFirstChooseCategory;
            RecyclerView rvFirstChooseCategory = (RecyclerView) rootView.findViewById(id);
            if (rvFirstChooseCategory == null) {
                break missingId;
            }

            id = R.id.tvAllCategory;
            TextView tvAllCategory = (TextView) rootView.findViewById(id);
            if (tvAllCategory == null) {
                break missingId;
            }

            id = R.id.tvPackUp;
            TextView tvPackUp = (TextView) rootView.findViewById(id);
            if (tvPackUp == null) {
                break missingId;
            }

            id = R.id.viewPackUp;
            View viewPackUp = rootView.findViewById(id);
            if (viewPackUp == null) {
                break missingId;
            }

            // rootView and llFirstMore receive the same view, cast twice to LinearLayout.
            return new LayoutFirstCategoryBinding((LinearLayout) rootView, clCategory, llFirstLayout,
                    llFirstMore, rvFirstChooseCategory, tvAllCategory, tvPackUp, viewPackUp);
        }
        // Only the first missing id is reported; for example, the name of R.id.tvPackUp appears if
        // that lookup failed and every earlier one succeeded.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
