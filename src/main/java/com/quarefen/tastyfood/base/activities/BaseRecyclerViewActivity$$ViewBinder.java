/*
 * ButterKnife binder for BaseRecyclerViewActivity. bind looks up the refresh layout, recycler view
 * and error layout as required views in source and casts them into the target's fields; unbind
 * sets all three back to null. It runs from ButterKnife.bind in BaseActivity.onCreate, after
 * initViews and before initData, so these fields can first be used in initData.
 */
package com.quarefen.tastyfood.base.activities;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.widget.EmptyLayout;
import com.quarefen.tastyfood.widget.RecyclerRefreshLayout;
import com.dordavio.share.R;

public class BaseRecyclerViewActivity$$ViewBinder<T extends com.quarefen.tastyfood.base.activities.BaseRecyclerViewActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, com.quarefen.tastyfood.R.id.swiperefreshlayout, "field 'mRefreshLayout'");
    target.mRefreshLayout = (RecyclerRefreshLayout) finder.castView(view, com.quarefen.tastyfood.R.id.swiperefreshlayout, "field 'mRefreshLayout'");
    // This id is taken from the com.dordavio.share resources, while the other two come from the app's
    // R.
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = (RecyclerView) finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, com.quarefen.tastyfood.R.id.error_layout, "field 'mErrorLayout'");
    target.mErrorLayout = (EmptyLayout) finder.castView(view, com.quarefen.tastyfood.R.id.error_layout, "field 'mErrorLayout'");
  }

  @Override
  public void unbind(T target) {
    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.mErrorLayout = null;
  }
}
