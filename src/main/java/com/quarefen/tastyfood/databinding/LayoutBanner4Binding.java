/*
 * Binds the layout_banner4 layout: a RelativeLayout root holding a BannerView, a
 * CircleBannerIndicator, an ImageView and a TextView. It has the same inflate-then-bind flow as
 * the other banner bindings, plus a fourth required child. bind checks all four ids in turn and
 * builds the holder once they are all present. The first absent one ends in a NullPointerException
 * that names it.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.banner.BannerView;
import com.quarefen.tastyfood.widget.banner.CircleBannerIndicator;

public final class LayoutBanner4Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final BannerView bannerView;

    @NonNull
    public final CircleBannerIndicator indicator;

    @NonNull
    public final ImageView ivDummySingle;

    @NonNull
    public final TextView tvStationSrc;

    private LayoutBanner4Binding(@NonNull RelativeLayout rootView, @NonNull BannerView bannerView,
                                 @NonNull CircleBannerIndicator indicator, @NonNull ImageView ivDummySingle,
                                 @NonNull TextView tvStationSrc) {
        this.rootView = rootView;
        this.bannerView = bannerView;
        this.indicator = indicator;
        this.ivDummySingle = ivDummySingle;
        this.tvStationSrc = tvStationSrc;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBanner4Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBanner4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false here, so the parent contributes only layout parameters. The
        // optional addView afterwards does the attaching, and that call needs a non-null parent
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.layout_banner4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBanner4Binding bind(@NonNull View rootView) {
        // On a failed lookup, id holds the id of the missing view.
        int id;
        // The four lookups run in the order bannerView, indicator, ivDummySingle, tvStationSrc.
        // If, say, the first three exist but the text view does not, id ends as
        // R.id.tv_Station_src, and that is the name reported.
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

            // The layout id tv_Station_src maps to the field tvStationSrc, so renaming the id in
            // the layout changes the R.id constant used here.
            id = R.id.tv_Station_src;
            TextView tvStationSrc = rootView.findViewById(id);
            if (tvStationSrc == null) {
                break missingId;
            }

            // This is reached only after all four lookups return non-null views. It throws
            // ClassCastException if the root is not a RelativeLayout.
            return new LayoutBanner4Binding((RelativeLayout) rootView, bannerView, indicator, ivDummySingle,
                    tvStationSrc);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
