/*
 * Binds the choice fragment's layout, whose root is a SmartRefreshLayout wrapping a RecyclerView,
 * as a view binding. The inflate overloads inflate cookbook_fragment_choice and hand the root to
 * bind. bind resolves refreshLayout and then rvList, and throws with the field name of the first
 * one not found.
 */
package com.dordavio.fresh_social_cookbook_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dordavio.fresh_social_cookbook_android.R;

@SuppressWarnings("unused")
public final class CookbookFragmentChoiceBinding implements ViewBinding {
    @NonNull
    private final SmartRefreshLayout rootView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvList;

    private CookbookFragmentChoiceBinding(@NonNull SmartRefreshLayout rootView,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvList) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.rvList = rvList;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CookbookFragmentChoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CookbookFragmentChoiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached and adds the view to parent only when attachToParent is true; parent
        // must be non-null in that case.
        View root = inflater.inflate(R.layout.cookbook_fragment_choice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CookbookFragmentChoiceBinding bind(@NonNull View rootView) {
        // name holds the field of the view being looked up, reported if it is missing
        int id;
        String name;
        missingId: {
            // findViewById also checks rootView itself, so refreshLayout may be the same object as
            // rootView when the root carries this id.
            id = R.id.refreshLayout;
            name = "refreshLayout";
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rvList;
            name = "rvList";
            // Searches the whole subtree; a RecyclerView nested at any depth under the root is
            // found.
            RecyclerView rvList = rootView.findViewById(id);
            if (rvList == null) {
                break missingId;
            }

            // Requires the root to be a SmartRefreshLayout, the type getRoot returns; any other
            // root throws ClassCastException.
            return new CookbookFragmentChoiceBinding((SmartRefreshLayout) rootView, refreshLayout,
                    rvList);
        }
        // name holds the lookup that failed, for example rvList when the list id is absent but
        // refreshLayout was found.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
