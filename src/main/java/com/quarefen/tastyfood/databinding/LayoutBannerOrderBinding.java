/*
 * Binds the layout_banner_order layout, whose RelativeLayout root holds a BannerView, a
 * NumberBannerIndicator and an ImageView. Both inflate overloads end in bind. bind resolves the
 * three children by id, in field order, and builds the holder only when all are found. Otherwise
 * it throws a NullPointerException naming the first id it could not find.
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
import com.quarefen.tastyfood.widget.banner.NumberBannerIndicator;

public final class LayoutBannerOrderBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final BannerView bannerView;

    @NonNull
    public final NumberBannerIndicator indicator;

    @NonNull
    public final ImageView ivDummySingle;

    /**
     * Private, so the public final fields can only be set from bind, after every view has passed
     * its null check.
     */
    private LayoutBannerOrderBinding(@NonNull RelativeLayout rootView, @NonNull BannerView bannerView,
                                    @NonNull NumberBannerIndicator indicator, @NonNull ImageView ivDummySingle) {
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
    public static LayoutBannerOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBannerOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for the root's layout parameters. The addView call below
        // attaches the view when requested and requires a non-null parent in that case.
        View root = inflater.inflate(R.layout.layout_banner_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBannerOrderBinding bind(@NonNull View rootView) {
        // On a failed lookup, id holds the id of the missing view.
        int id;
        // Once one lookup fails, the lookups after it are skipped. If both indicator and
        // ivDummySingle were absent, only R.id.indicator would be reported.
        missingId: {
            id = R.id.bannerView;
            BannerView bannerView = rootView.findViewById(id);
            if (bannerView == null) {
                break missingId;
            }

            id = R.id.indicator;
            // The found view is typed as NumberBannerIndicator, so a view of another class with
            // this id causes ClassCastException here.
            NumberBannerIndicator indicator = rootView.findViewById(id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.ivDummySingle;
            ImageView ivDummySingle = rootView.findViewById(id);
            if (ivDummySingle == null) {
                break missingId;
            }

            return new LayoutBannerOrderBinding((RelativeLayout) rootView, bannerView, indicator,
                    ivDummySingle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
