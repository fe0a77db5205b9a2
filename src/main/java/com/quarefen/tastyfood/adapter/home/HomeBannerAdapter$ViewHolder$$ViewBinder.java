/*
 * ButterKnife binder for HomeBannerAdapter.ViewHolder: bind finds the required headerView in the
 * inflated item, failing if it is missing, and casts it to the holder's banner view type, while
 * unbind clears it so the holder drops the view.
 */
package com.quarefen.tastyfood.adapter.home;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class HomeBannerAdapter$ViewHolder$$ViewBinder<T extends HomeBannerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.headerView = finder.castView(finder.findRequiredView(source, R.id.headerView, "field 'headerView'"), R.id.headerView, "field 'headerView'");
    }

    @Override
    public void unbind(T target) {
        target.headerView = null;
    }
}
