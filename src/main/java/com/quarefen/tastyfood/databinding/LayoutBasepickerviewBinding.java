/*
 * Binds the layout_basepickerview layout, whose FrameLayout root contains a FrameLayout child with
 * id content_container. inflate builds the tree and passes it to bind. bind looks up that one
 * child and exposes the root twice: as getRoot and as the outmostContainer field.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class LayoutBasepickerviewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout contentContainer;

    @NonNull
    public final FrameLayout outmostContainer;

    private LayoutBasepickerviewBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout contentContainer, @NonNull FrameLayout outmostContainer) {
        this.rootView = rootView;
        this.contentContainer = contentContainer;
        this.outmostContainer = outmostContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBasepickerviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBasepickerviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation uses attachToRoot false, so the parent only shapes layout parameters. The
        // optional addView below attaches the view and requires a non-null parent in that case.
        View root = inflater.inflate(R.layout.layout_basepickerview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBasepickerviewBinding bind(@NonNull View rootView) {
        // With only one lookup, the failure is handled inline: a missing content_container throws
        // a NullPointerException whose message carries its package:type/entry name.
        int id = R.id.content_container;
        FrameLayout contentContainer = rootView.findViewById(id);
        if (contentContainer == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // outmostContainer is not looked up by id; it is the root itself, so it and getRoot refer
        // to the same FrameLayout. A root of another type makes this cast throw
        // ClassCastException.
        FrameLayout outmostContainer = (FrameLayout) rootView;

        return new LayoutBasepickerviewBinding((FrameLayout) rootView, contentContainer, outmostContainer);
    }
}
