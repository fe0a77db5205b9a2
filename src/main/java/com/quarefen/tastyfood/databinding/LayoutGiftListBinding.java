/*
 * Ties the layout_gift_list layout to a binding with a LinearLayout root and one RecyclerView
 * child, found under R.id.recycler_gift. Both inflate overloads end in bind. bind either returns
 * the binding or throws a NullPointerException whose message holds the child's full resource name.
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

public final class LayoutGiftListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerGift;

    private LayoutGiftListBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerGift) {
        this.rootView = rootView;
        this.recyclerGift = recyclerGift;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutGiftListBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attach, so the root gets no parent layout params and is left
        // for the caller to add.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutGiftListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is carried out by addView below rather than by inflate, and a true value
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_gift_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutGiftListBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so the exception can name the missing view.
        int id;
        missingId: {
            id = R.id.recycler_gift;
            RecyclerView recyclerGift = (RecyclerView) rootView.findViewById(id);
            if (recyclerGift == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new LayoutGiftListBinding((LinearLayout) rootView, recyclerGift);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
