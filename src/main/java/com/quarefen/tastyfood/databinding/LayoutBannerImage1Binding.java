/*
 * Binds the layout_banner_image1 layout: a LinearLayout root holding a single
 * CircleRectangleImageView. inflate builds the view tree and delegates to bind. bind looks that
 * image up by id and returns a holder for the root and the image, or throws a NullPointerException
 * naming the id when the image is missing.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.CircleRectangleImageView;

public final class LayoutBannerImage1Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CircleRectangleImageView ivIcon;

    private LayoutBannerImage1Binding(@NonNull LinearLayout rootView,
            @NonNull CircleRectangleImageView ivIcon) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBannerImage1Binding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and false, the root is returned detached and without parent-derived
        // layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBannerImage1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, only informs the root's layout parameters. The addView call below
        // attaches the view and requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_banner_image1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBannerImage1Binding bind(@NonNull View rootView) {
        // On a failed lookup, id holds the id of the missing view.
        int id;
        missingId: {
            // The id comes from com.dordavio.share.R, not this app's R. The layout's view must carry
            // that id, and the view found there must be a CircleRectangleImageView.
            id = com.dordavio.share.R.id.ivIcon;
            CircleRectangleImageView ivIcon = rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            // Throws ClassCastException if the view passed to bind is not a LinearLayout.
            return new LayoutBannerImage1Binding((LinearLayout) rootView, ivIcon);
        }
        // The name is resolved through the root's own Resources, so a resource id from the other
        // package is still reported as package:type/entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
