/*
 * Binds the layout_gift_good_list layout, a LinearLayout root holding one required RecyclerView
 * found under R.id.recycler_good. The inflate overloads build the tree and pass its root to bind.
 * bind throws a NullPointerException naming the id when that child is missing.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class LayoutGiftGoodListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerGood;

    private LayoutGiftGoodListBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerGood) {
        this.rootView = rootView;
        this.recyclerGood = recyclerGood;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutGiftGoodListBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attach, so the root stays detached and has no parent-based
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutGiftGoodListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root parent-based layout params;
        // addView below attaches only when asked to, and then needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_gift_good_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutGiftGoodListBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so the exception can name the missing view.
        int id;
        missingId: {
            id = R.id.recycler_good;
            RecyclerView recyclerGood = (RecyclerView) rootView.findViewById(id);
            if (recyclerGood == null) {
                break missingId;
            }

            // Throws ClassCastException if the root passed to bind is not a LinearLayout.
            return new LayoutGiftGoodListBinding((LinearLayout) rootView, recyclerGood);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
