/*
 * Fills a reason header holder's name text and expand icon from the header row, and nulls both in
 * unbind. The ids are read from the R class imported here, which sits in a different package from
 * the adapter's own R.
 */
package com.quarefen.tastyfood.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.dordavio.share.R;

public class CorRReasonAdapter$HeaderViewHolder$$ViewBinder<T extends CorRReasonAdapter.HeaderViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {

        View view;
        view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.ivIcon, "field 'ivIcon'");
        target.ivIcon = finder.castView(view, R.id.ivIcon, "field 'ivIcon'");
    }

    @Override
    public void unbind(T target) {
        target.tvName = null;
        target.ivIcon = null;

    }
}
