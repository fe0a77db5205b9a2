/*
 * Gives typed access to the views of the fragment_user_account_relevancy layout, whose root must
 * be a RelativeLayout. inflate creates the tree and hands it to bind. bind looks up four ids in
 * order and returns a holder only when all are found.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.EmptyLayout;
import com.quarefen.tastyfood.widget.RecyclerRefreshLayout;

public final class FragmentUserAccountRelevancyBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EmptyLayout errorLayout;

    @NonNull
    public final LinearLayout llWeiXin;

    @NonNull
    public final RecyclerRefreshLayout refreshLayout;

    @NonNull
    public final TextView tvWeiXinState;

    /**
     * Private; bind is the only caller and passes the views in field order.
     */
    private FragmentUserAccountRelevancyBinding(@NonNull RelativeLayout rootView,
            @NonNull EmptyLayout errorLayout, @NonNull LinearLayout llWeiXin,
            @NonNull RecyclerRefreshLayout refreshLayout, @NonNull TextView tvWeiXinState) {
        this.rootView = rootView;
        this.errorLayout = errorLayout;
        this.llWeiXin = llWeiXin;
        this.refreshLayout = refreshLayout;
        this.tvWeiXinState = tvWeiXinState;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Same RelativeLayout bind received, so callers need no cast.
        return rootView;
    }

    @NonNull
    public static FragmentUserAccountRelevancyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent; attaching the root is left to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentUserAccountRelevancyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes inflate return the layout's root, not parent; a given parent still supplies
        // LayoutParams for it.
        View root = inflater.inflate(R.layout.fragment_user_account_relevancy, parent, false);
        // A true flag needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentUserAccountRelevancyBinding bind(@NonNull View rootView) {
        // On a missing view, 'id' holds its id for the error message below.
        int id;
        // Order is errorLayout, llWeiXin, refreshLayout, tvWeiXinState; only the first null is
        // reported, e.g. llWeiXin when it and tvWeiXinState are both absent.
        missingId: {
            id = R.id.errorLayout;
            EmptyLayout errorLayout = rootView.findViewById(id);
            if (errorLayout == null) {
                break missingId;
            }

            id = R.id.llWeiXin;
            LinearLayout llWeiXin = rootView.findViewById(id);
            if (llWeiXin == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            RecyclerRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.tvWeiXinState;
            TextView tvWeiXinState = rootView.findViewById(id);
            if (tvWeiXinState == null) {
                break missingId;
            }

            // Casting throws ClassCastException if the root is not a RelativeLayout.
            return new FragmentUserAccountRelevancyBinding((RelativeLayout) rootView, errorLayout,
                    llWeiXin, refreshLayout, tvWeiXinState);
        }
        // getResourceName gives package:type/entry, e.g. com.quarefen.tastyfood:id/refreshLayout
        // when that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null means no caller gets a holder with a missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
