/*
 * Fills a HeaderViewHolder's single order-number text view from the header row and clears it again
 * in unbind. A row without the tvOrderNumber id makes bind fail with an exception.
 */
package com.quarefen.tastyfood.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class CorRCanGoodsAdapter$HeaderViewHolder$$ViewBinder<T extends CorRCanGoodsAdapter.HeaderViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {

        View view;
        view = finder.findRequiredView(source, R.id.tvOrderNumber, "field 'tvOrderNumber'");
        target.tvOrderNumber = finder.castView(view, R.id.tvOrderNumber, "field 'tvOrderNumber'");
    }

    @Override
    public void unbind(T target) {
        target.tvOrderNumber = null;

    }
}
