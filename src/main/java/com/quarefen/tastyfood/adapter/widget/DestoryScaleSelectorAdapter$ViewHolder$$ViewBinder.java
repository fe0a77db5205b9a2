/*
 * Binds the two views of DestoryScaleSelectorAdapter.ViewHolder by id when ButterKnife.bind is
 * called on it: llMain comes from R.id.llMain and tvName from R.id.tv_list_title. findRequiredView
 * fails, naming the quoted field, if a view is missing. unbind clears both fields so the holder
 * stops referencing the views.
 */
package com.quarefen.tastyfood.adapter.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class DestoryScaleSelectorAdapter$ViewHolder$$ViewBinder<T extends DestoryScaleSelectorAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.llMain, "field 'llMain'");
        target.llMain = (LinearLayout) finder.castView(view, R.id.llMain, "field 'llMain'");
        view = finder.findRequiredView(source, R.id.tv_list_title, "field 'tvName'");
        target.tvName = (TextView) finder.castView(view, R.id.tv_list_title, "field 'tvName'");
    }

    @Override
    public void unbind(T target) {
        target.llMain = null;
        target.tvName = null;
    }
}
