/*
 * Connects a HomeFragment's eight view fields to views found by resource id in a source, and
 * releases them again. bind looks up each required view and casts it to the field's type, passing
 * the quoted field name for error messages. unbind sets every one of those fields back to null, so
 * the fragment stops holding the views.
 */
package com.quarefen.tastyfood.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.SHSwipeRefreshView;
import com.quarefen.tastyfood.widget.smartrefresh.SmartRefreshLayout;

public class HomeFragment$$ViewBinder<T extends com.quarefen.tastyfood.fragments.HomeFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * Fields are filled one after another through the same local variable. A missing id or a view
     * of the wrong class fails inside the finder, and its message carries the quoted field name.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'");
        target.mSmartRefreshLayout = finder.castView(view, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'");
        view = finder.findRequiredView(source, R.id.iv_refresh, "field 'mIvRefresh'");
        target.mIvRefresh = finder.castView(view, R.id.iv_refresh, "field 'mIvRefresh'");
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
        view = finder.findRequiredView(source, R.id.llRefreshRecommend, "field 'llRefreshRecommend'");
        target.llRefreshRecommend = finder.castView(view, R.id.llRefreshRecommend, "field 'llRefreshRecommend'");
        view = finder.findRequiredView(source, R.id.rlMain, "field 'rlMain'");
        target.rlMain = finder.castView(view, R.id.rlMain, "field 'rlMain'");
        view = finder.findRequiredView(source, R.id.tvRefreshRecommend, "field 'tvRefreshRecommend'");
        target.tvRefreshRecommend = finder.castView(view, R.id.tvRefreshRecommend, "field 'tvRefreshRecommend'");
        view = finder.findRequiredView(source, R.id.ivCloseRefreshRecommend, "field 'ivCloseRefreshRecommend'");
        target.ivCloseRefreshRecommend = finder.castView(view, R.id.ivCloseRefreshRecommend, "field 'ivCloseRefreshRecommend'");
        // Same required lookup and cast as the pairs above, written as one expression.
        target.mIvGotoTop = finder.castView((View)finder.findRequiredView(source, R.id.ivGotoTop, "field 'mIvGotoTop'"),R.id.ivGotoTop,"field 'mIvGotoTop'");
    }

    /**
     * Clears every field that bind assigned, so HomeFragment code reading these views sees null
     * until bind runs again.
     */
    @Override
    public void unbind(T target) {
        target.mSmartRefreshLayout = null;
        target.mIvRefresh = null;
        target.mRecyclerView = null;
        target.llRefreshRecommend = null;
        target.rlMain = null;
        target.tvRefreshRecommend = null;
        target.ivCloseRefreshRecommend = null;
        target.mIvGotoTop = null;
    }
}
