/*
 * Binds the layout_banner layout, whose RelativeLayout root holds a BannerView, a
 * NumberBannerIndicator and an ImageView. inflate builds the view tree and passes it to bind. bind
 * resolves the three children by id in sequence and wraps them with the root in an immutable
 * holder. A missing child makes bind throw a NullPointerException naming that child's id.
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

public final class LayoutBannerBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final BannerView bannerView;

    @NonNull
    public final NumberBannerIndicator indicator;

    @NonNull
    public final ImageView ivDummySingle;

    private LayoutBannerBinding(@NonNull RelativeLayout rootView, @NonNull BannerView bannerView,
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
    public static LayoutBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, the inflated root is returned detached, and its layout parameters
        // are not resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The third argument stays false regardless of attachToParent; attaching is handled by the
        // addView call below, which requires parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBannerBinding bind(@NonNull View rootView) {
        // On a failed lookup, id holds the id of the missing view.
        int id;
        // When all three views are found, the constructor return exits the method. When, for
        // example, ivDummySingle is missing, the break leaves id at R.id.ivDummySingle for the
        // message.
        missingId: {
            id = R.id.bannerView;
            BannerView bannerView = rootView.findViewById(id);
            if (bannerView == null) {
                break missingId;
            }

            id = R.id.indicator;
            NumberBannerIndicator indicator = rootView.findViewById(id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.ivDummySingle;
            ImageView ivDummySingle = rootView.findViewById(id);
            if (ivDummySingle == null) {
                break missingId;
            }

            // Throws ClassCastException here if the view given to bind is not a RelativeLayout.
            return new LayoutBannerBinding((RelativeLayout) rootView, bannerView, indicator, ivDummySingle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
