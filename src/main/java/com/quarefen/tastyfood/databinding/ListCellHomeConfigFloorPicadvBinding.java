/*
 * Binds the list_cell_home_config_floor_picadv layout, whose LinearLayout root holds one ImageView
 * exposed as ivIcon. inflate builds the tree and passes the root to bind, which finds the image by
 * id and throws a NullPointerException naming that id when it is absent.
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

public final class ListCellHomeConfigFloorPicadvBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Non-null after construction, because bind builds an instance only after finding this view.
     */
    @NonNull
    public final ImageView ivIcon;

    private ListCellHomeConfigFloorPicadvBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivIcon) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListCellHomeConfigFloorPicadvBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListCellHomeConfigFloorPicadvBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the returned view is the layout root that bind needs; a true
        // attachToParent requires a non-null parent for the addView below.
        View root = inflater.inflate(R.layout.list_cell_home_config_floor_picadv, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListCellHomeConfigFloorPicadvBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The id constant comes from com.dordavio.share.R, not com.quarefen.tastyfood.R. The ImageView
            // in the layout must carry that same id value, or the lookup returns null and bind
            // throws.
            id = com.dordavio.share.R.id.ivIcon;
            ImageView ivIcon = rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so any other root type throws ClassCastException.
            return new ListCellHomeConfigFloorPicadvBinding((LinearLayout) rootView, ivIcon);
        }
        // getResourceName resolves the id through rootView's resources, giving the full name of
        // the missing view's id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
