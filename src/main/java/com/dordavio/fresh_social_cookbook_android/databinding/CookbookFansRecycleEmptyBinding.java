/*
 * Wraps the empty-state layout of the fans list, a ConstraintLayout holding one text view, in a
 * view binding. Each inflate overload ends in bind, which resolves tv_empty and then builds the
 * binding or throws with the field's name.
 */
package com.dordavio.fresh_social_cookbook_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dordavio.fresh_social_cookbook_android.R;

@SuppressWarnings("unused")
public final class CookbookFansRecycleEmptyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvEmpty;

    private CookbookFansRecycleEmptyBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvEmpty) {
        this.rootView = rootView;
        this.tvEmpty = tvEmpty;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CookbookFansRecycleEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CookbookFansRecycleEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached so that bind sees the layout's own root; it is added to
        // parent afterwards only when attachToParent is true, in which case parent must not be
        // null.
        View root = inflater.inflate(R.layout.cookbook_fans_recycle_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CookbookFansRecycleEmptyBinding bind(@NonNull View rootView) {
        // name holds the field of the view being looked up, reported if it is missing
        int id;
        String name;
        missingId: {
            id = R.id.tv_empty;
            name = "tvEmpty";
            // The search covers rootView itself and its whole subtree; null means the id is
            // absent.
            TextView tvEmpty = rootView.findViewById(id);
            if (tvEmpty == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new CookbookFansRecycleEmptyBinding((ConstraintLayout) rootView, tvEmpty);
        }
        // The break lands here with name still set to the failed lookup, so the message ends with
        // tvEmpty.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
