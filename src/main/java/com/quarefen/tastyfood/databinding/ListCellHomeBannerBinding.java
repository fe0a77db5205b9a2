/*
 * Binds the list_cell_home_banner layout, whose LinearLayout root holds one HomeTopBannerView
 * found by the id headerView. inflate builds the tree and bind performs the single lookup,
 * throwing a NullPointerException that names the id if the banner view is absent.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.banner.header.HomeTopBannerView;

public final class ListCellHomeBannerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Non-null after construction, since bind creates an instance only when the lookup found this
     * view.
     */
    @NonNull
    public final HomeTopBannerView headerView;

    private ListCellHomeBannerBinding(@NonNull LinearLayout rootView,
            @NonNull HomeTopBannerView headerView) {
        this.rootView = rootView;
        this.headerView = headerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListCellHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListCellHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the root itself is returned for bind; parent, when given, only
        // supplies layout params.
        View root = inflater.inflate(R.layout.list_cell_home_banner, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListCellHomeBannerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.headerView;
            HomeTopBannerView headerView = rootView.findViewById(id);
            if (headerView == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so any other root type throws ClassCastException.
            return new ListCellHomeBannerBinding((LinearLayout) rootView, headerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
