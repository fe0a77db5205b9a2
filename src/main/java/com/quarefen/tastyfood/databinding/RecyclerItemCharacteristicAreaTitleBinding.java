/*
 * Holds the views of one inflated recycler_item_characteristic_area_title tree as typed fields.
 * inflate builds the tree and calls bind, which finds ivAllTitleIcon, tvContent, tvTitle and
 * viewTitleLine by id in that order before constructing the object. A missing child makes bind
 * throw, so a returned instance has all five fields set; clOuterContainer is the root view itself.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class RecyclerItemCharacteristicAreaTitleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clOuterContainer;

    @NonNull
    public final ImageView ivAllTitleIcon;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View viewTitleLine;

    private RecyclerItemCharacteristicAreaTitleBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clOuterContainer, @NonNull ImageView ivAllTitleIcon,
            @NonNull TextView tvContent, @NonNull TextView tvTitle, @NonNull View viewTitleLine) {
        this.rootView = rootView;
        this.clOuterContainer = clOuterContainer;
        this.ivAllTitleIcon = ivAllTitleIcon;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
        this.viewTitleLine = viewTitleLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerItemCharacteristicAreaTitleBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerItemCharacteristicAreaTitleBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent with attachToRoot false gives the root layout params from
        // the parent while still returning the root, which bind needs. Attaching, if asked, is
        // done afterwards by addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.recycler_item_characteristic_area_title, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerItemCharacteristicAreaTitleBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up, so the message after the block names the first child that
        // is missing.
        int id;
        missingId: {
            // Unchecked cast: a root of another type throws ClassCastException before the lookups
            // start.
            ConstraintLayout clOuterContainer = (ConstraintLayout) rootView;

            id = R.id.ivAllTitleIcon;
            ImageView ivAllTitleIcon = rootView.findViewById(id);
            if (ivAllTitleIcon == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.viewTitleLine;
            View viewTitleLine = rootView.findViewById(id);
            if (viewTitleLine == null) {
                break missingId;
            }

            return new RecyclerItemCharacteristicAreaTitleBinding((ConstraintLayout) rootView,
                    clOuterContainer, ivAllTitleIcon, tvContent, tvTitle, viewTitleLine);
        }
        // Converts the failing id to its resource name and throws with it; for example, when only
        // tvTitle is absent, the name ends in id/tvTitle.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
