/*
 * Wraps the list_cell_home_bottom_icon layout, whose root is a LinearLayout. No child views are
 * looked up from it, so the binding holds only that root.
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

public final class ListCellHomeBottomIconBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ListCellHomeBottomIconBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListCellHomeBottomIconBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListCellHomeBottomIconBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the layout root rather than parent because attach is false; the addView below
        // adds it when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.list_cell_home_bottom_icon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListCellHomeBottomIconBinding bind(@NonNull View rootView) {
        // With no child lookups, this is the only check; a null root would otherwise pass the cast
        // below and leave getRoot returning null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ListCellHomeBottomIconBinding((LinearLayout) rootView);
    }
}
