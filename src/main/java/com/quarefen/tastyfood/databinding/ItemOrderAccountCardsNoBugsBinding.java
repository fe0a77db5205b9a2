/*
 * Binds item_order_account_cards_no_bugs, a LinearLayout root with an ImageView ivImage and a
 * TextView tvTitle. inflate builds the tree and passes it to bind. bind resolves ivImage by this
 * app's id and tvTitle by the zui library's id, and throws with the name of the first missing one.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class ItemOrderAccountCardsNoBugsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final TextView tvTitle;

    private ItemOrderAccountCardsNoBugsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage,
                                               @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOrderAccountCardsNoBugsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOrderAccountCardsNoBugsBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_order_account_cards_no_bugs, parent, false);
        // Attaching is done here rather than by the inflater, so parent must be non-null when
        // attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOrderAccountCardsNoBugsBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        missingId: {
            // Checked first, so if both views are absent the message names ivImage.
            id = R.id.ivImage;
            ImageView ivImage = rootView.findViewById(id);
            if (ivImage == null) {
                break missingId;
            }

            // This id comes from the com.dordavio.zui R class rather than this app's R, so the layout
            // must declare that id.
            id = com.dordavio.zui.R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when both lookups succeed; the root itself is cast, not searched, and
            // must be a LinearLayout.
            return new ItemOrderAccountCardsNoBugsBinding((LinearLayout) rootView, ivImage, tvTitle);
        }
        // id holds ivImage's id or the zui tvTitle id, whichever lookup broke out, and is turned
        // into its resource name here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
