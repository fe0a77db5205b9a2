/*
 * Binds the layout_banner_image layout: a LinearLayout root with one ImageView. inflate inflates
 * the layout and passes the root to bind. bind finds the image by id and wraps both views in a
 * holder, or throws a NullPointerException naming the id when the image is absent.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class LayoutBannerImageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    private LayoutBannerImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBannerImageBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the returned root unattached, and its layout parameters are not
        // resolved against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBannerImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false; the optional addView below attaches the root and needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_banner_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBannerImageBinding bind(@NonNull View rootView) {
        // On a failed lookup, id holds the id of the missing view.
        int id;
        missingId: {
            // The id is taken from com.dordavio.share.R, so the layout's image must be declared with
            // that library's id.
            id = com.dordavio.share.R.id.ivIcon;
            ImageView ivIcon = rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            // This is reached only when the image was found. The cast throws ClassCastException
            // for a root that is not a LinearLayout.
            return new LayoutBannerImageBinding((LinearLayout) rootView, ivIcon);
        }
        // getResourceName reports the failing id as package:type/entry and throws
        // Resources.NotFoundException if the id is not a known resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
