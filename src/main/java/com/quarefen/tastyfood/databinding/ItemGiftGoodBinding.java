/*
 * Wraps an inflated gift-good row so callers reach its icon, name, count, price views and divider
 * through typed fields instead of repeated lookups. Either inflate overload loads the layout and
 * hands the root to bind. bind can also be called on a row inflated elsewhere; it finds each
 * required view once and builds a holder whose fields are final. A missing view stops construction
 * with the resource name of the first absent ID, so no half-bound holder is ever returned.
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

/**
 * A view binding class for the layout: R.layout.item_gift_good
 * <p>
 * Includes access to all views in the layout, and creation methods.
 */
public final class ItemGiftGoodBinding implements ViewBinding {
    /**
     * Holds the same object as item; it is kept separately so getRoot can return it as the
     * interface root.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout content;

    @NonNull
    public final LinearLayout item;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final View line;

    @NonNull
    public final TextView tvGoodCount;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvUnitPrice;

    @NonNull
    public final TextView tvUnitPrice1;

    /**
     * Private, so the only way to get an instance is through bind, which has already checked that
     * every view exists.
     */
    private ItemGiftGoodBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content,
            @NonNull LinearLayout item, @NonNull ImageView ivIcon, @NonNull View line,
            @NonNull TextView tvGoodCount, @NonNull TextView tvName, @NonNull TextView tvUnitPrice,
            @NonNull TextView tvUnitPrice1) {
        this.rootView = rootView;
        this.content = content;
        this.item = item;
        this.ivIcon = ivIcon;
        this.line = line;
        this.tvGoodCount = tvGoodCount;
        this.tvName = tvName;
        this.tvUnitPrice = tvUnitPrice;
        this.tvUnitPrice1 = tvUnitPrice1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGiftGoodBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has nothing to build the root's layout params from, so the
        // root's layout_ attributes from the XML are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGiftGoodBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach always false so the parent only supplies layout params. Attaching
        // happens through addView below, and the returned view stays the row root rather than the
        // parent, which bind needs.
        View root = inflater.inflate(R.layout.item_gift_good, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent; a null parent throws
            // NullPointerException here, before anything is bound.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGiftGoodBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID in id before searching, so breaking out of this labelled block
        // leaves id naming the view that was not found. The label and the later String variable
        // share a name without clashing because labels have their own namespace.
        missingId: {
            id = R.id.content;
            LinearLayout content = rootView.findViewById(id);
            if (content == null) {
                break missingId;
            }

            // The root is the item view itself, so it is cast rather than searched. A root that is
            // not a LinearLayout throws ClassCastException here, but only after content has been
            // found.
            LinearLayout item = (LinearLayout) rootView;

            // This ID comes from the com.dordavio.share R class, not this app's, so the icon in the
            // layout must carry that ID.
            id = com.dordavio.share.R.id.ivIcon;
            ImageView ivIcon = rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.line;
            View line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            id = R.id.tvGoodCount;
            TextView tvGoodCount = rootView.findViewById(id);
            if (tvGoodCount == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvUnitPrice;
            TextView tvUnitPrice = rootView.findViewById(id);
            if (tvUnitPrice == null) {
                break missingId;
            }

            id = R.id.tvUnitPrice1;
            TextView tvUnitPrice1 = rootView.findViewById(id);
            if (tvUnitPrice1 == null) {
                break missingId;
            }

            return new ItemGiftGoodBinding((LinearLayout) rootView, content, item, ivIcon, line,
                    tvGoodCount, tvName, tvUnitPrice, tvUnitPrice1);
        }
        // Reached only by a break. For example, if line and tvGoodCount are found but tvName is
        // not, id still holds R.id.tvName and getResourceName turns it into a readable name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
