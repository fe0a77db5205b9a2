/*
 * Binds the views of the list_cell_category_goods layout, a ConstraintLayout that holds a
 * RecyclerView inside a SwipeToLoadLayout, together with a refresh header and a load-more footer.
 * The header and footer are each wrapped by their own binding class. Callers can inflate the
 * layout through either inflate overload or pass an already inflated view to bind. Both routes end
 * in bind, which finds every required child and builds an unchangeable holder, or throws.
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

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.quarefen.tastyfood.R;

public final class ListCellCategoryGoodsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LayoutClassicSwipFooterBinding swipeLoadMoreFooter;

    @NonNull
    public final LayoutSwipeRefreshHeaderBinding swipeRefreshHeader;

    @NonNull
    public final RecyclerView swipeTarget;

    @NonNull
    public final SwipeToLoadLayout swipeToLoadLayout;

    /**
     * Private, so bind is the only way to get an instance, and every field is assigned exactly
     * once here.
     */
    private ListCellCategoryGoodsBinding(@NonNull ConstraintLayout rootView,
            @NonNull LayoutClassicSwipFooterBinding swipeLoadMoreFooter,
            @NonNull LayoutSwipeRefreshHeaderBinding swipeRefreshHeader,
            @NonNull RecyclerView swipeTarget, @NonNull SwipeToLoadLayout swipeToLoadLayout) {
        this.rootView = rootView;
        this.swipeLoadMoreFooter = swipeLoadMoreFooter;
        this.swipeRefreshHeader = swipeRefreshHeader;
        this.swipeTarget = swipeTarget;
        this.swipeToLoadLayout = swipeToLoadLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListCellCategoryGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListCellCategoryGoodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build the root's layout params for that parent type,
        // while false leaves attaching to the addView call below.
        View root = inflater.inflate(R.layout.list_cell_category_goods, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListCellCategoryGoodsBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its id in id, so a failed lookup breaks out with id naming
        // exactly the absent view. Lookups run in field order, and only the first missing view is
        // reported.
        missingId: {
            id = R.id.swipe_load_more_footer;
            View swipeLoadMoreFooter = rootView.findViewById(id);
            if (swipeLoadMoreFooter == null) {
                break missingId;
            }
            // The footer is a whole included layout, so the found view is handed to its own
            // binding class instead of being stored as a plain View.
            LayoutClassicSwipFooterBinding binding_swipeLoadMoreFooter = LayoutClassicSwipFooterBinding.bind(swipeLoadMoreFooter);

            // This fully qualified name is the same R class as the import, so the id comes from
            // the app's own resources.
            id = com.quarefen.tastyfood.R.id.swipe_refresh_header;
            View swipeRefreshHeader = rootView.findViewById(id);
            if (swipeRefreshHeader == null) {
                break missingId;
            }
            LayoutSwipeRefreshHeaderBinding binding_swipeRefreshHeader = LayoutSwipeRefreshHeaderBinding.bind(swipeRefreshHeader);

            id = com.quarefen.tastyfood.R.id.swipe_target;
            RecyclerView swipeTarget = rootView.findViewById(id);
            if (swipeTarget == null) {
                break missingId;
            }

            id = com.quarefen.tastyfood.R.id.swipeToLoadLayout;
            SwipeToLoadLayout swipeToLoadLayout = rootView.findViewById(id);
            if (swipeToLoadLayout == null) {
                break missingId;
            }

            // The cast assumes the view given to bind is the layout's ConstraintLayout root; any
            // other root type fails here with ClassCastException.
            return new ListCellCategoryGoodsBinding((ConstraintLayout) rootView, binding_swipeLoadMoreFooter, binding_swipeRefreshHeader, swipeTarget, swipeToLoadLayout);
        }
        // Reached only through a break, so id still holds the resource id of the lookup that
        // returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
