/*
 * Binds the layout_usercenter_banner layout, a ConstraintLayout root with one RecyclerView under
 * R.id.rv_banner. Both inflate methods end in bind, which throws naming rv_banner if it is absent,
 * so a returned binding always has a non-null rvBanner.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class LayoutUsercenterBannerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvBanner;

    private LayoutUsercenterBannerBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rvBanner) {
        this.rootView = rootView;
        this.rvBanner = rvBanner;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutUsercenterBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutUsercenterBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the inflater returns the layout root for bind. A non-null
        // parent only supplies LayoutParams.
        View root = inflater.inflate(R.layout.layout_usercenter_banner, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutUsercenterBannerBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id so the error can name it.
        int id;
        // Only one lookup, so a failure always names rv_banner.
        missingId: {
            id = R.id.rv_banner;
            RecyclerView rvBanner = rootView.findViewById(id);
            if (rvBanner == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException at this cast, after
            // rvBanner was found.
            return new LayoutUsercenterBannerBinding((ConstraintLayout) rootView, rvBanner);
        }
        // Names the id, e.g. "com.quarefen.tastyfood:id/rv_banner", in the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
