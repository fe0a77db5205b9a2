/*
 * ButterKnife binder for HomeFlashSaleAdapter.ViewHolder: bind finds four required views in the
 * inflated item and casts each to its field's type, failing if any is missing, and unbind sets all
 * four back to null so the holder drops the view tree.
 */
package com.quarefen.tastyfood.adapter.home;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class HomeFlashSaleAdapter$ViewHolder$$ViewBinder<T extends HomeFlashSaleAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.llMain = finder.castView(finder.findRequiredView(source, R.id.ll_Main, "field 'llMain'"), R.id.ll_Main, "field 'llMain'");
        target.rvHomeFlashSale = finder.castView(finder.findRequiredView(source, R.id.rvHomeFlashSale, "field 'rvHomeFlashSale'"), R.id.rvHomeFlashSale, "field 'rvHomeFlashSale'");
        target.tv_more = finder.castView(finder.findRequiredView(source, R.id.tv_more, "field 'tv_more'"), R.id.tv_more, "field 'tv_more'");
        // The field is named layout, but it is bound from the view with id overscroll.
        target.layout = finder.castView(finder.findRequiredView(source, R.id.overscroll, "field 'layout'"), R.id.overscroll, "field 'layout'");
    }

    @Override
    public void unbind(T target) {
        target.llMain = null;
        target.rvHomeFlashSale = null;
        target.tv_more = null;
        target.layout = null;
    }
}
