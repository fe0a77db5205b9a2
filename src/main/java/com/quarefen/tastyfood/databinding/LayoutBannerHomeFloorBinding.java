/*
 * Binds the layout_banner_home_floor layout: a RelativeLayout root containing a BannerView, a
 * HomeFloorNumberBannerIndicator and an ImageView. Both inflate overloads end in bind. bind finds
 * each child by id, stops at the first one missing, and otherwise returns a holder whose final
 * fields point into that one view tree.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.banner.BannerView;
import com.quarefen.tastyfood.widget.banner.HomeFloorNumberBannerIndicator;

public final class LayoutBannerHomeFloorBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final BannerView bannerView;

    @NonNull
    public final HomeFloorNumberBannerIndicator indicator;

    @NonNull
    public final ImageView ivDummySingle;

    /**
     * Private, so instances come only from bind. bind passes in views it has already checked for
     * null.
     */
    private LayoutBannerHomeFloorBinding(@NonNull RelativeLayout rootView, @NonNull BannerView bannerView,
                                        @NonNull HomeFloorNumberBannerIndicator indicator,
                                        @NonNull ImageView ivDummySingle) {
        this.rootView = rootView;
        this.bannerView = bannerView;
        this.indicator = indicator;
        this.ivDummySingle = ivDummySingle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBannerHomeFloorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBannerHomeFloorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used here only to shape the root's layout parameters; the addView call
        // below attaches the view, and that call requires a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.layout_banner_home_floor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBannerHomeFloorBinding bind(@NonNull View rootView) {
        // On a failed lookup, id holds the id of the missing view.
        int id;
        // Each lookup overwrites id before it runs. After a break, id therefore identifies the
        // lookup that failed; for instance, a missing indicator leaves R.id.indicator.
        missingId: {
            id = R.id.bannerView;
            BannerView bannerView = rootView.findViewById(id);
            if (bannerView == null) {
                break missingId;
            }

            id = R.id.indicator;
            // The found view is typed as HomeFloorNumberBannerIndicator, so a different view class
            // under this id causes ClassCastException here.
            HomeFloorNumberBannerIndicator indicator = rootView.findViewById(id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.ivDummySingle;
            ImageView ivDummySingle = rootView.findViewById(id);
            if (ivDummySingle == null) {
                break missingId;
            }

            return new LayoutBannerHomeFloorBinding((RelativeLayout) rootView, bannerView, indicator,
                    ivDummySingle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
