/*
 * Wraps the fragment_unpick_list layout in a holder of five typed views, with a ConstraintLayout
 * as root. Either inflate overload builds the tree and routes it through bind, so both entry
 * points share the same lookups. bind finds each id in a fixed order, throws naming the first one
 * absent, and otherwise builds a holder whose fields never change.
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
import com.quarefen.tastyfood.widget.EmptyLayout2;
import com.quarefen.tastyfood.widget.OrderPayFooter;
import com.quarefen.tastyfood.widget.SmartRefreshHeaderWithPaddingBottom;
import com.quarefen.tastyfood.widget.smartrefresh.SmartRefreshLayout;

public final class FragmentUnpickListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EmptyLayout2 errorLayout;

    @NonNull
    public final OrderPayFooter footer;

    /**
     * An androidx RecyclerView: it lays out nothing until the caller sets a layout manager and an
     * adapter.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshHeaderWithPaddingBottom refreshHeader;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Private, so a holder exists only after bind has found all five views.
     */
    private FragmentUnpickListBinding(@NonNull ConstraintLayout rootView,
            @NonNull EmptyLayout2 errorLayout, @NonNull OrderPayFooter footer,
            @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshHeaderWithPaddingBottom refreshHeader,
            @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.errorLayout = errorLayout;
        this.footer = footer;
        this.recyclerView = recyclerView;
        this.refreshHeader = refreshHeader;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Same object bind received, typed as ConstraintLayout.
        return rootView;
    }

    @NonNull
    public static FragmentUnpickListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent; the caller must attach the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentUnpickListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps inflate returning the layout's root instead of parent; a given parent still
        // provides LayoutParams for it.
        View root = inflater.inflate(R.layout.fragment_unpick_list, parent, false);
        // A true flag with a null parent fails here, as addView is called on parent directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentUnpickListBinding bind(@NonNull View rootView) {
        // On a missing view, 'id' holds its id for the error message below.
        int id;
        // Lookups run errorLayout, footer, recyclerView, refreshHeader, refreshLayout; if both
        // footer and refreshLayout are absent, only footer is reported.
        missingId: {
            id = R.id.errorLayout;
            EmptyLayout2 errorLayout = rootView.findViewById(id);
            if (errorLayout == null) {
                break missingId;
            }

            id = R.id.footer;
            OrderPayFooter footer = rootView.findViewById(id);
            if (footer == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refreshHeader;
            SmartRefreshHeaderWithPaddingBottom refreshHeader = rootView.findViewById(id);
            if (refreshHeader == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            // ClassCastException follows if bind is given a root that is not a ConstraintLayout.
            return new FragmentUnpickListBinding((ConstraintLayout) rootView, errorLayout, footer,
                    recyclerView, refreshHeader, refreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // E.g. a layout without the footer view gives "Missing required view with ID:
        // com.quarefen.tastyfood:id/footer".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
