/*
 * Binds the promotion gift layout: a LinearLayout root holding a ViewStub placeholder, a clickable
 * row and several text views. inflate produces the tree and bind resolves each view by id into
 * final fields, throwing on the first id not found. Because one field is a ViewStub, the holder is
 * valid only for a tree bound before that stub was replaced by its own content.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class FragmentPromotionGiftBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Holds the stub itself, not what it inflates into. Once the stub has been inflated it leaves
     * the hierarchy, and this reference no longer points at a view on screen.
     */
    @NonNull
    public final ViewStub layContent;

    @NonNull
    public final LinearLayout llGoToSkiphop;

    @NonNull
    public final TextView tvActivityDescription;

    @NonNull
    public final TextView tvIcon;

    @NonNull
    public final TextView tvOK;

    @NonNull
    public final TextView tvSelectedMsg;

    @NonNull
    public final TextView tvTip;

    private FragmentPromotionGiftBinding(@NonNull LinearLayout rootView, @NonNull ViewStub layContent, @NonNull LinearLayout llGoToSkiphop, @NonNull TextView tvActivityDescription, @NonNull TextView tvIcon, @NonNull TextView tvOK, @NonNull TextView tvSelectedMsg, @NonNull TextView tvTip) {
        this.rootView = rootView;
        this.layContent = layContent;
        this.llGoToSkiphop = llGoToSkiphop;
        this.tvActivityDescription = tvActivityDescription;
        this.tvIcon = tvIcon;
        this.tvOK = tvOK;
        this.tvSelectedMsg = tvSelectedMsg;
        this.tvTip = tvTip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPromotionGiftBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's layout_ attributes from the XML are dropped, since no
        // LayoutParams can be built for it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPromotionGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root itself. Attaching, if asked
        // for, happens through addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_promotion_gift, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPromotionGiftBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; a missing one breaks out with its id.
        int id;
        missingId:
        {
            // The resource id is lay_content while the field is layContent, so the error message
            // uses the underscored name.
            id = R.id.lay_content;
            // Binding a tree whose stub has already been inflated fails here, since the stub is
            // gone from the hierarchy and the block breaks out with lay_content.
            ViewStub layContent = rootView.findViewById(id);
            if (layContent == null) {
                break missingId;
            }

            id = R.id.llGoToSkiphop;
            LinearLayout llGoToSkiphop = rootView.findViewById(id);
            if (llGoToSkiphop == null) {
                break missingId;
            }

            id = R.id.tvActivityDescription;
            TextView tvActivityDescription = rootView.findViewById(id);
            if (tvActivityDescription == null) {
                break missingId;
            }

            id = R.id.tvIcon;
            TextView tvIcon = rootView.findViewById(id);
            if (tvIcon == null) {
                break missingId;
            }

            id = R.id.tvOK;
            TextView tvOK = rootView.findViewById(id);
            if (tvOK == null) {
                break missingId;
            }

            id = R.id.tvSelectedMsg;
            TextView tvSelectedMsg = rootView.findViewById(id);
            if (tvSelectedMsg == null) {
                break missingId;
            }

            id = R.id.tvTip;
            TextView tvTip = rootView.findViewById(id);
            if (tvTip == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeeded. The root cast throws
            // ClassCastException if the root is not a LinearLayout.
            return new FragmentPromotionGiftBinding((LinearLayout) rootView, layContent, llGoToSkiphop,
                    tvActivityDescription, tvIcon, tvOK, tvSelectedMsg, tvTip);
        }
        // id names the first missing view in field order. For example, with tvOK absent the
        // message ends in id/tvOK, and tvSelectedMsg and tvTip are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
