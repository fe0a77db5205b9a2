/*
 * Binds the item_list_tab_selector layout, whose root LinearLayout holds one required TextView,
 * tvKey. Both inflate overloads end in bind, which either returns a binding holding that view or
 * throws naming its id.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class ItemListTabSelectorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvKey;

    private ItemListTabSelectorBinding(@NonNull LinearLayout rootView, @NonNull TextView tvKey) {
        this.rootView = rootView;
        this.tvKey = tvKey;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemListTabSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemListTabSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_list_tab_selector, parent, false);
        // Needs a non-null parent when attachToParent is true, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemListTabSelectorBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        // With a single lookup, a break here always means tvKey was missing, so the message names
        // that id.
        missingId: {
            id = R.id.tvKey;
            TextView tvKey = rootView.findViewById(id);
            if (tvKey == null) {
                break missingId;
            }

            // The root is cast rather than looked up; a root that is not a LinearLayout throws
            // ClassCastException.
            return new ItemListTabSelectorBinding((LinearLayout) rootView, tvKey);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
