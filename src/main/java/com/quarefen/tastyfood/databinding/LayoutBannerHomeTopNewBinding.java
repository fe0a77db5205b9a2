/*
 * Binds the layout_banner_home_top_new layout, whose root is a FrameLayout holding a BannerView, a
 * HomeBannerIndicator and an ImageView. inflate builds the tree and hands it to bind. bind
 * resolves the children by id and returns a holder exposing them as final fields, or throws for
 * the first missing one. The flow matches the RelativeLayout-rooted banner bindings; only the root
 * type differs.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.banner.BannerView;
import com.quarefen.tastyfood.widget.banner.HomeBannerIndicator;

public final class LayoutBannerHomeTopNewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final BannerView bannerView;

    @NonNull
    public final HomeBannerIndicator indicator;

    @NonNull
    public final ImageView ivDummySingle;

    private LayoutBannerHomeTopNewBinding(@NonNull FrameLayout rootView, @NonNull BannerView bannerView,
                                         @NonNull HomeBannerIndicator indicator, @NonNull ImageView ivDummySingle) {
        this.rootView = rootView;
        this.bannerView = bannerView;
        this.indicator = indicator;
        this.ivDummySingle = ivDummySingle;
    }

    /**
     * The return type is narrowed to FrameLayout, so callers can use the root's FrameLayout API
     * without casting.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBannerHomeTopNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBannerHomeTopNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Because attachToRoot is false, the parent only supplies layout parameters. Attachment
        // comes from the addView call below, which needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.layout_banner_home_top_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBannerHomeTopNewBinding bind(@NonNull View rootView) {
        // On a failed lookup, id holds the id of the missing view.
        int id;
        // The three lookups run in field order. The first null result breaks out of the block with
        // id still naming that view, and no binding is created.
        missingId: {
            id = R.id.bannerView;
            BannerView bannerView = rootView.findViewById(id);
            if (bannerView == null) {
                break missingId;
            }

            id = R.id.indicator;
            HomeBannerIndicator indicator = rootView.findViewById(id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.ivDummySingle;
            ImageView ivDummySingle = rootView.findViewById(id);
            if (ivDummySingle == null) {
                break missingId;
            }

            // The root must be a FrameLayout here; any other root type makes this cast throw
            // ClassCastException.
            return new LayoutBannerHomeTopNewBinding((FrameLayout) rootView, bannerView, indicator,
                    ivDummySingle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
