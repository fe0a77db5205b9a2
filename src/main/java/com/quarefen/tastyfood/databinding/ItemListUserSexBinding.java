/*
 * Binds item_list_user_sex, a LinearLayout root holding an ImageView ivIcon and a TextView tvName.
 * inflate creates the tree and delegates to bind. bind looks up ivIcon and then tvName and throws
 * with the resource name of the first one not found.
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

public final class ItemListUserSexBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvName;

    private ItemListUserSexBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
                                   @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemListUserSexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemListUserSexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // The parent is given to the inflater only for layout parameters; attaching, when
        // attachToParent is true, is done by addView and needs parent to be non-null.
        View root = inflater.inflate(R.layout.item_list_user_sex, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemListUserSexBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        missingId: {
            // Taken from the com.dordavio.share R class, the same id ItemListShowProductCarBinding
            // uses for its ivIcon.
            id = com.dordavio.share.R.id.ivIcon;
            ImageView ivIcon = rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            // tvName uses this app's R while ivIcon above uses the share library's R, so the
            // layout must declare ids from both.
            id = R.id.tvName;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // Reached only when both lookups succeed; the root is cast, not searched, and must be
            // a LinearLayout.
            return new ItemListUserSexBinding((LinearLayout) rootView, ivIcon, tvName);
        }
        // id holds whichever lookup failed, ivIcon's library id or tvName's app id, and that value
        // is turned into its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
