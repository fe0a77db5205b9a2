/*
 * Holds typed references into the layout_banner2 layout, whose RelativeLayout root contains a
 * BannerView, a CircleBannerIndicator and an ImageView. Both inflate overloads build the view tree
 * and hand its root to bind. bind looks up each child by id and creates the holder only when every
 * lookup succeeds; otherwise it throws. Callers then reach the children through the public final
 * fields and the root through getRoot.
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
import com.quarefen.tastyfood.widget.banner.CircleBannerIndicator;

public final class LayoutBanner2Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final BannerView bannerView;

    @NonNull
    public final CircleBannerIndicator indicator;

    @NonNull
    public final ImageView ivDummySingle;

    private LayoutBanner2Binding(@NonNull RelativeLayout rootView, @NonNull BannerView bannerView,
                                @NonNull CircleBannerIndicator indicator, @NonNull ImageView ivDummySingle) {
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
    public static LayoutBanner2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBanner2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the inflater can build the root's layout parameters.
        // Attaching happens through the explicit addView below, so attachToParent set to true
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_banner2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBanner2Binding bind(@NonNull View rootView) {
        // On a failed lookup, id holds the id of the missing view.
        int id;
        // Lookups run in field order, and the first one that returns null jumps past the
        // constructor to the throw, so only the first missing view is reported. For example, if
        // bannerView is found but indicator is absent, id is left at R.id.indicator and the
        // message names that id.
        missingId: {
            id = R.id.bannerView;
            BannerView bannerView = rootView.findViewById(id);
            if (bannerView == null) {
                break missingId;
            }

            id = R.id.indicator;
            CircleBannerIndicator indicator = rootView.findViewById(id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.ivDummySingle;
            ImageView ivDummySingle = rootView.findViewById(id);
            if (ivDummySingle == null) {
                break missingId;
            }

            // This cast throws ClassCastException if the view passed to bind is not a
            // RelativeLayout.
            return new LayoutBanner2Binding((RelativeLayout) rootView, bannerView, indicator, ivDummySingle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
