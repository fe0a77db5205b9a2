/*
 * Binds the search recommend layout, whose root is itself a RecyclerRefreshLayout wrapping a
 * scroll view with two lists, a header and an error view. inflate creates the tree and bind
 * resolves five views by id. The refresh layout is taken from the root, so the holder's
 * refreshLayout and getRoot are the same object. The first missing id stops binding with an
 * exception, and any cast mismatch throws ClassCastException.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.EmptyLayout;
import com.quarefen.tastyfood.widget.RecyclerRefreshLayout;

public final class FragmentSearchRecommendBinding implements ViewBinding {

    /**
     * getRoot returns this typed as RecyclerRefreshLayout, so callers can use its refresh methods
     * without a cast.
     */
    @NonNull
    private final RecyclerRefreshLayout rootView;

    @NonNull
    public final EmptyLayout errorLayout;

    @NonNull
    public final LinearLayout llRecommendFYou;

    @NonNull
    public final NestedScrollView nestedScrollview;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The same instance as rootView. Setting a listener through either reference affects the one
     * view.
     */
    @NonNull
    public final RecyclerRefreshLayout refreshLayout;

    @NonNull
    public final RelativeLayout rlTopView;

    @NonNull
    public final RecyclerView rvRecommend;

    private FragmentSearchRecommendBinding(@NonNull RecyclerRefreshLayout rootView, @NonNull EmptyLayout errorLayout, @NonNull LinearLayout llRecommendFYou, @NonNull NestedScrollView nestedScrollview, @NonNull RecyclerView recyclerView, @NonNull RecyclerRefreshLayout refreshLayout, @NonNull RelativeLayout rlTopView, @NonNull RecyclerView rvRecommend) {
        this.rootView = rootView;
        this.errorLayout = errorLayout;
        this.llRecommendFYou = llRecommendFYou;
        this.nestedScrollview = nestedScrollview;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.rlTopView = rlTopView;
        this.rvRecommend = rvRecommend;
    }

    @Override
    @NonNull
    public RecyclerRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSearchRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent drops the root's layout_ attributes from the XML, because no LayoutParams
        // are built for it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSearchRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout root itself is returned and bound. Attaching goes
        // through addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_search_recommend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSearchRecommendBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; a missing one breaks out with its id.
        int id;
        missingId:
        {
            id = R.id.errorLayout;
            EmptyLayout errorLayout = rootView.findViewById(id);
            if (errorLayout == null) {
                break missingId;
            }

            // Resource ids here use underscores while fields use camel case, so error messages
            // show names like ll_recommend_f_you.
            id = R.id.ll_recommend_f_you;
            LinearLayout llRecommendFYou = rootView.findViewById(id);
            if (llRecommendFYou == null) {
                break missingId;
            }

            id = R.id.nested_scrollview;
            NestedScrollView nestedScrollview = rootView.findViewById(id);
            if (nestedScrollview == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // No lookup is done: the root is the refresh layout. This cast runs before the
            // remaining checks, so a root of another type throws ClassCastException even if
            // rl_top_view or rv_recommend is also missing.
            RecyclerRefreshLayout refreshLayout = (RecyclerRefreshLayout) rootView;

            id = R.id.rl_top_view;
            RelativeLayout rlTopView = rootView.findViewById(id);
            if (rlTopView == null) {
                break missingId;
            }

            id = R.id.rv_recommend;
            // recyclerView and rvRecommend are two distinct RecyclerViews. Each must exist under
            // its own id.
            RecyclerView rvRecommend = rootView.findViewById(id);
            if (rvRecommend == null) {
                break missingId;
            }

            // refreshLayout and the cast root are the same object, so the holder stores one view
            // in two fields.
            return new FragmentSearchRecommendBinding((RecyclerRefreshLayout) rootView, errorLayout,
                    llRecommendFYou, nestedScrollview, recyclerView, refreshLayout, rlTopView, rvRecommend);
        }
        // id is the last one assigned before the break. The refresh layout step sets no id, so a
        // failure is always one of the five looked-up views. For example, a missing rv_recommend
        // gives a message ending in id/rv_recommend.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
