/*
 * Binds the purchase details layout, a RelativeLayout root around a refreshable list, an error or
 * empty view, a go-to-top control and a count label. inflate yields the tree and bind pulls seven
 * views out of it by id, checking each against null in field order before building the holder.
 * Callers that already have the inflated root can call bind directly and get the same checks. The
 * fields are final, so a holder stays tied to the tree it was bound from.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.EmptyLayout;
import com.quarefen.tastyfood.widget.RecyclerRefreshLayout;

public final class FragmentPurchaseDetailsBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as the app's EmptyLayout, so the view under errorLayout must be that class or a
     * subclass, or the lookup throws ClassCastException.
     */
    @NonNull
    public final EmptyLayout errorLayout;

    @NonNull
    public final ImageView imgCar;

    @NonNull
    public final ImageView ivGoToTop;

    @NonNull
    public final LinearLayout llGoToWrapper;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * A separate child found by id, unlike in the search recommend binding, where the refresh
     * layout is the root itself.
     */
    @NonNull
    public final RecyclerRefreshLayout refreshLayout;

    @NonNull
    public final TextView tvCarNumber;

    private FragmentPurchaseDetailsBinding(@NonNull RelativeLayout rootView, @NonNull EmptyLayout errorLayout, @NonNull ImageView imgCar, @NonNull ImageView ivGoToTop, @NonNull LinearLayout llGoToWrapper, @NonNull RecyclerView recyclerView, @NonNull RecyclerRefreshLayout refreshLayout, @NonNull TextView tvCarNumber) {
        this.rootView = rootView;
        this.errorLayout = errorLayout;
        this.imgCar = imgCar;
        this.ivGoToTop = ivGoToTop;
        this.llGoToWrapper = llGoToWrapper;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvCarNumber = tvCarNumber;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPurchaseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent gives the root no LayoutParams, so its layout_ attributes from the XML are
        // dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPurchaseDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout root. The parent, if given,
        // only supplies LayoutParams; addView below attaches it and needs the parent non-null.
        View root = inflater.inflate(R.layout.fragment_purchase_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPurchaseDetailsBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; a missing one breaks out with its id.
        int id;
        missingId:
        {
            id = R.id.errorLayout;
            EmptyLayout errorLayout = rootView.findViewById(id);
            if (errorLayout == null) {
                break missingId;
            }

            id = R.id.imgCar;
            ImageView imgCar = rootView.findViewById(id);
            if (imgCar == null) {
                break missingId;
            }

            id = R.id.ivGoToTop;
            ImageView ivGoToTop = rootView.findViewById(id);
            if (ivGoToTop == null) {
                break missingId;
            }

            id = R.id.llGoToWrapper;
            LinearLayout llGoToWrapper = rootView.findViewById(id);
            if (llGoToWrapper == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            // findViewById returns the first match in a depth-first walk from rootView. If several
            // views share recyclerView, only the first is bound.
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            RecyclerRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.tvCarNumber;
            TextView tvCarNumber = rootView.findViewById(id);
            if (tvCarNumber == null) {
                break missingId;
            }

            // Only reached with all seven views found. The root cast throws ClassCastException for
            // a root that is not a RelativeLayout.
            return new FragmentPurchaseDetailsBinding((RelativeLayout) rootView, errorLayout, imgCar,
                    ivGoToTop, llGoToWrapper, recyclerView, refreshLayout, tvCarNumber);
        }
        // id is the last one tried, so the message names the earliest missing view. For example,
        // without imgCar it ends in id/imgCar even if tvCarNumber is also absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
