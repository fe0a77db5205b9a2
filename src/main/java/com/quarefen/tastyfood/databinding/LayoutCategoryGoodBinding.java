/*
 * Holds direct references to the views of the layout_category_good layout, so callers can reach
 * them without doing their own lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind can also be called on a tree built elsewhere. It finds each child by id and
 * passes them all to the private constructor. The binding cannot change once built, since every
 * view field is final and set once. If a required child is absent, bind throws instead of
 * returning, so every field of a returned binding is non-null.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.CategoryHeader;
import com.quarefen.tastyfood.widget.bannerview.BannerViewPager;
import com.quarefen.tastyfood.widget.smartrefresh.SmartRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;

public final class LayoutCategoryGoodBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final BannerViewPager bannerView;

    @NonNull
    public final ConstraintLayout clView;

    /**
     * Same object as rootView, because bind assigns the root itself here instead of searching for
     * a child, so any change made through one field shows through the other.
     */
    @NonNull
    public final CoordinatorLayout coorLayout;

    @NonNull
    public final NestedScrollView emptyLayout;

    @NonNull
    public final CategoryHeader footer;

    @NonNull
    public final CategoryHeader header;

    @NonNull
    public final ImageView imgArrowUp;

    @NonNull
    public final View ivMore;

    @NonNull
    public final ImageView ivMoreArrow;

    /**
     * Found under the id refreshLayout; the field name has a trailing 1 that the id lacks, so
     * search by id when editing the layout.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout1;

    @NonNull
    public final RecyclerView rvGood;

    @NonNull
    public final RecyclerView rvThirdCategory;

    @NonNull
    public final TextView tvSortDefault;

    @NonNull
    public final TextView tvSortPrice;

    @NonNull
    public final TextView tvSortSaleCount;

    @NonNull
    public final View viewPop;

    /**
     * Private, so instances come only from bind, which checks every looked-up argument for null
     * first; the constructor stores the references without checking them.
     */
    private LayoutCategoryGoodBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull BannerViewPager bannerView,
            @NonNull ConstraintLayout clView, @NonNull CoordinatorLayout coorLayout,
            @NonNull NestedScrollView emptyLayout, @NonNull CategoryHeader footer,
            @NonNull CategoryHeader header, @NonNull ImageView imgArrowUp, @NonNull View ivMore,
            @NonNull ImageView ivMoreArrow, @NonNull SmartRefreshLayout refreshLayout1,
            @NonNull RecyclerView rvGood, @NonNull RecyclerView rvThirdCategory,
            @NonNull TextView tvSortDefault, @NonNull TextView tvSortPrice,
            @NonNull TextView tvSortSaleCount, @NonNull View viewPop) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.bannerView = bannerView;
        this.clView = clView;
        this.coorLayout = coorLayout;
        this.emptyLayout = emptyLayout;
        this.footer = footer;
        this.header = header;
        this.imgArrowUp = imgArrowUp;
        this.ivMore = ivMore;
        this.ivMoreArrow = ivMoreArrow;
        this.refreshLayout1 = refreshLayout1;
        this.rvGood = rvGood;
        this.rvThirdCategory = rvThirdCategory;
        this.tvSortDefault = tvSortDefault;
        this.tvSortPrice = tvSortPrice;
        this.tvSortSaleCount = tvSortSaleCount;
        this.viewPop = viewPop;
    }

    /**
     * Returns the view that was passed to bind, narrowed to CoordinatorLayout through the
     * covariant return that ViewBinding.getRoot allows.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root's layout_* attributes have no
     * parent to apply to, and the caller must add getRoot() to a container itself.
     */
    @NonNull
    public static LayoutCategoryGoodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing true for attachToParent requires a non-null parent, because parent.addView is called
     * on it directly.
     */
    @NonNull
    public static LayoutCategoryGoodBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets LayoutInflater build layout params for the root
        // from the parent's type, while the attach step stays under this method's control.
        View root = inflater.inflate(R.layout.layout_category_good, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so if a child is missing the exception is thrown with the
        // root already added to parent.
        return bind(root);
    }

    @NonNull
    public static LayoutCategoryGoodBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so the exception can name the missing view.
        int id;
        // The first failed lookup leaves this block early and later ids are never searched, so the
        // exception names only that view; without bannerView, for example, id still holds
        // R.id.bannerView and that name is reported.
        missingId: {
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = (AppBarLayout) rootView.findViewById(id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.bannerView;
            BannerViewPager bannerView = (BannerViewPager) rootView.findViewById(id);
            if (bannerView == null) {
                break missingId;
            }

            id = R.id.clView;
            ConstraintLayout clView = (ConstraintLayout) rootView.findViewById(id);
            if (clView == null) {
                break missingId;
            }

            // The root itself fills coorLayout, with no lookup and no id recorded; a root that is
            // not a CoordinatorLayout fails here with ClassCastException, after the first three
            // lookups have succeeded.
            CoordinatorLayout coorLayout = (CoordinatorLayout) rootView;

            id = R.id.empty_layout;
            NestedScrollView emptyLayout = (NestedScrollView) rootView.findViewById(id);
            if (emptyLayout == null) {
                break missingId;
            }

            id = R.id.footer;
            CategoryHeader footer = (CategoryHeader) rootView.findViewById(id);
            if (footer == null) {
                break missingId;
            }

            id = R.id.header;
            CategoryHeader header = (CategoryHeader) rootView.findViewById(id);
            if (header == null) {
                break missingId;
            }

            id = R.id.img_arrow_up;
            ImageView imgArrowUp = (ImageView) rootView.findViewById(id);
            if (imgArrowUp == null) {
                break missingId;
            }

            id = R.id.ivMore;
            View ivMore = rootView.findViewById(id);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.iv_more_arrow;
            ImageView ivMoreArrow = (ImageView) rootView.findViewById(id);
            if (ivMoreArrow == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout1 = (SmartRefreshLayout) rootView.findViewById(id);
            if (refreshLayout1 == null) {
                break missingId;
            }

            id = R.id.rvGood;
            RecyclerView rvGood = (RecyclerView) rootView.findViewById(id);
            if (rvGood == null) {
                break missingId;
            }

            id = R.id.rv_third_category;
            RecyclerView rvThirdCategory = (RecyclerView) rootView.findViewById(id);
            if (rvThirdCategory == null) {
                break missingId;
            }

            id = R.id.tvSortDefault;
            TextView tvSortDefault = (TextView) rootView.findViewById(id);
            if (tvSortDefault == null) {
                break missingId;
            }

            id = R.id.tvSortPrice;
            TextView tvSortPrice = (TextView) rootView.findViewById(id);
            if (tvSortPrice == null) {
                break missingId;
            }

            id = R.id.tvSortSaleCount;
            TextView tvSortSaleCount = (TextView) rootView.findViewById(id);
            if (tvSortSaleCount == null) {
                break missingId;
            }

            id = R.id.view_pop;
            View viewPop = rootView.findViewById(id);
            if (viewPop == null) {
                break missingId;
            }

            // Reached only when every lookup succeeds; the root is cast again for the rootView
            // parameter, so rootView and coorLayout end up holding the same view.
            return new LayoutCategoryGoodBinding((CoordinatorLayout) rootView, appBarLayout,
                    bannerView, clView, coorLayout, emptyLayout, footer, header, imgArrowUp, ivMore,
                    ivMoreArrow, refreshLayout1, rvGood, rvThirdCategory, tvSortDefault,
                    tvSortPrice, tvSortSaleCount, viewPop);
        }
        // getResourceName turns the recorded int id into its full name (package, type and entry),
        // so the message names the missing view in a readable form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
