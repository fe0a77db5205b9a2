/*
 * Binds the layout's required R.id.recyclerView view onto UserGoodsListCanRCFragment's
 * recyclerView field in bind, and unbind clears that field.
 */
package com.quarefen.tastyfood.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.dordavio.share.R;

public class UserGoodsListCanRCFragment$$ViewBinder<T extends UserGoodsListCanRCFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    }

    @Override
    public void unbind(T target) {
        target.recyclerView = null;
    }
}
