/*
 * Binds the five required child views of the fragment_similary_more layout to final fields. It
 * follows the same path as the other binding: inflate builds the tree without attaching it, adds
 * it to the parent when asked, and passes the root to bind. bind looks up each id in order and
 * throws a NullPointerException naming the first one that is absent. getRoot returns the outer
 * RelativeLayout.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.EmptyLayout;
import com.quarefen.tastyfood.widget.RecyclerRefreshLayout;

public final class FragmentSimilaryMoreBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EmptyLayout errorLayout;

    @NonNull
    public final ImageView ivGoToTop;

    @NonNull
    public final LinearLayout llGoToWrapper;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RecyclerRefreshLayout refreshLayout;

    /**
     * Private; only bind constructs an instance, after all five lookups have succeeded, so every
     * field is non-null.
     */
    private FragmentSimilaryMoreBinding(@NonNull RelativeLayout rootView,
                                        @NonNull EmptyLayout errorLayout, @NonNull ImageView ivGoToTop,
                                        @NonNull LinearLayout llGoToWrapper, @NonNull RecyclerView recyclerView,
                                        @NonNull RecyclerRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.errorLayout = errorLayout;
        this.ivGoToTop = ivGoToTop;
        this.llGoToWrapper = llGoToWrapper;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSimilaryMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSimilaryMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and calling addView afterwards keeps the return value as the layout root
        // that bind needs; attachToParent set to true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_similary_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSimilaryMoreBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be named in the exception.
        int id;
        // Example: if llGoToWrapper is missing, error_layout and ivGoToTop are found first, id is
        // R.id.llGoToWrapper when that check breaks, and the exception names that id.
        missingId:
        {
            id = R.id.error_layout;
            EmptyLayout errorLayout = rootView.findViewById(R.id.error_layout);
            if (errorLayout == null) {
                break missingId;
            }

            id = R.id.ivGoToTop;
            ImageView ivGoToTop = rootView.findViewById(R.id.ivGoToTop);
            if (ivGoToTop == null) {
                break missingId;
            }

            id = R.id.llGoToWrapper;
            LinearLayout llGoToWrapper = rootView.findViewById(R.id.llGoToWrapper);
            if (llGoToWrapper == null) {
                break missingId;
            }

            // This id constant comes from com.dordavio.share.R, not this package's R. The layout's
            // RecyclerView must carry that library's recyclerView id, or binding fails here.
            id = com.dordavio.share.R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(com.dordavio.share.R.id.recyclerView);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            RecyclerRefreshLayout refreshLayout = rootView.findViewById(R.id.refresh_layout);
            if (refreshLayout == null) {
                break missingId;
            }

            // The cast assumes the layout root is a RelativeLayout; a different root class throws
            // ClassCastException here.
            return new FragmentSimilaryMoreBinding((RelativeLayout) rootView, errorLayout, ivGoToTop,
                    llGoToWrapper, recyclerView, refreshLayout);
        }
        // Turns the int id of the failing lookup into its resource name so the message says which
        // view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
