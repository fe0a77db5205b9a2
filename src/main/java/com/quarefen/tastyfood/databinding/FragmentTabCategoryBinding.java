/*
 * Gives typed, non-null access to the views of the fragment_tab_category layout. Both inflate
 * overloads build the view tree and hand its root to bind. bind looks up eleven views by id in a
 * fixed order and either builds a holder of them or throws on the first id it cannot find. bind
 * casts the root to RelativeLayout, and getRoot later returns that same object. The holder keeps
 * no state beyond its final fields, so a rebuilt hierarchy needs a new call to bind.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.banner.header.AdvertisementBannerView;

/**
 * Every public field is final and set once by the private constructor, so a holder never changes
 * after bind returns it.
 */
public final class FragmentTabCategoryBinding implements ViewBinding {
    /**
     * Kept private and reached only through getRoot, whose return type is narrowed to
     * RelativeLayout so callers need no cast.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView cartCountTxt;

    @NonNull
    public final TextView categoryOneTxt;

    @NonNull
    public final AdvertisementBannerView headerView;

    @NonNull
    public final ImageView ivCart;

    @NonNull
    public final ImageView ivMore;

    @NonNull
    public final ImageView ivSearch;

    /**
     * Points at the ViewStub itself; once the stub is inflated it removes itself from its parent,
     * and this field still refers to the stub rather than to the view that replaced it.
     */
    @NonNull
    public final ViewStub layContent;

    @NonNull
    public final LinearLayout llPurChaseProduce;

    /**
     * Typed as a ListView, so it takes a ListAdapter, not a RecyclerView adapter.
     */
    @NonNull
    public final ListView recyclerViewMain;

    @NonNull
    public final RelativeLayout rlCart;

    @NonNull
    public final View vDummy;

    /**
     * Private, so instances come only from bind, after it has checked each view for null.
     */
    private FragmentTabCategoryBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView cartCountTxt, @NonNull TextView categoryOneTxt,
            @NonNull AdvertisementBannerView headerView, @NonNull ImageView ivCart,
            @NonNull ImageView ivMore, @NonNull ImageView ivSearch, @NonNull ViewStub layContent,
            @NonNull LinearLayout llPurChaseProduce, @NonNull ListView recyclerViewMain,
            @NonNull RelativeLayout rlCart, @NonNull View vDummy) {
        this.rootView = rootView;
        this.cartCountTxt = cartCountTxt;
        this.categoryOneTxt = categoryOneTxt;
        this.headerView = headerView;
        this.ivCart = ivCart;
        this.ivMore = ivMore;
        this.ivSearch = ivSearch;
        this.layContent = layContent;
        this.llPurChaseProduce = llPurChaseProduce;
        this.recyclerViewMain = recyclerViewMain;
        this.rlCart = rlCart;
        this.vDummy = vDummy;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTabCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes yield no LayoutParams, and the caller adds
        // the returned root to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTabCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is always passed so inflate returns the layout's own root instead of parent, which
        // bind needs; a non-null parent still supplies LayoutParams for that root.
        View root = inflater.inflate(R.layout.fragment_tab_category, parent, false);
        // attachToParent true needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTabCategoryBinding bind(@NonNull View rootView) {
        // On a missing view, 'id' holds its id for the error message below.
        int id;
        // Lookups follow field order, so when several views are missing only the first is
        // reported; e.g. with both iv_more and vDummy absent the message names iv_more.
        missingId: {
            id = R.id.cart_count_txt;
            TextView cartCountTxt = rootView.findViewById(id);
            if (cartCountTxt == null) {
                break missingId;
            }

            id = R.id.category_one_txt;
            TextView categoryOneTxt = rootView.findViewById(id);
            if (categoryOneTxt == null) {
                break missingId;
            }

            id = R.id.headerView;
            AdvertisementBannerView headerView = rootView.findViewById(id);
            if (headerView == null) {
                break missingId;
            }

            id = R.id.iv_cart;
            ImageView ivCart = rootView.findViewById(id);
            if (ivCart == null) {
                break missingId;
            }

            id = R.id.iv_more;
            ImageView ivMore = rootView.findViewById(id);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.iv_search;
            ImageView ivSearch = rootView.findViewById(id);
            if (ivSearch == null) {
                break missingId;
            }

            id = R.id.lay_content;
            ViewStub layContent = rootView.findViewById(id);
            if (layContent == null) {
                break missingId;
            }

            id = R.id.llPurChaseProduce;
            LinearLayout llPurChaseProduce = rootView.findViewById(id);
            if (llPurChaseProduce == null) {
                break missingId;
            }

            id = R.id.recyclerViewMain;
            ListView recyclerViewMain = rootView.findViewById(id);
            if (recyclerViewMain == null) {
                break missingId;
            }

            id = R.id.rlCart;
            RelativeLayout rlCart = rootView.findViewById(id);
            if (rlCart == null) {
                break missingId;
            }

            id = R.id.vDummy;
            View vDummy = rootView.findViewById(id);
            if (vDummy == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeeded; the cast throws ClassCastException
            // if the given root is not a RelativeLayout.
            return new FragmentTabCategoryBinding((RelativeLayout) rootView, cartCountTxt,
                    categoryOneTxt, headerView, ivCart, ivMore, ivSearch, layContent,
                    llPurChaseProduce, recyclerViewMain, rlCart, vDummy);
        }
        // This is reached only through a break. getResourceName gives "package:type/entry", e.g.
        // "com.quarefen.tastyfood:id/iv_cart" when ivCart is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means no caller ever receives a holder with a missing
        // view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
