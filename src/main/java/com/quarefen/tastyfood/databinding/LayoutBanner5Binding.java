/*
 * Gives typed access to the layout_banner5 layout: a RelativeLayout root with a BannerView, a
 * CircleBannerIndicator and an ImageView. inflate produces the tree and delegates to bind. bind
 * resolves each child by id and either returns a fully populated holder or throws for the first
 * child it cannot find. The three child fields and the root are final once set.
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

public final class LayoutBanner5Binding implements ViewBinding {
    /**
     * This field is kept private and exposed through getRoot, which returns it typed as
     * RelativeLayout rather than the plain View that ViewBinding declares.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final BannerView bannerView;

    @NonNull
    public final CircleBannerIndicator indicator;

    @NonNull
    public final ImageView ivDummySingle;

    private LayoutBanner5Binding(@NonNull RelativeLayout rootView, @NonNull BannerView bannerView,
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
    public static LayoutBanner5Binding inflate(@NonNull LayoutInflater inflater) {
        // This overload forwards a null parent and false, so the result carries no parent-derived
        // layout parameters and is not attached to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBanner5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_banner5, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBanner5Binding bind(@NonNull View rootView) {
        // On a failed lookup, id holds the id of the missing view.
        int id;
        // The block exits only through the return or a break. A break leaves id set to the lookup
        // that returned null, so the code after the block reports exactly that view.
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

            return new LayoutBanner5Binding((RelativeLayout) rootView, bannerView, indicator, ivDummySingle);
        }
        // Resources.getResourceName throws Resources.NotFoundException if id is not a known
        // resource, in which case that exception replaces the intended message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
