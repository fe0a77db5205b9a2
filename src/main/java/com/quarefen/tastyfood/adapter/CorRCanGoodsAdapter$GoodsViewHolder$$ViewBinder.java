/*
 * Connects a GoodsViewHolder to the eight views of a goods row. bind looks up each id in the row,
 * casts the view to the holder field's type and stores it. unbind sets the same fields back to
 * null. Every field must be filled by bind before the adapter reads it in onBindChildViewHolder.
 */
package com.quarefen.tastyfood.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class CorRCanGoodsAdapter$GoodsViewHolder$$ViewBinder<T extends CorRCanGoodsAdapter.GoodsViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {

        View view;
        // findRequiredView fails with an exception quoting the given field text when the id is
        // absent from the row. A layout missing any of these ids therefore breaks binding instead
        // of leaving a field null.
        view = finder.findRequiredView(source, R.id.ivImg, "field 'ivImg'");
        target.ivImg = finder.castView(view, R.id.ivImg, "field 'ivImg'");
        view = finder.findRequiredView(source, R.id.tvTitel, "field 'tvTitel'");
        target.tvTitel = finder.castView(view, R.id.tvTitel, "field 'tvTitel'");
        view = finder.findRequiredView(source, R.id.tvQuantity, "field 'tvQuantity'");
        target.tvQuantity = finder.castView(view, R.id.tvQuantity, "field 'tvQuantity'");
        view = finder.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'");
        target.tvPrice = finder.castView(view, R.id.tvPrice, "field 'tvPrice'");
        view = finder.findRequiredView(source, R.id.tvEvaluate, "field 'tvEvaluate'");
        target.tvEvaluate = finder.castView(view, R.id.tvEvaluate, "field 'tvEvaluate'");
        view = finder.findRequiredView(source, R.id.tvServiceTip, "field 'tvServiceTip'");
        target.tvServiceTip = finder.castView(view, R.id.tvServiceTip, "field 'tvServiceTip'");
        view = finder.findRequiredView(source, R.id.llServiceTipW, "field 'llServiceTipW'");
        target.llServiceTipW = finder.castView(view, R.id.llServiceTipW, "field 'llServiceTipW'");
        view = finder.findRequiredView(source, R.id.rvChildProduct, "field 'rvChildProduct'");
        target.rvChildProduct = finder.castView(view, R.id.rvChildProduct, "field 'rvChildProduct'");
    }

    @Override
    public void unbind(T target) {
        // Clears every reference that bind set, so the holder no longer keeps the row's views.
        target.ivImg = null;
        target.tvTitel = null;
        target.tvQuantity = null;
        target.tvPrice = null;
        target.tvEvaluate = null;
        target.tvServiceTip = null;
        target.llServiceTipW = null;
        target.rvChildProduct = null;

    }
}
