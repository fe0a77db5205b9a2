/*
 * Wraps one inflated recycler_item_characteristic_area_content view tree and exposes its child
 * views as typed final fields, so callers reach them without repeated lookups. Either inflate
 * overload builds the tree and hands its root to bind. bind looks up each child by id in a fixed
 * order and passes them all to the private constructor. bind can also be called directly on a tree
 * that already exists. If any looked-up child is absent, bind throws instead of returning a partly
 * filled object, so every field of a returned instance holds a view.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class RecyclerItemCharacteristicAreaContentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Not a separate child: bind assigns the root view itself here, so no id lookup can fail for
     * it, and it is the same object that getRoot returns.
     */
    @NonNull
    public final ConstraintLayout clOuterContentContainer;

    @NonNull
    public final Guideline guidLineCenter;

    @NonNull
    public final ConstraintLayout homeCharacteristicAreaLeft;

    @NonNull
    public final ConstraintLayout homeCharacteristicAreaRight;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ImageView icon2;

    @NonNull
    public final ImageView ivLeftIcon;

    @NonNull
    public final ImageView ivRightIcon;

    @NonNull
    public final TextView tvLeftContent;

    @NonNull
    public final TextView tvLeftTitle;

    @NonNull
    public final TextView tvRightContent;

    @NonNull
    public final TextView tvRightTitle;

    @NonNull
    public final View view;

    @NonNull
    public final View view2;

    @NonNull
    public final View viewTitleLine;

    @NonNull
    public final View viewTopLine;

    /**
     * Only bind calls this constructor, and only after every argument has been found, so the
     * constructor does no checks of its own.
     */
    private RecyclerItemCharacteristicAreaContentBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clOuterContentContainer, @NonNull Guideline guidLineCenter,
            @NonNull ConstraintLayout homeCharacteristicAreaLeft,
            @NonNull ConstraintLayout homeCharacteristicAreaRight, @NonNull ImageView icon,
            @NonNull ImageView icon2, @NonNull ImageView ivLeftIcon, @NonNull ImageView ivRightIcon,
            @NonNull TextView tvLeftContent, @NonNull TextView tvLeftTitle,
            @NonNull TextView tvRightContent, @NonNull TextView tvRightTitle, @NonNull View view,
            @NonNull View view2, @NonNull View viewTitleLine, @NonNull View viewTopLine) {
        this.rootView = rootView;
        this.clOuterContentContainer = clOuterContentContainer;
        this.guidLineCenter = guidLineCenter;
        this.homeCharacteristicAreaLeft = homeCharacteristicAreaLeft;
        this.homeCharacteristicAreaRight = homeCharacteristicAreaRight;
        this.icon = icon;
        this.icon2 = icon2;
        this.ivLeftIcon = ivLeftIcon;
        this.ivRightIcon = ivRightIcon;
        this.tvLeftContent = tvLeftContent;
        this.tvLeftTitle = tvLeftTitle;
        this.tvRightContent = tvRightContent;
        this.tvRightTitle = tvRightTitle;
        this.view = view;
        this.view2 = view2;
        this.viewTitleLine = viewTitleLine;
        this.viewTopLine = viewTopLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument overload with no parent and no attaching, so layout_ attributes
     * on the layout's root element are not turned into layout params.
     */
    @NonNull
    public static RecyclerItemCharacteristicAreaContentBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerItemCharacteristicAreaContentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attachToRoot is false lets LayoutInflater build layout params for
        // the root from the parent, yet returns the inflated root itself rather than the parent,
        // which is what bind needs.
        View root = inflater.inflate(R.layout.recycler_item_characteristic_area_content, parent,
                false);
        // With attachToParent true the parent must be non-null, since addView is called on it
        // directly; a null parent then throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerItemCharacteristicAreaContentBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. When a lookup fails, the labeled block is left
        // with this value still set, so the error after the block names exactly the view that was
        // not found.
        int id;
        missingId: {
            // The root is cast without a check, so a root that is not a ConstraintLayout throws
            // ClassCastException before any child lookup runs.
            ConstraintLayout clOuterContentContainer = (ConstraintLayout) rootView;

            id = R.id.guidLineCenter;
            // findViewById searches the root and its descendants. Lookups run in this fixed order
            // and the first absent id ends the block, so if both guidLineCenter and icon were
            // absent the message would name guidLineCenter only.
            Guideline guidLineCenter = rootView.findViewById(id);
            if (guidLineCenter == null) {
                break missingId;
            }

            id = R.id.homeCharacteristicAreaLeft;
            ConstraintLayout homeCharacteristicAreaLeft = rootView.findViewById(id);
            if (homeCharacteristicAreaLeft == null) {
                break missingId;
            }

            id = R.id.homeCharacteristicAreaRight;
            ConstraintLayout homeCharacteristicAreaRight = rootView.findViewById(id);
            if (homeCharacteristicAreaRight == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.icon2;
            ImageView icon2 = rootView.findViewById(id);
            if (icon2 == null) {
                break missingId;
            }

            id = R.id.ivLeftIcon;
            ImageView ivLeftIcon = rootView.findViewById(id);
            if (ivLeftIcon == null) {
                break missingId;
            }

            id = R.id.ivRightIcon;
            ImageView ivRightIcon = rootView.findViewById(id);
            if (ivRightIcon == null) {
                break missingId;
            }

            id = R.id.tvLeftContent;
            TextView tvLeftContent = rootView.findViewById(id);
            if (tvLeftContent == null) {
                break missingId;
            }

            id = R.id.tvLeftTitle;
            TextView tvLeftTitle = rootView.findViewById(id);
            if (tvLeftTitle == null) {
                break missingId;
            }

            id = R.id.tvRightContent;
            TextView tvRightContent = rootView.findViewById(id);
            if (tvRightContent == null) {
                break missingId;
            }

            id = R.id.tvRightTitle;
            TextView tvRightTitle = rootView.findViewById(id);
            if (tvRightTitle == null) {
                break missingId;
            }

            id = R.id.view;
            View view = rootView.findViewById(id);
            if (view == null) {
                break missingId;
            }

            id = R.id.view2;
            View view2 = rootView.findViewById(id);
            if (view2 == null) {
                break missingId;
            }

            id = R.id.viewTitleLine;
            View viewTitleLine = rootView.findViewById(id);
            if (viewTitleLine == null) {
                break missingId;
            }

            id = R.id.viewTopLine;
            View viewTopLine = rootView.findViewById(id);
            if (viewTopLine == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups succeeded; the root is passed twice, once as
            // the private root and once as clOuterContentContainer.
            return new RecyclerItemCharacteristicAreaContentBinding((ConstraintLayout) rootView,
                    clOuterContentContainer, guidLineCenter, homeCharacteristicAreaLeft,
                    homeCharacteristicAreaRight, icon, icon2, ivLeftIcon, ivRightIcon, tvLeftContent, tvLeftTitle,
                    tvRightContent, tvRightTitle, view, view2, viewTitleLine, viewTopLine);
        }
        // getResourceName turns the numeric id into its full package:type/entry name, so a missing
        // view2 gives a message ending in id/view2 rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning null keeps the @NonNull return type honest. A caller
        // that binds an unrelated view gets this exception at bind time rather than later, on a
        // field access.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
