/*
 * Binds the layout_banner3 layout, whose RelativeLayout root holds a BannerView, a
 * HomeBannerIndicator and an ImageView. inflate creates the tree and passes its root to bind, and
 * bind resolves the three children by id. The holder is built only if all three lookups succeed;
 * otherwise bind throws. The fields are final, so a binding stays tied to the tree it was bound
 * to.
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
import com.quarefen.tastyfood.widget.banner.HomeBannerIndicator;

public final class LayoutBanner3Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final BannerView bannerView;

    @NonNull
    public final HomeBannerIndicator indicator;

    @NonNull
    public final ImageView ivDummySingle;

    private LayoutBanner3Binding(@NonNull RelativeLayout rootView, @NonNull BannerView bannerView,
                                @NonNull HomeBannerIndicator indicator, @NonNull ImageView ivDummySingle) {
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
    public static LayoutBanner3Binding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to derive the root's layout parameters
        // from, and the new view is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBanner3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_banner3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBanner3Binding bind(@NonNull View rootView) {
        // On a failed lookup, id holds the id of the missing view.
        int id;
        // The labeled block lets any failed lookup break to the shared throw with id still set to
        // the id that failed.
        missingId: {
            id = R.id.bannerView;
            BannerView bannerView = rootView.findViewById(id);
            if (bannerView == null) {
                break missingId;
            }

            id = R.id.indicator;
            // The result of findViewById is typed as HomeBannerIndicator, so a view with this id
            // but of another type fails here with ClassCastException.
            HomeBannerIndicator indicator = rootView.findViewById(id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.ivDummySingle;
            ImageView ivDummySingle = rootView.findViewById(id);
            if (ivDummySingle == null) {
                break missingId;
            }

            return new LayoutBanner3Binding((RelativeLayout) rootView, bannerView, indicator, ivDummySingle);
        }
        // getResourceName turns the int id into its package:type/entry name for the message. It
        // runs only after a lookup has failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
