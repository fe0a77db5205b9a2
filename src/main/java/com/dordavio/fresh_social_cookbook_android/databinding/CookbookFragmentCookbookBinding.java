/*
 * Binds the cookbook fragment's layout, a SwipeRefreshLayout root around a RecyclerView, as a view
 * binding. inflate creates the view tree from cookbook_fragment_cookbook, and bind resolves
 * rv_list and then srl_main. The binding is built only when both are found; otherwise an exception
 * names the first missing field.
 */
package com.dordavio.fresh_social_cookbook_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dordavio.fresh_social_cookbook_android.R;

@SuppressWarnings("unused")
public final class CookbookFragmentCookbookBinding implements ViewBinding {
    @NonNull
    private final SwipeRefreshLayout rootView;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final SwipeRefreshLayout srlMain;

    private CookbookFragmentCookbookBinding(@NonNull SwipeRefreshLayout rootView,
            @NonNull RecyclerView rvList, @NonNull SwipeRefreshLayout srlMain) {
        this.rootView = rootView;
        this.rvList = rvList;
        this.srlMain = srlMain;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CookbookFragmentCookbookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CookbookFragmentCookbookBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false defers attachment: parent only supplies layout params, and addView runs
        // only for attachToParent true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.cookbook_fragment_cookbook, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CookbookFragmentCookbookBinding bind(@NonNull View rootView) {
        // name holds the field of the view being looked up, reported if it is missing
        int id;
        String name;
        missingId: {
            id = R.id.rv_list;
            name = "rvList";
            // Looked up before srl_main, so when both ids are missing the error names rvList.
            RecyclerView rvList = rootView.findViewById(id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.srl_main;
            name = "srlMain";
            // Because findViewById matches rootView itself, srlMain can be the root view when the
            // root carries the srl_main id.
            SwipeRefreshLayout srlMain = rootView.findViewById(id);
            if (srlMain == null) {
                break missingId;
            }

            // The root must be a SwipeRefreshLayout, or this cast throws ClassCastException.
            return new CookbookFragmentCookbookBinding((SwipeRefreshLayout) rootView, rvList, srlMain);
        }
        // The break lands here with name set to the failed lookup, giving a message such as
        // "Missing required view with ID: srlMain".
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
