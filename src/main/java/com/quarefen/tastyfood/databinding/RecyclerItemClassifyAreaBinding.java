/*
 * Binds a recycler_item_classify_area tree, exposing its RecyclerTabLayout and ViewPager as fields
 * alongside the root. inflate builds the tree and passes it to bind. bind looks up tab_layout,
 * then viewPager, and throws if either is absent, so a returned instance holds both.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.RecyclerTabLayout;

public final class RecyclerItemClassifyAreaBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerTabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    private RecyclerItemClassifyAreaBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerTabLayout tabLayout, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerItemClassifyAreaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerItemClassifyAreaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params during inflation but the root is not attached to it,
        // so the returned view is the inflated root that bind expects. With attachToParent true
        // the parent must not be null.
        View root = inflater.inflate(R.layout.recycler_item_classify_area, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerItemClassifyAreaBinding bind(@NonNull View rootView) {
        // Keeps the id of the current lookup so the exception after the block can name it.
        int id;
        missingId: {
            // Looked up first, so if both ids are absent the exception names tab_layout.
            id = R.id.tab_layout;
            RecyclerTabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only here, after both lookups, so a root of
            // another type passes the lookups and then throws ClassCastException.
            return new RecyclerItemClassifyAreaBinding((ConstraintLayout) rootView, tabLayout,
                    viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
