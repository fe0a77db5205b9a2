/*
 * Binds item_order_button, exposing the ConstraintLayout root, a nested ConstraintLayout clButton
 * and a RecyclerView rvButton. inflate creates the tree and calls bind. bind looks the two
 * children up by id and throws with the resource name of the first one missing.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class ItemOrderButtonBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clButton;

    @NonNull
    public final RecyclerView rvButton;

    private ItemOrderButtonBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clButton,
                                   @NonNull RecyclerView rvButton) {
        this.rootView = rootView;
        this.clButton = clButton;
        this.rvButton = rvButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOrderButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOrderButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_order_button, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOrderButtonBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        missingId: {
            // The id is written as a numeric literal rather than an R field, so it must equal the
            // id the inflated layout gives clButton, or the lookup fails and this literal is what
            // gets reported.
            id = 2131296558;
            ConstraintLayout clButton = rootView.findViewById(id);
            if (clButton == null) {
                break missingId;
            }

            // As with clButton, this literal must match the layout's id for rvButton.
            id = 2131298271;
            RecyclerView rvButton = rootView.findViewById(id);
            if (rvButton == null) {
                break missingId;
            }

            // Reached only after both lookups succeed; the root is cast, not searched, and must be
            // a ConstraintLayout.
            return new ItemOrderButtonBinding((ConstraintLayout) rootView, clButton, rvButton);
        }
        // getResourceName turns the failing literal into a resource name for the message; if no
        // resource has that number, Resources.NotFoundException is thrown here instead of the
        // NullPointerException below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
