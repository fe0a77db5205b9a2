/*
 * Connects the tvName and tvDes fields of GoodsServicesAdapter2.ViewHolder to views in a row and
 * disconnects them again. bind finds each view with findRequiredView, which fails with the quoted
 * field description when the id is absent, then casts it to the field's type; unbind sets both
 * fields to null.
 */
package com.quarefen.tastyfood.adapter.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class GoodsServicesAdapter2$ViewHolder$$ViewBinder<T extends com.quarefen.tastyfood.adapter.widget.GoodsServicesAdapter2.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, 2131298997, "field 'tvName'");
        target.tvName = finder.castView(view, 2131298997, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.tvDes, "field 'tvDes'");
        target.tvDes = finder.castView(view, R.id.tvDes, "field 'tvDes'");
    }

    @Override
    public void unbind(T target) {
        target.tvName = null;
        target.tvDes = null;
    }
}
