/*
 * Wraps the list_cell_home_config_floor_banneradv layout, whose root element is itself an
 * AdvertisementBannerView2, so the binding needs no id lookup. bind casts the root and stores it
 * both as the root and as headerView.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.banner.header.AdvertisementBannerView2;

public final class ListCellHomeConfigFloorBanneradvBinding implements ViewBinding {
    @NonNull
    private final AdvertisementBannerView2 rootView;

    /**
     * Same object as rootView, so changes made through either field act on the one banner view.
     */
    @NonNull
    public final AdvertisementBannerView2 headerView;

    private ListCellHomeConfigFloorBanneradvBinding(@NonNull AdvertisementBannerView2 rootView,
            @NonNull AdvertisementBannerView2 headerView) {
        this.rootView = rootView;
        this.headerView = headerView;
    }

    @Override
    @NonNull
    public AdvertisementBannerView2 getRoot() {
        return rootView;
    }

    @NonNull
    public static ListCellHomeConfigFloorBanneradvBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListCellHomeConfigFloorBanneradvBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so bind receives the banner view itself rather than parent.
        View root = inflater.inflate(R.layout.list_cell_home_config_floor_banneradv, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListCellHomeConfigFloorBanneradvBinding bind(@NonNull View rootView) {
        // This check is needed because no lookup would otherwise fail on a null root; the casts
        // below let null through.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout root is any other view type.
        AdvertisementBannerView2 advertisementBannerView = (AdvertisementBannerView2) rootView;

        return new ListCellHomeConfigFloorBanneradvBinding((AdvertisementBannerView2) rootView, advertisementBannerView);
    }
}
